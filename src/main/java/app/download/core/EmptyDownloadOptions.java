/*
 * A stateless DownloadOptions in which every setter discards its argument and every getter returns
 * a constant. Numbers come back as zero and objects as null. Most flags return false, but silent,
 * notify, valid and Wi-Fi-only return true.
 */
package app.download.core;

import org.json.JSONObject;

@Deprecated
public class EmptyDownloadOptions implements DownloadOptions {
   public boolean isAllowedOnMobile() {
      return false;
   }

   public int getRetryCount() {
      return 0;
   }

   public void setResumable(boolean resumable) {
   }

   /**
    * Stores nothing, so getRetryCount still returns 0 after setRetryCount(3).
    */
   public void setRetryCount(int retryCount) {
   }

   public boolean isCompleted() {
      return false;
   }

   public int getPriority() {
      return 0;
   }

   public Object getExtra() {
      return null;
   }

   public int getSpeedLimit() {
      return 0;
   }

   public void setSpeedLimitEnabled(boolean enabled) {
   }

   public void setSpeedLimit(int speedLimit) {
   }

   public boolean isSilent() {
      return true;
   }

   public boolean isNotifyEnabled() {
      return true;
   }

   public int getTimeout() {
      return 0;
   }

   public Object getTag() {
      return null;
   }

   public boolean isLegacy() {
      return false;
   }

   public boolean isPaused() {
      return false;
   }

   public boolean isValid() {
      return true;
   }

   /**
    * Returns true while isAllowedOnMobile returns false, so both flags point to Wi-Fi only.
    */
   public boolean isWifiOnly() {
      return true;
   }

   public JSONObject getJsonConfig() {
      return null;
   }

   public boolean isForeground() {
      return false;
   }
}
