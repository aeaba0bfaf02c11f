/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.client;
/**
 * Binder interface for writing bytes and closing. Unlike the read side, write sends the whole
 * array by value together with an offset and a count, and gets back only an int.
 */
public interface OfficeOutputStream extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.client.OfficeOutputStream
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.client.OfficeOutputStream";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.client.OfficeOutputStream interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.client.OfficeOutputStream asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A binder from this process yields the Stub itself, so calls skip parcels entirely. A
      // binder from another process is wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.client.OfficeOutputStream))) {
        return ((cn.norvavio.moffice.client.OfficeOutputStream)iin);
      }
      return new cn.norvavio.moffice.client.OfficeOutputStream.Stub.Proxy(obj);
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
        case TRANSACTION_write:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          // createByteArray rebuilds the array, or null, from the length-prefixed bytes. Offset
          // and count are then read in the same order the Proxy wrote them.
          _arg0 = data.createByteArray();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.write(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // Only the int result returns. The array is not written back, so changes the server
          // makes to it stay on the server's side.
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_close:
        {
          data.enforceInterface(descriptor);
          this.close();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.client.OfficeOutputStream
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
      @Override public int write(byte[] buffer, int offset, int count) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The whole array is copied into the parcel whatever offset and count say. The two ints
          // follow it unchanged.
          _data.writeByteArray(buffer);
          _data.writeInt(offset);
          _data.writeInt(count);
          boolean _status = mRemote.transact(Stub.TRANSACTION_write, _data, _reply, 0);
          // readException rethrows an exception that the remote write reported in the reply. The
          // int result is read only when no exception was raised.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void close() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_close, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * write is code 1 and close is code 2. These numbers only need to match within this interface,
     * because each binder is checked against its own descriptor.
     */
    static final int TRANSACTION_write = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_close = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public int write(byte[] buffer, int offset, int count) throws android.os.RemoteException;
  public void close() throws android.os.RemoteException;
}
