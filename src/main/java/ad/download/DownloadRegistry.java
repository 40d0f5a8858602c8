/*
 * Keeps the download module's shared services in static fields: setters store what the host
 * provides, and getters hand them out. Some getters install a default on first use, such as empty
 * Persistence, Marker or EmptyMarker objects, no-op error and progress callbacks, a
 * PermissionHelper, an AlertDialogFactory or a built NetworkRequest. Other getters return the
 * field as stored, which can be null. Some setter and getter names differ from the field they use,
 * so check the field before relying on a name.
 */
package ad.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import java.io.File;

import app.ui.prompt.AlertDialogFactory;
import app.ui.prompt.PermissionHelper;

import app.callback.Checker;
import app.callback.ByteTransform;
import app.callback.CleanSpaceReporter;
import app.callback.ContextCheck;
import app.callback.DialogPresenter;
import app.callback.DrawAdPool;
import app.callback.EmptyMarker;
import app.callback.JsonSupplier;
import app.callback.ListenerRegistry;
import app.callback.Marker;
import app.callback.PermissionHandler;
import app.callback.Persistence;
import app.callback.QuickAppCallback;
import app.callback.ReadyCheck;
import app.callback.RequestSender;
import app.callback.TaskFilter;
import app.callback.TaskStatusQuery;
import app.callback.Toggle;
import app.callback.error.ThrowableCallback;

import app.download2.AppDownloadManager;

import ads.download.NetworkRequest;

import callbacks.DownloadHandler;
import app.download.handler.DownloadProgressListener;

import org.json.JSONObject;

public class DownloadRegistry {
    /**
     * Shared fallback from getCleanSpaceParams; a change made to it would be seen by every caller
     * that later receives it.
     */
    public static final JSONObject emptyParams = new JSONObject();
    public static DrawAdPool dataWatcher;
    /**
     * Set by setAppContext or initAppContext; getContext throws while it is null.
     */
    public static Context appContext;
    public static ReadyCheck downloadListener;

    public static ListenerRegistry taskControl;
    public static RequestSender networkChecker;
    public static Persistence persistence;
    public static ByteTransform diskCache;
    public static EmptyMarker downloadConfig;
    public static ThrowableCallback errorReporter;
    public static DialogPresenter fileStorage;
    public static Toggle taskStatusListener;
    public static Checker networkListener;
    public static Marker networkStatus;
    public static TaskFilter taskEventListener;
    public static JsonSupplier cleanSpaceStrategy;
    public static CleanSpaceReporter cleanSpaceReporter;
    public static NetworkRequest logger;
    public static PermissionHandler executor;
    public static DownloadProgressListener statusListener;
    public static QuickAppCallback quickAppChecker;
    public static ContextCheck timeProvider;
    public static TaskStatusQuery cleanSpaceManager;

    public static void setNetworkChecker(@NonNull RequestSender networkStatus) {
        DownloadRegistry.networkChecker = networkStatus;
    }

    @NonNull
    public static Persistence getPersistence() {
        // Created empty on the first call and reused after that.
        if (persistence == null) {
            persistence = new Persistence() {
            };
        }
        return persistence;
    }

    /**
     * Returns whatever setDiskCache stored, with no default.
     */
    @NonNull
    public static ByteTransform getDiskCache() {
        return diskCache;
    }

    public static ListenerRegistry getTaskControl() {
        return taskControl;
    }

    /**
     * Unlike initAppContext, throws IllegalArgumentException on a null context or one without an
     * application context, and replaces any context already stored.
     */
    public static void setAppContext(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        appContext = context.getApplicationContext();
    }

    public static void setDiskCache(ByteTransform diskCache) {
        DownloadRegistry.diskCache = diskCache;
    }

    /**
     * Only forwards the title to AppDownloadManager.setDownloadTitle; no directory is touched
     * here.
     */
    public static void clearCacheDir(String downloadTitle) {
        AppDownloadManager.getInstance().setDownloadTitle(downloadTitle);
    }

    public static void setTaskEventListener(TaskFilter eventListener) {
        taskEventListener = eventListener;
    }

    public static void setDownloadListener(@NonNull ReadyCheck downloadListener) {
        DownloadRegistry.downloadListener = downloadListener;
    }

    public static void setTaskControl(@NonNull ListenerRegistry control) {
        taskControl = control;
    }

    /**
     * Stores into fileStorage, which getNetworkChecker returns.
     */
    public static void setStatusListener(@NonNull DialogPresenter statusListener) {
        DownloadRegistry.fileStorage = statusListener;
    }

    public static void setCleanSpaceStrategy(@NonNull JsonSupplier cleanSpaceStrategy) {
        DownloadRegistry.cleanSpaceStrategy = cleanSpaceStrategy;
    }

    public static void setErrorReporter(ThrowableCallback errorReporter) {
        DownloadRegistry.errorReporter = errorReporter;
    }

