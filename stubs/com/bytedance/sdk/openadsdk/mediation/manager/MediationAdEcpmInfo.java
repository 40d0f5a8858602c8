/*
 * Stand-in for the GroMore ecpm report of a shown ad (not served by any registry). The stand-in's
 * ads earn nothing: ecpm "0".
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdEcpmInfo {

    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    /** The price in cents, as text. */
    public String getEcpm() {
        return ecpm;
    }
}
