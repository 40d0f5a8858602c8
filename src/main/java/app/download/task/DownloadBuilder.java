/*
 * Wires caller-supplied callbacks into the static DownloadRegistry and AppDownloadManager. Each
 * setter stores its argument and returns this, so calls chain before start(). Setter names often
 * differ from the registry slot they fill, for example setPermissionHandler calls setExecutor and
 * setRequestSender calls setNetworkChecker, so go by the called method. setDownloadListener
 * attaches a default notification handler and an event listener to the builder before passing it
 * to l.b, and start() finishes set-up partly on a background thread.
 */
package app.download.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.am;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.notification.iz;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.ra;

import ad.download.DownloadRegistry;
import ad.download.NotificationHelper;

import ads.download.NetworkRequest;

import app.callback.ByteTransform;
import app.callback.ContextCheck;
import app.callback.DialogPresenter;
import app.callback.JsonSupplier;
import app.callback.ListenerRegistry;
import app.callback.PermissionHandler;
import app.callback.ReadyCheck;
import app.callback.RequestSender;
import app.callback.TaskFilter;
import app.deeplink.DeepLinkOpener;
import app.download.builder.RequestBuilder;
import app.model.DownloadTaskInfo;
import app.download.listener.DownloadEventListener;
import app.download.manager.DownloadInfoManager;
import app.download.init.DownloadEnvironment;
import app.download.init.SecurityInitializer;
import app.download2.AppDownloadManager;
import app.install.LinkOpenerFacade;
import app.log.AppLogger;

import callbacks.DownloadHandler;
import callbacks.DownloadSettings;
import callbacks.InstallCallback;

/**
 * 下载构建器：实现 RequestBuilder 接口，封装下载相关能力的设置与启动。
 */
public class DownloadBuilder implements RequestBuilder {

    @Override
    public RequestBuilder setTaskFilter(TaskFilter taskFilter) {
        DownloadRegistry.setTaskEventListener(taskFilter);
        return this;
    }


    @Override
    public RequestBuilder setNetworkRequest(@NonNull NetworkRequest networkRequest) {
        DownloadRegistry.setLogger(networkRequest);
        return this;
    }


    @Override
    public RequestBuilder setSettings(DownloadSettings settings) {
        AppDownloadManager.getInstance().setNotificationHandler(settings);
        return this;
    }

    @Override
    public RequestBuilder setPermissionHandler(@NonNull PermissionHandler permissionHandler) {
        DownloadRegistry.setExecutor(permissionHandler);
        return this;
    }

    @Override
    public RequestBuilder setDialogPresenter(@NonNull DialogPresenter dialogPresenter) {
        DownloadRegistry.setStatusListener(dialogPresenter);
        return this;
    }

    @Override
    public RequestBuilder setDownloadHandler(DownloadHandler downloadHandler) {
        DownloadRegistry.registerDataWatcher(downloadHandler);
        return this;
    }

    @Override
    public RequestBuilder setDownloadListener(am builder) {
        // A caller-supplied ra is kept; this default one is installed only when builder.i()
        // returns null.
        if (builder.i() == null) {
            builder.b(new ra() {
                // When per-download setting notification_opt_2 is 1 this always returns true, and
                // for yk() == -2 it also hands the download to DownloadHandlerService with the
                // install callback and l.iz(...).k(l()). Otherwise it tries the jump URL, and
                // disable_delete_dialog == 1 forces true whatever that attempt returned.
                @Override
                public boolean b(qp downloadInfo) {
                    b q = b.b(downloadInfo.l());
                    if (q.iz("notification_opt_2") == 1) {
                        if (downloadInfo.yk() == -2) {
                            InstallCallback installCallback = AppDownloadManager.getInstance().getInstallCallback();
                            fm ttDownloadInfo = l.iz(DownloadRegistry.getContext()).k(downloadInfo.l());
                            DownloadHandlerService.OooO0OO(DownloadRegistry.getContext(), downloadInfo, installCallback, ttDownloadInfo);
                        }
                        return true;
                    }
                    // The jump is attempted before the disable_delete_dialog check, so it runs
                    // even when the result is then overridden to true.
                    boolean jumped = openJumpUrl(downloadInfo);
                    if (q.b("disable_delete_dialog", 0) == 1) {
                        return true;
                    }
                    return jumped;
                }

                // Returns false only for null input; otherwise it opens the task's deep link, or
                // resolves downloadInfo.y() on the registry context when no task info exists, then
                // calls f on iz.b() with downloadInfo.l() and returns true.
                @Override
                public boolean qp(qp downloadInfo) {
                    if (downloadInfo == null) {
                        return false;
                    }
                    DownloadTaskInfo taskInfo = DownloadInfoManager.getInstance().getDownloadTaskInfo(downloadInfo);
                    if (taskInfo != null) {
                        DeepLinkOpener.openDeepLink(taskInfo);
                    } else {
                        LinkOpenerFacade.resolveOnContext(DownloadRegistry.getContext(), downloadInfo.y());
                    }
                    iz.b().f(downloadInfo.l());
                    return true;
                }

                // Always returns false for every download.
                @Override
                public boolean iz(qp downloadInfo) {
                    return false;
                }

                // Returns false when no ContextCheck is registered or the chosen URL is empty. Ad
                // tasks read ad_notification_jump_url from per-download settings, others ask
                // NotificationHelper, and the result is what checkPermission returns for that URL.
                public final boolean openJumpUrl(qp downloadInfo) {
                    String jumpUrl;
                    ContextCheck contextCheck = DownloadRegistry.getTimeProvider();
                    if (contextCheck != null) {
                        DownloadTaskInfo task = DownloadInfoManager.getInstance().getDownloadTaskInfo(downloadInfo);
                        if (task != null && task.isAd()) {
                            jumpUrl = b.b(downloadInfo.l()).b("ad_notification_jump_url", null);
                        } else {
                            jumpUrl = NotificationHelper.getNotificationJumpUrl(downloadInfo);
                        }
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            return contextCheck.checkPermission(DownloadRegistry.getContext(), jumpUrl);
                        }
                    }
                    return false;
                }
            });
        }
        // 附加默认下载事件监听
        builder.b(new DownloadEventListener());

