/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.client;
/**
 * Binder interface with a blocking read and a close. Stub is the receiving side and Proxy the
 * calling side, and the two must agree on transaction codes and on the order of values in each
 * parcel.
 */
public interface OfficeInputStream extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.client.OfficeInputStream
  {
    /**
     * Interface token that every Proxy call writes and that enforceInterface in onTransact checks.
     * A parcel carrying another token is rejected, so both processes must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.client.OfficeInputStream";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.client.OfficeInputStream interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.client.OfficeInputStream asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // When the binder lives in this process, queryLocalInterface returns the Stub itself and
      // calls go straight to it without parcels. Otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.client.OfficeInputStream))) {
        return ((cn.norvavio.moffice.client.OfficeInputStream)iin);
      }
      return new cn.norvavio.moffice.client.OfficeInputStream.Stub.Proxy(obj);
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
        case TRANSACTION_read:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          // Only the lengths of the two arrays arrive, not their contents. A negative length
          // stands for a null array, and any other length allocates a zero-filled array for read
          // to fill.
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          int[] _arg1;
          int _arg1_length = data.readInt();
          if ((_arg1_length<0)) {
            _arg1 = null;
          }
          else {
            _arg1 = new int[_arg1_length];
          }
          int _result = this.read(_arg0, _arg1);
          reply.writeNoException();
          // The int result goes first, then both arrays, in the same order the Proxy reads them
          // back.
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          reply.writeIntArray(_arg1);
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
    private static class Proxy implements cn.norvavio.moffice.client.OfficeInputStream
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
      @Override public int read(byte[] buffer, int[] count) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // -1 marks a null array. The stub reads this value as a length and allocates its own
          // array, so the contents of the caller's array are never sent.
          if ((buffer==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(buffer.length);
          }
          if ((count==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(count.length);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_read, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
          // The arrays filled on the remote side are copied from the reply into the caller's own
          // buffer and count arrays, which is how read hands back data besides its int result.
          _reply.readByteArray(buffer);
          _reply.readIntArray(count);
        }
        finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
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
     * Codes start at FIRST_CALL_TRANSACTION, so read is 1 and close is 2. Processes compiled with
     * a different order would dispatch calls to the wrong case.
     */
    static final int TRANSACTION_read = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_close = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public int read(byte[] buffer, int[] count) throws android.os.RemoteException;
  public void close() throws android.os.RemoteException;
}
