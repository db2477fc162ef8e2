// Stand-in for the Baidu game platform SDK's ad page (the real SDK is not available here): it shows no ad, so it never closes.
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {

	public interface Listener {
		void onClose();
	}

	private final Listener listener;

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}
}
