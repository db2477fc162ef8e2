package com.midedor.sdk.model;

import android.text.TextUtils;

/**
 * 支付参数对象
 * 
 * 
 */
public final class PayParams {

	/**
	 * 充值渠道
	 */
	private String channelId;

	/**
	 * 签名字符串
	 */
	private String sign;

	/**
	 * 支付渠道地址
	 */
	private String payUrl;

	/**
	 * 异步通知地址
	 */
	private String notifyUrl;

	/**
	 * 返回地址
	 */
	private String returnUrl;

	/**
	 * 产品名称
	 */
	private String productName;

	/**
	 * getCarrierType ignores the IMSI until this is set to true.
	 */
	private boolean imsiReady = false;
	private String imsi;
	/**
	 * -1 means no carrier has been determined yet.
	 */
	private int carrierType = -1;

	/**
	 * 获取imsi
	 * 
	 * @return
	 */
	public String getImsi() {
		return imsi;
	}

	/**
	 * 设置imsi
	 * 
	 * @param imsi
	 */
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	/**
	 * 设置imsi是否就绪
	 * 
	 * @param value
	 */
	public void setImsiReady(boolean value) {
		this.imsiReady = value;
	}

	/**
	 * 获取渠道
	 * 
	 * @return
	 */
	public String getChannelId() {
		return this.channelId;
	}

	/**
	 * 设置渠道
	 * 
	 * @param value
	 */
	public void setChannelId(String value) {
		this.channelId = value;
	}

	/**
	 * 获得签名字符串
	 * 
	 * @return
	 */
	public String getSign() {
		if (!TextUtils.isEmpty(sign) && sign.length() > 100) {
		}
		return this.sign;
	}

	/**
	 * 设置签名字符串
	 * 
	 * @param value
	 */
	public void setSign(String value) {
		this.sign = value;
	}

	/**
	 * 获取支付地址
	 * 
	 * @return
	 */
	public String getPayUrl() {
		return this.payUrl;
	}

	/**
	 * 设置支付地址
	 * 
	 * @param value
	 */
	public void setPayUrl(String value) {
		this.payUrl = value;
	}

	/**
	 * 获取产品名
	 * 
	 * @return
	 */
	public String getProductName() {
		return this.productName;
	}

	/**
	 * 设置产品名
	 * 
	 * @param value
	 */
	public void setProductName(String value) {
		this.productName = value;
	}

	/**
	 * 根据imsi获取运营商类型
	 * 
	 * @return
	 */
	public int getCarrierType() {
		// Only computed when an IMSI is set and marked ready; otherwise the stored value,
		// initially -1, is returned.
		if (!TextUtils.isEmpty(this.imsi) && this.imsiReady) {
			// Matches the first five digits of the IMSI, each group giving carrier type 1, 2 or 3.
			// The result stays in the field, so a later IMSI that matches no prefix still returns
			// the earlier type.
			if ((this.imsi.startsWith("46000")) || (this.imsi.startsWith("46002"))
					|| (this.imsi.startsWith("46007"))) {
				this.carrierType = 1;
			} else if ((this.imsi.startsWith("46001")) || (this.imsi.startsWith("46006"))
					|| (this.imsi.startsWith("46010"))) {
				this.carrierType = 2;
			} else if ((this.imsi.startsWith("46003")) || (this.imsi.startsWith("46005"))
					|| (this.imsi.startsWith("46011"))) {
				this.carrierType = 3;
			}
		}
		return this.carrierType;
	}

	/**
	 * 设置通知地址
	 * 
	 * @param value
	 */
	public void setNotifyUrl(String value) {
		this.notifyUrl = value;
	}

	/**
	 * 获取通知地址
	 * 
	 * @return
	 */
	public String getNotifyUrl() {
		return this.notifyUrl;
	}

	/**
	 * 设置返回地址
	 * 
	 * @param value
	 */
	public void setReturnUrl(String value) {
		this.returnUrl = value;
	}

	/**
	 * 获取返回地址
	 * 
	 * @return
	 */
	public String getReturnUrl() {
		return this.returnUrl;
	}
}
