/*
 * Receives splash ad events as a SparseArray through Function.apply, reads the event code stored
 * under key -99999987, and forwards each recognised code to the matching method of the wrapped
 * CSJSplashAd.SplashAdListener. The codes sent by the yo.b.iz.b.b sender (111101, 111102, 111103)
 * line up with the three cases here, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.yo.b.b.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.function.Function;

import bridge.ValueSetBuilder;

public class b implements Function {

    private final CSJSplashAd.SplashAdListener b;

    public b(CSJSplashAd.SplashAdListener listener) {
        this.b = listener;
    }

    @Override
    public Object apply(Object objectSparseArray) {
        return b((SparseArray) objectSparseArray);
    }

    public Object b(SparseArray<Object> objectSparseArray) {
        // With no listener or no payload there is nothing to deliver, so the event is dropped
        // before any conversion.
        if (b == null || objectSparseArray == null) return null;

        ValueSet valueSet = ValueSetBuilder.from(objectSparseArray).build();

        // key -99999987 carries the event type
        switch (valueSet.intValue(-99999987)) {

            case 111101:
                // Argument slot 0 holds the ad object; it goes through jc.b and is wrapped in a
                // new iz before the listener sees it, and codes with no case fall through the
                // switch unhandled.
                com.bytedance.sdk.openadsdk.yk.b.b.iz adInfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(valueSet
                        .objectValue(0, Object.class)));
                b.onSplashAdShow(adInfo);

                break;

            case 111102:
                com.bytedance.sdk.openadsdk.yk.b.b.iz adclickinfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(valueSet
                        .objectValue(0, Object.class)));
                b.onSplashAdClick(adclickinfo);
                break;

            case 111103:
                com.bytedance.sdk.openadsdk.yk.b.b.iz aDcloseinfo = new com.bytedance.sdk.openadsdk.yk.b.b.iz(jc.b(valueSet
                        .objectValue(0, Object.class)));

                // Only the close event reads a second argument, the int at slot 1, matching the
                // two-argument sender that puts its type at key 1.
                int adclose = valueSet.intValue(1);
                b.onSplashAdClose(aDcloseinfo, adclose);
                break;
        }
        return null;
    }
}
