/*
 * Handler that forwards messages to a listener it holds only weakly, so once the listener is
 * collected, messages are dropped instead of keeping it alive.
 */
package app.install;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public interface MessageListener {
        void onMessage(Message message);
    }

    public WeakReference<MessageListener> listenerRef;
    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message message) {
        MessageListener listener = this.listenerRef.get();
        // Null messages are skipped as well.
        if (listener != null && message != null) {
            listener.onMessage(message);
        }
    }
}
