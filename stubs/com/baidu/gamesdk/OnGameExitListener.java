// Stand-in for the Baidu game platform SDK's exit listener (the real SDK is not available here).
package com.baidu.gamesdk;

public interface OnGameExitListener {

	void onGameExit();
}
