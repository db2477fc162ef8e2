// Stand-in for the QQ open pay SDK's OpenApiFactory (the real SDK is not available here): QQ is absent unless a test sets installed / payApiSupported; nothing is ever paid.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public class OpenApiFactory {

	/** Set by tests only: whether QQ counts as installed. */
	public static boolean installed = false;

	/** Set by tests only: whether the installed QQ supports the "pay" api. */
	public static boolean payApiSupported = false;

	/** The last PayApi handed to execApi, for tests to inspect. */
	public static PayApi lastPayApi = null;

	public static IOpenApi getInstance(Context context, final String appId) {
		return new IOpenApi() {
			public boolean isMobileQQInstalled() {
				return installed;
			}

			public boolean isMobileQQSupportApi(String api) {
				return installed && payApiSupported && "pay".equals(api);
			}

			public boolean execApi(PayApi api) {
				lastPayApi = api;
				return installed && payApiSupported && api != null && api.checkParams();
			}
		};
	}
}