        // Called after both listeners are attached, so the builder handed on already carries them.
        l.b(builder, true);
        return this;
    }

    @Override
    public RequestBuilder setReadyCheck(@NonNull ReadyCheck readyCheck) {
        // The ReadyCheck is stored in the registry's download-listener slot.
        DownloadRegistry.setDownloadListener(readyCheck);
        // 注册一个空实现的回调
        com.ss.android.socialbase.downloader.b.b.b().b(new com.ss.android.socialbase.downloader.b.b.qp() {

        });
        return this;
    }

    @Override
    public RequestBuilder setJsonSupplier(@NonNull JsonSupplier jsonSupplier) {
        DownloadRegistry.setCleanSpaceStrategy(jsonSupplier);
        return this;
    }

    @Override
    public RequestBuilder setByteTransform(ByteTransform encrypt) {
        // The ByteTransform goes into the registry's disk-cache slot.
        DownloadRegistry.setDiskCache(encrypt);
        return this;
    }


    @Override
    public RequestBuilder setListenerRegistry(@NonNull ListenerRegistry topListenerRegistry) {
        DownloadRegistry.setTaskControl(topListenerRegistry);
        return this;
    }

    @Override
    public RequestBuilder setRequestSender(@NonNull RequestSender rsListener) {
        DownloadRegistry.setNetworkChecker(rsListener);
        return this;
    }

    @Override
    public void start() {
        // A registry that is not ready is only logged; start() still carries on with the rest of
        // set-up.
        if (!DownloadRegistry.isReady()) {
            AppLogger.getInstance().error("ttdownloader init error");
        }
        // The error reporter is set before the deletion below, so later registry errors go to
        // AppLogger.
        DownloadRegistry.setErrorReporter(AppLogger.getInstance());
        // Failing to delete tasks under the default save dir is logged and does not stop start().
        try {
            AppDownloadManager.getInstance().deleteDownloadTask(DownloadRegistry.getDefaultSaveDir());
        } catch (Exception e) {
            v.b(e);
        }
        AppDownloadManager.getInstance().setAppDownloadListener(DownloadListenerProvider.getDefault());
        // This part runs on BackgroundExecutor, so start() returns before environment and security
        // set-up finish.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // init comes first because isDebugMode is read right after it.
                DownloadEnvironment.init("");
                if (DownloadEnvironment.isDebugMode()) {
                    com.ss.android.socialbase.downloader.downloader.qp.b(true);
                }

                b b2 = b.qp();
                // With a default of 1, security init runs only when disable_security_init is
                // present and set to another value.
                if (b2.b("disable_security_init", 1) != 1) {
                    SecurityInitializer.initSecurity(DownloadRegistry.getContext());
                }
            }
        });
    }

    @Override
    public RequestBuilder setTag(String str) {
        // The string is passed to DownloadRegistry.clearCacheDir rather than stored as a tag.
        DownloadRegistry.clearCacheDir(str);
        return this;
    }
}
