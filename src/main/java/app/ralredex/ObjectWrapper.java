/*
 * Declares an opaque binder interface with no methods of its own, so any object can be passed as a
 * binder. Its stub's asInterface resolves a binder to a local ObjectWrapper or to an
 * ObjectWrapperProxy.
 */
package app.ralredex;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

/**
 * Opaque binder interface around an object, so that it can be passed across a binder.
 */
public interface ObjectWrapper extends IInterface {
    abstract class ObjectWrapperStub extends com.google.android.gms.internal.common.OooO0O0 implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
        
        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This lookup name must match the string given to super in the stub's constructor.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
