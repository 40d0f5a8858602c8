/*
 * Per-download settings that are read and partly changed during a download: retries, resumability,
 * speed limiting, network limits, notification and foreground flags, and free-form extra, tag and
 * JSON configuration.
 */
package app.download.core;

import org.json.JSONObject;

public interface DownloadOptions {
   boolean isAllowedOnMobile();

   int getRetryCount();

   void setResumable(boolean resumable);

   void setRetryCount(int retryCount);

   boolean isCompleted();

   @Deprecated
   int getPriority();

   Object getExtra();

   int getSpeedLimit();

   /**
    * Turns limiting on or off separately from the limit value set below.
    */
   void setSpeedLimitEnabled(boolean enabled);

   void setSpeedLimit(int speedLimit);

   boolean isSilent();

   boolean isNotifyEnabled();

   int getTimeout();

   Object getTag();

   @Deprecated
   boolean isLegacy();

   boolean isPaused();

   boolean isValid();

   boolean isWifiOnly();

   JSONObject getJsonConfig();

   boolean isForeground();
}
