package com.midedor.sdk.model;

/**
 * 生成订单信息实体
 */
public final class OrderInfo {
	/** 交易号 */
	public String orderId;
	/** 类型 */
	public int type;
	/** 错误编号 */
	public int code;
	/** 消息 */
	public String message;
}
