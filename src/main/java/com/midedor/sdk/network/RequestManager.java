/*
 * Starts URL request tasks and skips duplicates. Each request id stays in a static map while its
 * task runs, and submit ignores ids already present. getInstance must be called before submit,
 * because it creates the map.
 */
package com.midedor.sdk.network;

import android.os.AsyncTask;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class RequestManager {

	private static Map pendingRequests;
	private static RequestManager instance = null;

	public static RequestManager getInstance() {
		if (instance == null)
			instance = new RequestManager();
		if (pendingRequests == null)
			pendingRequests = new HashMap();
		return instance;
	}

	public static void submit(UrlRequest request,
			UrlRequestListener listener) {
		if (!pendingRequests.containsKey(request.getRequestId())) {
			// Keys are boxed longs, matching the Long.valueOf removal when the task finishes.
			pendingRequests.put(request.getRequestId(),
					request.getRequestId());
			AsyncTask task = new UrlRequestTask(request, listener);
			try {
				// Below API 11 execute is used; from 11 the task runs on the shared thread pool.
				// If launching throws, execute is tried once more.
				if (Build.VERSION.SDK_INT < 9)
					task.execute(new String[] { request.getUrl() });
				else if (Build.VERSION.SDK_INT >= 11)
					task.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							new String[] { request.getUrl() });
				else
					task.execute(new String[] { request.getUrl() });
			} catch (Exception e) {
				task.execute(new String[] { request.getUrl() });
			}
		}
	}

	public static Map getPendingRequests() {
		return pendingRequests;
	}
}
