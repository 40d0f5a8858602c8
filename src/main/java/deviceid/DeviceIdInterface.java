/*
 * Defines a Binder interface for querying device identifiers from another process. A service
 * implements the Stub, and callers use a Proxy. Stub.asInterface turns an IBinder into either the
 * in-process Stub or a Proxy. Each Proxy method writes the descriptor token and any string
 * argument into a Parcel, sends them under a fixed transaction code, and then reads back an
 * exception header and the result. Stub.onTransact does the reverse, so codes, descriptor and
 * argument order must match on both sides.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements DeviceIdInterface {
        /**
         * Client side that asInterface returns when no local implementation is found; each method
         * is a blocking round trip through remote.
         */
        public static class Proxy implements DeviceIdInterface {
            public IBinder remote;

            public Proxy(IBinder binder) {
                super();
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Stays null only if the reply carries a null string; a failure reported by the
                // service surfaces as an exception from readException instead.
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because the Stub's enforceInterface reads it
                    // before anything else and throws on a mismatched descriptor.
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 pairs with case 1 in onTransact; flags 0 makes the call synchronous,
                    // so reply is filled when transact returns.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                }
                finally {
                    // Both parcels go back to the pool even when transact or readException throws,
                    // and they must not be touched after recycle.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getDeviceIdFor(String s) throws RemoteException {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // The argument follows the token, in the same order that case 5 reads it; a
                    // null string is sent and read back as null.
                    data.writeString(s);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Not declared in DeviceIdInterface; returns the same descriptor that every call
             * writes as its token.
             */
            public String getInterfaceDescriptor() {
                return "com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getSecondaryDeviceId() throws RemoteException {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getSecondaryDeviceIdFor(String s) throws RemoteException {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(s);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean isIdSupported() throws RemoteException {
                boolean z = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Booleans travel as ints: the Stub writes 1 or 0, and any non-zero value
                    // reads as true, e.g. 1 gives true and 0 gives false.
                    if(reply.readInt() != 0) {
                        z = true;
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return z;
            }

            @Override
            public boolean isIdSupportedFor(String s) throws RemoteException {
                boolean z = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(s);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    if(reply.readInt() != 0) {
                        z = true;
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return z;
            }
        }

        /**
         * These are the codes the Proxy sends and onTransact switches on, though both use the
         * literal numbers. They don't follow declaration order: getDeviceIdFor uses 5 while
         * getSecondaryDeviceIdFor uses 4. Changing one means changing the Proxy call, the case and
         * the constant together.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getDeviceIdFor = 5;
        public static final int TRANSACTION_getSecondaryDeviceId = 2;
        public static final int TRANSACTION_getSecondaryDeviceIdFor = 4;
        public static final int TRANSACTION_isIdSupported = 3;
        public static final int TRANSACTION_isIdSupportedFor = 6;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process finds it and asInterface skips the Proxy.
            this.attachInterface(this, "com.zui.deviceidservice.IDeviceidInterface");
        }

        /**
         * Returns null for a null binder. It returns the local object when the binder belongs to
         * this process and implements the interface, and otherwise a new Proxy that wraps the
         * binder.
         */
        public static DeviceIdInterface asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            return localInterface == null || !(localInterface instanceof DeviceIdInterface) ? new Proxy(binder) : ((DeviceIdInterface)localInterface);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the service side for each incoming call. It checks the token, reads any string
         * argument, calls the matching method, and writes a no-exception header followed by the
         * result. Returning true marks the code as handled.
         */
        @Override  // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String result = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String result = this.getSecondaryDeviceId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean supported = this.isIdSupported();
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String result = this.getSecondaryDeviceIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String result = this.getDeviceIdFor(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean supported = this.isIdSupportedFor(data.readString());
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                // Equals IBinder.INTERFACE_TRANSACTION; it replies with the descriptor alone and
                // reads nothing from data.
                case 0x5F4E5446: {
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which handles the platform's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    /**
     * Every method here can throw RemoteException when the transaction fails or the remote process
     * is gone.
     */
    String getDeviceId() throws RemoteException;

    String getDeviceIdFor(String s) throws RemoteException;

    String getSecondaryDeviceId() throws RemoteException;

    String getSecondaryDeviceIdFor(String s) throws RemoteException;

    boolean isIdSupported() throws RemoteException;

    boolean isIdSupportedFor(String s) throws RemoteException;
}
