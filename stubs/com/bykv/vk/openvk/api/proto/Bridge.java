/*
 * Stand-in for the ad SDK bridge protocol's call interface (not served by any registry).
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet valueSet, Class<T> valueType);

    ValueSet values();
}
