/*
 * Turns download happenings into DownloadEventModel objects. Each report method picks a label,
 * builds the extra JSON with with and infoJson, finds the ad id and task, and ends in send. Ad-id
 * paths look them up through DownloadInfoManager.getEventParams. Paths that start from a
 * downloader info or a DownloadTaskInfo take them from that DownloadTaskInfo. Events for an
 * unknown download still go out, with ad id 0 and no log extra.
 */
package app.event;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.l.qp;

import ad.download.DownloadRegistry;

import ads.download.DownloadEventModel;

import app.callback.ListenerRegistry;
import app.download.core.DownloadTask;
import app.download.data.EventParams;
import app.download.manager.DownloadInfoManager;
import app.model.DownloadTaskInfo;

import org.json.JSONObject;

/**
 * Builds the download code's events and hands them to the event logger registered in
 * DownloadRegistry (its ListenerRegistry); without one, events are dropped. Ad downloads are sent
 * as ad events with the task's log extra.
 */
public class EventTracker {
    public static final String TAG = "embeded_ad";
    public static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String label, JSONObject extra, EventParams params) {
        // A null params sends ad id 0 and no task, so the event goes out marked as not an ad.
        send(label, extra, params == null ? 0L : params.id, params == null ? null : params.task);
    }

    public void trackFileStatus(String label, int fileStatus, EventParams params) {
        trackEvent(label, with(null, "file_status", fileStatus), params);
    }

    /**
     * Types: 2 start, 3 continue, 4 pause, 5 finish.
     */
    public void reportDownloadEvent(long adId, int type, qp downloadInfo) {
        String label;
        switch (type) {
            case 2:
                label = "download_start";
                break;
            case 3:
                label = "download_continue";
                break;
            case 4:
                label = "download_pause";
                break;
            case 5:
                label = "download_finish";
                break;
            // Any other type still goes out: type 7, for example, is labelled download_event with
            // event_type 7 in the extra.
            default:
                label = "download_event";
                break;
        }
        // infoJson never returns null, so the with call below adds event_type to the same object.
        JSONObject extra = infoJson(downloadInfo);
        // getEventParams never returns null. An ad id with no stored task still sends, only
        // without a log extra.
        trackEvent(label, with(extra, "event_type", type), DownloadInfoManager.getInstance().getEventParams(adId));
    }

    public void reportDownloadInfo(qp downloadInfo) {
        DownloadTaskInfo info = DownloadInfoManager.getInstance().getDownloadTaskInfo(downloadInfo);
        reportEvent("download_info", infoJson(downloadInfo), info);
    }

    public void reportDownloadStatus(long adId, int status) {
        trackEvent("download_status", with(null, "status", status), DownloadInfoManager.getInstance().getEventParams(adId));
    }

    public void reportPermissionDenied(long adId, int type) {
        trackEvent("permission_denied", with(null, "permission_type", type), DownloadInfoManager.getInstance().getEventParams(adId));
    }

    public void reportCheckResult(long adId, boolean success, int type) {
        // with returns the object it wrote into, so check_type lands in the same extra: success
        // true and type 2 give check_result 1 and check_type 2.
        JSONObject extra = with(null, "check_result", success ? 1 : 0);
        trackEvent("quick_app_check", with(extra, "check_type", type), DownloadInfoManager.getInstance().getEventParams(adId));
    }

    public void reportStatus(long adId, int status) {
        trackEvent("quick_app_status", with(null, "status", status), DownloadInfoManager.getInstance().getEventParams(adId));
    }

    public void reportEvent(String label, DownloadTaskInfo info) {
        reportEvent(label, null, info);
    }

    public void reportEvent(String label, JSONObject extra, DownloadTaskInfo info) {
        // Uses the info's own task field, not the task map in DownloadInfoManager.
        send(label, extra, info == null ? 0L : info.getAdId(), info == null ? null : info.task);
    }

    public void reportWithParams(String label, JSONObject extra, DownloadTaskInfo info) {
        reportEvent(label, extra, info);
    }

    public final void send(String label, JSONObject extra, long adId, DownloadTask task) {
        ListenerRegistry logger = DownloadRegistry.getTaskControl();
        if (logger == null) {
            return;
        }
        DownloadEventModel model = new DownloadEventModel.DownloadEventModelBuilder()
                .setTag(TAG)
                .setLabel(label)
                .setAd(adId > 0)
                .setAdId(adId)
                .setLogExtra(task == null ? null : task.getNotificationTitle())
                .setExtJson(extra)
                .build();
        // An exception from the logger is caught and passed to v.b, so it never reaches the method
        // that reported the event.
        try {
            logger.addListener(model);
        } catch (Exception e) {
            v.b(e);
        }
    }

    public static JSONObject infoJson(qp downloadInfo) {
        JSONObject json = new JSONObject();
        // A null downloader info gives an empty object, so the event is still sent, just without
        // download fields.
        if (downloadInfo != null) {
            with(json, "download_id", downloadInfo.l());
            with(json, "download_status", downloadInfo.yk());
            with(json, "total_bytes", downloadInfo.ig());
            with(json, "cur_bytes", downloadInfo.a());
        }
        return json;
    }

    public static JSONObject with(JSONObject json, String key, Object value) {
        JSONObject result = json != null ? json : new JSONObject();
        try {
            // putOpt skips a null key or value without throwing. A NaN or infinite double makes it
            // throw, which the catch turns into leaving that key out.
            result.putOpt(key, value);
        } catch (Exception e) {
            v.b(e);
        }
        return result;
    }
}
