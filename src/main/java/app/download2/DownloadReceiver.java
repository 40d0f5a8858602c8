package app.download2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

/**
 * Receiver AppDownloadManager registers for connectivity, media and package changes. An installed
 * or replaced package whose APK was downloaded lets the install queue move on.
 */
public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) {
            return;
        }
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null) {
            return;
        }
        for (qp info : l.iz(context).qp(DownloadUtils.APK_MIME_TYPE)) {
            if (packageName.equals(info.y())) {
                UnknownSourceInstallQueue.getInstance().onDownloadStatus(info, packageName);
                return;
            }
        }
    }
}
