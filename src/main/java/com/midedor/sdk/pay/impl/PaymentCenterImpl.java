/*
 * Holds one lazily created, shared payment session. startPay validates a PayOrder, then stores the
 * activity, caller callback, order and device info in fields and asks the server for a pay type
 * through FastPayCallback. The callbacks and PaymentHandler read those fields back later, so every
 * stored value belongs to the most recent startPay call. getReqParamsMap turns the stored order
 * and device info into a signed request map, and exit turns handler error codes into messages for
 * the caller's callback.
 */
package com.midedor.sdk.pay.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.network.UrlRequestListener;
import com.midedor.sdk.model.PayParams;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.payment.PaymentStarter;
import com.midedor.sdk.utils.DeviceUtils;
import com.midedor.sdk.utils.RequestUtils;
import com.midedor.sdk.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentCenterImpl implements View.OnClickListener, UrlRequestListener, PaymentStarter {
	private static PaymentCenterImpl instance;
	Activity activity = null;
	PayOrder payRequest;
	PayCallback payCallback;
	public static String text;
	/**
	 * The no-argument Handler binds to the looper of whichever thread first calls getInstance.
	 */
	public Handler handler = new PaymentHandler(this);
	private PayParams phoneInfo;

	public static PaymentCenterImpl getInstance() {
		if(instance == null) {
			instance = new PaymentCenterImpl();
		}
		return instance;
	}
	
	@Override
	public void urlRequestStart(UrlRequest request) {}
	@Override
	public void urlRequestEnd(UrlRequest request) {}
	@Override
	public void urlRequestException(UrlRequest request) {}
	
	@Override
	public void onClick(View v) {	}
	
	/**
	 * Only -999, -1, -2 and -3 produce a callback: user cancelled, send failed, server busy and
	 * bad parameters. Any other code, or a null payCallback, is dropped.
	 */
	public void exit(int code) {
		if(payCallback != null) {
			if(code == -999) {
				payCallback.onPayCallback(-999, 0, "用户取消支付");
			} else if(code == -1) {
				payCallback.onPayCallback(code, 0, "发送请求不成功");
			} else if(code == -2) {
				payCallback.onPayCallback(code, 0, "服务器正忙,请稍后.");
			} else if(code == -3) {
				payCallback.onPayCallback(code, 0, "支付请求参数错误");
			}
		}
	}
	
	/**
	 * 向服务器请求支付方式
	 */
	@Override
	public void startPay(PayOrder payRequest, Activity activity, PayCallback payCallback, PayParams phoneInfo) {
		// A failed check reports to the callback passed in before any field is stored, so the
		// previous session's fields stay as they were.
		if(TextUtils.isEmpty(payRequest.getOrderId()) || TextUtils.isEmpty(payRequest.getSellerId())
				|| TextUtils.isEmpty(payRequest.getChannelId()) || TextUtils.isEmpty(payRequest.getSignType())
				|| TextUtils.isEmpty(payRequest.getCallbackUrl()) || TextUtils.isEmpty(payRequest.getAmount())) {
			payCallback.onPayCallback(-3, 0, "支付请求参数错误");
			return;
		}
		// The amount is parsed as a double and truncated, so "12.9" gives 12, and only 0 to 5000
		// inclusive passes. A non-numeric amount throws NumberFormatException here.
		int price = Double.valueOf(payRequest.getAmount()).intValue();
		if(price < 0 || price > 5000) {
			payCallback.onPayCallback(-33, 0, "暂不支持该支付的商品");
			return;
		}
		this.activity = activity;
		setPayCallback(payCallback);
		setPayRequest(payRequest);
		setPhoneInfoVo(phoneInfo);
		String host = "http://api.gamehub.example/api.php?action=TimePay&uid=" + payRequest.getPayMode() + "&ver=1.3.0&channelId=" + payRequest.getChannelId() + "&version="+DeviceUtils.getAppVersionName(activity);
		RequestUtils.requestPayType(host, new FastPayCallback(this));
	}

	public PayCallback getPayCallback() {
		return payCallback;
	}
	public void setPayCallback(PayCallback payCallback) {
		this.payCallback = payCallback;
	}
	public PayOrder getPayRequest() {
		return payRequest;
	}
	public void setPayRequest(PayOrder payRequest) {
		this.payRequest = payRequest;
	}

	public Map getReqParamsMap() {
		Map paramMap = new HashMap();
		paramMap.put("tradeId", payRequest.getOrderId());
		paramMap.put("partnerId", payRequest.getSellerId());
		paramMap.put("tradeName", payRequest.getProductDescription());
		paramMap.put("tradeDesc", payRequest.getProductDetail());
		paramMap.put("reqFee", payRequest.getAmount());
		paramMap.put("qn", payRequest.getChannelId());
		paramMap.put("notifyUrl", payRequest.getPayerId());
		paramMap.put("appId", payRequest.getOrderId());
		paramMap.put("payerId", payRequest.getPayMode());
		paramMap.put("signType", payRequest.getSignType());
		if (payRequest.getOrderDesc() != null && !TextUtils.isEmpty(payRequest.getOrderDesc())) {
			paramMap.put("extInfo", payRequest.getOrderDesc());
		}
		// The signed text is the key-sorted key=value string (signType skipped), then & and the
		// app key, hashed to lower-case MD5 hex.
		String content = SignUtils.buildSignContent(paramMap);
		content = content + "&" + payRequest.getAppKey();
		String sign = SignUtils.sign(content);
		paramMap.put("payMode", payRequest.getPayChannel());
		paramMap.put("sign", sign);
		paramMap.put("imsi", phoneInfo.getImsi());
		paramMap.put("imei", phoneInfo.getImei());
		paramMap.put("phoneModel", phoneInfo.getPhoneModel());
		paramMap.put("line1Number", phoneInfo.getLine1Number());
		paramMap.put("simSerialNumber", phoneInfo.getSimSerialNumber());
		// Channel id 10010 forces spType 2, and a sub-channel starting with twelve zeros forces
		// spType 1. Both also set the order's pay channel to 1, after payMode has already been put
		// in the map; otherwise spType is the device's carrier type.
		if (payRequest.getChannelId().trim().equals("10010")) {
			paramMap.put("spType", "2");
			payRequest.setPayChannel(1);
		} else if(!TextUtils.isEmpty(payRequest.getSubChannelId()) && payRequest.getSubChannelId().trim().startsWith("000000000000")) {
			paramMap.put("spType", "1");
			payRequest.setPayChannel(1);
		} else {
			paramMap.put("spType", phoneInfo.getCarrierType());
		}
		paramMap.put("version", payRequest.getChannelFlag());
		paramMap.put("subChannelId", payRequest.getSubChannelId());
		paramMap.put("invoice", payRequest.getExtraParams());
		paramMap.put("macAddress", phoneInfo.getMacAddress());
		paramMap.put("apkVersion", phoneInfo.getApkVersion());
		// Runs only when orderDesc is null or empty, so extInfo is always present: a non-empty
		// value is added before signing, an empty one here.
		if (payRequest.getOrderDesc() == null || TextUtils.isEmpty(payRequest.getOrderDesc())) {
			paramMap.put("extInfo", payRequest.getOrderDesc());
		}
		return paramMap;
	}
	
	public PayParams getPhoneInfoVo() {
		return phoneInfo;
	}

	public void setPhoneInfoVo(PayParams phoneInfo) {
		this.phoneInfo = phoneInfo;
	}

}
