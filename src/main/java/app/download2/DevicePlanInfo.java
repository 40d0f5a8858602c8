/*
 * Converts a flat set of device-plan fields to and from JSON with snake_case keys. fromJson
 * returns null for empty input; otherwise it returns an instance filled as far as parsing got.
 * toJson and toJsonString build a fresh object through fillJson. The error code is a string in
 * JSON and an int in memory.
 */
package app.download2;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import org.json.JSONObject;

public class DevicePlanInfo {

    public String ahPlanType;
    /**
     * -1 marks an error code that was absent or empty in the JSON.
     */
    public int errorCode = -1;
    public String errorMsg;
    public String realDevicePlan;
    public String devicePlans;

    public static DevicePlanInfo fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        DevicePlanInfo devicePlanInfo = new DevicePlanInfo();

        // A malformed document or a non-numeric error_code is caught here, and the partly filled
        // object is still returned rather than null. For example, "error_code":"abc" makes
        // parseInt throw after the four string fields are set, so errorCode stays -1.
        try {
            JSONObject json = new JSONObject(jsonString);
            // The null fallback keeps a missing key as null rather than an empty string.
            devicePlanInfo.devicePlans = json.optString("device_plans", null);
            devicePlanInfo.realDevicePlan = json.optString("real_device_plan", null);
            devicePlanInfo.errorMsg = json.optString("error_msg", null);
            devicePlanInfo.ahPlanType = json.optString("ah_plan_type", null);
            // Without a fallback a missing key yields "", which the empty check maps to -1. A
            // numeric 5 comes back as "5" and is parsed.
            String errorCodeStr = json.optString("error_code");
            if (TextUtils.isEmpty(errorCodeStr)) {
                devicePlanInfo.errorCode = -1;
            } else {
                devicePlanInfo.errorCode = Integer.parseInt(errorCodeStr);
            }
        } catch (Throwable e) {
            v.b(e);
        }

        return devicePlanInfo;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    /**
     * Writes into the caller's object and overwrites same-named keys. A null object is ignored,
     * and put failures are swallowed.
     */
    public void fillJson(JSONObject json) {
        if (json == null) {
            return;
        }

        try {
            json.put("ah_plan_type", ahPlanType);
            // Stored as a string, so fromJson parses it back; -1 round-trips as "-1". On Android a
            // null field puts no key at all, and fromJson then reads it back as null.
            json.put("error_code", String.valueOf(errorCode));
            json.put("error_msg", errorMsg);
            json.put("real_device_plan", realDevicePlan);
            json.put("device_plans", devicePlans);
        } catch (Throwable ignore) {
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }
}
