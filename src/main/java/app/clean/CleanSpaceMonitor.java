package app.clean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows the clean-space checks of downloads by key: when each started, and the callback of the
 * last report about it.
 */
public class CleanSpaceMonitor {
    public static final CleanSpaceMonitor INSTANCE = new CleanSpaceMonitor();

    public final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    public final Map<String, CleanSpaceCallback> reports = new ConcurrentHashMap<>();

    public static CleanSpaceMonitor getInstance() {
        return INSTANCE;
    }

    public void start(String key) {
        if (key != null) {
            startTimes.put(key, System.currentTimeMillis());
        }
    }

    public void report(String key, CleanSpaceCallback callback) {
        if (key != null && callback != null) {
            reports.put(key, callback);
        }
    }
}
