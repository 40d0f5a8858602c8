package app.download2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;

import java.io.File;

/**
 * File name, mime type and save path helpers of AppDownloadManager.
 */
public class DownloadUtils {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * A file name guessed from the main url when there is one, else from the url, and the mime
     * type.
     */
    public static String buildFileName(String url, String mainUrl, String mimeType, boolean sdkSpeedAction) {
        return URLUtil.guessFileName(TextUtils.isEmpty(mainUrl) ? url : mainUrl, null, mimeType);
    }

    public static boolean isApkMimeType(String mimeType) {
        return APK_MIME_TYPE.equals(mimeType);
    }

    /**
     * The downloader's default save directory, else the app's external Downloads directory; null
     * before the downloader has a context.
     */
    public static String getDefaultSavePath() {
        Context context = qp.nt();
        if (context == null) {
            return null;
        }
        File dir = l.iz(context).qp();
        if (dir == null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * Installs a finished download through the install queue; 1 when the installer was started or
     * the install was queued.
     */
    public static int queryTaskFlag(Context context, int id, boolean waitQueue) {
        return UnknownSourceInstallQueue.getInstance().install(context, id, waitQueue);
    }
}
