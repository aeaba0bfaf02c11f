/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Exposes a page's width and height and an image export, saveToImage, to another process through
 * Binder. Stub.asInterface gives callers either the local implementation or a Proxy that encodes
 * each call into a Parcel. The Stub's onTransact decodes the same fields in the same order and
 * calls the abstract methods that a service subclass provides. Each reply starts with an exception
 * header, which the Proxy consumes with readException before it reads any returned int.
 */
public interface Page extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Page
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Page";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching makes queryLocalInterface on this binder return the object, which is how
      // asInterface finds a same-process implementation.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Page interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Page asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // An object found under DESCRIPTOR that is not a Page is not cast; the binder is wrapped in
      // a Proxy.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Page))) {
        return ((cn.norvavio.moffice.service.doc.Page)iin);
      }
      return new cn.norvavio.moffice.service.doc.Page.Stub.Proxy(obj);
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
        case TRANSACTION_getWidth:
        {
          // The token check comes first; a Parcel without the matching token makes this throw
          // before getWidth runs.
          data.enforceInterface(descriptor);
          int _result = this.getWidth();
          // The exception header must precede the result, because the Proxy reads it with
          // readException before readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getHeight:
        {
          data.enforceInterface(descriptor);
          int _result = this.getHeight();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_saveToImage:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.service.doc.PictureFormat _arg1;
          // A leading int marks whether a PictureFormat follows: 0 means null was sent, and
          // anything else means the enum's own fields come next.
          if ((0!=data.readInt())) {
            _arg1 = cn.norvavio.moffice.service.doc.PictureFormat.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          int _arg2;
          // The five ints arrive in the Proxy's write order, quality, width, height, dpi, scale;
          // since all are ints, reordering either side would silently swap values rather than
          // fail.
          _arg2 = data.readInt();
          int _arg3;
          _arg3 = data.readInt();
          int _arg4;
          _arg4 = data.readInt();
          int _arg5;
          _arg5 = data.readInt();
          int _arg6;
          _arg6 = data.readInt();
          this.saveToImage(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's handling, which covers the system codes and otherwise
          // reports the transaction as not handled.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.Page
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
      @Override public int getWidth() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getWidth, _data, _reply, 0);
          _reply.readException();
          // readException rethrows a recorded service exception, in which case the int is never
          // read and the finally block still recycles the Parcels.
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getHeight() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getHeight, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void saveToImage(java.lang.String path, cn.norvavio.moffice.service.doc.PictureFormat format, int quality, int width, int height, int dpi, int scale) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // For example, PNG is written as the marker 1 followed by its ordinal 0, as
          // PictureFormat.writeToParcel writes it; null is written as a lone 0.
          if ((format!=null)) {
            _data.writeInt(1);
            format.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Example: saveToImage("a.png", null, 90, 800, 600, 96, 1) sends the token, the string,
          // 0, then 90, 800, 600, 96 and 1 in that order.
          _data.writeInt(quality);
          _data.writeInt(width);
          _data.writeInt(height);
          _data.writeInt(dpi);
          _data.writeInt(scale);
          boolean _status = mRemote.transact(Stub.TRANSACTION_saveToImage, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * These offsets from FIRST_CALL_TRANSACTION must match between client and service builds;
     * inserting a method shifts later codes.
     */
    static final int TRANSACTION_getWidth = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getHeight = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_saveToImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public int getWidth() throws android.os.RemoteException;
  public int getHeight() throws android.os.RemoteException;
  public void saveToImage(java.lang.String path, cn.norvavio.moffice.service.doc.PictureFormat format, int quality, int width, int height, int dpi, int scale) throws android.os.RemoteException;
}
