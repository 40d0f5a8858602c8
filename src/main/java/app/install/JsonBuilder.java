/*
 * Serialises notification options into a JSON string. An empty or null jump URL is left out, the
 * other three keys are always put, and a JSON error is logged while the partly built string is
 * still returned.
 */
package app.install;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    public static String buildNotificationJson(String extra, String notificationJumpUrl, boolean showToast, String businessType) {
        JSONObject json = new JSONObject();
        try {
            json.put("extra", extra);
            if (!TextUtils.isEmpty(notificationJumpUrl)) {
                json.put("notification_jump_url", notificationJumpUrl);
            }
            json.put("show_toast", showToast);
            json.put("business_type", businessType);
        } catch (JSONException e) {
            v.b(e);
        }
        return json.toString();
    }
}
