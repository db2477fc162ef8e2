/*
 * Listener for the game SDK's ad page that keeps the SDK center; closing the page does nothing.
 */
package com.midedor.sdk;

import com.baidu.gamesdk.ActivityAdPage;

final class AdCloseListener implements ActivityAdPage.Listener {

	final MideDorSDKCenter center;

	AdCloseListener(MideDorSDKCenter center) {
		this.center = center;
	}

	@Override
	public final void onClose() {
	}
}
