package clean;

/**
 * Disk-space handler given to a download when "clear_space_use_disk_handler" is on; it learns the
 * id the download got.
 */
public class CleanSpaceHandler {
    public int downloadId;

    public void recordResult(int downloadId) {
        this.downloadId = downloadId;
    }
}
