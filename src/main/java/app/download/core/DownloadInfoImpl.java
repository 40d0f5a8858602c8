/*
 * Holds one download's description as public fields, filled either directly or by copying a
 * Builder whose fields mirror them one-to-one. Builder.build() passes the builder to the
 * constructor, which reads each value through Builder's static getters. The instance then answers
 * the DownloadRecord queries from those fields.
 */
package app.download.core;

import org.json.JSONObject;

@Deprecated
public  class DownloadInfoImpl implements DownloadRecord {

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
    }

    public void setStatus(int state) {
    }

    public boolean isFinished() {
        return finished;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getProgress() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getHeaders() {
        return null;
    }

    public String getEtag() {
        return etag;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDirectory() {
        return directory;
    }

    public String getCookie() {
        return null;
    }

    public JSONObject getJsonExtra() {
        return null;
    }

    public boolean isResumable() {
        return resumable;
    }

    public Object getPayload() {
        return payload;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Leaves every field at its Java default: null strings and payload, false flags.
     */
    public DownloadInfoImpl() {
    }

    /**
     * Copies all seventeen Builder fields, so a field added to Builder stays unset here until a
     * matching line is added. A null builder throws NullPointerException in the first getter. The
     * payload reference is shared rather than copied, so later changes to that object show through
     * both.
     */
    public DownloadInfoImpl(Builder builder) {
        url = Builder.getUrl(builder);
        resumable = Builder.isResumable(builder);
        md5 = Builder.getMd5(builder);
        directory = Builder.getDirectory(builder);
        savePath = Builder.getSavePath(builder);
        filePath = Builder.getFilePath(builder);
        mimeType = Builder.getMimeType(builder);
        referer = Builder.getReferer(builder);
        totalBytes = Builder.getTotalBytes(builder);
        etag = Builder.getEtag(builder);
        cookie = Builder.getCookie(builder);
        payload = Builder.getPayload(builder);
        finished = Builder.isFinished(builder);
        silent = Builder.isSilent(builder);
        foreground = Builder.isForeground(builder);
        headers = Builder.getHeaders(builder);
        title = Builder.getTitle(builder);
    }

    public  Object payload;
    public  boolean finished;
    public  boolean foreground;
    public  String etag;
    public  String filePath;
    public  String cookie;
    public  String url;
    public  String md5;
    public  String mimeType;
    /**
     * The byte total is held as a String, so nothing here parses or checks it.
     */
    public  String totalBytes;
    public  boolean silent;
    public  String headers;
    public  String title;
    public  String savePath;
    public  boolean resumable;
    public  String directory;
    public  String referer;

    /**
     * A mutable, unsynchronized collector with public fields and no setters or validation. Fields
     * left unset reach the built object as null or false.
     */
    public static final class Builder {
        public String url;
        public boolean resumable;
        public String md5;
        public String directory;
        public String savePath;
        public String filePath;
        public String mimeType;
        public String referer;
        public String totalBytes;
        public String etag;
        public String cookie;
        public Object payload;
        public boolean finished;
        public boolean silent;
        public boolean foreground;
        public String headers;
        public String title;

        public Builder() {
        }

        /**
         * The outer constructor calls these static getters, which take the builder as an argument
         * and do plain field reads.
         */
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static boolean isResumable(Builder builder) {
            return builder.resumable;
        }

        public static String getMd5(Builder builder) {
            return builder.md5;
        }

        public static String getDirectory(Builder builder) {
            return builder.directory;
        }

        public static String getSavePath(Builder builder) {
            return builder.savePath;
        }

        public static String getFilePath(Builder builder) {
            return builder.filePath;
        }

        public static String getMimeType(Builder builder) {
            return builder.mimeType;
        }

        public static String getReferer(Builder builder) {
            return builder.referer;
        }

        public static String getTotalBytes(Builder builder) {
            return builder.totalBytes;
        }

        public static String getEtag(Builder builder) {
            return builder.etag;
        }

        public static String getCookie(Builder builder) {
            return builder.cookie;
        }

        public static Object getPayload(Builder builder) {
            return builder.payload;
        }

        public static boolean isFinished(Builder builder) {
            return builder.finished;
        }

        public static boolean isSilent(Builder builder) {
            return builder.silent;
        }

        public static boolean isForeground(Builder builder) {
            return builder.foreground;
        }

        public static String getHeaders(Builder builder) {
            return builder.headers;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        /**
         * Each call snapshots the current field values into a new instance, so a builder can be
         * reused. For example, set url to A, build, set url to B and build again: the first object
         * keeps A.
         */
        public DownloadInfoImpl build() {
            return new DownloadInfoImpl(this);
        }
    }
}
