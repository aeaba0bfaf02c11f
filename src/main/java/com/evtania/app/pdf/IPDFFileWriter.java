/*
 * Defines the calls a client makes on the PDF writer service across processes, together with the
 * Binder code that carries them. A client turns the service's IBinder into this interface with
 * Stub.asInterface: in the same process it gets the service object itself, otherwise a Proxy that
 * packs each argument into a Parcel, sends it under a numbered transaction code and waits for the
 * reply. On the service side, Stub.onTransact matches the code, checks the interface token,
 * unpacks the arguments in the same order and calls the abstract method that the service
 * implements. Apart from getPid, every call returns void, and its reply carries only an exception
 * status.
 */
package com.evtania.app.pdf;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
/**
 * Binder interface of the PDF writer service (PDFFileWriter): open, stamp, sign and mark up a document for a registered client.
 */
public interface IPDFFileWriter extends IInterface {
    /**
     * Every method declares RemoteException because, through a Proxy, it crosses into another
     * process that can fail or die during the call.
     */
    void openDocument(String identifier, String filePath, String password) throws RemoteException;
    void closeDocument(String identifier) throws RemoteException;
    void registerCallback(IPDFFileWriterCallback callback) throws RemoteException;
    void unregisterCallback(IPDFFileWriterCallback callback) throws RemoteException;
    void updateV8Stamp(String identifier, int page, String stampId, byte[] data) throws RemoteException;
    void removeV8Stamp(String identifier, int page, String stampId) throws RemoteException;
    void createV8Stamp(String identifier, byte[] options) throws RemoteException;
    void loadStamps(String identifier) throws RemoteException;
    void loadDigitalSignatures(String identifier) throws RemoteException;
    void signDocument(String identifier, byte[] options) throws RemoteException;
    void markupText(String identifier, byte[] options) throws RemoteException;
    /**
     * Takes a plain IBinder rather than a typed interface, so the client's binder object reaches
     * the service without any asInterface wrapping.
     */
    void registerProcessDeath(IBinder clientDeathBinder) throws RemoteException;
    void openDocumentIfClosed(String identifier, String filePath, String password) throws RemoteException;
    int getPid() throws RemoteException;

    /**
     * The service extends this class. It is both the Binder that receives transactions and an
     * implementation of the interface whose abstract methods the service fills in.
     */
    abstract class Stub extends android.os.Binder implements com.evtania.app.pdf.IPDFFileWriter {

        /**
         * The Proxy writes this token first in every request, and enforceInterface checks it in
         * onTransact. attachInterface and queryLocalInterface also key on it, so both processes
         * must use the same text.
         */
        private static final String DESCRIPTOR = "com.evtania.app.pdf.IPDFFileWriter";

        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position in the interface. For
         * example, getPid is FIRST_CALL_TRANSACTION + 13, which is 14 because
         * FIRST_CALL_TRANSACTION is 1. Proxy and Stub read the same constants, so inserting or
         * reordering a method shifts the codes and breaks a client and service built separately.
         */
        static final int TRANSACTION_openDocument = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_closeDocument = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_updateV8Stamp = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_removeV8Stamp = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_createV8Stamp = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_loadStamps = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_loadDigitalSignatures = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_signDocument = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_markupText = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_registerProcessDeath = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_openDocumentIfClosed = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getPid = IBinder.FIRST_CALL_TRANSACTION + 13;

