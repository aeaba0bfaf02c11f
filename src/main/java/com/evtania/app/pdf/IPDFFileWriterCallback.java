/*
 * Defines the calls that the PDF writer service makes back into a client, and the Binder code that
 * carries them in the opposite direction from IPDFFileWriter. The client extends Stub and hands
 * the object to IPDFFileWriter.registerCallback. The service side then holds a Proxy, or the
 * object itself when both run in one process. Each Proxy call packs its arguments into a Parcel,
 * sends a numbered transaction and blocks until the client's Stub.onTransact has unpacked them in
 * the same order and run the matching method. Only getCallbackId returns a value; the other
 * methods deliver status codes, file paths, image ids, counts and image bytes.
 */
package com.evtania.app.pdf;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
/**
 * Binder interface through which the PDF writer service reports its results to a client.
 */
public interface IPDFFileWriterCallback extends IInterface {
    /**
     * The only method whose reply carries data: a string that the caller asks the client for.
     * Every other method here returns void, so its reply holds just the exception status.
     */
    String getCallbackId() throws RemoteException;
    void onDigitalSignatureCreated(String resultFilePath, int signType) throws RemoteException;
    void onDigitalSignatureCreateFailed() throws RemoteException;
    void onTextMarkupComplete(String resultFilePath) throws RemoteException;
    void onV8StampCreateComplete(int code, String resultFilePath) throws RemoteException;
    void onV8StampItemCreated(String resultFile, String imageUriString, String imageId, byte[] imageData) throws RemoteException;
    void onV8StampItemCreateFailed(int code) throws RemoteException;
    void onV8StampItemModified(int page, String imageId, byte[] imageData, String resultFilePath, int code) throws RemoteException;
    void onV8StampItemRemoved(String resultFilePath, String imageId, boolean success) throws RemoteException;
    void onV8StampItemRetrieved(int totalSize) throws RemoteException;
    void onV8StampItemRetrieveInProgress() throws RemoteException;
    void onV8StampItemRetrieveFailed(int errorCode) throws RemoteException;
    void onPdfDocumentOpened(boolean opened) throws RemoteException;
    void onDigitalSignaturesRetrieved() throws RemoteException;
    void onDigitalSignaturesRetrieveInProgress() throws RemoteException;
    void onValidateAfterDocumentSigned() throws RemoteException;
    void onValidateFailedAfterDocumentSigned(int code) throws RemoteException;

    /**
     * The client extends this class and fills in the methods. For calls coming from another
     * process, onTransact decodes each request and runs the method on a Binder thread of the
     * client process rather than on its main thread.
     */
    abstract class Stub extends android.os.Binder implements com.evtania.app.pdf.IPDFFileWriterCallback {

        /**
         * Must be the same text in both processes. The Proxy writes it first in every request,
         * enforceInterface checks it, and attachInterface stores it for the same-process shortcut
         * in asInterface.
         */
        private static final String DESCRIPTOR = "com.evtania.app.pdf.IPDFFileWriterCallback";

        /**
         * There are seventeen codes, FIRST_CALL_TRANSACTION plus 0 to 16 in declaration order; for
         * example, onPdfDocumentOpened is FIRST_CALL_TRANSACTION + 12, which is 13. These codes
         * may overlap IPDFFileWriter's codes without conflict, because each interface has its own
         * Binder object and dispatch.
         */
        static final int TRANSACTION_getCallbackId = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onDigitalSignatureCreated = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onDigitalSignatureCreateFailed = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTextMarkupComplete = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onV8StampCreateComplete = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onV8StampItemCreated = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onV8StampItemCreateFailed = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onV8StampItemModified = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onV8StampItemRemoved = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onV8StampItemRetrieved = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onV8StampItemRetrieveInProgress = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onV8StampItemRetrieveFailed = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onPdfDocumentOpened = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onDigitalSignaturesRetrieved = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onDigitalSignaturesRetrieveInProgress = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onValidateAfterDocumentSigned = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onValidateFailedAfterDocumentSigned = IBinder.FIRST_CALL_TRANSACTION + 16;

