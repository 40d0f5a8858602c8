/*
 * Stand-in for the ad SDK bridge protocol's value set (not served by any registry): read access to
 * a SparseArray of values.
 */
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
