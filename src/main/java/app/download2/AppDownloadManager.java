/*
 * Builds download tasks from a DownloadBuilder and manages the broadcast receivers those downloads
 * rely on, all through one lazily created shared instance. addDownloadTask normalizes the
 * builder's file name, save path, MIME type and pair list, derives a task id, and feeds each
 * option into one fluent chain started by l.b(context).qp(url). It then starts the task either
 * directly or after a notification-permission prompt, and returns the id, or 0 on failure.
 * Receiver state lives in two static flags guarded by the downloadReceiver lock: a base receiver
 * for connectivity and media events, and a temporary package-install receiver that a scheduled
 * task removes after a configured number of seconds before registering the base one again.
 * Callback objects are stored in public fields through setters or the deprecated init, and lookups
 * find stored download records by package name across several directories.
 */
package app.download2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.api.plugin.iz_2;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.RetryJobSchedulerService;
import com.ss.android.socialbase.appdownloader.nr.OooO0O0;
import com.ss.android.socialbase.appdownloader.nr.OooO0OO;
import com.ss.android.socialbase.appdownloader.nr.OooO0o_2;
import com.ss.android.socialbase.appdownloader.view.DownloadHandleNotificationActivity;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.kc;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.l.yo;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.ey;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.u;
import com.ss.android.socialbase.downloader.yo.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import useragent.UserAgentHolder;

import callbacks.DownloadFilter;
import callbacks.DownloadSettings;
import callbacks.DownloadHandler;
import callbacks.CleanConfig;
import callbacks.PermissionCallback;
import callbacks.Interceptor;
import callbacks.Installer;
import callbacks.InstallCallback;
import callbacks.EventListener;
import callbacks.DownloadListener;
import callbacks.DownloadCallback;

import initializer.DownloadInitializer;

import org.json.JSONObject;

public class AppDownloadManager {
    public static final String TAG = "o000oOoO";
    public static volatile AppDownloadManager instance;
    public String packageName;
    public vo appDownloadListener;
    public EventListener eventListener;
    public DownloadCallback downloadCallback;
    public InstallCallback listener;
    public Interceptor interceptor;
    public ey networkHandler;
    public CleanConfig installListener;
    public DownloadListener downloadListener;
    public DownloadHandler downloadEventHandler;
    public DownloadSettings notificationHandler;
    /**
     * When true, initInternal registers the base receiver after five seconds instead of at once;
     * since initInternal runs only once, this must be set before the first initialization to have
     * any effect.
     */
    public boolean delayRegister = false;
    public Installer installer;

    /**
     * Static, so registration state is shared by every instance even though each instance has its
     * own downloadReceiver; set only by registerAppInstallReceiver and cleared only by
     * unregisterDownloadReceiver.
     */
    public static boolean appInstallRegistered = false;
    /**
     * Set only after both base filters are registered in registerDownloadReceiver, and cleared in
     * unregisterDownloadReceiver.
     */
    public static boolean receiverRegistered = false;
    /**
     * Handle of the pending teardown created by scheduleReceiverUnregister; each new schedule
     * cancels the previous handle before replacing it.
     */
    public Future appInstallTask;
    /**
     * Delay in seconds for the next teardown, recomputed from settings on every
     * scheduleReceiverUnregister call.
     */
    public int appInstallKeepReceiverTime;
    /**
     * Guards initInternal so its setup runs once for the class, whichever instance calls it.
     */
    public static boolean initialized = false;

    /**
     * Receives both the base and the install broadcasts, and also serves as the lock object for
     * every register and unregister step.
     */
    public DownloadReceiver downloadReceiver  = new DownloadReceiver();

    public boolean autoInstall = false;
    public String downloadTitle;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the second check inside the lock keeps two racing threads from both constructing
     * one.
     */
    public static AppDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the component a download's PendingIntent targets: on API 31 and above, when the per-id
     * setting "enable_target_34" is positive, an Intent for DownloadHandleNotificationActivity
     * paired with true; otherwise an Intent for DownloadHandlerService paired with false. On API
     * 30, for example, the && short-circuits, so the setting is never read and the service pair is
     * returned.
     */
    public static Pair<Intent, Boolean> createIntentPair(Context context, int id) {
        boolean isTargetSdk34 = Build.VERSION.SDK_INT >= 31 && b.b(id).iz("enable_target_34") > 0;
        Intent intent;
        Pair<Intent, Boolean> intentPair;
        if (isTargetSdk34) {
            intent = new Intent(context, DownloadHandleNotificationActivity.class);
            intentPair = new Pair<Intent, Boolean>(intent, true);
        } else {
            intent = new Intent(context, DownloadHandlerService.class);
            intentPair = new Pair<Intent, Boolean>(intent, false);
        }
        return intentPair;
    }

