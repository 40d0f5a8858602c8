/*
 * Stand-in for the QQ open SDK's Tencent entry point (SDK not served), with the one member the
 * share plugin calls: it only keeps the permission flag.
 */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
