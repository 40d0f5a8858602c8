/*
 * Checks the hand-written Binder interfaces in four ways. asInterface returns a local object as it
 * is and wraps a foreign binder in a proxy. The callbacks proxy writes Parcels that the stub reads
 * back into the matching call. A GetServiceRequest survives writeToParcel and CREATOR. A fragment
 * wrapper proxy forwards its calls to a real fragment. Proxies are built straight on stubs, so
 * every call goes through transact and onTransact within one process.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ralredex.AppFragmentWrapper;
import app.ralredex.FragmentWrapper;
import app.ralredex.FragmentWrapperProxy;
import app.ralredex.ObjectWrapper;
import app.ralredex.ObjectWrappers;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {

    /** Records what arrives at the stub side of IGmsCallbacks. */
    static final class RecordingCallbacks extends GmsCallbacksStub {
        /**
         * Records which callback ran last: 1 is connected with bundle, 2 is status with bundle,
         * and 3 is connected with account. It stays -1 until one of them runs.
         */
        int code = -1;
        int status;
        IBinder binder;
        Bundle bundle;
        zzi info;

        @Override
        public void notifyConnectedWithBundle(int statusCode, IBinder service, Bundle bundle) {
            code = 1;
            status = statusCode;
            binder = service;
            this.bundle = bundle;
        }

        @Override
        public void notifyStatusWithBundle(int statusCode, Bundle bundle) {
            code = 2;
            status = statusCode;
            this.bundle = bundle;
        }

        @Override
        public void notifyConnectedWithAccount(int statusCode, IBinder service, zzi info) {
            code = 3;
            status = statusCode;
            binder = service;
            this.info = info;
        }
    }

    /**
     * A stub with fixed answers, the wrapped text cert and a count of 3, so calls made through a
     * proxy can be checked against known values.
     */
    static final class FixedCount extends CertDataStub {
        @Override
        public ObjectWrapper getCertificateWrapper() {
            return ObjectWrappers.wrap("cert");
        }

        @Override
        public int getCertificateCount() {
            return 3;
        }
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxy() throws Exception {
        FixedCount local = new FixedCount();
        // When the object is itself the local stub, asInterface returns it unchanged.
        assertSame(local, CertDataStub.asInterface(local));

        // This anonymous Binder has no local interface attached, so asInterface wraps it in a
        // CertDataProxy. Its onTransact hands each call to the real stub's transact, so every
        // proxy call is marshalled, answered and read back.
        CertData remote = CertDataStub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return local.transact(code, data, reply, flags);
            }
        });
        assertTrue(remote instanceof CertDataProxy);
        assertEquals(3, remote.getCertificateCount());
        // The wrapper crosses as a binder and unwraps back to the same string.
        assertEquals("cert", ObjectWrappers.unwrap(remote.getCertificateWrapper()));

        // A null binder gives null from both asInterface methods.
        assertNull(GoogleCertificatesStub.asInterface(null));
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
        ObjectWrapper wrapper = ObjectWrappers.wrap("x");
        // The wrapper's own binder is local, so asInterface maps it back to the wrapper itself.
        assertSame(wrapper, ObjectWrapper.ObjectWrapperStub.asInterface(wrapper.asBinder()));
    }

    @Test
    public void gmsCallbacksProxyTransactsWhatTheStubReads() throws Exception {
        RecordingCallbacks stub = new RecordingCallbacks();
        GmsCallbacksProxy proxy = new GmsCallbacksProxy(stub);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");

        // The proxy writes the status and the bundle into a Parcel. The stub's onTransact reads
        // them and calls notifyStatusWithBundle, which sets code 2.
        proxy.notifyStatusWithBundle(7, bundle);
        assertEquals(2, stub.code);
        assertEquals(7, stub.status);
        assertEquals("v", stub.bundle.getString("k"));

        Binder service = new Binder();
        // The zzi is built from the bundle, one Feature, 5 and null. No process boundary is
        // crossed, so the service binder arrives as the same object.
        proxy.notifyConnectedWithAccount(0, service,
                new zzi(bundle, new Feature[]{new Feature("f", 2L)}, 5, null));
        assertEquals(3, stub.code);
        assertSame(service, stub.binder);
        // The bundle, feature name and flags that reach the stub match what the zzi was built
        // with.
        assertEquals("v", stub.info.OooOO0O.getString("k"));
        assertEquals("f", stub.info.features[0].name);
        assertEquals(5, stub.info.connectionTelemetryFlags);
    }

    @Test
    public void getServiceRequestSurvivesItsParcel() {
        GetServiceRequest request = new GetServiceRequest(6, 1, 4225, "pkg", null,
                new Scope[]{new Scope("email")}, null, null, null, new Feature[]{new Feature("api", 1L)},
                true, 0, false, "tag");
        // Write, rewind to position 0, then read. Without setDataPosition(0), reading would start
        // at the end of the written data.
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GetServiceRequest back = GetServiceRequest.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read it.
        parcel.recycle();

        // The fields read back hold the constructor's values 6, 4225, pkg, the email scope, the
        // api feature, true and the tag, while OooOOoo stays null.
        assertEquals(6, back.OooOO0O);
        assertEquals(4225, back.OooOOO0);
        assertEquals("pkg", back.OooOOO);
        assertEquals("email", back.OooOOOo[0].uri);
        assertNull(back.OooOOoo);
        assertEquals("api", back.OooOo00[0].name);
        assertTrue(back.OooOo0);
        assertEquals("tag", back.OooO0OO());
    }

    @Test
    public void fragmentWrapperProxyTransactsWhatTheStubAnswers() throws Exception {
        // A real activity lets the fragment be added with a tag, so isAdded, getTag and
        // getActivity have real answers to forward.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow adds the fragment at once, so it is attached before it is wrapped.
        activity.getFragmentManager().beginTransaction().add(fragment, "shown").commitNow();
        AppFragmentWrapper stub = AppFragmentWrapper.wrap(fragment);
        // The proxy reaches the stub only through transact, as a remote caller would.
        FragmentWrapper proxy = new FragmentWrapperProxy(stub);

        assertEquals("shown", proxy.getTag());
        assertTrue(proxy.isAdded());
        // setRetainInstance sent through the proxy reaches the real fragment, and isRetainInstance
        // reads the value back the same way.
        proxy.setRetainInstance(true);
        assertTrue(fragment.getRetainInstance());
        assertTrue(proxy.isRetainInstance());
        // The activity comes back wrapped and unwraps to the same instance.
        assertSame(activity, ObjectWrappers.unwrap(proxy.getActivity()));
        // The fragment was added straight to the activity, so it has no parent, and the proxy
        // returns null.
        assertNull(proxy.getParentFragment());
    }
}
