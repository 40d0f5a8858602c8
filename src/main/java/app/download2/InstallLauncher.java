package app.download2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;

/**
 * Starts the system installer on a finished download's file.
 */
public class InstallLauncher {
    public static final int LAUNCHED = 1;
    public static final int FAILED = 2;

    /**
     * LAUNCHED when the installer was started, FAILED when the download, its file or an installer
     * is missing.
     */
    public static int launchInstall(Context context, int id, boolean fromQueue) {
        if (context == null) {
            return FAILED;
        }
        qp info = l.iz(context).am(id);
        if (info == null || info.g() == null || info.am() == null) {
            return FAILED;
        }
        File file = new File(info.g(), info.am());
        if (!file.isFile()) {
            return FAILED;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // From Android 7 a file URI may not leave the app, so the file is shared through the
            // FileProvider; the installers before 7 read file URIs only. A file outside the
            // provider's paths makes getUriForFile throw, which gives FAILED.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(uri, DownloadUtils.APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return LAUNCHED;
        } catch (Exception e) {
            v.b(e);
            return FAILED;
        }
    }
}
