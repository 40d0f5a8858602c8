/*
 * Represents an ObjectWrapper held behind a binder; it adds no calls and only passes the binder
 * and descriptor to its base.
 */
package app.ralredex;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.OooO00o_2 implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
