/*
 * Forwards the game SDK's init result to the center's static init callback and logs it at error
 * level. Result code 0 becomes 0 for success, and any other code becomes 1 for failure.
 */
package com.midedor.sdk;

import com.baidu.gamesdk.IResponse;
import com.midedor.sdk.utils.Mlog;

final class InitResponseListener implements IResponse {

	final MideDorSDKCenter center;

	InitResponseListener(MideDorSDKCenter center) {
		this.center = center;
	}

	@Override
	public final void onResponse(int resultCode, String resultDesc,
			Object extraData) {
		switch (resultCode) {
		case 0://success
			Mlog.e("============初始化成功");
			MideDorSDKCenter.initCallback.onInitBaiDuCallback(0, "初始化成功");
			break;
		default:
			Mlog.e("============初始化失败");
			MideDorSDKCenter.initCallback.onInitBaiDuCallback(1, "初始化失败");
			break;
		}
	}
}
