/*
 * Builds an ad download through chained calls and then runs it. withTask has to come before
 * withRecord and withOptions, because those file their values in DownloadInfoManager under adId,
 * which withTask sets from task.getSize(); called earlier, they file under the previous adId (0 on
 * a fresh task). The listeners map is shared by withParams, start, onMessage and tryRecycle, and
 * downloadInfo is the one view object every listener callback receives. inUse and lastUsedTime are
 * set by start, cleared by tryRecycle or release, and exposed through isInUse and getLastUsedTime
 * for pooling.
 */
package ad.download;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.ss.android.socialbase.downloader.downloader.l;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.download.DownloadInfo;

import app.callback.CompletionListener;
import app.callback.PauseListener;
import app.callback.StateListener;
import app.download.core.DownloadInfoImpl;
import app.download.core.DownloadListener;
import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.EmptyDownloadOptions;
import app.download.manager.DownloadInfoManager;
import app.install.LinkOpener;
import app.install.WeakHandler;

import device.DeviceUtils;

/**
 * The ad download task. start() files the task with its record and options (defaults when none
 * were given), tells the listeners, checks storage permission and free space, then hands the
 * download to AdDownloadHandler. The downloader's events come back on the main looper through
 * the WeakHandler and go to AdDownloadHandler.handleMessage2 with this task's listeners.
 */
public class DownloadTaskImpl implements DownloadTask, WeakHandler.MessageListener {

    public interface DownloadCheckCallback {
        void onCheckDone();
    }

    public interface SizeCallback {
        void onSize(long contentLength);
    }

    /**
     * Bound to the main looper, so onMessage, and the listener calls it leads to, run on the main
     * thread whatever thread the downloader posts from.
     */
    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public final AdDownloadHandler downloadHandler = new AdDownloadHandler(this);
    public final CleanSpaceTask cleanSpaceTask = new CleanSpaceTask(handler);
    /**
     * Values are either a DownloadListener or a SoftReference to one, chosen per entry by the
     * switch when withParams ran, so readers must unwrap both forms; the concurrent map lets
     * downloader callbacks read it while tryRecycle removes entries.
     */
    public final Map<Integer, Object> listeners = new ConcurrentHashMap<>();
    public final DownloadInfo downloadInfo = new DownloadInfo();
    public WeakReference<Context> contextRef;
    public app.download.core.DownloadTask task;
    public long adId;
    public String tag;
    public long totalBytes;
    public int status;
    public PauseListener pauseListener;
    public StateListener stateListener;
    /**
     * Stays 0 until the space check finishes and startDownload returns an id; cancel does nothing
     * while it is 0.
     */
    public int downloadId;
    public boolean inUse;
    public long lastUsedTime;
    public boolean flag;
    public boolean handled;
    public boolean pending;
    public boolean checking;

