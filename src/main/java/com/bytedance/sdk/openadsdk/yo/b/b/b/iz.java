/*
 * Decodes splash card events from a SparseArray and forwards them to a
 * CSJSplashAd.SplashCardListener, choosing the callback by the int under key -99999987. Code
 * 121201 carries an ad object at slot 0, while 112103 and 112102 carry none, matching what the
 * yo.b.iz.b.iz sender puts into its arrays. Any other code is ignored and the result is always
 * null.
 */
package com.bytedance.sdk.openadsdk.yo.b.b.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.function.Function;

import bridge.ValueSetBuilder;

public class iz
 implements Function {

    private final CSJSplashAd.SplashCardListener b;

    public iz(CSJSplashAd.SplashCardListener listener) {
        this.b = listener;
    }

    @Override
    public Object apply(Object objectSparseArray) {
        return b((SparseArray) objectSparseArray);
    }

    public Object b(SparseArray<Object> objectSparseArray) {
        // Only a missing listener short-circuits here; the array itself is handed straight to
        // ValueSetBuilder.
        if (b == null) return null;
        ValueSet valueSet = ValueSetBuilder.from(objectSparseArray).build();

        // key -99999987 carries the event type
        switch (valueSet.intValue(-99999987)) {

            case 121201:
                com.bytedance.sdk.openadsdk.yk.b.b.iz adshowinfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(valueSet
                        .objectValue(0, Object.class)));
                b.onSplashCardReadyToShow(adshowinfo);
                break;

            // Close and click pass nothing to the listener, so no slot other than the event code
            // is read.
            case 112103:
                b.onSplashCardClose();
                break;

            case 112102:
                b.onSplashCardClick();
                break;
        }
        return null;
    }
}
