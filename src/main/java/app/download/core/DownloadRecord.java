/*
 * Describes a single stored download: source URL and request data, where the file lands, integrity
 * values such as ETag and MD5, and progress, with setters only for title and status.
 */
package app.download.core;

import org.json.JSONObject;

public interface DownloadRecord {
   String getMimeType();

   String getTitle();

   void setTitle(String title);

   void setStatus(int state);

   boolean isFinished();

   String getSavePath();

   int getProgress();

   String getUrl();

   JSONObject getHeaders();

   String getEtag();

   String getFilePath();

   String getDirectory();

   String getCookie();

   JSONObject getJsonExtra();

   boolean isResumable();

   Object getPayload();

   String getMd5();
}
