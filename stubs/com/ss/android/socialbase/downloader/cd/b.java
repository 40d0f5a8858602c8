/*
 * Stand-in for the socialbase downloader's settings store (not served by any registry). It reads
 * the JSON it is given: per-task settings stored under a task id, a JSON passed in directly, or the
 * process-wide settings object; a key missing from a task's or a passed JSON is looked up in the
 * process-wide one.
 */
package com.ss.android.socialbase.downloader.cd;

import android.util.SparseArray;

import org.json.JSONObject;

public class b {
    private static final JSONObject GLOBAL = new JSONObject();
    private static final SparseArray<JSONObject> TASKS = new SparseArray<>();

    private final JSONObject json;

    private b(JSONObject json) {
        this.json = json;
    }

    /** Settings of a task id. */
    public static b b(int id) {
        synchronized (TASKS) {
            return new b(TASKS.get(id));
        }
    }

    /** Settings read from the given JSON. */
    public static b b(JSONObject json) {
        return new b(json);
    }

    /** Process-wide settings. */
    public static b qp() {
        return new b(null);
    }

    /** The process-wide settings JSON. */
    public static JSONObject iz() {
        return GLOBAL;
    }

    /** Stores the settings of a task id; null removes them. */
    public static void b(int id, JSONObject json) {
        synchronized (TASKS) {
            if (json == null) {
                TASKS.remove(id);
            } else {
                TASKS.put(id, json);
            }
        }
    }

    private Object opt(String key) {
        if (json != null && json.has(key)) {
            return json.opt(key);
        }
        synchronized (GLOBAL) {
            return GLOBAL.opt(key);
        }
    }

    private JSONObject holder(String key) {
        JSONObject holder = new JSONObject();
        try {
            holder.putOpt("v", opt(key));
        } catch (Exception ignored) {
        }
        return holder;
    }

    /** True for a value of 1 or true. */
    public boolean b(String key) {
        JSONObject holder = holder(key);
        return holder.optInt("v", 0) == 1 || holder.optBoolean("v", false);
    }

    public int b(String key, int defaultValue) {
        return holder(key).optInt("v", defaultValue);
    }

    public long b(String key, long defaultValue) {
        return holder(key).optLong("v", defaultValue);
    }

    public double b(String key, double defaultValue) {
        return holder(key).optDouble("v", defaultValue);
    }

    public String b(String key, String defaultValue) {
        return holder(key).optString("v", defaultValue);
    }

    public int iz(String key) {
        return b(key, 0);
    }

    public boolean iz(String key, boolean defaultValue) {
        JSONObject holder = holder(key);
        if (!holder.has("v")) {
            return defaultValue;
        }
        return holder.optInt("v", 0) == 1 || holder.optBoolean("v", false);
    }

    public String qp(String key) {
        return b(key, "");
    }
}
