/*
 * Stand-in for the GDT SDK's splash ad (not served by any registry). It shows no ad: showing
 * leaves the container empty and only keeps it. It keeps the price and extra info it is given
 * and the win / loss notices it gets.
 */
package com.qq.e.ads.splash;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    private final int ecpm;
    private final String ecpmLevel;
    private final Map<String, Object> extraInfo;
    public ViewGroup shownIn;
    public int winPrice = -1;
    public int lossReason = -1;

    public SplashAD(int ecpm, String ecpmLevel, Map<String, Object> extraInfo) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
        this.extraInfo = extraInfo != null ? extraInfo : new HashMap<>();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void showAd(ViewGroup container) {
        shownIn = container;
    }

    public void showFullScreenAd(ViewGroup container) {
        shownIn = container;
    }

    public boolean isValid() {
        return true;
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
