/*
 * Sends compliance and dialog events through the EventTracker singleton. Each event carries a
 * label, an optional JSON payload, and event parameters that are either passed in or looked up
 * from DownloadInfoManager by a long id.
 */
package app.callback2;

import com.bytedance.sdk.component.utils.v;

import app.download.data.EventParams;
import app.download.manager.DownloadInfoManager;

import app.event.EventTracker;

import org.json.JSONObject;

public class ComplianceReporter {

    /**
     * The error code goes into an error_code field. If putOpt throws, the exception is handed to
     * v.b and the event is still tracked.
     */
    public static void reportError(int code, long downloadId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("error_code", code);
        } catch (Exception e) {
            v.b(e);
        }
        EventTracker.getInstance().trackEvent("lp_compliance_error", jsonObject, DownloadInfoManager.getInstance().getEventParams(downloadId));
    }

    public static void reportErrorWithParams(int code, EventParams params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("error_code", code);
        } catch (Exception e) {
            v.b(e);
        }
        EventTracker.getInstance().trackEvent("lp_compliance_error", jsonObject, params);
    }

    public static void reportDialogClick(String btnText, long downloadId) {
        EventParams params = DownloadInfoManager.getInstance().getEventParams(downloadId);
        // Invalid params skip the event entirely. Otherwise the button text is set as the
        // listener's title before tracking, with no payload.
        if (!params.isInvalid()) {
            params.listener.setTitle(btnText);
            EventTracker.getInstance().trackEvent("lp_app_dialog_click", null, params);
        }
    }

    public static void reportEventWithParams(String label, EventParams params) {
        EventTracker.getInstance().trackEvent(label, null, params);
    }

    /**
     * The downByte value is used as the download id when looking up event params.
     */
    public static void reportEvent(String label, long downByte) {
        reportEventWithData(label, null, downByte);
    }

    public static void reportEventWithData(String label, JSONObject data, long downByte) {
        EventTracker.getInstance().trackEvent(label, data, DownloadInfoManager.getInstance().getEventParams(downByte));
    }
}
