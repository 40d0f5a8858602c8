/*
 * Builds the record for one event, shaping its JSON payload in two forms: a wrapped extJson and,
 * when isV3 is set, a flat v3EventParams. Callers set fields on DownloadEventModelBuilder, then
 * call build, which defaults the category, folds extraParams into extJson, fills the v3 name and
 * parameters if requested, and finally replaces the builder's extJson with a wrapper object. The
 * builder's fields, all but extraParams, are then copied into a DownloadEventModel whose fields
 * are final except category. Errors while shaping go to the error reporter from DownloadRegistry
 * and do not stop the model from being created.
 */
package ads.download;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.download.DownloadRegistry;

import app.util.json.JsonUtils;

import org.json.JSONObject;

/**
 * 下载事件model类
 */
public class DownloadEventModel {
    private static final String TAG = "DownloadEventModel";
    /**
     * The only non-final field, so it can be reassigned after construction; when the model comes
     * from build it is never empty, defaulting to "umeng".
     */
    public        String        category;
    public final String        tag;
    public final String        label;
    /** 是否为广告事件 */
    public final boolean       isAd;
    public final long          adId;
    public final String        logExtra;
    public final long          extValue;
    /**
     * After a successful build this is the wrapped payload, not the object given to setExtJson:
     * for ads it holds ad_extra_data, log_extra and is_ad_event, otherwise the original under
     * extra, with refer and paramsJson merged in when present.
     */
    public final JSONObject    extJson;
    public final JSONObject    paramsJson;
    /** 点击监测链接 */
    public final List<String>  clickTrackUrls;
    public final int           eventSource;
    public final Object        extraObject;
    public final boolean       isV3;
    /** v3事件名称 */
    public final String        v3EventName;
    /** v3参数 */
    public final JSONObject    v3EventParams;
    public final String        refer;

    /**
     * Copies references, so the list and JSON objects are shared with the builder, and extraParams
     * is not carried over.
     */
    public DownloadEventModel(DownloadEventModelBuilder builder){
        category = builder.category;
        tag = builder.tag;
        label = builder.label;
        isAd = builder.isAd;
        adId = builder.adId;
        logExtra = builder.logExtra;
        extValue = builder.extValue;
        extJson = builder.extJson;
        paramsJson = builder.paramsJson;
        clickTrackUrls = builder.clickTrackUrls;
        eventSource = builder.eventSource;
        extraObject = builder.extraObject;
        isV3 = builder.isV3;
        v3EventName = builder.v3EventName;
        v3EventParams = builder.v3EventParams;
        refer = builder.refer;
    }

    public long getExtValue() {
        return extValue;
    }

    public JSONObject getExtJson() {
        return extJson;
    }

    public String getCategory() {
        return category;
    }

    public boolean isV3(){
        return isV3;
    }
    public String getLogExtra() {
        return logExtra;
    }

    public String getTag() {
        return tag;
    }

    public int getEventSource() {
        return eventSource;
    }

    public JSONObject getV3EventParams() {
        return v3EventParams;
    }

    public JSONObject getParamsJson() {
        return paramsJson;
    }

    public long getAdId() {
        return adId;
    }

    public String getLabel() {
        return label;
    }

    public String getV3EventName() {
        return v3EventName;
    }

    public List<String> getClickTrackUrls() {
        return clickTrackUrls;
    }

    public Object getExtraObject() {
        return extraObject;
    }

    public boolean isAd() {
        return isAd;
    }

    @Override
    public String toString() {
        // Null clickTrackUrls, extraObject and v3EventParams print as empty text, while other null
        // fields print as null through string concatenation.
        return "category: " + category + "\ttag: " + tag + "\tlabel: " + label + '\n'
            + "isAd: " + isAd + "\tadId: " + adId + "\tlogExtra: " + logExtra + "\textValue: " + extValue
            + '\n' + "extJson: " +extJson + '\n' + "paramsJson: " + paramsJson + '\n'
            + "clickTrackUrl: "
            + (clickTrackUrls != null ? clickTrackUrls.toString() : "") + "\teventSource: " + eventSource
            + "\textraObject: " + (extraObject != null ? extraObject.toString() : "")
            + '\n'
            + "isV3: " + isV3 + "\tV3EventName: " + v3EventName
            + "\tV3EventParams: " + (v3EventParams != null ? v3EventParams.toString() : "");
    }

