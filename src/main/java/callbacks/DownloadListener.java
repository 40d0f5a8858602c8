package callbacks;

/**
 * Registered with AppDownloadManager and handed back by its getter; it declares no methods.
 */
public interface DownloadListener {
}
