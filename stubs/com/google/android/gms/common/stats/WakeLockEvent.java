/*
 * Stand-in for Play services' WakeLockEvent (its constructor is not public in the served AAR): the
 * record that gms.common.stats.WakeLockEventCreator builds, in that creator's argument order.
 */
package com.google.android.gms.common.stats;

import java.util.List;

/**
 * Play services' WakeLockEvent is a parcelable stats event with a CREATOR; this stub implements no
 * Parcelable and only holds the fields as built.
 */
public final class WakeLockEvent {
    public final int versionCode;
    public final long timeMillis;
    public final int eventType;
    public final String wakeLockName;
    public final int wakeLockType;
    public final List<String> callingPackages;
    public final String eventKey;
    public final long elapsedRealtime;
    public final int deviceState;
    public final String secondaryWakeLockName;
    public final String hostPackage;
    public final float beginPowerPercentage;
    public final long timeout;
    public final String codePackage;
    public final boolean isAcquiredWithTimeout;

    public WakeLockEvent(int versionCode, long timeMillis, int eventType, String wakeLockName, int wakeLockType,
                         List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState,
                         String secondaryWakeLockName, String hostPackage, float beginPowerPercentage,
                         long timeout, String codePackage, boolean isAcquiredWithTimeout) {
        this.versionCode = versionCode;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.hostPackage = hostPackage;
        this.beginPowerPercentage = beginPowerPercentage;
        this.timeout = timeout;
        this.codePackage = codePackage;
        this.isAcquiredWithTimeout = isAcquiredWithTimeout;
    }
}
