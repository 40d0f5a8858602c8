package callbacks;

/**
 * Decides, for AppDownloadManager's status listener, whether a version update is accepted, and
 * names the filter.
 */
public interface DownloadFilter {
    boolean accept(boolean isVersionUpdated);

    String getFilterTag();
}