        /**
         * Registers this object under DESCRIPTOR, so that queryLocalInterface on it in the same
         * process returns the object itself and asInterface can skip all parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, returns the object itself when it lives in this process
         * and carries this interface, and otherwise returns a new Proxy. Each call wraps the
         * binder anew, so two proxies for one service are different objects, and code must compare
         * their asBinder() values instead.
         */
        public static com.evtania.app.pdf.IPDFFileWriter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.evtania.app.pdf.IPDFFileWriter) {
                return (com.evtania.app.pdf.IPDFFileWriter) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            // Runs for each incoming call, on a Binder thread of the service process. Each case
            // checks the token, reads the arguments in exactly the order the matching Proxy method
            // wrote them, calls the implementation and then writes the status. Reading a field out
            // of order or with the wrong type would misread every field after it.
            switch (code) {
                // Answers the framework's query for the interface name with DESCRIPTOR. There is
                // no token check here, because this request carries no token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_openDocument: {
                    // enforceInterface throws SecurityException when the request's leading token
                    // is not DESCRIPTOR, so a parcel meant for another interface never reaches
                    // openDocument.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.openDocument(_arg0, _arg1, _arg2);
                    // Written only after openDocument returns, so the calling client stays blocked
                    // until that method has finished in the service.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeDocument: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.closeDocument(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder gives a null callback, which is passed to registerCallback
                    // without a check. Otherwise the callback is a Proxy back into the client
                    // process, or the client's own object when both run in one process.
                    IPDFFileWriterCallback _arg0 = IPDFFileWriterCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The Proxy built here is a fresh object, not the one built at registration.
                    // Any match against an earlier registration therefore has to compare
                    // asBinder() values rather than the callback objects.
                    IPDFFileWriterCallback _arg0 = IPDFFileWriterCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateV8Stamp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    // createByteArray reads a length and then that many bytes. A null array sent
                    // by the Proxy comes back as null, and an empty array comes back with length
                    // zero.
                    byte[] _arg3 = data.createByteArray();
                    this.updateV8Stamp(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeV8Stamp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    this.removeV8Stamp(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createV8Stamp: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    byte[] _arg1 = data.createByteArray();
                    this.createV8Stamp(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loadStamps: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.loadStamps(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loadDigitalSignatures: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.loadDigitalSignatures(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_signDocument: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    byte[] _arg1 = data.createByteArray();
                    this.signDocument(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_markupText: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    byte[] _arg1 = data.createByteArray();
                    this.markupText(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerProcessDeath: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a raw binder with no asInterface call, to match the Proxy's
                    // writeStrongBinder of the client's object.
                    IBinder _arg0 = data.readStrongBinder();
                    this.registerProcessDeath(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openDocumentIfClosed: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.openDocumentIfClosed(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPid: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result goes after the no-exception status because the Proxy reads the
                    // status first and only then the int. Swapping the two would make the Proxy
                    // treat the pid as a status.
                    int _result = this.getPid();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    // Codes not handled here, such as framework dump requests, go to Binder's own
                    // handling, which returns false for a code it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.evtania.app.pdf.IPDFFileWriter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void openDocument(String identifier, String filePath, String password) throws RemoteException {
                // Both parcels come from a shared pool and must be returned through recycle. The
                // finally block makes sure this happens even when transact or readException
                // throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeString(filePath);
                    _data.writeString(password);
                    // Flag 0 makes the call synchronous, so this client thread waits until the
                    // service's openDocument has returned.
                    remote.transact(Stub.TRANSACTION_openDocument, _data, _reply, 0);
                    // Rethrows, in this process, an exception that the service side recorded in
                    // the reply. After writeNoException it does nothing.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void closeDocument(String identifier) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    remote.transact(Stub.TRANSACTION_closeDocument, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IPDFFileWriterCallback callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing here, and the
                    // Stub passes it on as null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IPDFFileWriterCallback callback) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateV8Stamp(String identifier, int page, String stampId, byte[] data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeInt(page);
                    _data.writeString(stampId);
                    // Written after the int page and the stamp id, which mirrors the Stub's read
                    // order. A null array is sent as length -1 and read back as null.
                    _data.writeByteArray(data);
                    remote.transact(Stub.TRANSACTION_updateV8Stamp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeV8Stamp(String identifier, int page, String stampId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeInt(page);
                    _data.writeString(stampId);
                    remote.transact(Stub.TRANSACTION_removeV8Stamp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void createV8Stamp(String identifier, byte[] options) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeByteArray(options);
                    remote.transact(Stub.TRANSACTION_createV8Stamp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loadStamps(String identifier) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    remote.transact(Stub.TRANSACTION_loadStamps, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loadDigitalSignatures(String identifier) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    remote.transact(Stub.TRANSACTION_loadDigitalSignatures, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void signDocument(String identifier, byte[] options) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeByteArray(options);
                    remote.transact(Stub.TRANSACTION_signDocument, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void markupText(String identifier, byte[] options) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeByteArray(options);
                    remote.transact(Stub.TRANSACTION_markupText, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerProcessDeath(IBinder clientDeathBinder) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The client's binder is sent unchanged, so the service gets a reference to an
                    // object that lives in the client process.
                    _data.writeStrongBinder(clientDeathBinder);
                    remote.transact(Stub.TRANSACTION_registerProcessDeath, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openDocumentIfClosed(String identifier, String filePath, String password) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(identifier);
                    _data.writeString(filePath);
                    _data.writeString(password);
                    remote.transact(Stub.TRANSACTION_openDocumentIfClosed, _data, _reply, 0);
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
                    // Sends only the interface token, because getPid takes no arguments.
                    remote.transact(Stub.TRANSACTION_getPid, _data, _reply, 0);
                    _reply.readException();
                    // Reads the int only after readException has consumed the status, which
                    // matches the order in which the Stub writes them.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
