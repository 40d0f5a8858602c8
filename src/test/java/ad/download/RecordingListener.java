/*
 * Stands in for a DownloadListener and appends one short line per callback to the public calls
 * list, so a test can compare the whole sequence with a single assertEquals. Callbacks that carry
 * progress add the percent after a space.
 */
package ad.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ads.download.DownloadInfo;

import app.download.core.DownloadListener;
import app.download.core.DownloadOptions;
import app.download.core.DownloadTask;

/**
 * Download listener for tests: writes each call as one line, such as "active 25".
 */
public class RecordingListener implements DownloadListener {
    /**
     * Entries follow call order; a full download reads "start", "active 25", "finished".
     */
    public final List<String> calls = new ArrayList<>();

    @Override
    public void onDownloadCanceled() {
        calls.add("canceled");
    }

    @Override
    public void onDownloadActive(DownloadInfo downloadInfo, int progress) {
        // Progress is written exactly as passed, so 25 becomes "active 25".
        calls.add("active " + progress);
    }

    @Override
    public void onDownloadFailed(DownloadInfo downloadInfo) {
        calls.add("failed");
    }

    @Override
    public void onDownloadFinished(DownloadInfo downloadInfo) {
        calls.add("finished");
    }

    @Override
    public void onDownloadPaused(DownloadInfo downloadInfo, int progress) {
        calls.add("paused " + progress);
    }

    @Override
    public void onDownloadStart(@NonNull DownloadTask task, @Nullable DownloadOptions options) {
        // Task and options are ignored; only the fact that the start happened is recorded.
        calls.add("start");
    }

    @Override
    public void onInstalled(DownloadInfo downloadInfo) {
        calls.add("installed");
    }
}
