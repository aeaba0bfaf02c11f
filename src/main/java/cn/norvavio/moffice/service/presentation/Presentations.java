/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.presentation;
/**
 * Gives another process three calls over Binder: build an Intent from a path, a password and an
 * optional Intent, wait for a Presentation by path, and close presentations. Clients wrap the
 * service binder with Stub.asInterface and call the Proxy, which writes the interface token, each
 * argument and the method code, then blocks until the reply arrives. The Stub's onTransact checks
 * the token, reads the arguments in the same order, and calls the subclass. waitForPresentation
 * returns a live Presentation binder that the client converts back with
 * Presentation.Stub.asInterface.
 */
public interface Presentations extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.presentation.Presentations
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.presentation.Presentations";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets asInterface detect a same-process implementation and skip
      // the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.presentation.Presentations interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.presentation.Presentations asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.presentation.Presentations))) {
        return ((cn.norvavio.moffice.service.presentation.Presentations)iin);
      }
      return new cn.norvavio.moffice.service.presentation.Presentations.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getPresentationIntent:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // The two Strings are read as path then password, matching the Proxy's write order; as
          // both are Strings, swapping either side would mix them up silently.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          android.content.Intent _arg2;
          // A leading int of 0 means the caller passed a null Intent; otherwise the Intent's
          // contents follow.
          if ((0!=data.readInt())) {
            _arg2 = android.content.Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg2 = null;
          }
          android.content.Intent _result = this.getPresentationIntent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // The returned Intent uses the same marker scheme, 1 followed by the Intent or a lone 0
          // for null, after the exception header.
          if ((_result!=null)) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells the Intent that it is being written as a return
            // value.
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_waitForPresentation:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          // The service hands back a Presentation object; the Proxy receives its binder and not a
          // copy.
          cn.norvavio.moffice.service.presentation.Presentation _result = this.waitForPresentation(_arg0);
          reply.writeNoException();
          // A null Presentation is sent as a null binder and arrives as null on the client.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_closePresentations:
        {
          data.enforceInterface(descriptor);
          // Takes no arguments and returns nothing, but still writes an exception header so the
          // caller sees failures.
          this.closePresentations();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.presentation.Presentations
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public android.content.Intent getPresentationIntent(java.lang.String path, java.lang.String password, android.content.Intent intent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.content.Intent _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          _data.writeString(password);
          // For example, a null intent adds only 0 after the path and password, while a non-null
          // one adds 1 followed by the Intent's contents.
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPresentationIntent, _data, _reply, 0);
          // If the service recorded an exception it is rethrown here, before the result marker is
          // read.
          _reply.readException();
          // The marker written by the Stub decides whether an Intent follows; a 0 yields a null
          // result.
          if ((0!=_reply.readInt())) {
            _result = android.content.Intent.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.presentation.Presentation waitForPresentation(java.lang.String path) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.presentation.Presentation _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // Flags 0 makes the caller block until the service's waitForPresentation returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_waitForPresentation, _data, _reply, 0);
          _reply.readException();
          // asInterface gives the service's own object in the same process, a Presentation Proxy
          // across processes, and null for a null binder.
          _result = cn.norvavio.moffice.service.presentation.Presentation.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void closePresentations() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_closePresentations, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * These codes index the three methods in declaration order from FIRST_CALL_TRANSACTION; client
     * and service must use the same numbering.
     */
    static final int TRANSACTION_getPresentationIntent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_waitForPresentation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_closePresentations = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public android.content.Intent getPresentationIntent(java.lang.String path, java.lang.String password, android.content.Intent intent) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.presentation.Presentation waitForPresentation(java.lang.String path) throws android.os.RemoteException;
  public void closePresentations() throws android.os.RemoteException;
}
