package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.network.UrlRequest;

/**
 * A payment route. The handler gets 9 while a request runs and 10 when it ends.
 */
public interface PayChannel {
    /**
     * 支付处理
     * @param activity 当前activity
     * @param payOrder 订单信息
     * @param payCallback 支付通知
     * @param handler 消息处理器
     * @param request 请求对象
     */
	void startPay(Activity activity, PayOrder payOrder, PayResultCallback payCallback, Handler handler, UrlRequest request);
}
