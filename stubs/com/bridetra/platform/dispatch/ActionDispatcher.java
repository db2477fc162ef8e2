// Stand-in for the platform SDK's action dispatcher (the real SDK is not available here).
package com.bridetra.platform.dispatch;

import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.action.ActionTarget;
import com.bridetra.platform.control.ActionHandler;
import com.bridetra.platform.control.ViewRequest;

public class ActionDispatcher implements ActionTarget {
    private int startedFunction = 0;

    public void startFunction(int functionCode, IDKSDKCallBack callBack) {
        this.startedFunction = functionCode;
    }

    /** The code of the last function started, 0 when none. */
    public int getStartedFunction() {
        return this.startedFunction;
    }

    public void dispatch(ViewRequest request, ActionHandler handler, Object data, int arg) {
        handler.handle(request, data, arg);
    }
}
