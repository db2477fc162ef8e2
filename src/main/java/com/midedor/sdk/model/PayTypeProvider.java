/*
 * Builds the fixed list of eight payment choices shown in the pay-type list. Each entry is a
 * PayItem with a display name and a numeric id, which PayTypeAdapter matches to pick icons. The
 * list is a single static instance that every call clears and refills, so all callers share it.
 */
package com.midedor.sdk.model;

import com.midedor.sdk.pay.PayOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值渠道提供
 * 
 * 
 */
public final class PayTypeProvider implements Serializable {

	/**
	 * 支付方式
	 */
	private static List payTypes = null;

	/**
	 * 条目
	 */
	private static PayItem current = new PayItem();

	/**
	 * 构造方法
	 */
	public PayTypeProvider() {
	}

	/**
	 * 构建支付方式集合
	 * 
	 * @param order
	 * @param amount
	 * @return
	 */
	public static List buildPayTypes(PayOrder order, int amount) {
		if (payTypes == null || payTypes.size() < 0)
			payTypes = new ArrayList();
		// Clearing before the adds keeps repeated calls at eight entries instead of appending
		// duplicates. A list returned by an earlier call changes too, since it is this same
		// object.
		payTypes.clear();
		order.getAmount();

		if (amount > 0)
			order.isAutoNotify();

		// Insertion order here is the order in which the adapter displays the entries.
		current = new PayItem();
		current.setName("支付宝");
		current.setId(Long.valueOf(1000200020000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("微信支付");
		current.setId(Long.valueOf(1000200046000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("银联/信用卡");
		current.setId(Long.valueOf(1000200010000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("财付通");
		current.setId(Long.valueOf(1000200012000000L));
		payTypes.add(current);
		
		current = new PayItem();
		current.setName("一键支付");
		current.setId(Long.valueOf(1000200016000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("移动充值卡");
		current.setId(Long.valueOf(1000200071000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("联通充值卡");
		current.setId(Long.valueOf(1000200072000000L));
		payTypes.add(current);

		current = new PayItem();
		current.setName("电信充值卡");
		current.setId(Long.valueOf(1000200073000000L));
		payTypes.add(current);
		
		current = null;

		return payTypes;
	}
}
