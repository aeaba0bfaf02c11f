/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.agent;
/**
 * Lets two processes call getClients and isValidPackage over Android Binder, with asInterface
 * returning the local Stub when the binder lives in this process and a Proxy otherwise. A Proxy
 * call writes the interface token and its arguments into a pooled Parcel, sends it under a
 * numbered transaction code and reads the reply. Stub.onTransact reads the same fields in the same
 * order, calls the concrete method, and writes the no-exception marker followed by the result.
 * Both sides must agree on DESCRIPTOR, on the codes and on the field order.
 */
public interface OfficeServiceAgent extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.agent.OfficeServiceAgent
  {
    /**
     * Token written first into every request and checked by enforceInterface; the constructor also
     * registers the Stub under it so a same-process lookup finds it.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.agent.OfficeServiceAgent";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.agent.OfficeServiceAgent interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.agent.OfficeServiceAgent asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // Only a local object of this interface type is returned as it is; any other binder is
      // wrapped in a Proxy that marshals each call.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.agent.OfficeServiceAgent))) {
        return ((cn.norvavio.moffice.agent.OfficeServiceAgent)iin);
      }
      return new cn.norvavio.moffice.agent.OfficeServiceAgent.Stub.Proxy(obj);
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
        case TRANSACTION_getClients:
        {
          // Throws if the request's token differs from DESCRIPTOR, so a parcel meant for another
          // interface is never read as this one.
          data.enforceInterface(descriptor);
          String[] _arg0;
          // Only array lengths travel in the request, with -1 standing for null, and the
          // implementation receives new empty arrays of those sizes to fill. For example, lengths
          // 3 and -1 give a String[3] of nulls and a null int[].
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new java.lang.String[_arg0_length];
          }
          int[] _arg1;
          int _arg1_length = data.readInt();
          if ((_arg1_length<0)) {
            _arg1 = null;
          }
          else {
            _arg1 = new int[_arg1_length];
          }
          int _result = this.getClients(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          // The filled arrays follow the int result, in the same order in which the Proxy reads
          // them back.
          reply.writeStringArray(_arg0);
          reply.writeIntArray(_arg1);
          return true;
        }
        case TRANSACTION_isValidPackage:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _result = this.isValidPackage(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.agent.OfficeServiceAgent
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
      @Override public int getClients(String[] clientInfo, int[] wpsClientType) throws android.os.RemoteException
      {
        // Both parcels come from a shared pool and are returned to it in the finally block, even
        // when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((clientInfo==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(clientInfo.length);
          }
          if ((wpsClientType==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(wpsClientType.length);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_getClients, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
          // Copies the returned values into the caller's own arrays, which act as output
          // parameters; Parcel requires each returned length to equal the length of the array
          // being filled.
          _reply.readStringArray(clientInfo);
          _reply.readIntArray(wpsClientType);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isValidPackage(java.lang.String originalPackage, java.lang.String realThirdPackage) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(originalPackage);
          _data.writeString(realThirdPackage);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isValidPackage, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order; both processes must number
     * them alike, or a call reaches the wrong method.
     */
    static final int TRANSACTION_getClients = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_isValidPackage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public int getClients(String[] clientInfo, int[] wpsClientType) throws android.os.RemoteException;
  public boolean isValidPackage(java.lang.String originalPackage, java.lang.String realThirdPackage) throws android.os.RemoteException;
}
