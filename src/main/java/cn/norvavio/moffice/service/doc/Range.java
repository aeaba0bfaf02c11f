/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Lets another process read a text span's start and end offsets, select it, and read or replace
 * its text over Binder. Callers obtain a Range through Stub.asInterface, which yields the local
 * object in the same process and a Proxy otherwise. Each Proxy method writes the interface token
 * and any argument, makes a blocking transact call with its method code, reads the exception
 * header, and then reads the result. The Stub's onTransact mirrors each step and hands the call to
 * the subclass that implements the five abstract methods.
 */
public interface Range extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Range
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Range";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Without this attachment queryLocalInterface would return null, and even in-process callers
      // would go through a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Range interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Range asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof check keeps a foreign object registered under the same descriptor from
      // being cast to Range.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Range))) {
        return ((cn.norvavio.moffice.service.doc.Range)iin);
      }
      return new cn.norvavio.moffice.service.doc.Range.Stub.Proxy(obj);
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
          // This system query returns the descriptor without the token check, since the request
          // carries no interface token.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getStart:
        {
          data.enforceInterface(descriptor);
          // Offsets travel as 8-byte longs; the Proxy must read them with readLong, as readInt
          // would leave the Parcel misaligned.
          long _result = this.getStart();
          reply.writeNoException();
          reply.writeLong(_result);
          return true;
        }
        case TRANSACTION_getEnd:
        {
          data.enforceInterface(descriptor);
          long _result = this.getEnd();
          reply.writeNoException();
          reply.writeLong(_result);
          return true;
        }
        case TRANSACTION_select:
        {
          data.enforceInterface(descriptor);
          // select carries no arguments and returns nothing, yet the reply still gets an exception
          // header so the caller learns of failures.
          this.select();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getText:
        {
          data.enforceInterface(descriptor);
          // A null String is written as null and read back as null by the Proxy's readString, so
          // callers must allow a null text.
          java.lang.String _result = this.getText();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_setText:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // setText receives exactly one String; a null sent by the client arrives here as null.
          _arg0 = data.readString();
          this.setText(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes this switch does not list, including any from a newer client, fall through to
          // Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.Range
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
      @Override public long getStart() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        long _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getStart, _data, _reply, 0);
          _reply.readException();
          // The result is read only after readException returns; if the service threw, that
          // exception propagates and this read is skipped.
          _result = _reply.readLong();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public long getEnd() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        long _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getEnd, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readLong();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void select() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 means the caller blocks until select finishes on the service side.
          boolean _status = mRemote.transact(Stub.TRANSACTION_select, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String getText() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getText, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setText(java.lang.String text) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The token must be written before the text, because the Stub checks the token first and
          // then reads the String.
          _data.writeString(text);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setText, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The five codes run from FIRST_CALL_TRANSACTION + 0 to + 4 in declaration order, and both
     * sides must use the same numbering.
     */
    static final int TRANSACTION_getStart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getEnd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_select = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
  }
  public long getStart() throws android.os.RemoteException;
  public long getEnd() throws android.os.RemoteException;
  public void select() throws android.os.RemoteException;
  public java.lang.String getText() throws android.os.RemoteException;
  public void setText(java.lang.String text) throws android.os.RemoteException;
}
