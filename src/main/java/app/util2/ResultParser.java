/*
 * Parses result strings made of semicolon-separated key={value} items, such as "a={1};b={x}",
 * either into a map or one key at a time. parseResultSafe starts from canceledResult and replaces
 * it with parseResultMap's output, so a malformed string yields the canceled result instead of an
 * exception. getNestedValue and getValueByKey look up a single key without building a map.
 */
package app.util2;

import android.text.TextUtils;

import com.alipay.sdk.m.l.c;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import config.RequestConfig;
import stat.StatLogger;

/**
 * 支付宝返回结果解析
 */
public class ResultParser {
    public static final String RESULT_STATUS_KEY = "resultStatus";
    public static final String MEMO_KEY = "memo";
    public static final String RESULT_KEY = "result";
    public static final String EXTERNAL_SDK_DATA_KEY = "externalSdkData";

    /**
     * The key must be at the start or right after a semicolon, so for key "key" the item
     * "xkey={1}" does not match. The value may not contain '}', and "?" is returned when nothing
     * matches. The key is inserted into the regex unescaped, so metacharacters in it change the
     * match.
     */
    public static String getNestedValue(String result, String key) {
        try {
            String pattern = "(^|;)" + key + "=\\{([^}]*?)\\}";
            Matcher matcher = Pattern.compile(pattern).matcher(result);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable e) {
            Logger.logException(e);
        }
        return "?";
    }

    /**
     * 被取消的结果
     */
    public static Map<String, String> canceledResult() {
        c canceled = c.a(c.CANCELED.b());
        // The map has the same three keys as a parsed reply: resultStatus as a decimal string,
        // memo as text, and an empty result.
        Map<String, String> fakeResult = new HashMap<>();
        fakeResult.put(RESULT_STATUS_KEY, Integer.toString(canceled.b()));
        fakeResult.put(MEMO_KEY, canceled.a());
        fakeResult.put(RESULT_KEY, "");
        return fakeResult;
    }

    /**
     * 解析返回结果
     *
     * @param rstData 原始返回结果
     * @return 解析后的返回结果
     */
    public static Map<String, String> parseResultMap(String rstData) {
        // "a={1};b={x}" gives {a=1, b=x}. A ';' inside a value splits that value into separate
        // items. An item without "={" makes indexOf return -1, and substring then throws;
        // parseResultSafe catches that.
        String[] variables = rstData.split(";");
        Map<String, String> map = new HashMap<>();
        for (String item : variables) {
            String key = item.substring(0, item.indexOf("={"));
            // A repeated key keeps its last value.
            map.put(key, extractValue(item, key));
        }
        return map;
    }

    /**
     * 解析返回结果，失败时返回取消结果
     */
    public static Map<String, String> parseResultSafe(RequestConfig requestConfig, String rstData) {
        // Pre-filled, so a throw inside parseResultMap leaves the canceled result to be returned.
        Map<String, String> fakeResult = canceledResult();
        try {
            fakeResult = parseResultMap(rstData);
        } catch (Throwable throwable) {
            // The failure is logged against the caller's requestConfig and not rethrown.
            StatLogger.logException(requestConfig, "biz", "FormatResultEx", throwable);
        }
        return fakeResult;
    }

    /**
     * 提取键对应的值
     * other=value;key={value}
     *
     * @param original 原始字符串
     * @param key      键名称
     * @return key对应的值
     */
    public static String extractValue(String original, String key) {
        key = key + "={";
        // The value runs from just after the first "key={" to the last '}' of the whole string.
        // For "k={a}b}" it gives "a}b".
        return original.substring(original.indexOf(key) + key.length(), original.lastIndexOf("}"));
    }

    /**
     * 获取指定key的结果
     *
     * @param original 原始字符串
     * @param key      key
     * @return 值
     */
    public static String getValueByKey(String original, String key) {
        String value = null;
        try {
            // Each item is split only at its first '=', so a value may contain '='. Both key and
            // value are trimmed.
            String[] items = original.split(";");

            for (String item : items) {
                String[] keyValue = item.split("=", 2);

                if (keyValue.length == 2) {
                    String itemKey = keyValue[0].trim();
                    String itemValue = keyValue[1].trim();

                    if (TextUtils.equals(itemKey, key)) {
                        // Drops the first and last characters, expected to be the braces, so
                        // "k={abc}" gives "abc". A value shorter than two characters throws, and
                        // the throw is logged; value then keeps whatever an earlier item set. A
                        // later match overwrites an earlier one, and the result is null when the
                        // key never appears.
                        value = itemValue.substring(1, itemValue.length() - 1);// 取值
                    }
                }
            }
        } catch (Throwable e) {
            Logger.logException(e);
        }
        return value;
    }
}
