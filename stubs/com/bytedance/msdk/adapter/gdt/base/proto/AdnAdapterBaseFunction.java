/*
 * Stand-in for the GroMore adapter's base of a function-style ad object (not served by any
 * registry). Subclasses answer the numeric calls.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class AdnAdapterBaseFunction {
    public abstract <T> T applyFunction(int functionId, SparseArray<Object> data, Class<T> valueType);

    public abstract <T> T call(int type, ValueSet valueSet, Class<T> valueType);

    public abstract ValueSet values();

    public abstract SparseArray<Object> get();
}
