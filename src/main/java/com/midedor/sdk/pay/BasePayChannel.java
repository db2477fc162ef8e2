/*
 * Shared request flow for pay channels: startPay stores the caller's objects, attaches the order
 * to the request and submits it with this channel as listener. The network layer then calls
 * urlRequestStart, urlRequestEnd or urlRequestException. urlRequestEnd hands the request to the
 * subclass's handleResponse, which reads the stored activity, payOrder and payCallback. The
 * handler, when present, gets message 9 as work starts and 10 as it ends.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.network.RequestManager;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.network.UrlRequestListener;
import com.midedor.sdk.model.OrderInfo;

public abstract class BasePayChannel implements UrlRequestListener, PayChannel {
	
	protected UrlRequest request;
	protected Handler handler;
	public Activity activity;
	public PayOrder payOrder;
	public PayResultCallback payCallback;
	
	@Override
	public final void startPay(Activity activity, PayOrder payOrder, PayResultCallback payCallback, Handler handler, UrlRequest request) {
		this.activity = activity;
		this.payCallback = payCallback;
		this.payOrder = payOrder;
		this.handler = handler;
		this.request = request;
		
		try {
			// With a null request nothing is sent and payCallback is never called.
			if (this.request != null) {
				if (this.handler != null) {
					this.handler.sendEmptyMessage(9);
				}
				this.request.setPayInfo(this.payOrder); // the answer's sign is checked against the order's appKey
				RequestManager.getInstance();
				RequestManager.submit(this.request, this);
			}
		} catch (Exception e) {
			// Failures while submitting are reported as code -100.
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.code = -100;
			orderInfo.message = "请检查网络是否能正常连接";
			payCallback.onPayResult(orderInfo);
		}
	}
	
	protected abstract void handleResponse(UrlRequest urlRequest);

	@Override
	public void urlRequestEnd(UrlRequest urlRequest) {
		if (urlRequest != null) {
			if (handler != null) {
				handler.sendEmptyMessage(10);
			}
			handleResponse(urlRequest);
		}
	}

	@Override
	public void urlRequestException(UrlRequest urlRequest) {
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.code = 1;
		orderInfo.message = "服务器正忙...";
		payCallback.onPayResult(orderInfo);
		if (handler != null) {
			handler.sendEmptyMessage(10);
		}
	}

	@Override
	public void urlRequestStart(UrlRequest urlRequest) {
		if (handler != null) {
			handler.sendEmptyMessage(9);
		}
	}
}
