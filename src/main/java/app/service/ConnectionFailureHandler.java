/*
 * Handles a failed connection for a BaseClient. handleResult first tries a fallback: when the
 * client both supports and can perform one, it calls fallBack with 16 and stops. Otherwise it
 * reports the result to the client's failureNotifier and then to onConnectionFailed, in that
 * order. isResolved reports a fixed ConnectionResult constant and always returns true.
 */
package app.service;

import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Passes a failed connection result to the client, unless the client can fall back.
 */
public final class ConnectionFailureHandler extends ResultDispatcher {
    public final BaseClient client2;

    @BinderThread
    public ConnectionFailureHandler(BaseClient baseClient, @Nullable int i, Bundle bundle) {
        super(baseClient, i, null);
        this.client2 = baseClient;
    }

    @Override
    public final boolean isResolved() {
        this.client2.failureNotifier.notifyFailure(ConnectionResult.Oooo0oO);
        return true;
    }

    @Override
    public final void handleResult(ConnectionResult connectionResult) {
        if (this.client2.supportsFallback() && BaseClient.canFallBack(this.client2)) {
            BaseClient.fallBack(this.client2, 16);
            return;
        }
        this.client2.failureNotifier.notifyFailure(connectionResult);
        this.client2.onConnectionFailed(connectionResult);
    }
}
