/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Carries one call, addPicture with a path string, between processes over Binder. A client wraps
 * the service's IBinder with Stub.asInterface and calls addPicture on the result. Across processes
 * the Proxy writes an interface token and the path into a Parcel, and the service's Stub subclass
 * checks the token in onTransact, reads the path and runs its own addPicture. The caller waits for
 * the reply, and readException rethrows any exception the service recorded.
 */
public interface InlineShapes extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.InlineShapes
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.InlineShapes";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface return the object
      // itself, so same-process callers of asInterface skip the Parcel round trip.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.InlineShapes interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.InlineShapes asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A local hit means the implementation is in this process and is called directly; any other
      // binder is wrapped in a Proxy.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.InlineShapes))) {
        return ((cn.norvavio.moffice.service.doc.InlineShapes)iin);
      }
      return new cn.norvavio.moffice.service.doc.InlineShapes.Stub.Proxy(obj);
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
        case TRANSACTION_addPicture:
        {
          // Throws SecurityException unless the Parcel begins with the token the Proxy wrote, so a
          // Parcel meant for another interface is rejected before the path is read.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.addPicture(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.InlineShapes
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
      @Override public void addPicture(java.lang.String path) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // Flags 0 makes this a two-way call that blocks for the reply; the finally block
          // recycles both Parcels even when transact or readException throws.
          boolean _status = mRemote.transact(Stub.TRANSACTION_addPicture, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Client and service must agree on this code; with a different offset on either side,
     * onTransact falls to the default branch.
     */
    static final int TRANSACTION_addPicture = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void addPicture(java.lang.String path) throws android.os.RemoteException;
}
