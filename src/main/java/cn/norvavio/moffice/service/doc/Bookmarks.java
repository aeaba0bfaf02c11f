/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Exposes a countable, indexed list of bookmark objects across a Binder boundary. The nested Stub
 * runs on the service side: it unpacks each incoming request parcel and calls the abstract count
 * and item methods. Stub.Proxy runs on the client side: it packs the same arguments into parcels
 * and sends them through the remote binder. Both sides must agree on the transaction codes and on
 * the order in which values are written and read. item hands each bookmark back as a binder, which
 * the client turns into an interface with the bookmark stub's asInterface.
 */
public interface Bookmarks extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Bookmarks
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Bookmarks";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface hand back
      // the stub itself to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Bookmarks interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Bookmarks asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A binder living in this process returns the stub directly and no parcel is used; any other
      // binder falls through to a Proxy.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Bookmarks))) {
        return ((cn.norvavio.moffice.service.doc.Bookmarks)iin);
      }
      return new cn.norvavio.moffice.service.doc.Bookmarks.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Dispatches on the transaction code. INTERFACE_TRANSACTION answers with the descriptor
     * string, and unknown codes go to Binder's own handling.
     */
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
        case TRANSACTION_count:
        {
          // enforceInterface compares the token the proxy wrote with writeInterfaceToken against
          // DESCRIPTOR, and throws if they differ.
          data.enforceInterface(descriptor);
          int _result = this.count();
          // The status marker must come before the result because the proxy calls readException
          // before readInt.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_item:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The index reaches item unchecked, so range handling belongs to the implementation.
          _arg0 = data.readInt();
          cn.norvavio.moffice.service.doc.Bookmark _result = this.item(_arg0);
          reply.writeNoException();
          // A null bookmark is sent as a null binder, and the proxy's asInterface turns it back
          // into null.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.Bookmarks
    {
      /**
       * The remote binder that every proxied call goes through; asBinder returns it so the proxy
       * can itself be passed on.
       */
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
      @Override public int count() throws android.os.RemoteException
      {
        // Parcels come from a shared pool and must be recycled, which the finally block does even
        // when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes this a blocking two-way call. The returned status is not consulted, and
          // failures surface as RemoteException or through readException.
          boolean _status = mRemote.transact(Stub.TRANSACTION_count, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Bookmark item(int index) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Bookmark _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(index);
          boolean _status = mRemote.transact(Stub.TRANSACTION_item, _data, _reply, 0);
          _reply.readException();
          // The reply binder becomes null, the local bookmark object or a new bookmark proxy,
          // depending on where it lives.
          _result = cn.norvavio.moffice.service.doc.Bookmark.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, so count is the first
     * code and item the next; reordering them changes what both sides expect on the wire.
     */
    static final int TRANSACTION_count = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_item = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public int count() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Bookmark item(int index) throws android.os.RemoteException;
}
