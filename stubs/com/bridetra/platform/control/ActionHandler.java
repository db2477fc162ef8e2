// Stand-in for the platform SDK's action handler (the real SDK is not available here).
package com.bridetra.platform.control;

public interface ActionHandler {
    void handle(ViewRequest request, Object data, int arg);
}
