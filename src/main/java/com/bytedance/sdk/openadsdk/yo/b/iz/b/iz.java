/*
 * Builds the SparseArray events for splash cards and sends them through one Function, mirroring
 * the codes the yo.b.b.b.iz adapter decodes: 121201 with the ad at slot 0, then 112103 and 112102
 * with no arguments.
 */
package com.bytedance.sdk.openadsdk.yo.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

import bridge.NativeAdPool;

public class iz {

    private final Function<SparseArray<Object>, Object> b_4;

    public iz(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to NativeAdPool.DEFAULT_FUNCTION.
        this.b_4 = function == null ? NativeAdPool.DEFAULT_FUNCTION : function;
    }

    // keys: 0.. arguments, -99999987 event type, -99999985 return type
    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz nativeAd) {
        SparseArray<Object> value = new SparseArray<>(3);
        value.put(0, nativeAd);
        value.put(-99999987, 121201);
        value.put(-99999985, Void.class);
        b_4.apply(value);
    }

    public void iz(){
      // Sends code 112103, which the adapter routes to onSplashCardClose; with no arguments only
      // the two control keys are set, hence capacity 2.
      SparseArray<Object> value = new SparseArray<>(2);
      value.put(-99999987, 112103);
      value.put(-99999985, Void.class);
      b_4.apply(value);
    }

    public void b(){
      SparseArray<Object> value = new SparseArray<>(2);
      value.put(-99999987, 112102);
      value.put(-99999985, Void.class);
      b_4.apply(value);
    }
}
