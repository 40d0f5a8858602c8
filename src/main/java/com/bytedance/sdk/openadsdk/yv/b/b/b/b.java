/*
 * Turns SparseArray events into calls on a TTDrawFeedAd.DrawVideoListener: the int under key
 * -99999987 selects onClick for 171101 or onClickRetry for 171102, and any other code is ignored.
 * Neither event reads an argument slot, and the method always returns null.
 */
package com.bytedance.sdk.openadsdk.yv.b.b.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.function.Function;

import bridge.ValueSetBuilder;

public class b implements Function {

    private final TTDrawFeedAd.DrawVideoListener b;

    public b(TTDrawFeedAd.DrawVideoListener listener) {
        this.b = listener;
    }

    @Override
    public Object apply(Object objectSparseArray) {
        return b((SparseArray) objectSparseArray);
    }

    public Object b(SparseArray<Object> objectSparseArray) {
        // A null listener drops the event before the array is converted.
        if (b == null) return null;
        ValueSet valueSet = ValueSetBuilder.from(objectSparseArray).build();
        // key -99999987 carries the event type
        switch (valueSet.intValue(-99999987)) {

            case 171101:
                b.onClick();
                break;

            case 171102:
                b.onClickRetry();
                break;
        }
        return null;
    }
}
