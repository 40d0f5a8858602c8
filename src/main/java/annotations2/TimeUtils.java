/*
 * Converts milliseconds to whole seconds, passing -1 through unchanged.
 */
package annotations2;

public final class TimeUtils {
    public TimeUtils() {
    }

    public static int millisToSeconds(int nonNegativeMillis) {
        if (nonNegativeMillis == -1) {
            return -1;
        }
        // Integer division truncates: 1999 gives 1.
        return nonNegativeMillis / 1000;
    }
}
