/*
 * Responds to a failed download only when the clean-space setting
 * forbid_invalidte_download_file_install is 1. It deletes the file at File(downloadInfo.g(),
 * downloadInfo.am()) and calls vt on l.iz(context) with downloadInfo.l(). It then posts to the
 * main thread a retry toast via the registry's network checker, and cancels the cached task found
 * for downloadInfo.vt(). The main-thread handler is built on first use and reused by later calls.
 */
package ad.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;

import app.download.task.DownloadTaskCache;

public class DownloadFailHandler {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile DownloadFailHandler instance;
    public Handler handler = null;

    public static DownloadFailHandler getInstance() {
        if (instance == null) {
            synchronized (DownloadFailHandler.class) {
                if (instance == null) {
                    instance = new DownloadFailHandler();
                }
            }
        }
        return instance;
    }

    public void handleDownloadFailure(Context context, qp downloadInfo) {
        // A missing key reads as 0, so by default every call returns here and nothing is deleted
        // or shown.
        if (!isInvalidFileInstallForbidden()) {
            return;
        }
        if (downloadInfo == null) {
            return;
        }
        // A delete error is only logged by v.b, and the toast and cancel below still run.
        try {
            File file = new File(downloadInfo.g(), downloadInfo.am());
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            v.b(e);
        }

        // Created on first failure and kept, so later posts reuse the same main-looper handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        final String str;
        str = downloadInfo.vt();
        l.iz(context).vt(downloadInfo.l());
        // The UI call and cancel run on the main thread; when no cached task matches str, only the
        // toast appears.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadRegistry.getNetworkChecker().showIcon(3, DownloadRegistry.getContext(), null, "下载失败，请重试！", null, 0);
                DownloadTaskImpl downloadTaskByUrl = DownloadTaskCache.getInstance().findDownloadTask(str);
                if (downloadTaskByUrl != null) {
                    downloadTaskByUrl.cancel();
                }
            }
        });
    }

    /**
     * True only for exactly 1; any other value, or no key, gives false.
     */
    public boolean isInvalidFileInstallForbidden() {
        return DownloadRegistry.getCleanSpaceParams().optInt("forbid_invalidte_download_file_install", 0) == 1;
    }
}
