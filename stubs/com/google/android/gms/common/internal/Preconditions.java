/*
 * Stand-in for Play services basement's com.google.android.gms.common.internal.Preconditions, with
 * the members the served play-services-tasks AAR (needed by cameraview) calls. The basement AAR is
 * left out: the tree and stubs/ hold its other classes under the shapes the project's copies call.
 * Each member is the project's own copy, app.service.Preconditions.
 */
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotMainThread() {
        app.service.Preconditions.checkNotMainThread();
    }

    public static <T> T checkNotNull(T reference) {
        return app.service.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return app.service.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        app.service.Preconditions.checkState(expression, errorMessage);
    }
}