    @Override
    public DownloadTask withContext(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
            DownloadRegistry.initAppContext(context);
        }
        return this;
    }

    @Override
    public DownloadTask withParams(int key, DownloadListener listener) {
        if (listener != null) {
            // Held softly under the same switch DownloadTaskCache uses for its own listeners.
            if (com.ss.android.socialbase.downloader.cd.b.qp().iz("fix_listener_oom", false)) {
                listeners.put(key, new SoftReference<>(listener));
            } else {
                listeners.put(key, listener);
            }
        }
        return this;
    }

    @Override
    public DownloadTask withTask(app.download.core.DownloadTask task) {
        if (task != null) {
            this.task = task;
            // adId is the key for every DownloadInfoManager lookup here and in start.
            this.adId = task.getSize();
            DownloadInfoManager.getInstance().putTask(task);
        }
        return this;
    }

    @Override
    public DownloadTask setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public DownloadTask withTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    @Override
    public DownloadTask withRecord(DownloadRecord record) {
        DownloadInfoManager.getInstance().putRecord(adId, record);
        return this;
    }

    @Override
    public DownloadTask withOptions(DownloadOptions options) {
        DownloadInfoManager.getInstance().putOptions(adId, options);
        return this;
    }

    @Override
    public DownloadTask withPauseListener(PauseListener pauseListener) {
        this.pauseListener = pauseListener;
        return this;
    }

    @Override
    public DownloadTask withStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    @Override
    public DownloadTask withStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public void start() {
        // Marked and stamped before the null checks, so even a start that returns early reports
        // isInUse true until tryRecycle or release.
        inUse = true;
        lastUsedTime = System.currentTimeMillis();
        final Context context = getContext();
        if (task == null || context == null) {
            return;
        }
        DownloadInfoManager manager = DownloadInfoManager.getInstance();
        // Defaults are filled only for a missing entry, so a record or options given through
        // withRecord or withOptions for the same adId are kept.
        if (!manager.records.containsKey(adId)) {
            manager.putRecord(adId, new DownloadInfoImpl());
        }
        if (!manager.options.containsKey(adId)) {
            manager.putOptions(adId, new EmptyDownloadOptions());
        }
        // Set before the loop, which reads its options from downloadHandler.adModel.
        downloadHandler.setAdId(adId);
        for (DownloadListener listener : AdDownloadHandler.getDownloadListeners(listeners)) {
            listener.onDownloadStart(task, downloadHandler.adModel.options);
        }
        // The space check and download run only after permission succeeds; on failure each
        // listener gets onDownloadFailed with downloadInfo as it stands, which may still hold all
        // zeros.
        downloadHandler.checkStoragePermission(new CompletionListener() {
            @Override
            public void onComplete() {
                checkSpaceAndDownload(context);
            }

            @Override
            public void onFailure(String message) {
                for (DownloadListener listener : AdDownloadHandler.getDownloadListeners(listeners)) {
                    listener.onDownloadFailed(downloadInfo);
                }
            }
        });
    }

    /**
     * The free-space check counts the bytes already downloaded as present; the download starts
     * when it is done.
     */
    public final void checkSpaceAndDownload(final Context context) {
        cleanSpaceTask.setConfig(downloadHandler.adModel);
        // Passes downloadInfo.downloadedBytes as filled by earlier messages; for a 500 MB total
        // with 200 MB already written, that 200 MB is counted as already on disk.
        cleanSpaceTask.startDownloadCheck(downloadId, downloadInfo.downloadedBytes, task.getTotalBytes(),
                new DownloadCheckCallback() {
                    @Override
                    public void onCheckDone() {
                        // downloadId is assigned only here, inside the callback.
                        downloadId = downloadHandler.startDownload(context,
                                new AdDownloadHandler.MessageDownloadListener(handler));
                    }
                });
    }

    @Override
    public void onMessage(Message message) {
        // Passes the shared downloadInfo and the live listener map, so listeners added or recycled
        // after start still change who gets later events.
        downloadHandler.handleMessage2(message, downloadInfo, listeners);
    }

    @Override
    public boolean tryRecycle(int key) {
        // Removing an unknown key changes nothing; with listeners under keys 1 and 2,
        // tryRecycle(1) returns false and tryRecycle(2) then returns true.
        listeners.remove(key);
        if (!listeners.isEmpty()) {
            return false;
        }
        inUse = false;
        // Stamped again so the idle time is measured from the recycle, not from start.
        lastUsedTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public boolean isInUse() {
        return inUse;
    }

    @Override
    public long getLastUsedTime() {
        return lastUsedTime;
    }

    @Override
    public void release() {
        inUse = false;
        listeners.clear();
        // A null token drops every pending message and callback, so no downloader event queued
        // before release reaches onMessage afterwards; downloadId, adId and downloadInfo keep
        // their values.
        handler.removeCallbacksAndMessages(null);
        task = null;
        contextRef = null;
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * A market app is there and the task names the package to show in it.
     */
    public boolean isMarketReady() {
        // getDirectoryName is the package name that openMarket appends to the market url.
        return task != null && task.getDirectoryName() != null && DeviceUtils.isMarketAvailable();
    }

    /**
     * Opens the market page of the task's package.
     */
    public boolean openMarket(boolean fromClick) {
        if (task == null) {
            return false;
        }
        // Uses the registry context, not this task's contextRef; the result is whether LinkOpener
        // opened the link.
        return LinkOpener.resolveUrl(DownloadRegistry.getContext(),
                DeviceUtils.MARKET_URL + task.getDirectoryName()).opened;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /**
     * Cancels the started download in the downloader.
     */
    public void cancel() {
        Context context = getContext();
        // Zero means no download was started, so there is nothing to cancel.
        if (downloadId != 0 && context != null) {
            l.iz(context).vt(downloadId);
        }
    }

    public void markPending(boolean pending) {
        this.pending = pending;
    }

    public void markCheck(boolean checking) {
        this.checking = checking;
    }

    public Context getContext() {
        // The weak reference may have been cleared; the registry's application context is then
        // used instead.
        Context context = contextRef != null ? contextRef.get() : null;
        return context != null ? context : DownloadRegistry.appContext;
    }
}
