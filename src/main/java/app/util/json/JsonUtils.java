/*
 * Static helpers for org.json objects and strings: a tolerant long read, picking the first
 * non-empty string, copying keys and a patch MIME check. mergeJson is the core: copyJson merges
 * into a fresh object, and mergeAll folds each non-null argument into one result. getLong,
 * copyJson and mergeAll turn null JSON input into 0 or an empty object.
 */
package app.util.json;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.cd.b;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 获取Json字段
     *
     * @param jsonObject JSON对象
     * @param key        字段名
     * @return long 字段值，无法解析时为 0
     */
    public static long getLong(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        // A missing key makes optString return an empty string, which Long.valueOf rejects, so
        // absent keys also end as 0.
        String valueStr = jsonObject.optString(key);
        long rl;
        try {
            // Only plain integer text parses: "42" gives 42, while "4.2", "1500.0" or a value
            // beyond Long.MAX_VALUE throws and falls back to 0.
            rl = Long.valueOf(valueStr);
        } catch (NumberFormatException e) {
            rl = 0;
        }
        return rl;
    }

    /**
     * 获取第一个非空字符串
     *
     * @param strs 字符串数组
     * @return String 第一个非空字符串，没有则为空字符串
     */

    public static String firstNonEmpty(String... strs) {
        for (String str : strs) {
            // TextUtils.isEmpty treats null and zero-length strings alike, so ("", null, "a")
            // returns "a".
            if (!TextUtils.isEmpty(str)) return str;
        }
        return "";
    }

    /**
     * Json 复制
     *
     * @param src 源Json
     * @return JSONObject Json复制结果
     */
    @NonNull
    public static JSONObject copyJson(JSONObject src) {
        // Copies top-level keys only: nested objects and arrays are the same instances as in src.
        // A null src yields an empty object.
        return mergeJson(src, new JSONObject());
    }

    /**
     * Json 合并：将原始Json的字段写入目标
     *
     * @param source  原始
     * @param target 目标
     * @return JSONObject 目标Json
     */
    public static JSONObject mergeJson(JSONObject source, JSONObject target) {
        // A null source or target skips copying and returns target unchanged, which is null when
        // the target itself is null.
        if (source != null && target != null) {
            try {
                Iterator<String> iterator = source.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // put overwrites an existing entry, so for a key present in both objects the
                    // source value wins.
                    target.put(key, source.get(key));
                }
            } catch (JSONException e) {
                // The exception is passed to v.b and the loop stops; keys copied before the
                // failure stay in target.
                v.b(e);
            }
        }
        return target;
    }

    public static boolean isPatchMime(b downloader, String mimeType) {
        // The MIME type is compared only when downloader is non-null and its b call for
        // apk_update_handler_enable returns 1; otherwise the result is false.
        if (downloader != null && downloader.b("apk_update_handler_enable", 1) == 1) {
            return "application/ttpatch".equals(mimeType);
        }
        return false;
    }

    /**
     * Json 合并
     *
     * @param values 原始
     * @return JSONObject Json合并结果
     */
    @NonNull
    public static JSONObject mergeAll(JSONObject... values) {
        JSONObject result = new JSONObject();
        // Both a null varargs array and a call with no arguments return the fresh empty object.
        if (values == null || values.length == 0) {
            return result;
        }
        for (JSONObject value : values) {
            if (value != null) {
                // Merging in argument order lets later objects override earlier ones: ({a:1},
                // {a:2, b:3}) yields {a:2, b:3}.
                mergeJson(value, result);
            }
        }
        return result;
    }
}
