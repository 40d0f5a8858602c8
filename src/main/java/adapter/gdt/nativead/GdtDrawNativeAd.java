/*
 * Wraps one NativeExpressADView as a MediationNativeAd. Construction reads the view's bound AdData
 * once and publishes pattern, title, description and bid values through notifyNativeValue.
 * Afterwards the mediation layer drives the ad through call, which dispatches numeric method codes
 * in applyFunction to render, hand out the view, send win or loss notices, destroy, or report the
 * request id. The mainThreadPost flag decides whether view work goes through AdExecutor or runs on
 * the caller's thread.
 */
package adapter.gdt.nativead;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class GdtDrawNativeAd extends MediationNativeAd {

    public NativeExpressADView expressView;

    /**
     * Volatile because code 8109 may set it on one thread while code 8120 reads it on another; it
     * turns true before the view's destroy, which is posted to the main looper.
     */
    public volatile boolean isDestroyed = false;

    public DrawAdPool adPool;
    /**
     * When true, render, win and loss notices and the request id lookup go through AdExecutor
     * instead of running on the calling thread.
     */
    public boolean mainThreadPost;

    public GdtDrawNativeAd(DrawAdPool adPool, GdtDrawLoader adLoader,
            Function<SparseArray<Object>, Object> f,
            NativeExpressADView expressView, boolean mainThreadPost) {
        super(adLoader, f);
        this.expressView = expressView;
        this.adPool = adPool;
        this.mainThreadPost = mainThreadPost;
        // Runs last because it reads expressView, which must be non-null here along with its bound
        // data; videoListener is already assigned, since field initializers run right after super
        // returns.
        publishValues();
    }

    /**
     * Attached only for pattern type 2; forwards start, pause, complete and error events to the
     * base class and ignores the other callbacks.
     */
    public NativeExpressMediaListener videoListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            notifyOnVideoStart();
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            notifyOnVideoPause();
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            notifyOnVideoComplete();
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            if (adError != null) {
                notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
            } else {
                // A null AdError is still reported, using the fixed code 80004 and message.
                notifyOnVideoError(80004, "aderror is null");
            }
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * Reports the parsed loss reason to the view with 0 and null as the other arguments; a parse
     * result of -1 sends nothing.
     */
    public final void onBiddingLose(Object lossReason) {
        final int lossReasonParserInt = LossReasonParser.parse(lossReason);
        if (lossReasonParserInt == -1) {
            return;
        }
        if (mainThreadPost) {
            AdExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            expressView.sendLossNotification(0, lossReasonParserInt, null);
                        }
                    });
        } else {
            expressView.sendLossNotification(0, lossReasonParserInt, null);
        }
    }

    public final void publishValues() {
        SparseArray<Object> values = new SparseArray<>();

        AdData adData = expressView.getBoundData();

        // 8060: image mode derived from the ad pattern type
        if (adData.getAdPatternType() == 2) {
            expressView.setMediaListener(videoListener);
            values.put(8060, 5);
        } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1
                || adData.getAdPatternType() != 3) {
            // Because of the != 3 test this branch takes every pattern type except 2 and 3, so
            // type 7 gets 3 here, and only type 3 reaches the else branch and gets 4.
            values.put(8060, 3);
        } else {
            values.put(8060, 4);
        }

        values.put(8033, true);
        values.put(8045, adData.getTitle());
        values.put(8046, adData.getDesc());

        values.put(8059, 3);
        // Client bidding publishes the ECPM clamped at zero, so -1 becomes 0.0; multi bidding
        // publishes the ECPM level instead, and any other mode adds no price key.
        if (isClientBidding()) {
            values.put(8016,
                    Math.max(adData.getECPM(), 0.0)
            );
        } else if (isMultiBidding()) {
            values.put(8058, adData.getECPMLevel());
        }
        values.put(8033, true);
        notifyNativeValue(values);
    }

    /**
     * Runs getRequestId through AdExecutor and blocks the caller for at most 500 ms; a timeout,
     * interruption or task failure is printed and yields null.
     */
    public final String getRequestIdAsync()
    {
        Future<String> result = AdExecutor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return GdtDrawNativeAd.this.getRequestId();
            }
        });
        String requestId = null;
        try {
            requestId = result.get(500L,
                    TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return requestId;
    }

    public final String getRequestIdEntry() {
        if (mainThreadPost) {
            return getRequestIdAsync();
        } else {
            return getRequestId();
        }
    }

    /**
     * Returns the toString of the "request_id" extra; a null view, a missing key or any throwable,
     * including one from a null map, gives null.
     */
    public final String getRequestId() {
        String requestId = null;
        try {
            if (expressView != null) {
                Map<String, Object> map = expressView.getExtraInfo();
                Object o = map.get("request_id");
                if (o != null) {
                    requestId = o.toString();
                }
            }
        } catch (Throwable t) {

        }
        return requestId;
    }

    /**
     * Codes 6081, 8135, 8120 and 8147 return a value; every other code, known or not, falls
     * through to checkClassType(tClass).
     */
    @Override
    public <T> T applyFunction(int method, SparseArray<Object> values, Class<T> tClass) {
        if (method == 6083) {
            if (mainThreadPost) {
                AdExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check is repeated here because the field is read when the
                        // queued task runs, not when it is queued.
                        if (GdtDrawNativeAd.this.expressView != null) {
                            GdtDrawNativeAd.this.expressView.render();
                        }
                    }
                });
            } else {
                if (expressView != null) {
                    expressView.render();
                }
            }
        } else if (method == 6081) {
            if (isServerBidding()) {
                // Under server bidding the view's own ECPM becomes its bid before the view is
                // handed out.
                expressView.setBidECPM(expressView.getECPM());
            }
            return (T) expressView;
        } else if (method == 8135) {
            return (T) Boolean.valueOf(true);
        } else if (method == 8109) {
            // Set first so an 8120 query reports true while the destroy is still queued; the view
            // leaves the pool now and is destroyed later on the main looper thread.
            isDestroyed = true;
            if (adPool.getAdViews() != null) {
                adPool.getAdViews().remove(expressView);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (GdtDrawNativeAd.this.expressView != null) {
                        GdtDrawNativeAd.this.expressView.destroy();
                    }
                }
            });
        } else if (method == 8120) {
            return (T) Boolean.valueOf(isDestroyed);
        } else if (method == 8142) {
            if (expressView != null) {
                try {
                    if (mainThreadPost) {
                        AdExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The surrounding try covers only calling and queuing, so a throw
                                // inside this runnable is not caught by it.
                                expressView.sendWinNotification(
                                        (int) getCpm());
                            }
                        });
                    } else {
                        expressView.sendWinNotification(
                                (int) getCpm());
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        } else if (method == 8144) {
            // Reads a Map under key 8006, falling back to null, and passes its
            // "bidding_lose_reason" entry on; without a map or a view nothing is sent.
            Map biddingMap = MediationValueUtil.objectValue(values.get(8006), Map.class, null);
            if (biddingMap != null && expressView != null) {
                try {
                    Object nodeBiddingLossReason = biddingMap.get(
                            "bidding_lose_reason");
                    onBiddingLose(nodeBiddingLossReason);
                } catch (Exception e) {
                    // ignored
                }
            }
        } else if (method == 8147) {
            return (T) getRequestIdEntry();
        }
        return MediationValueUtil.checkClassType(tClass);
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> tClass) {
        // Converts the ValueSet to a SparseArray so all dispatch lives in applyFunction.
        return applyFunction(method, AdnAdapterValueSetBuilder.converToSparseArray(valueSet),
                tClass);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Reports a dislike with no chosen reason: first a click with an empty extra map, then a
     * selection at index -1, both with the same fixed message.
     */
    public void notifyDislikeNoReason() {
        notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
        notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
    }

}
