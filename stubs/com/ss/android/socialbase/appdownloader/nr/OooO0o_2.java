/*
 * Stand-in for the socialbase app-downloader's notification-permission helper (not served by any
 * registry). It asks no one: the callback gets what the system says about notifications now.
 */
package com.ss.android.socialbase.appdownloader.nr;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.qp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import callbacks.PermissionCallback;

public class OooO0o_2 {
    private static final Set<Integer> skipped = new CopyOnWriteArraySet<>();

    /** Whether notifications are enabled. */
    public static boolean OooO0o0() {
        Context context = qp.nt();
        if (context == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }

    public static void OooO0OO(Activity activity, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        if (OooO0o0()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /** Notes a download that started without asking. */
    public static void OooO0O0(int id) {
        skipped.add(id);
    }
}
