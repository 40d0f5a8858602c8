/*
 * Stand-in for the CSJ SDK's splash ad object sent over the bridge (not served by any registry).
 */
package com.bytedance.sdk.openadsdk.yk.qp.iz;

public class iz {
}
