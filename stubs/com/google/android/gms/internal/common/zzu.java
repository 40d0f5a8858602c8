/*
 * Stand-in for Play services' obfuscated immutable list (not served): the two factories
 * TrustedPackages calls, for one and for two elements.
 */
package com.google.android.gms.internal.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    public static <E> List<E> zzj(E first) {
        return Collections.singletonList(first);
    }

    public static <E> List<E> zzk(E first, E second) {
        return Collections.unmodifiableList(Arrays.asList(first, second));
    }
}
