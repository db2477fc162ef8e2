/*
 * Holds device and SIM details handed to payment starters, and derives a numeric carrier type from
 * the IMSI. Callers fill the plain fields through setters. getCarrierType reads imsi and
 * imsiReady, so both setImsi and setImsiReady(true) must happen first; until then the cached value
 * stays at -1.
 */
package com.midedor.sdk.model;

import android.text.TextUtils;

/**
 * 支付参数对象：设备信息
 * 
 * 
 */
public final class PayParams {

	/**
	 * IMEI
	 */
	private String imei;

	/**
	 * 手机型号
	 */
	private String phoneModel;

	/**
	 * 本机号码
	 */
	private String line1Number;

	/**
	 * WiFi MAC地址
	 */
	private String macAddress;

	/**
	 * App版本名
	 */
	private String apkVersion;

	/**
	 * SIM卡序列号
	 */
	private String simSerialNumber;

	/**
	 * Gate for carrier detection; while it is false, getCarrierType leaves carrierType untouched
	 * even if an IMSI is set.
	 */
	private boolean imsiReady = false;
	private String imsi;
	/**
	 * Cached result of getCarrierType; -1 means no prefix has matched yet.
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
	 * 获取IMEI
	 * 
	 * @return
	 */
	public String getImei() {
		return this.imei;
	}

	/**
	 * 设置IMEI
	 * 
	 * @param value
	 */
	public void setImei(String value) {
		this.imei = value;
	}

	/**
	 * 获得手机型号
	 * 
	 * @return
	 */
	public String getPhoneModel() {
		if (!TextUtils.isEmpty(phoneModel) && phoneModel.length() > 100) {
		}
		return this.phoneModel;
	}

	/**
	 * 设置手机型号
	 * 
	 * @param value
	 */
	public void setPhoneModel(String value) {
		this.phoneModel = value;
	}

	/**
	 * 获取本机号码
	 * 
	 * @return
	 */
	public String getLine1Number() {
		return this.line1Number;
	}

	/**
	 * 设置本机号码
	 * 
	 * @param value
	 */
	public void setLine1Number(String value) {
		this.line1Number = value;
	}

	/**
	 * 获取SIM卡序列号
	 * 
	 * @return
	 */
	public String getSimSerialNumber() {
		return this.simSerialNumber;
	}

	/**
	 * 设置SIM卡序列号
	 * 
	 * @param value
	 */
	public void setSimSerialNumber(String value) {
		this.simSerialNumber = value;
	}

	/**
	 * 根据imsi获取运营商类型
	 * 
	 * @return
	 */
	public int getCarrierType() {
		// The result is only recomputed when an IMSI exists and is marked ready. An IMSI whose
		// prefix matches none of the three groups keeps whatever value was cached before, so a
		// value from an earlier IMSI can persist. For example, "460021..." starts with "46002" and
		// yields 1.
		if (!TextUtils.isEmpty(this.imsi) && this.imsiReady) {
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
	 * 设置WiFi MAC地址
	 * 
	 * @param value
	 */
	public void setMacAddress(String value) {
		this.macAddress = value;
	}

	/**
	 * 获取WiFi MAC地址
	 * 
	 * @return
	 */
	public String getMacAddress() {
		return this.macAddress;
	}

	/**
	 * 设置App版本名
	 * 
	 * @param value
	 */
	public void setApkVersion(String value) {
		this.apkVersion = value;
	}

	/**
	 * 获取App版本名
	 * 
	 * @return
	 */
	public String getApkVersion() {
		return this.apkVersion;
	}
}
