package ad.download;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache keys for download urls: a url without its query and fragment, so links that differ only in
 * tracking parameters share one task. Keys handed out are remembered with their url.
 */
public class DownloadUrlFilter {
    public static final DownloadUrlFilter INSTANCE = new DownloadUrlFilter();

    public final Map<String, String> urlsByKey = new ConcurrentHashMap<>();

    public static DownloadUrlFilter getInstance() {
        return INSTANCE;
    }

    /**
     * Scheme, host and path of the url; "" when it has no host.
     */
    public String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getHost())) {
                return "";
            }
            return uri.getScheme() + "://" + uri.getHost() + (uri.getPath() == null ? "" : uri.getPath());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The task's package name, for a url that gives no key.
     */
    public String keyOf(app.download.core.DownloadTask task) {
        return task == null ? null : task.getDirectoryName();
    }

    public void putKey(String key, String url) {
        if (key != null && url != null) {
            urlsByKey.put(key, url);
        }
    }

    public void removeKey(String key) {
        if (key != null) {
            urlsByKey.remove(key);
        }
    }
}
