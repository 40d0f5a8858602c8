/*
 * Stand-in for the AMap SDK's GeoFence (SDK not served): a fence with its caller-given id, its
 * kind and whether it is enabled, plus the status codes the fence listener is given.
 */
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

public class GeoFence {
    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;

    public static final int TYPE_ROUND = 0;
    public static final int TYPE_POLYGON = 1;

    public final String customId;
    public final int type;
    public final List<DPoint> points;
    public final float radius;
    public boolean enabled = true;

    public GeoFence(String customId, int type, List<DPoint> points, float radius) {
        this.customId = customId;
        this.type = type;
        this.points = points;
        this.radius = radius;
    }

    public String getCustomId() {
        return customId;
    }
}
