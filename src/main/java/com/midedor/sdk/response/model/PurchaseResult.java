/*
 * Parses the purchase reply. It reads the result string, and when its ret is 0 it fills the
 * invoice, message, pay mode, channel ID and URL and turns the payChannels array into PayChannel
 * objects. Ordinary channels go into both a list and an ID-keyed map, while a fixed set of IDs
 * goes only into the map and is flagged as special. One card channel ID is expanded into three
 * channels that share its URL. Any exception stops parsing and keeps whatever was read so far.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.utils.Mlog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 付款结果
 * 
 */
public final class PurchaseResult extends BaseResponse implements Serializable {

	/**
	 * 数据签名
	 */
	private String sign;
	
	private int retCode = -1; // 返回码

	private String message;// 返回信息

	private String invoice;
	
	/**
	 * Stays 2 when the result has no payMode or ret is not 0.
	 */
	private int payMode=2; // 支付方式
	
	private long	channelId;
	
	private String	channelUrl;
	
	private	List payChannels;
	
	/**
	 * Keys are channel IDs as Long. A later channel with the same ID replaces the earlier map
	 * entry, while the list keeps both.
	 */
	private	Map channelMap = new HashMap();
	
	private boolean hasSpecialChannel = false; // 特殊通道标记
	
	/**
	 * If several special channels arrive, this holds the ID of the last one.
	 */
	private long specialChannelId; // 特殊通道的支付类型
	
	

	@Override
	public final void parse(JSONObject jsonObject) {
		try {
			Mlog.e("======PurchaseResult======="+jsonObject.toString());
			if (jsonObject != null && jsonObject.has("result")) {
				
				if(jsonObject.has("sign"))
					sign = jsonObject.getString("sign"); // 数据签名

				// Parses the result string directly rather than the data object that BaseResponse
				// inserts. A result that is not valid JSON throws into the catch and leaves every
				// field at its default.
				JSONObject jsonOut = new JSONObject(jsonObject.getString("result"));

				// A missing or nonzero ret skips everything below, leaving the invoice, message
				// and channels unset and payMode at 2.
				if (jsonOut.has("ret") && jsonOut.getInt("ret") == 0) {

					if (jsonOut.has("invoice"))
						invoice = jsonOut.getString("invoice");

					if (jsonOut.has("message"))
						message = jsonOut.getString("message");

					if (jsonOut.has("payMode"))
						payMode = jsonOut.getInt("payMode"); // 支付方式

					if (jsonOut.has("channelId"))
						channelId = jsonOut.getLong("channelId");

					if (jsonOut.has("chananelURL"))
						channelUrl = jsonOut.getString("chananelURL");

					if (jsonOut.has("payChannels")) {
						JSONArray payChannelsArray = jsonOut.getJSONArray("payChannels");

						// For an empty array payChannels stays null rather than becoming an empty
						// list.
						if (payChannelsArray != null && payChannelsArray.length() > 0) {

							payChannels = new ArrayList<PayChannel>();

							for (int i = 0; i < payChannelsArray.length(); i++) {

								PayChannel channel = new PayChannel();

								channel.parse(payChannelsArray.getJSONObject(i));

								// These comparisons unbox getId(), so an element without an id
								// throws and ends the loop, keeping the channels added before it.
								if (channel.getId() == 1000200060000000L
										|| channel.getId() == 1000200014000000L
										|| channel.getId() == 1000200040000000L
										|| channel.getId() == 1000200017000000L 
										|| channel.getId() == 1000200018000000L) { // 特殊通道只记入map，不加入列表

									hasSpecialChannel = true;
									specialChannelId = channel.getId();
									channelMap.put(channel.getId(), channel);
								} else if (channel.getId() == 1000200070000000L) { // 充值卡通道按运营商展开为三个通道

									String cardChannelUrl = channel.getChannelUrl();

									// The parsed object is reused as the first of the three, so
									// its id becomes 1000200071000000L and 1000200070000000L
									// appears in neither the list nor the map. One such element
									// adds three list entries and three map keys.
									channel.setName("移动充值卡");
									channel.setId(1000200071000000L);
									channel.setChannelUrl(cardChannelUrl);
									payChannels.add(channel);
									channelMap.put(channel.getId(), channel);

									// The two new channels carry only a name, an ID and the shared
									// URL, so type stays 0 and cardTypes stays null.
									PayChannel unicomChannel = new PayChannel();
									unicomChannel.setName("联通充值卡");
									unicomChannel.setId(1000200072000000L);
									unicomChannel.setChannelUrl(cardChannelUrl);
									payChannels.add(unicomChannel);
									channelMap.put(unicomChannel.getId(),unicomChannel);

									PayChannel telecomChannel = new PayChannel();
									telecomChannel.setName("电信充值卡");
									telecomChannel.setId(1000200073000000L);
									telecomChannel.setChannelUrl(cardChannelUrl);
									payChannels.add(telecomChannel);
									channelMap.put(telecomChannel.getId(),telecomChannel);
								} else {
									payChannels.add(channel);
									channelMap.put(channel.getId(), channel);
								}
							}
						}
					}
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

	}

}
