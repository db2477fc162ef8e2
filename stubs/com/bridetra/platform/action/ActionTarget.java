// Stand-in for the platform SDK's action target (the real SDK is not available here).
package com.bridetra.platform.action;

public interface ActionTarget {
}
