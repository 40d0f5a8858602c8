/*
 * Stand-in for the Umeng share SDK's PlatformConfig (SDK not served): keeps the app ids, secrets
 * and file-provider authorities it is given; nothing reads them.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin.id", appId);
        configs.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileprovider", authority);
    }

    public static void setQQZone(String appId, String appSecret) {
        configs.put("qq.id", appId);
        configs.put("qq.secret", appSecret);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.fileprovider", authority);
    }
}
