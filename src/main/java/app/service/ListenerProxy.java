/*
 * Wraps one listener for a BaseClient and delivers to it: deliver copies the listener under the
 * proxy's own lock, calls notifyListener outside that lock, marks the proxy used, then unregisters
 * it. Unregistering clears the listener and removes the proxy from the owner's list under that
 * list's lock, so a later deliver sees a null listener and notifies nobody.
 */
package app.service;

import androidx.annotation.Nullable;

public abstract class ListenerProxy<TListener> {

    public final BaseClient owner;
    @Nullable
    public TListener listener;
    public boolean used;

    public ListenerProxy(BaseClient client, Object listenerObject) {
        this.owner = client;
        this.listener = (TListener)listenerObject;
        this.used = false;
    }

    public final void deliver() {
        TListener currentListener;
        synchronized (this) {
            currentListener = this.listener;
            if (this.used) {
                String valueOf = String.valueOf(this);
                new StringBuilder(valueOf.length() + 47).append("Callback proxy ").append(valueOf).append(" being reused. This is not safe.");
            }
        }
        // A null listener means the proxy was already cleared, so notification is skipped but the
        // proxy is still marked used and unregistered.
        if (currentListener != null) {
            try {
                notifyListener((TListener)currentListener);
            } catch (RuntimeException e) {
                throw e;

            }
        }

        synchronized (this) {
            this.used = true;
        }
        unregister();
    }


    public abstract void notifyListener(TListener t);

    public abstract void onNotify();

    public final void unregister() {
        clearListener();
        synchronized (BaseClient.getListenerProxies(this.owner)) {
            BaseClient.getListenerProxies(this.owner).remove(this);
        }
    }

    public final void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }
}
