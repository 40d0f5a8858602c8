/*
 * Stand-in for the GroMore mediation manager of one loaded ad (not served by any registry): its
 * ecpm once shown, and its release.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationBaseManager {

    private final String slotId;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        this.slotId = slotId;
    }

    /** Called by the ad when it shows. */
    public void markShown() {
        shown = true;
    }

    /** The ecpm of the shown ad, null before it shows or after it is released. */
    public MediationAdEcpmInfo getShowEcpm() {
        return shown && !destroyed ? new MediationAdEcpmInfo(slotId, "0") : null;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
