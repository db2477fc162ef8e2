package com.midedor.sdk.payment;

import android.app.Activity;

import com.midedor.sdk.model.PayParams;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayOrder;

public interface PaymentStarter {
	
	/**
	 * Implementations receive the order, the host activity, the result callback and the device
	 * info.
	 */
	public void startPay(PayOrder order, Activity activity, PayCallback payCallback, PayParams deviceInfo);

}
