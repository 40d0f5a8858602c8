/*
 * Stand-in for the GroMore adapter's value-set converter (not served by any registry).
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        if (valueSet == null || valueSet.sparseArray() == null) {
            return new SparseArray<>();
        }
        return valueSet.sparseArray();
    }
}