        /**
         * Lets queryLocalInterface find this object under DESCRIPTOR, so a same-process caller of
         * asInterface gets it back directly and skips parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object carrying this interface is returned as is.
         * Anything else is wrapped in a new Proxy on every call, so callers that need to tell
         * callbacks apart should compare asBinder() values rather than the returned objects.
         */
        public static com.evtania.app.pdf.IPDFFileWriterCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.evtania.app.pdf.IPDFFileWriterCallback) {
                return (com.evtania.app.pdf.IPDFFileWriterCallback) iin;
            }
            return new Proxy(obj);
        }

        /**
         * On the client's own side, the binder is this object itself; the Proxy instead returns
         * the remote binder it wraps.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's request for the interface name. This request carries no
                // token, so none is checked.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getCallbackId: {
                    // Even a call with no arguments carries the token, and enforceInterface throws
                    // SecurityException when the token does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCallbackId();
                    reply.writeNoException();
                    // The status goes before the id because the Proxy reads them in that order. A
                    // null id is written and read back as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_onDigitalSignatureCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a string and then an int, which matches the Proxy's write of the
                    // path and then signType. signType reaches the client as the raw int, with no
                    // range check.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onDigitalSignatureCreated(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDigitalSignatureCreateFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    // No fields follow the token, so the token check is the only step before the
                    // client's method runs.
                    this.onDigitalSignatureCreateFailed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTextMarkupComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onTextMarkupComplete(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampCreateComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    // The order here is the int code and then the path, the reverse of
                    // onDigitalSignatureCreated's order. Each case follows its own Proxy method
                    // and not a common pattern.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onV8StampCreateComplete(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    // Three strings and then the image bytes. A null imageData sent by the caller
                    // arrives as null, and an empty array arrives with length zero.
                    byte[] _arg3 = data.createByteArray();
                    this.onV8StampItemCreated(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemCreateFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onV8StampItemCreateFailed(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemModified: {
                    data.enforceInterface(DESCRIPTOR);
                    // Five fields in the order int, string, bytes, string, int. If either side
                    // changes this order alone, every later field is read from the wrong bytes and
                    // the page and code values become meaningless.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    byte[] _arg2 = data.createByteArray();
                    String _arg3 = data.readString();
                    int _arg4 = data.readInt();
                    this.onV8StampItemModified(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemRemoved: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Booleans travel as ints. The Proxy writes 1 or 0, and any nonzero value
                    // reads as true here.
                    boolean _arg2 = data.readInt() != 0;
                    this.onV8StampItemRemoved(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemRetrieved: {
                    data.enforceInterface(DESCRIPTOR);
                    // totalSize is passed through unchecked, so a zero or negative count reaches
                    // onV8StampItemRetrieved as sent.
                    int _arg0 = data.readInt();
                    this.onV8StampItemRetrieved(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemRetrieveInProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onV8StampItemRetrieveInProgress();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onV8StampItemRetrieveFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onV8StampItemRetrieveFailed(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPdfDocumentOpened: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded the same way as success in onV8StampItemRemoved: nonzero means the
                    // document was opened.
                    boolean _arg0 = data.readInt() != 0;
                    this.onPdfDocumentOpened(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDigitalSignaturesRetrieved: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDigitalSignaturesRetrieved();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDigitalSignaturesRetrieveInProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onDigitalSignaturesRetrieveInProgress();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onValidateAfterDocumentSigned: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onValidateAfterDocumentSigned();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onValidateFailedAfterDocumentSigned: {
                    data.enforceInterface(DESCRIPTOR);
                    // The failure code is handed over as a raw int. Its meaning is left to the two
                    // sides, since nothing here checks or maps it.
                    int _arg0 = data.readInt();
                    this.onValidateFailedAfterDocumentSigned(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder's own handling, which covers framework
                    // requests such as dumps and returns false for any other code.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Used by the side that calls into the client. Since every transact uses flag 0, each call
         * blocks the calling thread until the client's method returns, and a client process that
         * has died surfaces as a RemoteException.
         */
        private static class Proxy implements com.evtania.app.pdf.IPDFFileWriterCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getCallbackId() throws RemoteException {
                // The two pooled parcels must go back through recycle, and the finally block does
                // this even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCallbackId, _data, _reply, 0);
                    _reply.readException();
                    // readException comes first, so a recorded exception is rethrown before any id
                    // is read.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDigitalSignatureCreated(String resultFilePath, int signType) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(resultFilePath);
                    // The path is written before signType, which matches the Stub's readString
                    // then readInt.
                    _data.writeInt(signType);
                    remote.transact(Stub.TRANSACTION_onDigitalSignatureCreated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDigitalSignatureCreateFailed() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onDigitalSignatureCreateFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTextMarkupComplete(String resultFilePath) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(resultFilePath);
                    remote.transact(Stub.TRANSACTION_onTextMarkupComplete, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampCreateComplete(int code, String resultFilePath) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(resultFilePath);
                    remote.transact(Stub.TRANSACTION_onV8StampCreateComplete, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemCreated(String resultFile, String imageUriString, String imageId, byte[] imageData) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(resultFile);
                    _data.writeString(imageUriString);
                    _data.writeString(imageId);
                    // The bytes come last, after the three strings. A null array is sent as length
                    // -1, which the Stub's createByteArray turns back into null.
                    _data.writeByteArray(imageData);
                    remote.transact(Stub.TRANSACTION_onV8StampItemCreated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemCreateFailed(int code) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    remote.transact(Stub.TRANSACTION_onV8StampItemCreateFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemModified(int page, String imageId, byte[] imageData, String resultFilePath, int code) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(page);
                    _data.writeString(imageId);
                    _data.writeByteArray(imageData);
                    _data.writeString(resultFilePath);
                    // The trailing int code follows resultFilePath, which completes the int,
                    // string, bytes, string, int order that the Stub reads.
                    _data.writeInt(code);
                    remote.transact(Stub.TRANSACTION_onV8StampItemModified, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemRemoved(String resultFilePath, String imageId, boolean success) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(resultFilePath);
                    _data.writeString(imageId);
                    // Written as 1 or 0 because the parcel has no boolean write here. The Stub
                    // treats any nonzero value as true.
                    _data.writeInt(success ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onV8StampItemRemoved, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemRetrieved(int totalSize) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the count as given, with no check for zero or negative values.
                    _data.writeInt(totalSize);
                    remote.transact(Stub.TRANSACTION_onV8StampItemRetrieved, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemRetrieveInProgress() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onV8StampItemRetrieveInProgress, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onV8StampItemRetrieveFailed(int errorCode) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    remote.transact(Stub.TRANSACTION_onV8StampItemRetrieveFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPdfDocumentOpened(boolean opened) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes opened as 1 or 0, in the same way as success in
                    // onV8StampItemRemoved.
                    _data.writeInt(opened ? 1 : 0);
                    remote.transact(Stub.TRANSACTION_onPdfDocumentOpened, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDigitalSignaturesRetrieved() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onDigitalSignaturesRetrieved, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDigitalSignaturesRetrieveInProgress() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onDigitalSignaturesRetrieveInProgress, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onValidateAfterDocumentSigned() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_onValidateAfterDocumentSigned, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onValidateFailedAfterDocumentSigned(int code) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    // Synchronous call with flag 0. It returns once the client's
                    // onValidateFailedAfterDocumentSigned has run and the status has been written.
                    remote.transact(Stub.TRANSACTION_onValidateFailedAfterDocumentSigned, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
