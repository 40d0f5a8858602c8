/*
 * Stand-in for the GDT SDK's express ad view (not served by any registry). It shows no ad: it keeps
 * the ad data, extra info, media listener, bid price and the win / loss notices it is given and
 * hands them back; render and destroy only mark the view.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final AdData adData;
    private final Map<String, Object> extraInfo;
    public NativeExpressMediaListener mediaListener;
    public boolean rendered;
    public boolean destroyed;
    public int bidECPM = -1;
    public int winPrice = -1;
    public int lossReason = -1;

    public NativeExpressADView(Context context, AdData adData, Map<String, Object> extraInfo) {
        super(context);
        this.adData = adData;
        this.extraInfo = extraInfo != null ? extraInfo : new HashMap<>();
    }

    public AdData getBoundData() {
        return adData;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        rendered = true;
    }

    public void destroy() {
        destroyed = true;
    }

    public int getECPM() {
        return adData != null ? adData.getECPM() : -1;
    }

    public void setBidECPM(int price) {
        bidECPM = price;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossReason = reason;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
