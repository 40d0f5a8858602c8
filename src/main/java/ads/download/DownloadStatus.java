package ads.download;

/**
 * Returned by DownloadTask.getOptions; it declares no methods.
 */
public interface DownloadStatus {
}
