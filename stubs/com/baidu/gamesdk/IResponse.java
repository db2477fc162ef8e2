// Stand-in for the Baidu game platform SDK's answer callback (the real SDK is not available here).
package com.baidu.gamesdk;

public interface IResponse<T> {

	void onResponse(int resultCode, String resultDesc, T extraData);
}
