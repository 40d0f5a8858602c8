/*
 * Stand-in for the socialbase app-downloader's notification service (not served by any registry).
 * A click on a paused download's notification resumes it in the downloader stand-in.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.fm;

import callbacks.InstallCallback;

public class DownloadHandlerService extends Service {
    public static void OooO0OO(Context context, qp info, InstallCallback installCallback, fm statusListener) {
        if (context != null && info != null && info.yk() == -2) {
            l.iz(context).qp(info.l());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
