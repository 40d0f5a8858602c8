/*
 * Stand-in for the ByteDance live-metrics enum ActionType (SDK not served); only the constant the
 * project's app.metrics.event classes use.
 */
package com.bytedance.android.metrics;

public enum ActionType {
    CLICK
}