    /**
     * Both queries pass the APK MIME type string and differ only in which lookup they call on
     * l.iz(context).
     */
    public List<qp> queryApkDownloadList(Context context) {
        return l.iz(context).yo("application/vnd.android.package-archive");
    }

    public List<qp> queryApkDownloadInfos(Context context) {
        return l.iz(context).qp("application/vnd.android.package-archive");
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public DownloadHandler getDownloadEventHandler() {
        return downloadEventHandler;
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public InstallCallback getInstallCallback() {
        return listener;
    }

    public ey getNetworkHandler() {
        return networkHandler;
    }

    public String getDownloadTitle() {
        return this.downloadTitle;
    }

    public vo getAppDownloadListener() {
        return appDownloadListener;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public DownloadSettings getNotificationHandler() {
        return notificationHandler;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public Installer getInstaller() {
        return installer;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the derived task id on success, and 0 when the builder or its context is null, the
     * URL is empty, no save path or file name can be settled, or any step throws. The id is
     * returned once the task is handed off, so when a permission prompt is shown the caller gets
     * the id before the download has actually started.
     */
    public int addDownloadTask(DownloadBuilder downloadBuilder) {
        if (downloadBuilder == null || downloadBuilder.getContext() == null) {
            return 0;
        }
        try {
            // The builder's pair list is copied first, so a User-Agent entry is always present in
            // what the chain receives.
            List<nr> chunks = withUserAgent(downloadBuilder.getChunks());
            String url = downloadBuilder.getDownloadUrl();
            if (TextUtils.isEmpty(url)) {
                return 0;
            }
            final int speedLimit = downloadBuilder.getSpeedLimit();
            // A speed limit of exactly 0 sets the flag that makes applyTaskOptions also call
            // jc(true) on the record; every limit, zero or not, is still passed on through
            // u(speedLimit).
            final boolean isSdkSpeedAction = speedLimit == 0;
            String title = downloadBuilder.getTitle();
            String resourceUrl = downloadBuilder.getMainUrl();
            String tempName = title;

            // With no title, DownloadUtils.buildFileName builds the file name from the URL, the
            // main URL, the MIME type and the speed flag.
            if (TextUtils.isEmpty(tempName)) {
                tempName = DownloadUtils.buildFileName(url, resourceUrl, downloadBuilder.getMimeType(), isSdkSpeedAction);
            }
            // Keeps the last 255 characters, the common file name length limit, so the extension
            // survives: a 300-character name loses its first 45 characters.
            if (tempName.length() > 255) {
                tempName = tempName.substring(tempName.length() - 255);
            }
            // Without a main URL, the file name stands in as resourceUrl, which later goes into
            // the chain's iz(...) call and serves as the title in the start-download log lines.
            if (TextUtils.isEmpty(resourceUrl)) {
                resourceUrl = tempName;
            }
            String mimeType = downloadBuilder.getMimeType();
            // A name ending in ".apk" forces the APK MIME type unless DownloadUtils already
            // accepts the builder's type as APK; for example, "app.apk" sent as
            // "application/octet-stream" is stored with the APK type. This is the same rule as
            // fixMimeType, but keyed on the file name instead of the URL.
            if (tempName.endsWith(".apk") && !DownloadUtils.isApkMimeType(downloadBuilder.getMimeType())) {
                mimeType = "application/vnd.android.package-archive";
            }
            // getAppName() serves as the save directory, and DownloadUtils.getDefaultSavePath() is
            // the fallback when it is empty; if the result or the file name is still empty, the
            // method returns 0.
            String downloadPath = downloadBuilder.getAppName();
            if (TextUtils.isEmpty(downloadBuilder.getAppName())) {
                downloadPath = DownloadUtils.getDefaultSavePath();
            }
            if (TextUtils.isEmpty(downloadPath) || TextUtils.isEmpty(tempName)) {
                return 0;
            }
            String md5 = downloadBuilder.getCookie();
            // The id depends only on a key and the directory: the getCookie() value when
            // non-empty, otherwise the URL, combined with downloadPath. So adding the same URL to
            // the same directory again gives the same id, which the later lookups by id rely on.
            final int id = com.ss.android.socialbase.downloader.downloader.qp.b(TextUtils.isEmpty(md5) ? url : md5, downloadPath);
            // When the builder's extra JSON enables "resume_task_override_settings", the JSON
            // string from an existing record's db() replaces the builder's extra JSON; if there is
            // no record, or its string fails to parse, the builder's JSON is kept.
            boolean isResumeTaskOverrideSettings = b.b(downloadBuilder.getExtraJson()).b("resume_task_override_settings");
            if (isResumeTaskOverrideSettings) {
                qp downloadInfo = l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).am(id);
                if (downloadInfo != null) {
                    try {
                        JSONObject extra = new JSONObject(downloadInfo.db());
                        downloadBuilder.setExtraJson(extra);
                    } catch (Throwable igonre) { }
                }
            }
            b.b(id, downloadBuilder.getExtraJson());
            boolean isForceNew = downloadBuilder.isChunked();
            // A task the builder did not already mark with isChunked() is forced new only when
            // "modify_force" is 1 (its default), f.yo(downloadPath, tempName) holds, and no record
            // exists yet for this id; any other "modify_force" value leaves the flag as the
            // builder set it.
            if (1 == b.b(id).b("modify_force", 1) && !isForceNew && f.yo(downloadPath, tempName) && l.iz(downloadBuilder.getContext()).am(id) == null) {
                isForceNew = true;
            }
            e downloadEventListener = downloadBuilder.getEventListener();
            // A default event listener is built only when the builder supplies none and either
            // isEnabled() or isVerifyFile() is true; a notification config, when present, wins
            // over the context-based constructor.
            if (downloadEventListener == null && (downloadBuilder.isEnabled() || downloadBuilder.isVerifyFile())) {
                if (downloadBuilder.getNotificationConfig() != null) {
                    downloadEventListener = new OooO0O0(downloadBuilder.getNotificationConfig());
                } else {
                    downloadEventListener = new OooO0O0(downloadBuilder.getContext(),id,resourceUrl,downloadPath,tempName,downloadBuilder.getEventTag());
                }
            }
            jc downloadHandler = downloadBuilder.getInstallCallback();
            // The fallback handler reads eventListener at callback time instead of capturing it,
            // so a listener set after the task was added still gets the events, and nothing is
            // forwarded while it is null.
            if (downloadHandler == null) {
                downloadHandler = new jc() {
                    @Override
                    public void b(qp qpVar, com.ss.android.socialbase.downloader.nr.b error, int i) {
                        if (eventListenerOf(AppDownloadManager.this) != null) {
                            eventListenerOf(AppDownloadManager.this).onEvent(qpVar,error,i);
                        }
                    }
                };
            }
            // Listeners from qp.e() are appended to the builder before getListeners() is read
            // below, so they reach the task along with the builder's own listeners.
            List<u> listeners = com.ss.android.socialbase.downloader.downloader.qp.e();
            if (!listeners.isEmpty()) {
                for (u inbterceptor : listeners) {
                    downloadBuilder.addListener(inbterceptor);
                }
            }

            String eventTag = downloadBuilder.getEventTag();
            // Merges two install flags into the event tag JSON. An empty tag starts from an empty
            // object, while a tag that is not valid JSON throws and is passed on unchanged. For a
            // tag of {"a":1} the result is
            // {"a":1,"auto_install_with_notification":..,"auto_install_without_notification":..},
            // with the second flag taken from isVerifyFile().
            try {
                JSONObject jsonObject = new JSONObject();
                if (!TextUtils.isEmpty(eventTag)) {
                    jsonObject = new JSONObject(eventTag);
                }
                jsonObject.put("auto_install_with_notification", downloadBuilder.isAutoInstallWithNotification());
                jsonObject.put("auto_install_without_notification", downloadBuilder.isVerifyFile());
                eventTag = jsonObject.toString();
            } catch ( Throwable ignored) { }

            // Notification is on when either isEnabled() or isVerifyFile() is true; this flag also
            // goes into the chain's yo(...) call and gates the permission prompt below.
            boolean isEnabledNotify = downloadBuilder.isEnabled() || downloadBuilder.isVerifyFile();
            if (isEnabledNotify && b.b(id).iz("enable_notification_ui") > 0) {
                OooO0OO.OooO0Oo().OooO0o(id, downloadBuilder.getSavePath());
            }
            // Each builder option passes through the fluent chain, and the value of the final
            // yk(...) call is the task object started below, which is why null checks follow.
            final yo task = l.b(downloadBuilder.getContext()).qp(url)
                    .iz(downloadBuilder.getBackupUrls())
                    .b(tempName)
                    .iz(resourceUrl)
                    .yo(downloadPath)
                    .iz(downloadBuilder.isBackgroundOnly())
                    .b(chunks)
                    .b(downloadHandler)
                    .b(downloadBuilder.getThreadCount())
                    .iz(downloadBuilder.getMaxRetry())
                    .yo(isEnabledNotify)
                    .nr(eventTag)
                    .f(mimeType)
                    .ra(downloadBuilder.isExtraOptionEnabled())
                    .qp(downloadBuilder.getPriority())
                    .b(downloadBuilder.getDownloadListener())
                    .iz(downloadEventListener)
                    .b(createStatusListener(downloadBuilder.getDownloadFilter()))
                    .qp(isForceNew)
                    .f(downloadBuilder.isAutoInstall())
                    .l(downloadBuilder.isForceDownload())
                    .b(downloadBuilder.getDownloadCallback())
                    .b(downloadBuilder.getDownloadSettings())
                    .nr(downloadBuilder.isWifiOnly())
                    .l(downloadBuilder.getEventName())
                    .am(downloadBuilder.getFileName())
                    .b(downloadBuilder.getTotalBytes())
                    .am(downloadBuilder.isSilentMode())
                    .k(downloadBuilder.getCacheKey())
                    .k(downloadBuilder.isAutoRetry())
                    .vt(downloadBuilder.isDeleteOnFail())
                    .v(downloadBuilder.isPaused())
                    .cd(downloadBuilder.isCleanCache())
                    .b(downloadBuilder.getEnqueueType())
                    .b(downloadBuilder.getDialogConfig())
                    .b(downloadBuilder.getDownloadExecutor())
                    .u(downloadBuilder.isMultiThread())
                    .b(downloadBuilder.getDownloadFinishCallback())
                    .b(downloadBuilder.getInterceptor())
                    .g(downloadBuilder.isReserveSpace())
                    .b(downloadBuilder.getDownloadNotifier())
                    .b(downloadBuilder.getExtraJson())
                    .vt(downloadBuilder.getSavePath())
                    .jc(downloadBuilder.isShowProgress())
                    .v(downloadBuilder.getReferer())
                    .b(downloadBuilder.getProgressSteps())
                    .nr(downloadBuilder.getChunkCount())
                    .iz(downloadBuilder.getLastModified())
                    .jb(downloadBuilder.isAutoResume())
                    .g(downloadBuilder.getCookie())
                    .yk(downloadBuilder.isParallel());
            // The builder's listener list, which by now includes the listeners from qp.e(), is
            // passed to the task only when it is non-empty.
            if (task != null && !downloadBuilder.getListeners().isEmpty()) {
                task.qp(downloadBuilder.getListeners());
            }
            if (task != null) {
                // The prompt is shown only when notification is on, the builder asks for it, the
                // activity exists and is not finishing, and OooO0o_2.OooO0o0() returns false; if
                // any condition fails, the task is started directly in the else branch.
                if (isEnabledNotify && downloadBuilder.isShowNotifyPermission() && downloadBuilder.getActivity() != null && !downloadBuilder.getActivity().isFinishing()
                        && !OooO0o_2.OooO0o0()) {
                    final String taskTitle = resourceUrl;
                    // The download starts whether or not the notification permission is granted
                    OooO0o_2.OooO0OO(downloadBuilder.getActivity(), new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            com.ss.android.socialbase.downloader.f.b.iz(getTag(), "notification permission granted, start download :" + taskTitle);
                            applyTaskOptionsOf(AppDownloadManager.this,task,speedLimit,isSdkSpeedAction);
                        }

                        @Override
                        public void onDenied() {
                            com.ss.android.socialbase.downloader.f.b.iz(getTag(), "notification permission denied, start download :" + taskTitle);
                            applyTaskOptionsOf(AppDownloadManager.this, task,speedLimit,isSdkSpeedAction);
                        }
                    });
                } else {
                    // On the direct path, OooO0o_2.OooO0O0 is called with the id, and then the
                    // options are applied and the task is started, all on the calling thread.
                    com.ss.android.socialbase.downloader.f.b.iz(TAG, "notification permission need not request, start download :" + resourceUrl);
                    OooO0o_2.OooO0O0(id);
                    applyTaskOptions(task,speedLimit, isSdkSpeedAction);
                    task.b();
                }
            }
            return id;
        } catch (Throwable throwable) {
            // Any throw in the steps above is reported with error code 1003 and a message tagged
            // "addDownloadTask" through the builder's dialog config, and then logged; control then
            // falls through to return 0.
            com.ss.android.socialbase.downloader.am.b.b(downloadBuilder.getDialogConfig(), null, new com.ss.android.socialbase.downloader.nr.b(
                    1003,
                    f.iz(throwable, "addDownloadTask")), 0);
            com.ss.android.socialbase.downloader.f.b.nr(TAG, String.format("add download task error:%s", throwable));
        }
        return 0;
    }

    /**
     * Static bridges used by the anonymous classes in this file; each one calls the matching
     * instance member on the manager passed in.
     */
    public static void applyTaskOptionsOf(AppDownloadManager manager,yo task, int speedLimit,boolean isSdkSpeedAction) {
        manager.applyTaskOptions(task, speedLimit, isSdkSpeedAction);
    }

    public static void registerReceiverFor(AppDownloadManager manager) {
        manager.registerDownloadReceiver();
    }

    public static EventListener eventListenerOf(AppDownloadManager manager) {
        return manager.eventListener;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * True only when DownloadUtils.queryTaskFlag returns exactly 1 for the id; any other value
     * gives false.
     */
    public static boolean isTaskEnabled(Context context, int id) {
        return DownloadUtils.queryTaskFlag(context, id, true) == 1;
    }

    /**
     * The download id serves as the request code, so each download gets its own PendingIntent, and
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing one. FLAG_IMMUTABLE is required on
     * API 31 and above, which is also the only range in which createIntentPair can choose the
     * activity.
     */
    public static PendingIntent createPendingIntent(Context context, Pair<Intent, Boolean> intentPair, int downloadId) {
        PendingIntent pendingIntent;
        if (intentPair.second) {
            pendingIntent = PendingIntent.getActivity(context, downloadId, intentPair.first, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(context, downloadId, intentPair.first, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return pendingIntent;
    }

    /**
     * Returns null for a null context or directory or an empty package name; otherwise the lookup
     * is keyed by the package name and the directory's absolute path.
     */
    public final qp findDownloadInfo(Context context, String packageName, File downloadDir) {
        if (context == null || TextUtils.isEmpty(packageName) || downloadDir == null)
            return null;
        return l.iz(context).iz(packageName, downloadDir.getAbsolutePath());
    }

    /**
     * Searches directories in a fixed order and stops at the first hit: getDownloadDirectory(),
     * then iz_2.b(context, DIRECTORY_DOWNLOADS), then the public external Downloads directory,
     * then iz_2.b(context). A null directory counts as a miss. Only when all four miss and the
     * global "get_download_info_by_list" switch is on does it scan the package's records with
     * findDownloadedInfo.
     */
    public qp getAppDownloadInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null)
            return null;
        try {
            qp downloadInfo = findDownloadInfo(context, packageName, getDownloadDirectory());
            if (downloadInfo == null) {
                downloadInfo = findDownloadInfo(context, packageName, iz_2.b(context, Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = findDownloadInfo(context, packageName, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = findDownloadInfo(context, packageName, iz_2.b(context));
            }
            if (downloadInfo == null && b.qp().b("get_download_info_by_list")) {
                return findDownloadedInfo(context, packageName);
            }
            return downloadInfo;
        } catch (Throwable e) {
            // Any throw, including one from a directory lookup, is logged and ends in null instead
            // of propagating.
            com.ss.android.socialbase.downloader.f.b.iz(TAG, String.format("getAppDownloadInfo error:%s", e.getMessage()));
        }
        return null;
    }

    /**
     * Returns null when there is no filter, so the task chain then gets no status listener at all;
     * otherwise the adapter passes accept decisions and the filter tag through to the filter.
     */
    public final fm createStatusListener(final DownloadFilter downloadFilter) {
        if (downloadFilter == null) {
            return null;
        }
        return new fm() {
            @Override
            public boolean b(boolean isVersionUpdated) {
                return downloadFilter.accept(isVersionUpdated);
            }

            @Override
            public void b(int status, qp downloadInfo, String destPkgName, String versionCode) {
                // Statuses 1, 3, 5, 6 and 7 call yk() on the record, status 9 calls qp.nt(), and
                // any other status does nothing.
                switch (status) {
                    case 1:
                    case 3:
                        downloadInfo.yk();
                        break;
                    case 9:
                        com.ss.android.socialbase.downloader.downloader.qp.nt();
                        break;
                    case 5:
                    case 6:
                    case 7:
                        downloadInfo.yk();
                        break;
                }
            }

            @Override
            public String b() {
                return downloadFilter.getFilterTag();
            }

        };
    }

    /**
     * Returns the first non-null record, in list order, whose qz() is true, or null when the list
     * is null or nothing matches.
     */
    public final qp findDownloadedInfo(Context context, String packageName) {
        List<qp> downInfoList = l.iz(context).b(packageName);
        if (downInfoList != null) {
            for (qp downInfo : downInfoList) {
                if (downInfo != null && downInfo.qz()) {
                    return downInfo;
                }
            }
        }
        return null;
    }

    /**
     * For example, a URL ending in "x.apk" with "text/plain" returns the APK type; an empty URL, a
     * URL not ending in ".apk", or a type DownloadUtils already accepts as APK returns mimeType
     * unchanged.
     */
    public String fixMimeType(String url, String mimeType) {
        return (!TextUtils.isEmpty(url) && url.endsWith(".apk") && !DownloadUtils.isApkMimeType(mimeType)) ? "application/vnd.android.package-archive" : mimeType;
    }

    /**
     * Entries that are null or have an empty b() or iz() are dropped, and the rest are copied into
     * new objects. The User-Agent check is an exact, case-sensitive match on b(), so for
     * [("Referer","r"), ("user-agent","u")] both entries are kept and a "User-Agent" entry with
     * UserAgentHolder.userAgent is appended too. A null or empty input gives a one-element list.
     */
    public final List<nr> withUserAgent(List<nr> chunks) {
        ArrayList<nr> result = new ArrayList<>();
        boolean containsUserAgent = false;
        if (chunks != null && chunks.size() > 0) {
            for (nr chunk : chunks) {
                if (chunk == null || TextUtils.isEmpty(chunk.b())
                        || TextUtils.isEmpty(chunk.iz())) {
                    continue;
                }
                if (chunk.b().equals("User-Agent")) {
                    containsUserAgent = true;
                }
                result.add(new nr(chunk.b(), chunk.iz()));
            }
        }
        if (!containsUserAgent) {
            result.add(new nr("User-Agent", UserAgentHolder.userAgent));
        }
        return result;
    }

    /**
     * The id is passed on as the teardown delay in seconds. registerAppInstallReceiver first
     * schedules a teardown with the configured keep time, and the second scheduling here cancels
     * it, so a positive id becomes the delay while 0 or a negative id keeps the configured time.
     */
    public void onAppInstallDone(int id) {
        final int enableInstallReceiver = b.qp().b("enable_app_install_receiver", 1);
        if (enableInstallReceiver <= 0) {
            return;
        }
        registerAppInstallReceiver();
        scheduleReceiverUnregister(id);
    }

    /**
     * Only non-null callbacks overwrite the stored ones, so calling again with nulls keeps the
     * earlier values; the context then goes to initInternal, which does nothing after its first
     * run.
     */
    @Deprecated
    public void init(
            final Context context, final String packageName,
            final DownloadCallback downloadCallback,
            final InstallCallback installListener,
            final EventListener eventListener) {
        if (downloadCallback != null) {
            this.downloadCallback = downloadCallback;
        }
        if (installListener != null) {
            this.listener = installListener;
        }
        if (eventListener != null) {
            this.eventListener = eventListener;
        }
        initInternal(context);
    }

    /**
     * Dispatches on the action code, always through l.iz(context): -4 and -1 call nr(downloadId),
     * -2 calls qp(downloadId), and 1 to 5, 7 and 8 call b(downloadId), while -3 calls
     * DownloadUtils.queryTaskFlag. Codes 0 and 6, and any value not listed, do nothing, and each
     * call's exception is logged instead of thrown.
     */
    public void controlTask(Context context, int downloadId, int action) {
        switch (action) {
            case -4:
            case -1: {
                try {
                    l.iz(context).nr(downloadId);
                } catch (Exception e) {
                    v.b(e);
                }
                break;
            }
            case -3: {
                try {
                    DownloadUtils.queryTaskFlag(context, downloadId, true);
                } catch (Exception e) {
                    v.b(e);
                }
                break;
            }
            case -2: {
                try {
                    l.iz(context).qp(downloadId);
                } catch (Exception e) {
                    v.b(e);
                }
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8: {
                try {
                    l.iz(context).b(downloadId);
                } catch (Exception e) {
                    v.b(e);
                }
                break;
            }
        }
    }

    /**
     * Uses the context from qp.nt() instead of asking the caller for one.
     */
    public void addDownloadCallback(kc errorListener) {
        l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).b(errorListener);

    }


    /**
     * A null task is ignored. jb() runs before b() fetches the record; the record then gets the
     * speed limit through u(speedLimit) and, when the limit was 0, also jc(true). A null record
     * skips both steps.
     */
    public final void applyTaskOptions(yo task, int speedLimit, boolean isSdkSpeedAction) {
        if (task == null) {
            return;
        }
        task.jb();
        qp downloadInfo = task.b();
        if (downloadInfo != null) {
            downloadInfo.u(speedLimit);
        }
        if (downloadInfo != null) {
            if (isSdkSpeedAction) {
                downloadInfo.jc(true);
            }
        }
    }

    public void setAppDownloadListener(vo appDownloadListener) {
        this.appDownloadListener = appDownloadListener;
    }

    public void setNetworkHandler(ey networkHandler) {
        this.networkHandler = networkHandler;
    }

    /**
     * Null or empty titles are ignored, so an earlier title is kept.
     */
    public void setDownloadTitle(String saveTitle) {
        if (TextUtils.isEmpty(saveTitle)) {
            return;
        }
        this.downloadTitle = saveTitle;
    }

    public void setInstallListener(CleanConfig installListener) {
        this.installListener = installListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setDownloadEventHandler(DownloadHandler downloadEventHandler) {
        this.downloadEventHandler = downloadEventHandler;
    }

    public void setNotificationHandler(DownloadSettings notificationHandler) {
        this.notificationHandler = notificationHandler;
    }

    /**
     * Reads "app_install_keep_receiver_time_s" (default 60) on every call. A value of 0 or less
     * disables the teardown, returning before delay is considered and leaving any pending task
     * untouched. Otherwise a positive delay overrides it: with the default of 60, delay 0
     * schedules the teardown in 60 seconds and delay 10 schedules it in 10 seconds.
     */
    public final void scheduleReceiverUnregister(int delay) {
        appInstallKeepReceiverTime = b.qp().b("app_install_keep_receiver_time_s", 60);
        com.ss.android.socialbase.downloader.f.b.iz(TAG, "tryUnRegisterTempAppInstallDownloadReceiver mAppInstallReceiverKeepTime:" + appInstallKeepReceiverTime);
        if (appInstallKeepReceiverTime <= 0) {
            return;
        }
        if (delay > 0) {
            appInstallKeepReceiverTime = delay;
        }
        // The earlier teardown is cancelled, with interruption, before a new one is stored, so
        // repeated registrations push the teardown back instead of stacking several.
        if (appInstallTask != null) {
            try {
                appInstallTask.cancel(true);
            } catch (Throwable throwable) {
                v.b(throwable);
            }
        }
        // After the keep time, drop all receivers and register the base download receiver again
        appInstallTask = com.ss.android.socialbase.downloader.downloader.qp.b(new Runnable() {
            @Override
            public void run() {
                // The unregister step clears receiverRegistered, so the registerDownloadReceiver
                // check passes and the base filters are registered afresh; the install receiver
                // stays off until registerAppInstallReceiver runs again.
                com.ss.android.socialbase.downloader.f.b.iz(getTag(), "registerDownloadReceiver tryUnRegisterTempAppInstallDownloadReceiver run inner");
                unregisterDownloadReceiver();
                registerReceiverFor(AppDownloadManager.this);
            }
        }, appInstallKeepReceiverTime, TimeUnit.SECONDS);
    }

    /**
     * Android removes all of a receiver's filters in one unregisterReceiver call, so the base and
     * install registrations go together; onUnregister is called only when the install registration
     * was among them.
     */
    public void unregisterDownloadReceiver() {
        synchronized (downloadReceiver) {
            try {
                if (receiverRegistered) {
                    com.ss.android.socialbase.downloader.downloader.qp.nt().unregisterReceiver(downloadReceiver);
                    if (appInstallRegistered && installListener != null) {
                        installListener.onUnregister();

                    }
                }
            } catch (Exception e) {
                v.b(e);
            }
            // Both flags are cleared even when unregistering throws, so the next register call
            // tries again instead of relying on stale state.
            receiverRegistered = false;
            appInstallRegistered = false;
        }
        com.ss.android.socialbase.downloader.f.b.iz(TAG, "registerDownloadReceiver unRegisterDownloadReceiver");
    }

    /**
     * Checks the same "enable_app_install_receiver" switch as onAppInstallDone, so direct callers
     * are also stopped when it is 0 or less, and no teardown is scheduled.
     */
    public void registerAppInstallReceiver() {
        final int enableInstallReceiver = b.qp().b("enable_app_install_receiver", 1);
        if (enableInstallReceiver <= 0) {
            com.ss.android.socialbase.downloader.f.b.iz(TAG, "disable app install receiver");
            return;
        }
        synchronized (downloadReceiver) {
            try {
                // The early return still runs the finally block, so calling this while the install
                // receiver is registered only reschedules its teardown with the configured keep
                // time.
                if (appInstallRegistered) {
                    return;
                }
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                    intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                    // Package broadcasts carry a package: data URI, so the filter needs this
                    // scheme to match them.
                    intentFilter.addDataScheme("package");
                    com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(downloadReceiver, intentFilter);
                    appInstallRegistered = true;
                    if (installListener != null) {
                        installListener.onRegister();
                    }

                } catch (Throwable e) {
                    v.b(e);
                }
            } finally {
                // Every path through the lock ends here, including a failed registration, so a
                // teardown is scheduled after each attempt; scheduleReceiverUnregister cancels any
                // earlier one itself.
                scheduleReceiverUnregister(0);
            }
        }
        com.ss.android.socialbase.downloader.f.b.iz(TAG, "tryRegisterTempAppInstallDownloadReceiver mIsAppInstallRegistered:" + appInstallRegistered);
    }

    /**
     * A null context or an earlier run makes this a no-op. Otherwise it passes the APK MIME type
     * to iz.nr.b, hands the context and a DownloadInitializer to qp, registers the base receiver
     * now or after the delay, and installs the retry callback; initialized is set only after all
     * of these.
     */
    public final void initInternal(Context context) {
        if (context != null && !initialized) {
            com.ss.android.socialbase.downloader.iz.nr.b("application/vnd.android.package-archive");
            com.ss.android.socialbase.downloader.downloader.qp.b(context);
            com.ss.android.socialbase.downloader.downloader.qp.b(new DownloadInitializer());
            if (delayRegister) { // 5s
                com.ss.android.socialbase.downloader.downloader.qp.b(new Runnable() {
                    @Override
                    public void run() {
                        registerReceiverFor(AppDownloadManager.this);
                    }
                }, 5L, TimeUnit.SECONDS);
            } else {
                registerDownloadReceiver();
            }
            registerRetryCallback();
            initialized = true;
        }
    }

    /**
     * Installs a callback on au that forwards each call's record, time value, flag and count
     * unchanged to RetryJobSchedulerService.OooO00o.
     */
    public final void registerRetryCallback() {
        au.b(new au.iz() {
            @Override
            public void b(qp downloadInfo, long current, boolean removeScheduler, int maxRetryCount) {
                RetryJobSchedulerService.OooO00o(downloadInfo, current, removeScheduler, maxRetryCount);
            }
        });
    }

    /**
     * An already-registered state returns early, so the calls from initInternal, the delayed task
     * and the teardown never register the base filters twice.
     */
    public final void registerDownloadReceiver() {
        synchronized (downloadReceiver) {
            if (receiverRegistered) {
                return;
            }
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                IntentFilter mediaFilter = new IntentFilter();
                mediaFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                // ACTION_MEDIA_MOUNTED broadcasts carry a file: URI, so the media filter needs
                // this scheme to match; the connectivity filter declares no data and needs no
                // scheme.
                mediaFilter.addDataScheme("file");
                com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(downloadReceiver, intentFilter);
                com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(downloadReceiver, mediaFilter);
                // Set only after both registerReceiver calls have returned.
                receiverRegistered = true;
            } catch (Exception e) {
                v.b(e);
            }
        }
        com.ss.android.socialbase.downloader.f.b.iz(TAG, "registerDownloadReceiver mIsRegistered:" + receiverRegistered);
    }

    public boolean isPackageFlagEnabled() {
        // A missing "package_flag_config" key counts as 1, so the result is true unless the config
        // sets some other value.
        return b.iz().optInt("package_flag_config", 1) == 1;
    }
    public File getDownloadDirectory() {
        return l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).qp();
    }
    public kc getDownloadSettings() {
        return l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).iz();
    }

    public void deleteDownloadTask(String packageName) {
        l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).nr(packageName);
    }
}
