package app.install;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import ad.download.DownloadRegistry;

import app.download.core.DownloadTask;

import org.json.JSONObject;

/**
 * Small device, thread, package and JSON helpers of the download code. A task's directory name is
 * its app's package name.
 */
public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isApi33Plus() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * False for a null task or one without a package name.
     */
    public static boolean isAppInstalled(DownloadTask task) {
        return task != null && isDirectoryValid(task.getDirectoryName());
    }

    /**
     * True when the named package is installed.
     */
    public static boolean isDirectoryValid(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            DownloadRegistry.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            v.b(e);
            return false;
        }
    }

    /**
     * Free bytes on external storage, or on the data partition when there is none; the default when
     * neither can be read.
     */
    public static long getSpaceOrDefault(long defaultValue) {
        try {
            String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? Environment.getExternalStorageDirectory().getPath()
                    : Environment.getDataDirectory().getPath();
            return new StatFs(path).getAvailableBytes();
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * True for the downloader's finished status, -3.
     */
    public static boolean isCompletedStatus(int status) {
        return status == -3;
    }

    /**
     * The app state is read again on each call, so there is no cache to refresh.
     */
    public static void forceRefresh() {
    }

    /**
     * putOpt that logs instead of throwing; a null object is left alone.
     */
    public static void putJson(JSONObject json, String key, Object value) {
        if (json == null) {
            return;
        }
        try {
            json.putOpt(key, value);
        } catch (Exception e) {
            v.b(e);
        }
    }
}
