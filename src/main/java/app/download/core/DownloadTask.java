/*
 * Declares the view of a download: identifiers, URLs and headers in both list and map form, byte
 * counts as long, state flags, retry limits and configuration objects. Only prepareStart, cancel
 * and resetState act instead of reading. setReferer is the one method that changes a value and
 * still returns a task.
 */
package app.download.core;

import com.ss.android.socialbase.downloader.yo.m;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.download.DownloadSettings;
import ads.download.DownloadStatus;

public interface DownloadTask {
   String getTaskId();

   String getFileName();

   JSONObject getJsonInfo();

   String getName();

   /**
    * Returns a task, so calls can be chained.
    */
   DownloadTask setReferer(String referer);

   void prepareStart();

   DownloadSettings getConfig();

   boolean isRunning();

   int getRetryTimes();

   String getSavePath();

   DownloadStatus getOptions();

   long getTotalBytes();

   JSONObject getJsonParams();

   boolean isSuccess();

   List<String> getUrls();

   int getProgress();

   boolean isPaused();

   List<String> getHeaderList();

   String getMimeType();

   String getUrl();

   String getEtag();

   void cancel();

   long getDownloadedBytes();

   boolean isCompleted();

   String getCookie();

   String getPayload();

   String getDirectoryName();

   boolean isForeground();

   String getNotificationTitle();

   boolean isResumable();

   boolean isSilent();

   String getReferrer();

   String getMd5();

   m getSpeedRecord();

   boolean isValid();

   boolean isDeleted();

   boolean isNetworkAvailable();

   Map<String, String> getHeaderMap();

   boolean isWifiOnly();

   int getPriority();

   void resetState();

   long getSize();

   int getMaxRetry();
}