    /**
     * Fields are public and may be set directly as well as through the chained setters;
     * extraParams, having no setter, can only be set that way.
     */
    public static class DownloadEventModelBuilder {
        /** 默认"umeng" */
        public String        category;
        public String        tag;
        public String        label;
        /** 是否为广告事件 */
        public boolean       isAd = false;
        public long          adId;
        public String        logExtra;
        public long          extValue;
        public JSONObject    extJson;
        public JSONObject    paramsJson;
        /** 点击监测链接 */
        public List<String>  clickTrackUrls;
        public int           eventSource;
        public Object        extraObject;
        public boolean       isV3 = false;
        /** v3事件名称, build时取label的值 */
        public String        v3EventName;
        /** v3参数, build时生成 */
        public JSONObject    v3EventParams;
        /** 额外的扩展参数，extJson中没有的键会被加入extJson */
        public Map<String, Object> extraParams;
        public String        refer;

        public DownloadEventModelBuilder setV3(boolean v3) {
            isV3 = v3;
            return this;
        }

        public DownloadEventModelBuilder setEventSource(int eventSource) {
            this.eventSource = eventSource;
            return this;
        }

        public DownloadEventModelBuilder setAdId(long adId) {
            this.adId = adId;
            return this;
        }

        public DownloadEventModelBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public DownloadEventModelBuilder setExtraObject(Object extraObject) {
            this.extraObject = extraObject;
            return this;
        }

        public DownloadEventModelBuilder setClickTrackUrls(
            List<String> clickTrackUrls) {
            this.clickTrackUrls = clickTrackUrls;
            return this;
        }

        public DownloadEventModelBuilder setExtJson(JSONObject extJson) {
            this.extJson = extJson;
            return this;
        }

        /**
         * It overwrites this builder's extJson with the wrapper it produces, so calling build
         * again on the same builder nests the previous wrapper inside ad_extra_data or extra.
         */
        public DownloadEventModel build(){
            if (TextUtils.isEmpty(this.category)) {
                this.category = "umeng";
            }

            JSONObject jsonObject = new JSONObject();
            // A null extJson becomes an empty object so every later step can read it without null
            // checks.
            if (extJson == null) {
                extJson = new JSONObject();
            }

            try {
                if (extraParams != null && !extraParams.isEmpty()) {
                    for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                        // Existing keys win: an extraParams entry is added only when extJson lacks
                        // that key, and putOpt skips null values. The caller's extJson object
                        // itself gains these keys.
                        if (!extJson.has(entry.getKey())) {
                            extJson.putOpt(entry.getKey(), entry.getValue());
                        }
                    }
                }

                // Non-ad example: label "click", extJson {"a":1} and an empty category give
                // v3EventName "click" and v3EventParams
                // {"a":1,"category":"umeng","tag":…,"value":adId,"ext_value":extValue}; for ads
                // the whole extJson goes in instead as the string ad_extra_data.
                if (isV3) {
                    v3EventName = label;
                    v3EventParams = new JSONObject();
                    if (isAd) {
                        v3EventParams.put("ad_extra_data", extJson.toString());
                    } else {
                        Iterator<String> keys = extJson.keys();
                        String key;
                        while (keys.hasNext()) {
                            key = keys.next();
                            v3EventParams.put(key, extJson.get(key));
                        }
                    }
                    v3EventParams.put("category", category);
                    // JSONObject.put with a null value removes the key, so a null tag leaves no
                    // tag entry.
                    v3EventParams.put("tag", tag);
                    v3EventParams.put("value", adId);
                    v3EventParams.put("ext_value", extValue);
                    if (!TextUtils.isEmpty(refer)){
                        v3EventParams.put("refer", refer);
                    }
                    if (paramsJson != null) {
                        // The object returned by JsonUtils.mergeAll, with paramsJson passed first,
                        // replaces v3EventParams; if it already carries log_extra, the check below
                        // keeps that value.
                        v3EventParams = JsonUtils.mergeAll(paramsJson, v3EventParams);
                    }
                    if (isAd){
                        if (!v3EventParams.has("log_extra") && !TextUtils.isEmpty(logExtra)) {
                            v3EventParams.put("log_extra", logExtra);
                        }
                        v3EventParams.put("is_ad_event", "1");
                    }
                }

                // Non-v3 example: isAd with extJson {"a":1} and logExtra "x" gives
                // {"ad_extra_data":"{\"a\":1}","log_extra":"x","is_ad_event":"1"}; without isAd it
                // gives {"extra":{"a":1}}. A non-empty refer is added in both cases.
                if (isAd) {
                    jsonObject.put("ad_extra_data", extJson.toString());
                    if (!jsonObject.has("log_extra") && !TextUtils.isEmpty(logExtra)) {
                        jsonObject.put("log_extra", logExtra);
                    }
                    jsonObject.put("is_ad_event", "1");
                } else {
                    jsonObject.put("extra", extJson);
                }
                if (!TextUtils.isEmpty(refer)){
                    jsonObject.putOpt("refer", refer);
                }

                // This wrapper, merged with paramsJson when set, becomes extJson; v3EventParams
                // was built earlier from the unwrapped extJson, so this reassignment does not
                // affect it.
                if (paramsJson != null) {
                    this.extJson = JsonUtils.mergeAll(paramsJson, jsonObject);
                } else {
                    this.extJson = jsonObject;
                }
            } catch (Exception e) {
                DownloadRegistry.getErrorReporter().onThrowable(e, TAG + " " + "build");
            }
            return new DownloadEventModel(this);
        }

