// Stand-in for the platform SDK's callback registry (the real SDK is not available here).
package com.bridetra.platform;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    private static final Map<Integer, IDKSDKCallBack> CALLBACKS = new HashMap<Integer, IDKSDKCallBack>();
    private static int lastId = 0;

    private CallbackRegistry() {
    }

    /** Keeps the callback under a new id; ids increase from 1. */
    public static synchronized int register(IDKSDKCallBack callBack) {
        lastId++;
        CALLBACKS.put(lastId, callBack);
        return lastId;
    }
}
