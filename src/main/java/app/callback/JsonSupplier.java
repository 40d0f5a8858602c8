package app.callback;

import org.json.JSONObject;

/**
 * RequestBuilder requires a non-null supplier. JsonUtils.getLong gives 0 for a null object.
 */
public interface JsonSupplier {
    /**
     * 获取 JSON 对象
     * @return JSON 对象
     */
    JSONObject getJson();
}
