/*
 * Carries the converter calls across a Binder. Proxy, used on the client side, writes the
 * interface token and the arguments into a Parcel, sends one transaction per method and reads back
 * an exception marker and the result; Stub, extended by the service, matches the code in
 * onTransact, checks the token, reads the arguments in the same order, calls its own
 * implementation and writes the reply. asInterface picks between the two. Each call blocks until
 * the service answers, and both sides must agree on descriptor, codes and field order.
 */
package com.evtania.app.ofd;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
/**
 * Binder interface of the OFD converter service: convert a file and report status, progress and the result.
 */
public interface IOfdFileConverter extends IInterface {
    /**
     * Returns only after the service-side convert has returned, since the transaction is two-way.
     */
    void convert(String fileSource) throws RemoteException;
    /**
     * The binder crosses as a live reference, so the service holds an object of the caller's
     * process rather than a copy.
     */
    void registerProcessDeath(IBinder binder) throws RemoteException;
    /**
     * Each getter is a separate transaction, so values read one after another can come from
     * different moments on the service side.
     */
    int getPid() throws RemoteException;
    int getStatusCode() throws RemoteException;
    String getStatusInfo() throws RemoteException;
    int getCompletion() throws RemoteException;
    int getTotalSegments() throws RemoteException;
    String getResult() throws RemoteException;
    /**
     * The callback travels as its binder and is rebuilt on the service side through
     * IOfdFileConvertCallback.Stub.asInterface.
     */
    void registerCallback(IOfdFileConvertCallback callback) throws RemoteException;
    void unregisterCallback(IOfdFileConvertCallback callback) throws RemoteException;

    abstract class Stub extends android.os.Binder implements com.evtania.app.ofd.IOfdFileConverter {

        /**
         * Written first into every request and checked by enforceInterface on receipt; a request
         * carrying another token fails with SecurityException.
         */
        private static final String DESCRIPTOR = "com.evtania.app.ofd.IOfdFileConverter";

        /**
         * FIRST_CALL_TRANSACTION is 1, so codes run from 1 for convert to 10 for
         * unregisterCallback in declaration order; inserting a method in between would shift every
         * later code and break a peer built with the old list.
         */
        static final int TRANSACTION_convert = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_registerProcessDeath = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPid = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getStatusCode = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getStatusInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getCompletion = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getTotalSegments = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getResult = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 9;

        /**
         * attachInterface registers this object under the descriptor, which lets
         * queryLocalInterface find it within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.evtania.app.ofd.IOfdFileConverter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When the binder lives in this process, queryLocalInterface returns the Stub itself
            // and calls skip parcelling entirely; otherwise a Proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.evtania.app.ofd.IOfdFileConverter) {
                return (com.evtania.app.ofd.IOfdFileConverter) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // On the service side the Stub is its own binder; the Proxy returns the remote one
            // instead.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query the framework sends for getInterfaceDescriptor,
                // without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_convert: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // An exception thrown here skips writeNoException; Binder writes it into the
                    // reply instead, and the Proxy's readException rethrows it.
                    this.convert(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerProcessDeath: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _arg0 = data.readStrongBinder();
                    this.registerProcessDeath(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPid: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPid();
                    // The no-exception marker must come before the result, because the Proxy reads
                    // them in that order.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getStatusCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getStatusCode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getStatusInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getStatusInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCompletion: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCompletion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getTotalSegments: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getTotalSegments();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getResult: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getResult();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is turned back into a callback object by the callback interface's
                    // asInterface before the implementation sees it.
                    IOfdFileConvertCallback _arg0 = IOfdFileConvertCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IOfdFileConvertCallback _arg0 = IOfdFileConvertCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder, which handles the framework's own codes and
                    // otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side view of a converter in another process; it holds only the remote binder and
         * keeps no state between calls.
         */
        private static class Proxy implements com.evtania.app.ofd.IOfdFileConverter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void convert(String fileSource) throws RemoteException {
                // Parcels come from a shared pool and go back to it in finally, also when transact
                // throws, e.g. a DeadObjectException once the service process has died.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(fileSource);
                    // Flags 0 makes the call two-way: the thread blocks until the service's
                    // onTransact has written the reply.
                    remote.transact(Stub.TRANSACTION_convert, _data, _reply, 0);
                    // Rethrows any exception the service side wrote; only after that is the
                    // reply's content read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerProcessDeath(IBinder binder) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a strong binder to match readStrongBinder on the Stub side.
                    _data.writeStrongBinder(binder);
                    remote.transact(Stub.TRANSACTION_registerProcessDeath, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPid() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getPid, _data, _reply, 0);
                    _reply.readException();
                    // Read after readException, in the order the Stub wrote them.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getStatusCode() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getStatusCode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getStatusInfo() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getStatusInfo, _data, _reply, 0);
                    _reply.readException();
                    // A null string written by the service arrives here as null.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCompletion() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCompletion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTotalSegments() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getTotalSegments, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getResult() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getResult, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IOfdFileConvertCallback callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than failing here.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IOfdFileConvertCallback callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same encoding as registerCallback, so a null callback again crosses as a
                    // null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
