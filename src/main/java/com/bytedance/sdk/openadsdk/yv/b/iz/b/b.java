/*
 * Sends draw video events as two-entry SparseArrays, event code plus Void.class return type,
 * through a Function that defaults to NativeAdPool.DEFAULT_FUNCTION when none is given.
 */
package com.bytedance.sdk.openadsdk.yv.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

import bridge.NativeAdPool;

public class b {

    private final Function<SparseArray<Object>, Object> b;

    public b(Function<SparseArray<Object>, Object> function) {
        this.b = function == null ? NativeAdPool.DEFAULT_FUNCTION : function;
    }

    // keys: -99999987 event type, -99999985 return type
    public void b() {
        // Code 171102 is routed by the yv.b.b.b.b adapter to onClickRetry.
        SparseArray<Object> value = new SparseArray<>(2);
        value.put(-99999987, 171102);
        value.put(-99999985, Void.class);
        b.apply(value);
    }

    public void iz() {
        // Code 171101 reaches onClick in the same adapter.
        SparseArray<Object> value = new SparseArray<>(2);
        value.put(-99999987, 171101);
        value.put(-99999985, Void.class);
        b.apply(value);
    }
}
