/*
 * Stand-in for the socialbase downloader's notification manager (not served by any registry): it
 * cancels a download's notification, which is posted under the download id.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.qp;

public class iz {
    private static final iz INSTANCE = new iz();

    public static iz b() {
        return INSTANCE;
    }

    public void f(int id) {
        Context context = qp.nt();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }
}
