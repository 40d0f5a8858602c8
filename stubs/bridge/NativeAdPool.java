/*
 * Stand-in for the ad SDK's default bridge callback (not served by any registry): a function that
 * takes an event and does nothing.
 */
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdPool {
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = values -> null;
}
