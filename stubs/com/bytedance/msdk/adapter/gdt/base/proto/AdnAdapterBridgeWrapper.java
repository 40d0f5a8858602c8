/*
 * Stand-in for the GroMore adapter's callback converter (not served by any registry): a Function
 * is handed back as is, a Bridge is called with the event, anything else gives null.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

import bridge.ValueSetBuilder;

public class AdnAdapterBridgeWrapper {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        if (callback instanceof Function) {
            return (Function<SparseArray<Object>, Object>) callback;
        }
        if (callback instanceof Bridge) {
            final Bridge bridge = (Bridge) callback;
            return values -> bridge.call(0, ValueSetBuilder.from(values).build(), Object.class);
        }
        return null;
    }
}
