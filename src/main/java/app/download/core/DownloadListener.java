/*
 * Declares lifecycle callbacks for one download. Start passes the task and its options, progress
 * states carry a DownloadInfo and an int progress, and cancellation passes nothing.
 */
package app.download.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.download.DownloadInfo;

/**
 * 下载事件监听接口
 */
public interface DownloadListener {

    void onDownloadCanceled();
    void onDownloadActive(DownloadInfo downloadInfo, int progress);
    void onDownloadFailed(DownloadInfo downloadInfo);
    void onDownloadFinished(DownloadInfo downloadInfo);
    void onDownloadPaused(DownloadInfo downloadInfo, int progress);
    void onDownloadStart(@NonNull DownloadTask task, @Nullable DownloadOptions options);
    void onInstalled(DownloadInfo downloadInfo);
}
