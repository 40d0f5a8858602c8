/*
 * Reports a pause_reserve_wifi event on each b callback. It looks up the task info for the
 * download and puts the two int arguments into reserve_wifi_source and reserve_wifi_status before
 * sending through EventTracker.
 */
package ad.download;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.kc;
import com.ss.android.socialbase.downloader.l.qp;

import app.model.DownloadTaskInfo;
import app.download.manager.DownloadInfoManager;
import app.event.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveWifiPauseListener implements kc {
    @Override
    public void b(qp downloadInfo, int wifiStatus, int wifiStatusReason) {
        DownloadTaskInfo task = DownloadInfoManager.getInstance().getDownloadTaskInfo(downloadInfo);
        JSONObject eventParams = new JSONObject();
        // A JSONException is only logged, and the event is still reported with whatever fields
        // were set.
        try {
            eventParams.putOpt("reserve_wifi_source", wifiStatusReason);
            eventParams.putOpt("reserve_wifi_status", wifiStatus);
        } catch (JSONException e) {
            v.b(e);
        }
        EventTracker.getInstance().reportEvent("pause_reserve_wifi", eventParams, task);
    }
}
