/*
 * Defines a one-method Binder callback that carries a status code and message across processes,
 * along with the usual stub and proxy pair that moves the call. A caller holding a raw IBinder
 * passes it to Stub.asInterface. That returns the local object when the binder lives in the same
 * process, and otherwise wraps it in a Proxy. Proxy.onStatusChanged writes the interface token,
 * the int and the string into a Parcel in that order, and Stub.onTransact reads them back in the
 * same order before calling the implementation. A process-wide default implementation can be
 * installed once and is used when the remote side does not handle the transaction.
 */
package com.evtania.app.ofd;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOfdFileConvertCallback extends IInterface {
    void onStatusChanged(int statusCode, String statusInfo) throws RemoteException;

    abstract class Stub extends android.os.Binder implements com.evtania.app.ofd.IOfdFileConvertCallback {

        /**
         * Both ends must use this same string: the proxy writes it as the interface token,
         * enforceInterface checks it, and queryLocalInterface uses it as the lookup key.
         */
        private static final java.lang.String DESCRIPTOR = "com.evtania.app.ofd.IOfdFileConvertCallback";

        /**
         * Both sides must agree on this code, since onTransact dispatches on it.
         */
        static final int TRANSACTION_onStatusChanged = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process gets it
            // back directly and no parceling takes place.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null; a binder from another process always gets a new Proxy wrapped
         * around it.
         */
        public static com.evtania.app.ofd.IOfdFileConvertCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.evtania.app.ofd.IOfdFileConvertCallback))) {
                return ((com.evtania.app.ofd.IOfdFileConvertCallback) iin);
            }
            return new com.evtania.app.ofd.IOfdFileConvertCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onStatusChanged: {
                    // Rejects a parcel whose token is not DESCRIPTOR; the reads below must follow
                    // the proxy's write order, int then string.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onStatusChanged(_arg0, _arg1);
                    // Marks success, so the proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to the standard Binder handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.evtania.app.ofd.IOfdFileConvertCallback {
            private android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onStatusChanged(int statusCode, String statusInfo) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(statusCode);
                    _data.writeString(statusInfo);
                    // Flags of 0 make this a synchronous call that waits for the reply; a false
                    // result means the remote did not handle the code, and then the default
                    // implementation is called instead, if one is set.
                    boolean _status = remote.transact(Stub.TRANSACTION_onStatusChanged, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onStatusChanged(statusCode, statusInfo);
                        return;
                    }
                    // Rethrows, in this process, any exception the remote side wrote into the
                    // reply.
                    _reply.readException();
                } finally {
                    // Both pooled parcels go back to the pool on every path, including the early
                    // return after the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Static, so one default is shared by every proxy of this interface.
             */
            public static com.evtania.app.ofd.IOfdFileConvertCallback defaultImpl;
        }

        public static boolean setDefaultImpl(com.evtania.app.ofd.IOfdFileConvertCallback impl) {
            // The first non-null implementation wins; later calls return false and do not replace
            // it.
            if (Stub.Proxy.defaultImpl == null && impl != null) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.evtania.app.ofd.IOfdFileConvertCallback getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }
    }

    /**
     * A no-op implementation; its asBinder returns null, so it cannot be sent to another process.
     */
    class Default implements com.evtania.app.ofd.IOfdFileConvertCallback {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onStatusChanged(int statusCode, java.lang.String info) throws RemoteException {
        }
    }
}
