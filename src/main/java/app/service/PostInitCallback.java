/*
 * Receives the result of a getRemoteService call and delivers it to its BaseClient at most once.
 * notifyConnectedWithBundle forwards the status, binder, bundle and requestId, then clears client,
 * so a second delivery reaches checkNotNull with null. notifyConnectedWithAccount first records
 * connection info on the client and then goes through that same path, using up the single
 * delivery.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.zzi;

import annotations2.KeepMarker;

/**
 * Callback for a getRemoteService call; hands the result to the client once and then drops it.
 */
@KeepMarker
public final class PostInitCallback extends GmsCallbacksStub {
    @Nullable
    public BaseClient client;
    public final int requestId;

    public PostInitCallback(@NonNull BaseClient client, int i) {
        this.client = client;
        this.requestId = i;
    }

    @Override
    @BinderThread
    public final void notifyConnectedWithBundle(int statusCode, @NonNull IBinder binder, @Nullable Bundle bundle) {
        Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.onPostInitComplete(statusCode, binder, bundle, this.requestId);
        // Cleared only after onPostInitComplete returns, so if that call throws, the client stays
        // set.
        this.client = null;
    }

    @Override
    @BinderThread
    public final void notifyStatusWithBundle(int statusCode, @Nullable Bundle bundle) {
        // Only logs; the client is not cleared, so a later connected callback still gets through.
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    @BinderThread
    public final void notifyConnectedWithAccount(int statusCode, @NonNull IBinder binder, @NonNull zzi additionalParams) {
        BaseClient baseClient = this.client;
        Preconditions.checkNotNull(baseClient, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Preconditions.checkNotNull(additionalParams);
        BaseClient.setConnectionInfo(baseClient, additionalParams);
        notifyConnectedWithBundle(statusCode, binder, additionalParams.OooOO0O);
    }
}
