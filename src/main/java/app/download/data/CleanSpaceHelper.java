package app.download.data;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.model.DownloadTaskInfo;

/**
 * Remembers the downloads whose space need a quiet clean met, by key.
 */
public class CleanSpaceHelper {
    public static final CleanSpaceHelper INSTANCE = new CleanSpaceHelper();

    public final Set<String> quietlyCleaned = new CopyOnWriteArraySet<>();

    public static CleanSpaceHelper getInstance() {
        return INSTANCE;
    }

    public void recordQuiteClean(DownloadTaskInfo info) {
        if (info != null && info.getKey() != null) {
            quietlyCleaned.add(info.getKey());
        }
    }
}
