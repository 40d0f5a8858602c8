/*
 * Packs native splash ad events into SparseArrays and hands each one to a single Function, the
 * sending side of the yo.b.b.b.b adapter. Every array uses one layout: arguments from key 0
 * upward, the event code at -99999987 and Void.class at -99999985 as the return type. The value
 * returned by apply is discarded.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

import bridge.NativeAdPool;

public class b {

    private final Function<SparseArray<Object>, Object> b_4;

    public b(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced by NativeAdPool.DEFAULT_FUNCTION, so the send methods never
        // call apply on null.
        this.b_4 = function == null ? NativeAdPool.DEFAULT_FUNCTION : function;
    }

    // keys: 0.. arguments, -99999987 event type, -99999985 return type
    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz nativeAd) {
        // Capacity 3 fits the one argument plus the two control keys; the two-argument close event
        // below uses 4.
        SparseArray<Object> value = new SparseArray<>(3);
        value.put(0, nativeAd);
        value.put(-99999987, 111101);
        value.put(-99999985, Void.class);
        b_4.apply(value);
    }

    public void iz(com.bytedance.sdk.openadsdk.yk.qp.iz.iz nativeAd) {
        SparseArray<Object> value = new SparseArray<>(3);
        value.put(0, nativeAd);
        value.put(-99999987, 111102);
        value.put(-99999985, Void.class);
        b_4.apply(value);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz nativeAd, int type) {
        SparseArray<Object> value = new SparseArray<>(4);
        value.put(0, nativeAd);
        value.put(1, type);
        value.put(-99999987, 111103);
        value.put(-99999985, Void.class);
        b_4.apply(value);
    }
}
