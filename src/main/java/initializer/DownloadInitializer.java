package initializer;

/**
 * Handed to the downloader when AppDownloadManager initialises it.
 */
public class DownloadInitializer {
}
