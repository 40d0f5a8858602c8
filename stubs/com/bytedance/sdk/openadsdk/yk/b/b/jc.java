/*
 * Stand-in for the CSJ SDK's bridge-object unwrapper (not served by any registry): it hands back
 * the object it is given.
 */
package com.bytedance.sdk.openadsdk.yk.b.b;

public class jc {
    public static Object b(Object bridge) {
        return bridge;
    }
}
