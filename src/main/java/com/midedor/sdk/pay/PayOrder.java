/*
 * Serializable order description passed to BasePayChannel.startPay and attached to the request.
 * Most members are plain accessors, but a few getters substitute and store defaults: an empty
 * orderId becomes the current time in milliseconds, an empty returnUrl becomes a fixed address,
 * and an out-of-range amount becomes "10". Because those getters write the field, the first call
 * fixes the value for later calls.
 */
package com.midedor.sdk.pay;

import android.text.TextUtils;

import com.midedor.sdk.utils.DeviceUtils;

import java.io.Serializable;

/**
 * Fields left unset stay null. The exceptions are signType "MD5"; channelId, subChannelId, payMode
 * and channelFlag "0"; extraParams ""; payChannel 2; and autoNotify true.
 */
public final class PayOrder implements Serializable {
	
	/**
	 * 订单ID
	 * 
	 */
	private String orderId;
	/**
	 * 消息通知地址
	 * 
	 */
	private String notifyUrl;
	/**
	 * 游戏者帐号
	 * 
	 */
	private String payerId;
	/**
	 * 商品名称
	 * 
	 */
	private String productName;
	/**
	 * 商品详情
	 * 
	 */
	private String productDetail;
	/**
	 * 商品金额
	 * 
	 */
	private String amount;
	/**
	 * 签名类型
	 * 
	 */
	private String signType = "MD5";
	/**
	 * 渠道号
	 * 
	 */
	private String channelId = "0";
	/**
	 * 子渠道号
	 * 
	 */
	private String subChannelId = "0";
	/**
	 * 商家ID
	 * 
	 */
	private String sellerId;
	/**
	 * 回调地址
	 * 
	 */
	private String callbackUrl;
	/**
	 * 支付方式
	 * 
	 */
	private String payMode = "0";
	/**
	 * 签名密钥
	 * 
	 */
	private String appKey;
	/**
	 * 额外参数
	 * 
	 */
	private String extraParams = "";
	/**
	 * 订单描述
	 * 
	 */
	private String orderDesc;
	/**
	 * 签名
	 * 
	 */
	private String signature;
	/**
	 * 选择的充值方式
	 * 
	 */
	private int payChannel = 2;
	/**
	 * 渠道所属标识
	 * 
	 */
	private String channelFlag = "0";
	/**
	 * 是否使用自动通知
	 * 
	 */
	private boolean autoNotify = true;
	/**
	 * 同步返回地址
	 * 
	 */
	private String returnUrl;
	/**
	 * 用户取消跳转地址
	 *
	 */
	private String cancelUrl;
	/**
	 * QQ钱包AppId
	 *
	 */
	private String qqAppId;
	
	public final String getNotifyUrl() {
		return notifyUrl;
	}

	public final void setPayChannel(int payChannel) {
		this.payChannel = payChannel;
	}
	
	public final void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public final void setAutoNotify(boolean autoNotify) {
		this.autoNotify = autoNotify;
	}
	
	public final String getPayerId() {
		return payerId;
	}
	
	public final void setPayerId(String payerId) {
		this.payerId = payerId;
	}
	
	/**
	 * Builds the description from the name alone, so a null productName yields the text "null"
	 * after the prefix. BaiduPayChannel sends this as the Baidu product name.
	 */
	public final String getProductDescription() {
		return "购买商品:" + productName;
	}

	public final String getProductName() {
		return productName;
	}

	public final void setProductName(String productName) {
		this.productName = productName;
	}

	public final String getProductDetail() {
		return productDetail;
	}

	public final void setProductDetail(String productDetail) {
		this.productDetail = productDetail;
	}

	/**
	 * 金额超出范围或不是数字时使用默认值 "10"
	 */
	public final String getAmount() {
		// Null or empty amounts are returned unchanged, without validation.
		if (!TextUtils.isEmpty(amount)) {
			// The value is replaced when isNumeric rejects it or when it lies outside 0 up to but
			// not including 5001. For example, "5000.5" is kept while "5001" or "-1" becomes "10".
			if (!DeviceUtils.isNumeric(amount) || Double.valueOf(amount) >= 5001.0 || Double.valueOf(amount) < 0) {
				// The replacement is stored, so setAmount is the only way to restore another
				// value.
				amount = "10";
			}
		}
		return amount;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final String getSignType() {
		return signType;
	}

	public final void setSignType(String signType) {
		this.signType = signType;
	}

	public final String getChannelId() {
		return channelId;
	}

	public final void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public final String getSubChannelId() {
		return subChannelId;
	}

	public final void setSubChannelId(String subChannelId) {
		this.subChannelId = subChannelId;
	}

	public final String getSellerId() {
		return sellerId;
	}

	public final void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public final String getCallbackUrl() {
		return callbackUrl;
	}

	public final void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public final String getPayMode() {
		return payMode;
	}

	public final void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public final String getAppKey() {
		return appKey;
	}
	
	public final void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	
	public final String getExtraParams() {
		// Starts as an empty string; AlipayChannel overwrites it with the extra params returned by
		// the server.
		return extraParams;
	}
	
	public final void setExtraParams(String extraParams) {
		this.extraParams = extraParams;
	}
	
	public final void setSignature(String signature) {
		this.signature = signature;
	}
	
	/**
	 * Defaults to 2 unless setPayChannel is called.
	 */
	public final int getPayChannel() {
		return payChannel;
	}
	
	public final String getOrderDesc() {
		return orderDesc;
	}
	
	public final void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}
	
	public final String getOrderId() {
		// Generated lazily and kept, so repeated calls on one order return the same id rather than
		// a new timestamp. setOrderId with an empty value makes the next call generate again.
		if(TextUtils.isEmpty(orderId)){
			orderId = String.valueOf(System.currentTimeMillis());
		}
		return orderId;
	}
	
	public final void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public final String getChannelFlag() {
		return channelFlag;
	}
	
	public final void setChannelFlag(String flag) {
		this.channelFlag = flag;
	}
	
	public final String getReturnUrl() {
		// Fills in a fixed default when no returnUrl was set, and stores it.
		if (TextUtils.isEmpty(returnUrl)) {
			returnUrl = "http://pay.sdkvendor.example";
		}
		return returnUrl;
	}
	
	public final void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public final void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public final boolean isAutoNotify() {
		return autoNotify;
	}

	public final String getCancelUrl() {
		return cancelUrl;
	}

	public final String getQqAppId() {
		return qqAppId;
	}

	public final void setQqAppId(String qqAppId) {
		this.qqAppId = qqAppId;
	}
}
