/*
 * Gates a debug message behind a static flag, and when it is on builds a text holding the current
 * thread name and the message.
 */
package app.splash;

public class DebugLog {
    public static boolean debugEnabled = false;

    public static void log(String log){
        if (debugEnabled){
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Thread name is：").append(Thread.currentThread().getName()).append("\nContent is：").append(log);
        }
    }
}
