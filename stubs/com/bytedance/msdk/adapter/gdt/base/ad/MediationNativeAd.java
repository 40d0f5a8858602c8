/*
 * Stand-in for the GroMore adapter's native ad base (not served by any registry). Every notify
 * call hands its values to the callback function the ad was made with: the published values as
 * they are, the events as a SparseArray holding the event code under -99999987 and its arguments
 * under 0 and 1. Bidding mode is none of client, multi or server unless a subclass says so.
 */
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;
import java.util.function.Function;

public abstract class MediationNativeAd {
    private static final int EVENT_VIDEO_START = 1;
    private static final int EVENT_VIDEO_PAUSE = 2;
    private static final int EVENT_VIDEO_COMPLETE = 3;
    private static final int EVENT_VIDEO_ERROR = 4;
    private static final int EVENT_DISLIKE_CLICK = 5;
    private static final int EVENT_DISLIKE_SELECT = 6;

    private final Object loader;
    private final Function<SparseArray<Object>, Object> callback;

    public MediationNativeAd(Object loader, Function<SparseArray<Object>, Object> callback) {
        this.loader = loader;
        this.callback = callback;
    }

    public abstract <T> T applyFunction(int method, SparseArray<Object> values, Class<T> type);

    public abstract <T> T call(int method, ValueSet valueSet, Class<T> type);

    public abstract ValueSet values();

    public boolean isClientBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public boolean isServerBidding() {
        return false;
    }

    public double getCpm() {
        return 0d;
    }

    public void notifyNativeValue(SparseArray<Object> values) {
        if (callback != null) {
            callback.apply(values);
        }
    }

    public void notifyOnVideoStart() {
        send(EVENT_VIDEO_START, null, null);
    }

    public void notifyOnVideoPause() {
        send(EVENT_VIDEO_PAUSE, null, null);
    }

    public void notifyOnVideoComplete() {
        send(EVENT_VIDEO_COMPLETE, null, null);
    }

    public void notifyOnVideoError(int code, String message) {
        send(EVENT_VIDEO_ERROR, code, message);
    }

    public void notifyDislikeClick(String message, Map<String, Object> extra) {
        send(EVENT_DISLIKE_CLICK, message, extra);
    }

    public void notifyDislikeSelect(int position, String message) {
        send(EVENT_DISLIKE_SELECT, position, message);
    }

    private void send(int event, Object first, Object second) {
        if (callback == null) {
            return;
        }
        SparseArray<Object> values = new SparseArray<>();
        values.put(-99999987, event);
        values.put(0, first);
        values.put(1, second);
        callback.apply(values);
    }
}
