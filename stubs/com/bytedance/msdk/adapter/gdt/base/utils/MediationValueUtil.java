/*
 * Stand-in for the GroMore adapter's value helpers (not served by any registry).
 */
package com.bytedance.msdk.adapter.gdt.base.utils;

public class MediationValueUtil {
    /** The value as the given type, or the default when it is null or of another type. */
    @SuppressWarnings("unchecked")
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        if (value != null && type != null && type.isInstance(value)) {
            return (T) value;
        }
        return defaultValue;
    }

    /** The neutral result for a method with no value of its own: false, 0 or null. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        if (type == Boolean.class || type == boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (type == Integer.class || type == int.class) {
            return (T) Integer.valueOf(0);
        }
        if (type == Long.class || type == long.class) {
            return (T) Long.valueOf(0L);
        }
        if (type == Double.class || type == double.class) {
            return (T) Double.valueOf(0d);
        }
        return null;
    }
}
