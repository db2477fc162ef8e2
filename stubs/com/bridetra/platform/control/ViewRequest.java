// Stand-in for the platform SDK's view request (the real SDK is not available here).
package com.bridetra.platform.control;

public class ViewRequest {
    private final int viewId;

    public ViewRequest(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return this.viewId;
    }
}
