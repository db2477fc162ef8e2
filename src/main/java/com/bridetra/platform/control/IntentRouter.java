/*
 * Routes SDK requests carried by intents. handleIntent registers the callback, keeps the intent
 * and context, and starts function codes 10001–10099 through the dispatcher. launch either starts
 * that stored intent as an activity, with the view id and data attached, or hands the view to the
 * container activity once one is set. dispatch forwards view ids 101–199 and 301–399 to the same
 * dispatcher. While no container is set, handleIntent must run before launch, because launch reads
 * the stored intent and context.
 */
package com.bridetra.platform.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridetra.platform.CallbackRegistry;
import com.bridetra.platform.DKProCallbackListener;
import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.action.ActionTarget;
import com.bridetra.platform.dispatch.ActionDispatcher;
import com.bridetra.platform.ui.DKContainerActivity;

import java.io.Serializable;

public final class IntentRouter {
    private Context context;
    private DKContainerActivity containerActivity;
    /**
     * Created once in the constructor and exposed only as an ActionTarget through getDispatcher.
     */
    private ActionDispatcher dispatcher;
    private Intent intent;

    public IntentRouter() {
        this.dispatcher = new ActionDispatcher();
    }

    public final ActionTarget getDispatcher() {
        return this.dispatcher;
    }

    public final void handleIntent(Context context, Intent intent, IDKSDKCallBack callBack) {
        // The intent carries the registry's returned id under sdk_callback_id, not the callback
        // object itself.
        intent.putExtra("sdk_callback_id", CallbackRegistry.register(callBack));
        this.intent = intent;
        this.context = context;
        DKProCallbackListener.setOnLoginProcessListener(callBack);
        // An intent without this extra yields 0, which lies outside the range below, so nothing
        // starts.
        int functionCode = intent.getIntExtra("function_code", 0);
        // Function codes strictly between 10000 and 10100 are started directly by the dispatcher
        if (10000 < functionCode && functionCode < 10100) {
            this.dispatcher.startFunction(functionCode, callBack);
        }
    }

    public final void launch(ViewRequest viewRequest, Object data) {
        // Without a container, the same stored intent is extended and started again, so extras
        // from earlier launches stay on it.
        if (this.containerActivity == null) {
            this.intent.putExtra("sdk_view_id", viewRequest.getViewId());
            Bundle bundle = new Bundle();
            // data must be Serializable or null, or this cast throws ClassCastException.
            bundle.putSerializable("dk_autologin_info", (Serializable) data);
            this.intent.putExtra("dk_autologin_info", bundle);
            this.context.startActivity(this.intent);
            return;
        }
        this.containerActivity.showView(viewRequest, data);
    }

    public final void dispatch(ViewRequest viewRequest, ActionHandler actionHandler, Object data, int arg) {
        // The two ranges are disjoint, so a call dispatches at most once; ids 200–300 and any
        // outside both ranges are dropped silently.
        if (viewRequest.getViewId() > 100 && viewRequest.getViewId() < 200) {
            this.dispatcher.dispatch(viewRequest, actionHandler, data, arg);
        }
        if (viewRequest.getViewId() > 300 && viewRequest.getViewId() < 400) {
            this.dispatcher.dispatch(viewRequest, actionHandler, data, arg);
        }
    }

    /**
     * A non-null container makes launch show views in place; passing null goes back to starting
     * the intent.
     */
    public final void setContainerActivity(DKContainerActivity containerActivity) {
        this.containerActivity = containerActivity;
    }

    public final DKContainerActivity getContainerActivity() {
        return this.containerActivity;
    }
}
