/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Lets another process set a selection by start, end and a flag, and obtain the selection's
 * InlineShapes object, over Binder. Stub.asInterface chooses between the local object and a Proxy.
 * The Proxy writes the token and arguments, and the Stub's onTransact reads them in the same order
 * before calling the subclass. getInlineShapes passes back a live binder rather than copied data,
 * so the client can make further InlineShapes calls on the object the service returned.
 */
public interface Selection extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Selection
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Selection";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR is what lets asInterface hand same-process callers this object
      // without a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Selection interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Selection asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Selection))) {
        return ((cn.norvavio.moffice.service.doc.Selection)iin);
      }
      return new cn.norvavio.moffice.service.doc.Selection.Stub.Proxy(obj);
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
        case TRANSACTION_setSelection:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          // The boolean travels as an int: the Proxy writes 1 or 0, and any nonzero value decodes
          // as true.
          _arg2 = (0!=data.readInt());
          // The arguments are read in the Proxy's write order, start then end then the flag;
          // swapping start and end on one side would not raise an error.
          this.setSelection(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getInlineShapes:
        {
          data.enforceInterface(descriptor);
          // The result is a binder object, not a value, so a null result must be handled before
          // asBinder is called.
          cn.norvavio.moffice.service.doc.InlineShapes _result = this.getInlineShapes();
          reply.writeNoException();
          // A null result is written as a null binder, which the Proxy's asInterface turns back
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
    private static class Proxy implements cn.norvavio.moffice.service.doc.Selection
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
      @Override public void setSelection(int start, int end, boolean active) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(start);
          _data.writeInt(end);
          // Example: setSelection(3, 10, true) writes the token, then 3, 10 and 1.
          _data.writeInt(((active)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setSelection, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public cn.norvavio.moffice.service.doc.InlineShapes getInlineShapes() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.InlineShapes _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getInlineShapes, _data, _reply, 0);
          _reply.readException();
          // asInterface returns the service's own InlineShapes object when the service shares this
          // process, a new InlineShapes Proxy otherwise, and null when no binder was sent.
          _result = cn.norvavio.moffice.service.doc.InlineShapes.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Client and service must number these two methods alike.
     */
    static final int TRANSACTION_setSelection = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getInlineShapes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public void setSelection(int start, int end, boolean active) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.InlineShapes getInlineShapes() throws android.os.RemoteException;
}
