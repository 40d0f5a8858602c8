package appdownloader;

import android.os.Environment;

/**
 * Maps downloader statuses to the three listener states and names the shared download directory.
 */
public class DownloadStatusHelper {
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FINISHED = 3;

    public static String getExternalPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * -2 paused; -1, -3 and -4 finished (failed, done, canceled); 0 none; anything else running.
     */
    public static int mapStatus(int status) {
        switch (status) {
            case -2:
                return STATE_PAUSED;
            case -1:
            case -3:
            case -4:
                return STATE_FINISHED;
            case 0:
                return 0;
            default:
                return STATE_RUNNING;
        }
    }
}
