/*
 * Wraps a SplashAD as a Bridge so a mediation layer can drive it through numeric function ids.
 * Calls arrive at call, are turned into a SparseArray and are dispatched by applyFunction to show
 * the ad, read ECPM and validity, report bid results, fetch extra info or destroy it. Events flow
 * back through callback, which must first be set with function 40009. Each notify method sends a
 * SparseArray holding an event code and a Void data type. release clears splashAd, and later calls
 * treat that as the destroyed state.
 */
package app.splash;

import adapter.gdt.nativead.LossReasonParser;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.function.Function;

/**
 * 开屏广告，与mediation通信的接口类.
 */
public class SplashAdBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * 开屏广告对象.
     */
    public SplashAD splashAd;

    /**
     * 回调给concrete的接口.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * 广告接口.
     */
    public SplashAdListener listener;

    /**
     * callback stays null here, so every notify method does nothing until function 40009 sets it.
     */
    public SplashAdBridge(SplashAD splashAd, SplashAdListener listener) {
        super();
        this.splashAd = splashAd;
        this.listener = listener;
    }

    @Override
    public ValueSet values() {
        // Returning null makes get() return null as well, unless a subclass overrides values().
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        ValueSet values = values();
        if (values != null) {
            return values.sparseArray();
        }
        return null;
    }

    public final void sendWinNotification(int price) {
        if (splashAd != null) {
            splashAd.sendWinNotification(price);
        }
    }

    public final void sendLossNotification(Map<String, Object> data) {
        // Returns early on null data, or after release, when splashAd is null.
        if (data == null || splashAd == null) {
            return;
        }
        int highestLossPrice = LossReasonParser.parse(data.get("bidding_lose_reason"));
        // Only a positive parsed price is reported; a parse result of 0 or less sends nothing to
        // the SDK.
        if (highestLossPrice > 0) {
            splashAd.sendLossNotification(0, highestLossPrice, null);
        }
    }

    public void notifyAdShow() {
        if (callback != null) {
            // Key -99999987 carries the event code and key -99999985 the data type; the other
            // notify methods build the same two-entry array with a different code.
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            // 回调事件
            objectSparseArray.put(-99999987, 60004);
            // 回调数据类型
            objectSparseArray.put(-99999985, Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public void notifyAdClick() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            // 回调事件
            objectSparseArray.put(-99999987, 60013);
            // 回调数据类型
            objectSparseArray.put(-99999985, Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public void notifyAdSkip() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            // 回调事件
            objectSparseArray.put(-99999987, 60015);
            // 回调数据类型
            objectSparseArray.put(-99999985, Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public void notifyAdClose() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            // 回调事件
            objectSparseArray.put(-99999987, 60014);
            // 回调数据类型
            objectSparseArray.put(-99999985, Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public void notifyAdExpired() {
        if (callback != null) {
            SparseArray<Object> objectSparseArray = new SparseArray<>();
            // 回调事件
            objectSparseArray.put(-99999987, 60009);
            // 回调数据类型
            objectSparseArray.put(-99999985, Void.class);
            callback.apply(objectSparseArray);
        }
    }

    public final void release() {
        // A null splashAd is what function 40012 reports as destroyed; afterwards ECPM reads
        // return -1 and validity reads return false.
        splashAd = null;
        if (null != listener) {
            // The listener is told the ad expired before the reference is dropped, so a second
            // release skips this call.
            listener.notifyAdExpired();
            listener = null;
        }
    }

    public final Map<String, Object> getExtraInfo() {
        if (splashAd != null) {
            return splashAd.getExtraInfo();
        }
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> valueType) {
        // Converts the ValueSet to a SparseArray and hands it to applyFunction, so both entry
        // points share one dispatch.
        return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), valueType);
    }

    @Override
    public <T> T applyFunction(int functionId, SparseArray<Object> data, Class<T> valueType) {
        // Ids are matched in turn; the ids that show the ad, set the callback, destroy or report
        // bids fall through to return null, as do unknown ids.
        if (functionId == 40003) {
            // The default stays when the ad was released, so 40003 after 40011 yields -1.
            int ecpm = -1;
            if (splashAd != null) {
                ecpm = splashAd.getECPM();
            }
            DebugLog.log("getECPM ecpm = " + ecpm);
            return (T) Integer.valueOf(ecpm);
        }
        if (functionId == 40004) {
            String ecpmLevel = "";
            if (splashAd != null) {
                ecpmLevel = splashAd.getECPMLevel();
            }
            DebugLog.log("getECPMLevel level = " + ecpmLevel);
            return (T) ecpmLevel;
        }

        // 如果是广告的展示,则广告容器类需要传递
        if (functionId == 40008) {
            // 开屏广告的展示,需要拿到对应的容器来供sdk使用
            ViewGroup container = MediationValueUtil.objectValue(
                    data.get(50013), ViewGroup.class,
                    null);
            // Nothing is shown when data key 50013 holds no ViewGroup or the ad was released.
            if (splashAd != null && container != null) {
                DebugLog.log("showAD  viewGroup  = " + container);
                splashAd.showAd(container);
            }
        } else if (functionId == 40029) {
            // Reads the same container key as 40008 but calls the SDK's full-screen show instead.
            ViewGroup container = MediationValueUtil.objectValue(
                    data.get(50013), ViewGroup.class,
                    null);
            if (splashAd != null && container != null) {
                DebugLog.log("showAD  viewGroup  = " + container);
                splashAd.showFullScreenAd(container);
            }
        } else if (functionId == 40009) {
            // 设置回调
            Object callbackObject = MediationValueUtil.objectValue(
                    data.get(50009), Object.class,
                    null);
            // Replaces any earlier callback; every notify method reads this field.
            callback = AdnAdapterBridgeWrapper.covertToFunction(callbackObject);
        } else if (functionId == 40010) {
            boolean flag = false;
            if (splashAd != null) {
                flag = splashAd.isValid();
            }
            DebugLog.log("isValid  flag  = " + flag);
            return (T) Boolean.valueOf(flag);
        } else if (functionId == 40011) {
            DebugLog.log("onDestroy");
            release();
        } else if (functionId == 40012) {
            boolean flag = false;
            // Destroyed means only that splashAd is null, which is true after 40011 or when the
            // constructor got a null ad.
            if (splashAd == null){
                flag = true;
            }
            DebugLog.log("hasDestroy  flag  = " + flag);
            return (T) Boolean.valueOf(flag);
        } else if (functionId == 40013) {
            // A missing key 50007 yields a price of 0, which is still forwarded to the SDK.
            int price = MediationValueUtil.objectValue(
                            data.get(50007), Integer.class,
                            0);
            DebugLog.log("sendWinNotification  ecpm  = " + price);
            sendWinNotification(price);
        }else if (functionId == 40014) {
            // A null map from key 50010 makes sendLossNotification return without sending
            // anything.
            Map<String, Object> map = MediationValueUtil.objectValue(
                    data.get(50010), Map.class,
                    null);
            DebugLog.log("sendLossNotification  map  = " + map);
            sendLossNotification(map);
        }  else if (functionId == 40015) {
            // Returns null after release, since getExtraInfo only asks the SDK while splashAd is
            // set.
            Map<String, Object> map = getExtraInfo();
            DebugLog.log("getExtraInfo  map  = " + map);
            return (T) map;
        }
        return null;
    }
}
