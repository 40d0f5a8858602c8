/*
 * Checks that ConnectionManager shares one Android service binding among several ServiceConnection
 * objects bound to the same component. Robolectric is set to answer bindService for that component
 * with a plain Binder. The first connection receives the binder once the main looper runs, and the
 * second receives it from the binding already open. The test then requires that binding an already
 * bound connection, or unbinding one twice, throws IllegalStateException.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {

    /**
     * Keeps the binder handed to it, so the test can check which IBinder each connection received;
     * disconnects are ignored.
     */
    static final class Recorder implements ServiceConnection {
        IBinder binder;
        int connects;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
            connects++;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Test
    public void connectionsUnderOneKeyShareOneBinding() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.example.svc", "com.example.svc.Service");
        Binder service = new Binder();
        // Makes Robolectric hand out this Binder for any bindService call on the component, so
        // binding succeeds without a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
        ConnectionManager manager = ConnectionManager.getInstance(app);
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        assertTrue(manager.bindService(component, first, "first"));
        // Robolectric delivers onServiceConnected through the main looper, so the first connection
        // sees the binder only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, first.binder);

        // The second connection joins the live binding and is told at once.
        manager.bindService(component, second, "second");
        assertSame(service, second.binder);
        // Two connections are registered, yet the shadow application records a single
        // ServiceConnection, so the manager bound to Android only once.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        try {
            // A connection that is already bound is refused with IllegalStateException, even when
            // the third argument differs.
            manager.bindService(component, first, "again");
            fail("a connection was bound twice");
        } catch (IllegalStateException expected) {
        }
        // Each connection is unbound once; repeating the unbind for a connection no longer bound
        // must throw.
        manager.unbindService(component, first, "first");
        manager.unbindService(component, second, "second");
        try {
            manager.unbindService(component, second, "second");
            fail("a connection was unbound twice");
        } catch (IllegalStateException expected) {
        }
    }
}
