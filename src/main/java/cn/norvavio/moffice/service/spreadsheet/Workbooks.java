/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.spreadsheet;
public interface Workbooks extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.spreadsheet.Workbooks
  {
    /**
     * Proxy writes this token first into each request, and enforceInterface in onTransact checks
     * it, so a request meant for another interface is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.spreadsheet.Workbooks";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.spreadsheet.Workbooks interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.spreadsheet.Workbooks asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.spreadsheet.Workbooks))) {
        return ((cn.norvavio.moffice.service.spreadsheet.Workbooks)iin);
      }
      return new cn.norvavio.moffice.service.spreadsheet.Workbooks.Stub.Proxy(obj);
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
        case TRANSACTION_getBookExIntent:
        {
          // Arguments are read in the order that Proxy.getBookExIntent writes them: path,
          // password, an int flag (nonzero means an Intent follows), then the Intent.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          android.content.Intent _arg2;
          if ((0!=data.readInt())) {
            _arg2 = android.content.Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg2 = null;
          }
          android.content.Intent _result = this.getBookExIntent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // A null result goes out as flag 0; otherwise flag 1 precedes the Intent, which matches
          // how Proxy reads the reply.
          if ((_result!=null)) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells the Intent it is being written as a return
            // value.
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_waitForWorkbook:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.service.spreadsheet.Workbook _result = this.waitForWorkbook(_arg0);
          reply.writeNoException();
          // A null Workbook is sent as a null binder, which Proxy.waitForWorkbook turns back into
          // null through asInterface.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_quit:
        {
          // Takes no arguments and returns nothing, but still writes the no-exception header that
          // Proxy.quit reads with readException.
          data.enforceInterface(descriptor);
          this.quit();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.spreadsheet.Workbooks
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
      @Override public android.content.Intent getBookExIntent(java.lang.String path, java.lang.String password, android.content.Intent intent) throws android.os.RemoteException
      {
        // Both parcels are taken from the pool and recycled in finally, even when transact or
        // readException throws; the result is unparcelled before recycling.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.content.Intent _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          _data.writeString(password);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 makes this a two-way call: the thread waits for the service's reply before
          // reading it.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getBookExIntent, _data, _reply, 0);
          // Rethrows on this side any exception that the service wrote in place of a result, so
          // the flag and the Intent are read only after a normal reply.
          _reply.readException();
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
      @Override public cn.norvavio.moffice.service.spreadsheet.Workbook waitForWorkbook(java.lang.String path) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.spreadsheet.Workbook _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          boolean _status = mRemote.transact(Stub.TRANSACTION_waitForWorkbook, _data, _reply, 0);
          _reply.readException();
          // Workbook.Stub.asInterface returns a local binder as is, wraps a remote one in a Proxy
          // and keeps null as null.
          _result = cn.norvavio.moffice.service.spreadsheet.Workbook.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void quit() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_quit, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow declaration order; both ends must agree, so
     * inserting a method shifts the codes of every method after it.
     */
    static final int TRANSACTION_getBookExIntent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_waitForWorkbook = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_quit = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  /**
   * Both the intent argument and the result may be null; each one travels as a flag int followed
   * by the Intent when it is present.
   */
  public android.content.Intent getBookExIntent(java.lang.String path, java.lang.String password, android.content.Intent intent) throws android.os.RemoteException;
  /**
   * May return null; the Workbook travels as a binder, so the caller gets a proxy when the service
   * is in another process.
   */
  public cn.norvavio.moffice.service.spreadsheet.Workbook waitForWorkbook(java.lang.String path) throws android.os.RemoteException;
  public void quit() throws android.os.RemoteException;
}
