/*
 * Holds a compliance response and converts it to and from JSON with org.json. fromJson parses a
 * string and hands the nested auth_info and status objects to parseAuthInfo and parseStatus.
 * toJson reverses this through authInfoToJson, permissionsToJson and statusToJson, using the same
 * keys. Parsing never throws: each parse step catches its own exceptions, logs them to AppLogger,
 * and returns whatever it filled in. The nested AuthInfo, Permission and Status2 classes are plain
 * holders whose static getters take the instance as an argument.
 */
package app.callback2;

import java.util.ArrayList;
import java.util.List;

import app.util.json.JsonUtils;

import app.log.AppLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplianceResult {
    public AuthInfo authInfo;

    /**
     * Serialized as show_auth 1 or 0. fromJson treats only 1 as true, so a stored 2 reads back as
     * false.
     */
    public boolean showAuth;

    public int downloadPermit;
    public int appstorePermit;
    /**
     * Defaults to 15, the same fallback fromJson uses when market_online_status is absent, so a
     * new object and a parse of {} agree on this field.
     */
    public int marketOnlineStatus = 15;
    public int hijackPermit;

    public String packageName;
    public String hijackUrl;

    public int code;
    public String message;

    public long requestDuration;

    public String deepLink;
    public String backWebUrl;
    public String hwAppId;

    public Status2 status;

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void setStatus(Status2 status) {
        this.status = status;
    }

    /**
     * Writes each field under its snake_case key. putOpt skips null values, so a null packageName
     * leaves no package_name key. auth_info and status are always written, as {} when their source
     * is null. If a JSONException escapes, it is logged and the keys written before it are still
     * returned.
     */
    public static String toJson(ComplianceResult result) {
        JSONObject rootObj = new JSONObject();
        try {
            rootObj.putOpt("show_auth", result.showAuth ? 1 : 0);
            rootObj.putOpt("download_permit", result.downloadPermit);
            rootObj.putOpt("appstore_permit", result.appstorePermit);
            rootObj.putOpt("market_online_status", result.marketOnlineStatus);
            rootObj.putOpt("hijack_permit", result.hijackPermit);
            rootObj.putOpt("package_name", result.packageName);
            rootObj.putOpt("hijack_url", result.hijackUrl);
            rootObj.putOpt("code", result.code);
            rootObj.putOpt("message", result.message);
            rootObj.putOpt("request_duration", result.requestDuration);
            rootObj.putOpt("auth_info", authInfoToJson(result.authInfo));
            rootObj.putOpt("status", statusToJson(result.status));
            rootObj.putOpt("back_web_url", result.backWebUrl);
            rootObj.putOpt("hw_app_id", result.hwAppId);
            rootObj.putOpt("deep_link", result.deepLink);
        } catch (JSONException e) {
            AppLogger.getInstance().onThrowable(e, "ComplianceResult toJson");
        }
        return rootObj.toString();
    }

    /**
     * Returns an empty object rather than null for a null authInfo, which keeps the auth_info key
     * present in toJson output. For a non-null authInfo the permissions array is always included,
     * even when empty.
     */
    public static JSONObject authInfoToJson(AuthInfo authInfo) throws JSONException {
        JSONObject authInfoObj = new JSONObject();
        if (authInfo != null) {
            authInfoObj.putOpt("app_name", AuthInfo.getAppName(authInfo));
            authInfoObj.putOpt("version_name", AuthInfo.getVersionName(authInfo));
            authInfoObj.putOpt("update_time", AuthInfo.getUpdateTime(authInfo));
            authInfoObj.putOpt("size", AuthInfo.getSize(authInfo));
            authInfoObj.putOpt("developer_name", AuthInfo.getDeveloperName(authInfo));
            authInfoObj.putOpt("package_name", AuthInfo.getPackageName(authInfo));
            authInfoObj.putOpt("policy_url", AuthInfo.getPolicyUrl(authInfo));
            authInfoObj.putOpt("icon_url", AuthInfo.getIconUrl(authInfo));
            authInfoObj.putOpt("download_url", AuthInfo.getDownloadUrl(authInfo));
            authInfoObj.putOpt("permissions", permissionsToJson(authInfo));
            authInfoObj.putOpt("permission_classify_url", AuthInfo.getPermissionClassifyUrl(authInfo));
            authInfoObj.putOpt("desc_url", AuthInfo.getDescUrl(authInfo));
        }
        return authInfoObj;
    }

    /**
     * authInfo must be non-null, since the static getter reads its field directly; authInfoToJson
     * calls this only after its own null check. A null list and an empty list both produce an
     * empty array, so the two cannot be told apart after a round trip.
     */
    public static JSONArray permissionsToJson(AuthInfo authInfo) throws JSONException {
        JSONArray permissionArr = new JSONArray();
        List<AuthInfo.Permission> permissions = AuthInfo.getPermissions(authInfo);
        if (permissions != null && permissions.size() > 0) {
            for (AuthInfo.Permission permission : permissions) {
                JSONObject permObj = new JSONObject();
                permObj.putOpt("permission_name", AuthInfo.Permission.getName(permission));
                permObj.putOpt("permission_desc", AuthInfo.Permission.getDesc(permission));
                permissionArr.put(permObj);
            }
        }
        return permissionArr;
    }

    /**
     * The code is written under the key status inside the status object, matching what parseStatus
     * reads back. A null status gives {}.
     */
    public static JSONObject statusToJson(Status2 status) throws JSONException {
        JSONObject statusObj = new JSONObject();
        if (status != null) {
            statusObj.putOpt("status", Status2.getCode(status));
            statusObj.putOpt("message", Status2.getMessage(status));
        }
        return statusObj;
    }

    /**
     * Always returns a non-null result. Malformed input makes the JSONObject constructor throw;
     * this is logged and leaves a default result with authInfo and status null, marketOnlineStatus
     * 15, and other fields zero or null. Missing string keys become empty strings through
     * optString. For example, a null hijackUrl serializes without hijack_url and parses back as an
     * empty string.
     */
    public static ComplianceResult fromJson(String jsonStr) {
        ComplianceResult result = new ComplianceResult();
        try {
            JSONObject rootObj = new JSONObject(jsonStr);
            // Both helpers catch their own exceptions and always return an object, so after a
            // successful parse authInfo and status are non-null even when their keys are missing.
            AuthInfo authInfo = parseAuthInfo(rootObj);
            Status2 status = parseStatus(rootObj);
            result.setAuthInfo(authInfo);
            result.setShowAuth(rootObj.optInt("show_auth", 0) == 1);
            result.setDownloadPermit(rootObj.optInt("download_permit"));
            result.setAppstorePermit(rootObj.optInt("appstore_permit"));
            result.setMarketOnlineStatus(rootObj.optInt("market_online_status", 15));
            result.setHijackPermit(rootObj.optInt("hijack_permit"));
            result.setPackageName(rootObj.optString("package_name"));
            result.setHijackUrl(rootObj.optString("hijack_url"));
            result.setCode(rootObj.optInt("code"));
            result.setMessage(rootObj.optString("message"));
            result.setRequestDuration(rootObj.optLong("request_duration", 0L));
            result.setBackWebUrl(rootObj.optString("back_web_url"));
            result.setHwAppId(rootObj.optString("hw_app_id"));
            result.setDeepLink(rootObj.optString("deep_link"));
            result.setStatus(status);
        } catch (Exception e) {
            AppLogger.getInstance().onThrowable(e, "ComplianceResult fromJson");
        }
        return result;
    }

    /**
     * A missing auth_info object yields an AuthInfo with null strings, zero sizes and null
     * permissions. When the object exists, absent string keys become empty strings. permissions is
     * set only when an array is present, so an absent key means null while [] means an empty list.
     */
    public static AuthInfo parseAuthInfo(JSONObject rootObj) {
        AuthInfo authInfo = new AuthInfo();
        try {
            JSONObject authInfoObj = rootObj.optJSONObject("auth_info");
            if (authInfoObj != null) {
                authInfo.setAppName(authInfoObj.optString("app_name"));
                authInfo.setVersionName(authInfoObj.optString("version_name"));
                // update_time and size are read through JsonUtils.getLong rather than optLong. Any
                // exception thrown here is caught below, leaving the fields after this point
                // unset.
                authInfo.setUpdateTime(JsonUtils.getLong(authInfoObj, "update_time"));
                authInfo.setSize(JsonUtils.getLong(authInfoObj, "size"));
                authInfo.setDeveloperName(authInfoObj.optString("developer_name"));
                authInfo.setPackageName(authInfoObj.optString("package_name"));
                JSONArray permArr = authInfoObj.optJSONArray("permissions");
                if (permArr != null) {
                    List<AuthInfo.Permission> permissions = new ArrayList<>();
                    parsePermissions(permArr, permissions);
                    authInfo.setPermissions(permissions);
                }
                authInfo.setPermissionClassifyUrl(authInfoObj.optString("permission_classify_url"));
                authInfo.setPolicyUrl(authInfoObj.optString("policy_url"));
                authInfo.setIconUrl(authInfoObj.optString("icon_url"));
                authInfo.setDownloadUrl(authInfoObj.optString("download_url"));
                authInfo.setDescUrl(authInfoObj.optString("desc_url"));
            }
        } catch (Exception e) {
            AppLogger.getInstance().onThrowable(e, "ComplianceResult getAuthInfo");
        }
        return authInfo;
    }

    /**
     * Appends to the caller's list rather than replacing it, and does nothing if either argument
     * is null. Entries that are not JSON objects are skipped. For example, [{permission_name: a},
     * 5] adds one Permission with name a and an empty desc.
     */
    public static void parsePermissions(JSONArray permissionsArr, List<AuthInfo.Permission> permissions) {
        if (permissionsArr != null && permissions != null) {
            for (int i = 0; i < permissionsArr.length(); i++) {
                JSONObject permObj = permissionsArr.optJSONObject(i);
                if (permObj != null) {
                    AuthInfo.Permission permission = new AuthInfo.Permission();
                    permission.setName(permObj.optString("permission_name"));
                    permission.setDesc(permObj.optString("permission_desc"));
                    permissions.add(permission);
                }
            }
        }
    }

    /**
     * Reads the numeric code from the status key nested inside the status object. If that object
     * is missing, the result has code 0 and a null message. If it is present, a missing message
     * becomes an empty string.
     */
    public static Status2 parseStatus(JSONObject rootObj) {
        Status2 status = new Status2();
        try {
            JSONObject statusObj = rootObj.optJSONObject("status");
            if (statusObj != null) {
                status.setCode(statusObj.optInt("status"));
                status.setMessage(statusObj.optString("message"));
            }
        } catch (Exception e) {
            AppLogger.getInstance().onThrowable(e, "ComplianceResult getStatus");
        }
        return status;
    }

    /**
     * Returns the same text toJson builds, so logging a result shows its serialized form.
     */
    @Override
    public String toString() {
        return toJson(this);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowAuth(boolean showAuth) {
        this.showAuth = showAuth;
    }

    public void setDownloadPermit(int downloadPermit) {
        this.downloadPermit = downloadPermit;
    }

    public void setAppstorePermit(int appstorePermit) {
        this.appstorePermit = appstorePermit;
    }

    public void setMarketOnlineStatus(int marketOnlineStatus) {
        this.marketOnlineStatus = marketOnlineStatus;
    }

    public void setHijackPermit(int hijackPermit) {
        this.hijackPermit = hijackPermit;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setHijackUrl(String hijackUrl) {
        this.hijackUrl = hijackUrl;
    }

    public void setRequestDuration(long requestDuration) {
        this.requestDuration = requestDuration;
    }

    public void setBackWebUrl(String backWebUrl) {
        this.backWebUrl = backWebUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setHwAppId(String hwAppId) {
        this.hwAppId = hwAppId;
    }

    /**
     * Mutable holder for the nested auth_info object. Its static getters read the field of the
     * instance passed in, so a null argument throws NullPointerException.
     */
    public static class AuthInfo {
        public String appName;
        public String versionName;
        public long updateTime;
        public long size;
        public String developerName;
        public String packageName;
        /**
         * Stays null unless parseAuthInfo found a permissions array or a caller sets it.
         */
        public List<Permission> permissions;
        public String permissionClassifyUrl;
        public String policyUrl;
        public String iconUrl;
        public String downloadUrl;
        public String descUrl;

        public static String getDownloadUrl(AuthInfo authInfo) {
            return authInfo.downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static String getAppName(AuthInfo authInfo) {
            return authInfo.appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public static String getVersionName(AuthInfo authInfo) {
            return authInfo.versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public static long getUpdateTime(AuthInfo authInfo) {
            return authInfo.updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public static long getSize(AuthInfo authInfo) {
            return authInfo.size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public static String getDeveloperName(AuthInfo authInfo) {
            return authInfo.developerName;
        }

        public void setDeveloperName(String developerName) {
            this.developerName = developerName;
        }

        public static String getPackageName(AuthInfo authInfo) {
            return authInfo.packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Returns a raw List, so permissionsToJson assigns it to a typed list without a
         * compile-time element check.
         */
        public static List getPermissions(AuthInfo authInfo) {
            return authInfo.permissions;
        }

        public void setPermissions(List<Permission> permissions) {
            this.permissions = permissions;
        }

        public static String getPermissionClassifyUrl(AuthInfo authInfo) {
            return authInfo.permissionClassifyUrl;
        }

        public void setPermissionClassifyUrl(String permissionClassifyUrl) {
            this.permissionClassifyUrl = permissionClassifyUrl;
        }

        public static String getPolicyUrl(AuthInfo authInfo) {
            return authInfo.policyUrl;
        }

        public void setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
        }

        public static String getIconUrl(AuthInfo authInfo) {
            return authInfo.iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public static String getDescUrl(AuthInfo authInfo) {
            return authInfo.descUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        /**
         * One permission_name and permission_desc pair from the permissions array.
         */
        public static class Permission {
            public String name;
            public String desc;

            public static String getName(Permission permission) {
                return permission.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static String getDesc(Permission permission) {
                return permission.desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }

    /**
     * Holder for the nested status object. Its code is serialized under the key status, not code.
     */
    public static class Status2 {

        public int code;
        public String message;

        public static int getCode(Status2 status2) {
            return status2.code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public static String getMessage(Status2 status2) {
            return status2.message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