        public DownloadEventModelBuilder setExtValue(long extValue) {
            this.extValue = extValue;
            return this;
        }

        public DownloadEventModelBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public DownloadEventModelBuilder setAd(boolean ad) {
            isAd = ad;
            return this;
        }

        public DownloadEventModelBuilder setParamsJson(JSONObject paramsJson) {
            this.paramsJson = paramsJson;
            return this;
        }

        public DownloadEventModelBuilder setLogExtra(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public DownloadEventModelBuilder setRefer(String refer){
            this.refer = refer;
            return this;
        }

        /**
         * These static accessors read the builder's current values; after build, getExtJson
         * returns the wrapper rather than the original, and getCategory returns "umeng" if none
         * was set.
         */
        public static boolean isV3(DownloadEventModelBuilder builder) {
            return builder.isV3;
        }

        public static JSONObject getParamsJson(DownloadEventModelBuilder builder) {
            return builder.paramsJson;
        }

        public static long getAdId(DownloadEventModelBuilder builder) {
            return builder.adId;
        }

        public static String getLogExtra(DownloadEventModelBuilder builder) {
            return builder.logExtra;
        }

        public static long getExtValue(DownloadEventModelBuilder builder) {
            return builder.extValue;
        }

        public static String getCategory(DownloadEventModelBuilder builder) {
            return builder.category;
        }

        public static String getTag(DownloadEventModelBuilder builder) {
            return builder.tag;
        }

        public static String getLabel(DownloadEventModelBuilder builder) {
            return builder.label;
        }

        public static int getEventSource(DownloadEventModelBuilder builder) {
            return builder.eventSource;
        }

        public static String getRefer(DownloadEventModelBuilder builder) {
            return builder.refer;
        }

        public static JSONObject getV3EventParams(DownloadEventModelBuilder builder) {
            return builder.v3EventParams;
        }

        public static JSONObject getExtJson(DownloadEventModelBuilder builder) {
            return builder.extJson;
        }

        /**
         * Returns a raw List, the same list object passed to setClickTrackUrls.
         */
        public static List getClickTrackUrls(DownloadEventModelBuilder builder) {
            return builder.clickTrackUrls;
        }

        public static String getV3EventName(DownloadEventModelBuilder builder) {
            return builder.v3EventName;
        }

        public static Object getExtraObject(DownloadEventModelBuilder builder) {
            return builder.extraObject;
        }

        public static boolean isAd(DownloadEventModelBuilder builder) {
            return builder.isAd;
        }
    }

}
