/*
 * Turns a status code and optional extras into a ConnectionResult for a client. The constructor
 * stores them, and notifyListener, run later, moves the client to state 1 and passes a result to
 * handleResult. Subclasses decide through isResolved whether a zero status needs any result at
 * all.
 */
package app.service;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

abstract public class ResultDispatcher extends ListenerProxy {

    @Nullable
    public final Bundle extras;

    public final int statusCode;

    public final BaseClient client;

    @BinderThread
    public ResultDispatcher(final BaseClient baseClient,  final int i, final Bundle bundle) {
        // The parent receives the client and Boolean.TRUE as its listener object.
        super(baseClient, Boolean.TRUE);
        this.client = baseClient;
        this.statusCode = i;
        this.extras = bundle;
    }

    public abstract boolean isResolved();

    public abstract void handleResult(final ConnectionResult result);


    @Override
    public final void notifyListener(Object o) {
        // Status 0 stops here if isResolved returns true; otherwise the client goes to state 1 and
        // receives a ConnectionResult with code 8 and no intent.
        if (this.statusCode == 0) {
            if (this.isResolved()) {
                return;
            }
            BaseClient.setState(this.client, 1, null);
            this.handleResult(new ConnectionResult(8, null));
            return;
        } else {
            // For a nonzero status, say 4 with extras holding a pendingIntent entry, the result is
            // ConnectionResult(4, that intent); with null extras the intent is null.
            BaseClient.setState(this.client, 1, null);
            PendingIntent pendingIntent;
            if (this.extras != null) {
                pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
            } else {
                pendingIntent = null;
            }
            this.handleResult(new ConnectionResult(this.statusCode, pendingIntent));
            return;
        }
    }

    @Override
    public final void onNotify() {
    }

}
