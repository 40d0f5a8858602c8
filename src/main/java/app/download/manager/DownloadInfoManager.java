package app.download.manager;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.DownloadTask;
import app.download.data.EventParams;
import app.model.DownloadTaskInfo;

/**
 * Process-wide store of the download code: tasks, records and options by ad id, and the task
 * infos of started downloads by ad id, by download id and by key.
 */
public class DownloadInfoManager {
    public static volatile DownloadInfoManager instance;

    public final Map<Long, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final Map<Long, DownloadRecord> records = new ConcurrentHashMap<>();
    public final Map<Long, DownloadOptions> options = new ConcurrentHashMap<>();
    public final Map<Long, DownloadTaskInfo> infosByAdId = new ConcurrentHashMap<>();
    public final Map<Integer, DownloadTaskInfo> infosByDownloadId = new ConcurrentHashMap<>();
    public final Map<String, DownloadTaskInfo> infosByKey = new ConcurrentHashMap<>();

    public static DownloadInfoManager getInstance() {
        if (instance == null) {
            synchronized (DownloadInfoManager.class) {
                if (instance == null) {
                    instance = new DownloadInfoManager();
                }
            }
        }
        return instance;
    }

    public void putTask(DownloadTask task) {
        if (task != null) {
            tasks.put(task.getSize(), task);
        }
    }

    public void putRecord(long id, DownloadRecord record) {
        if (record != null) {
            records.put(id, record);
        }
    }

    public void putOptions(long id, DownloadOptions downloadOptions) {
        if (downloadOptions != null) {
            options.put(id, downloadOptions);
        }
    }

    /**
     * Never null; parts not stored for the id are null, which makes the result invalid.
     */
    public EventParams getEventParams(long id) {
        return new EventParams(id, tasks.get(id), records.get(id), options.get(id));
    }

    /**
     * Keeps an info of a started download under its ad id, its download id and its key.
     */
    public void submitTaskInfo(DownloadTaskInfo info) {
        if (info == null) {
            return;
        }
        infosByAdId.put(info.getAdId(), info);
        if (info.getId() != 0) {
            infosByDownloadId.put(info.getId(), info);
        }
        addTask(info);
    }

    public DownloadTaskInfo getTaskInfo(long adId) {
        return infosByAdId.get(adId);
    }

    public DownloadTaskInfo findTask(String key) {
        return key == null ? null : infosByKey.get(key);
    }

    public void addTask(DownloadTaskInfo info) {
        if (info != null && info.getKey() != null) {
            infosByKey.put(info.getKey(), info);
        }
    }

    /**
     * By download id first, then by url.
     */
    public DownloadTaskInfo getDownloadTaskInfo(qp downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        DownloadTaskInfo info = infosByDownloadId.get(downloadInfo.l());
        return info != null ? info : findTask(downloadInfo.vt());
    }
}
