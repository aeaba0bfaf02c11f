/*
 * Binder interface with a single call, accept, which carries a page index, five strings and six
 * doubles. Stub turns an incoming transaction back into an accept call on the local
 * implementation, and Proxy writes the same arguments, in the same order, into a Parcel and sends
 * them. asInterface returns the local object when the binder lives in the same process and wraps
 * it in a Proxy otherwise. Default does nothing, and a process-wide default implementation can be
 * set once to take calls that the remote side does not handle.
 */
package com.evtania.app.pdf;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPDFDigitalSignatureFilter extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPDFDigitalSignatureFilter {
        /**
         * Both ends must use the same descriptor, because each call's interface token is checked
         * against it.
         */
        private static final String DESCRIPTOR = "com.evtania.app.pdf.IPDFDigitalSignatureFilter";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a com.evtania.app.pdf.IPDFDigitalSignatureFilter interface,
         * generating a proxy if needed.
         */
        public static IPDFDigitalSignatureFilter asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the stub only when the binder belongs to this process;
            // otherwise every call goes through a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPDFDigitalSignatureFilter))) {
                return ((IPDFDigitalSignatureFilter) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION answers the framework's descriptor queries with
                // DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_accept: {
                    // enforceInterface throws SecurityException when the parcel's interface token
                    // differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the exact order that Proxy.accept writes them; Java
                    // evaluates them left to right, so reordering either side scrambles the
                    // values.
                    this.accept(data.readInt(), data.readString(), data.readString(), data.readString(),
                            data.readString(), data.readString(), data.readDouble(), data.readDouble(),
                            data.readDouble(), data.readDouble(), data.readDouble(), data.readDouble());
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IPDFDigitalSignatureFilter {
            /**
             * Shared by every proxy, and set at most once through Stub.setDefaultImpl.
             */
            public static IPDFDigitalSignatureFilter sDefaultImpl;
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
            public void accept(int pageIndex, java.lang.String identifier, java.lang.String location, java.lang.String reason, java.lang.String contact, java.lang.String time, double left, double bottom, double width, double height, double sigImgWidth, double sigImgHeight) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(pageIndex);
                    _data.writeString(identifier);
                    _data.writeString(location);
                    _data.writeString(reason);
                    _data.writeString(contact);
                    _data.writeString(time);
                    _data.writeDouble(left);
                    _data.writeDouble(bottom);
                    _data.writeDouble(width);
                    _data.writeDouble(height);
                    _data.writeDouble(sigImgWidth);
                    _data.writeDouble(sigImgHeight);
                    // Flags 0 make the call synchronous, so it waits for the reply. transact
                    // returns false when the remote side does not handle the code, and the default
                    // implementation, if one is set, then receives the call instead.
                    boolean _status = remote.transact(Stub.TRANSACTION_accept, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().accept(pageIndex, identifier, location, reason, contact, time, left, bottom, width, height, sigImgWidth, sigImgHeight);
                        return;
                    }
                    // Rethrows in this process any exception the remote stub reported in its
                    // reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * accept is the interface's first and only call code.
         */
        static final int TRANSACTION_accept = (android.os.IBinder.FIRST_CALL_TRANSACTION);

        public static boolean setDefaultImpl(IPDFDigitalSignatureFilter impl) {
            // Only the first non-null implementation is kept; every later call returns false and
            // changes nothing.
            if ((Proxy.sDefaultImpl == null) && (impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IPDFDigitalSignatureFilter getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void accept(int pageIndex, String identifier, String location, String reason, String contact, String time, double left, double bottom, double width, double height, double sigImgWidth, double sigImgHeight) throws android.os.RemoteException;

    /**
     * A no-op implementation with no binder, fit to pass to Stub.setDefaultImpl.
     */
    class Default implements IPDFDigitalSignatureFilter {
        @Override
        public void accept(int pageIndex, String identifier, String location, String reason, String contact, String time, double left, double bottom, double width, double height, double sigImgWidth, double sigImgHeight) throws RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
