// Stand-in for the QQ open pay SDK's IOpenApi (the real SDK is not available here): the calls QqPayHandler makes.
package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public interface IOpenApi {

	boolean isMobileQQInstalled();

	boolean isMobileQQSupportApi(String api);

	boolean execApi(PayApi api);
}
