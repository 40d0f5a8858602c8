package ads.download;

/**
 * Returned by DownloadTask.getConfig; it declares no methods.
 */
public interface DownloadSettings {
}
