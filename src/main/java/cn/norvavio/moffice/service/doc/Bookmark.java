/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Binder interface with three calls: getName returns a string, range returns another binder
 * wrapped as a Range, and delete returns nothing. Each is a blocking two-way call from Proxy to
 * Stub.
 */
public interface Bookmark extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Bookmark
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Bookmark";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Bookmark interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Bookmark asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface finds the Stub only in its own process. Anywhere else, the binder gets
      // a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Bookmark))) {
        return ((cn.norvavio.moffice.service.doc.Bookmark)iin);
      }
      return new cn.norvavio.moffice.service.doc.Bookmark.Stub.Proxy(obj);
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
        case TRANSACTION_getName:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getName();
          reply.writeNoException();
          // writeString accepts null, so a null name reaches the Proxy as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_range:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.doc.Range _result = this.range();
          reply.writeNoException();
          // The Range goes back as a binder, or as null when range returns null. The Proxy turns
          // it back into a Range or null via Range.Stub.asInterface.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_delete:
        {
          data.enforceInterface(descriptor);
          // delete takes no arguments and returns nothing, yet the reply still carries the
          // no-exception marker so the caller learns of a failure.
          this.delete();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.Bookmark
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
      @Override public java.lang.String getName() throws android.os.RemoteException
      {
        // Follows the same parcel steps as the other calls: token, transact with the code,
        // readException, then the result.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getName, _data, _reply, 0);
          _reply.readException();
          // Read only after readException, which throws first if the remote getName raised an
          // exception that came back in the reply.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Range range() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Range _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_range, _data, _reply, 0);
          _reply.readException();
          // The Range is a binder handed to asInterface, so calls on it go to wherever the Range
          // lives rather than working on a copy.
          _result = cn.norvavio.moffice.service.doc.Range.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void delete() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Even with no result, the call waits for the reply because flags is 0, so readException
          // can surface a failure of the remote delete.
          boolean _status = mRemote.transact(Stub.TRANSACTION_delete, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          // Recycled in finally whether or not transact threw.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are 1, 2 and 3 in declaration order. Stub and Proxy read these same constants, so a
     * caller built with another order would call the wrong method.
     */
    static final int TRANSACTION_getName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_range = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_delete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public java.lang.String getName() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Range range() throws android.os.RemoteException;
  public void delete() throws android.os.RemoteException;
}