    /**
     * Stores into executor, which getFileStorage returns.
     */
    public static void setExecutor(@NonNull PermissionHandler executor) {
        DownloadRegistry.executor = executor;
    }

    public static void registerDataWatcher(DownloadHandler dataWatcher) {
        AppDownloadManager.getInstance().setDownloadEventHandler(dataWatcher);
    }

    public static void setLogger(@NonNull NetworkRequest logger) {
        DownloadRegistry.logger = logger;
    }

    @Nullable
    public static TaskStatusQuery getCleanSpaceManager() {
        return cleanSpaceManager;
    }

    @NonNull
    public static ThrowableCallback getErrorReporter() {
        // Installs a no-op callback on first use so callers can report without a null check.
        if (errorReporter == null) {
            errorReporter = new ThrowableCallback() {
                @Override
                public void onThrowable(Throwable throwable, String errorMsg) {

                }
            };
        }
        return errorReporter;
    }

    public static DownloadProgressListener getStatusListener() {
        // Same lazy no-op default as getErrorReporter, here for progress updates.
        if (statusListener == null) {
            statusListener = new DownloadProgressListener() {
                @Override
                public void onProgress(qp info, b progressInfo, int status) {

                }
            };
        }
        return statusListener;
    }

    public static QuickAppCallback getQuickAppChecker() {
        return quickAppChecker;
    }

    /**
     * True only when task control, network checker, clean-space strategy, download listener and
     * disk cache have all been set; the fields with lazy defaults are not checked.
     */
    public static boolean isReady() {
        return taskControl != null && networkChecker != null && cleanSpaceStrategy != null
                && downloadListener != null && diskCache != null;
    }

    public static CleanSpaceReporter getCleanSpaceReporter() {
        return cleanSpaceReporter;
    }

    @NonNull
    public static EmptyMarker getDownloadConfig() {
        if (downloadConfig == null) {
            downloadConfig = new EmptyMarker() {
            };
        }
        return downloadConfig;
    }

    public static void initAppContext(Context context) {
        // Sets the context only if none is stored yet, and ignores a null context without error.
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    @NonNull
    public static JSONObject getCleanSpaceParams() {
        // Falls back to the shared emptyParams when no strategy is set or the strategy yields
        // null.
        if (cleanSpaceStrategy != null && cleanSpaceStrategy.getJson() != null) {
            return cleanSpaceStrategy.getJson();
        }
        return emptyParams;
    }

    public static Toggle getDownloadListenerHolder() {
        return taskStatusListener;
    }

    public static ContextCheck getTimeProvider() {
        return timeProvider;
    }

    @NonNull
    public static Marker getNetworkStatus() {
        if (networkStatus == null) {
            networkStatus = new Marker() {
            };
        }
        return networkStatus;
    }

    public static Checker getNetworkListener() {
        return networkListener;
    }

    public static String getDefaultSaveDir() {
        try {
            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            // From Android Q on, an app targeting Q without legacy external storage, or targeting
            // above Q, gets its own external Downloads directory. Otherwise the path is the
            // external storage root plus default_save_dir_name from the clean-space params, or a
            // built-in name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ((targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) || targetSdkVersion > Build.VERSION_CODES.Q)) {
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                return Environment.getExternalStorageDirectory().getPath() + File.separator + DownloadRegistry.getCleanSpaceParams().optString("default_save_dir_name", "ByteDownload");
            }
        } catch (Throwable throwable) {
            // Any failure gives null, including getContext throwing with no context or
            // getExternalFilesDir returning null, so callers must handle a null path.
            return null;
        }
    }

    @NonNull
    public static PermissionHandler getFileStorage() {
        // Returns the executor field and creates a PermissionHelper when none was set.
        if (executor == null) {
            executor = new PermissionHelper();
        }
        return executor;
    }

    @NonNull
    public static NetworkRequest getLogger() {
        if (logger == null) {
            logger = new NetworkRequest.Builder().build();
        }
        return logger;
    }

    @NonNull
    public static DialogPresenter getNetworkChecker() {
        // Returns the fileStorage field, which setStatusListener sets, and defaults to an
        // AlertDialogFactory.
        if (fileStorage == null) {
            fileStorage = new AlertDialogFactory();
        }
        return fileStorage;
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        return "1.7.0";
    }

    @Nullable
    public static ReadyCheck getDownloadListener() {
        return downloadListener;
    }

    public static DrawAdPool getDataWatcher() {
        return dataWatcher;
    }

    public static RequestSender getNetworkCheckerHolder() {
        return networkChecker;
    }

    public static TaskFilter getTaskEventListener() {
        return taskEventListener;
    }

    public static Context getContext() {
        // Throws while no context is stored, so setAppContext or initAppContext must run before
        // getDefaultSaveDir or any other caller.
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null");
        }
        return appContext;
    }
}
