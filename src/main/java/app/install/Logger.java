/*
 * Writes log lines under a fixed tag through v.yo. A message gets the prefix sdk:class.object:
 * only when both parts are non-empty. getInstance returns the one shared instance created by the
 * holder.
 */
package app.install;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

public class Logger {

    public Logger(){}

    public static Logger getInstance() {
        return LoggerHolder.getInstance();
    }

    public void logMessage(String clazz, String obj, String msg){
        String str;
        // If either part is empty or null, only msg is logged; ("A", "", "x") logs just "x".
        if (TextUtils.isEmpty(clazz) || TextUtils.isEmpty(obj)) {
            str = "";
        } else {
            str = String.format("sdk:%s.%s:", clazz, obj);
        }

        v.yo("[TTDownloaderLogger]", str + msg);
    }

    public void logDebug(String clazz, String obj, String msg){
        String str;
        if (!TextUtils.isEmpty(clazz) && !TextUtils.isEmpty(obj)) {
            str = String.format("sdk:%s.%s:", clazz, obj);
        }
    }

    public static class LoggerHolder{
        public static Logger INSTANCE = new Logger();
        public static Logger getInstance(){
            return INSTANCE;
        }
    }
}
