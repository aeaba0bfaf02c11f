/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.client;
/**
 * Declares an interface with no methods, so its Stub answers only the framework's descriptor
 * query. A Stub subclass is therefore just a binder object that
 * OfficeEventListener.setAllowChangeCallBack can carry to another process, where asInterface wraps
 * it in a Proxy.
 */
public interface AllowChangeCallBack extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.client.AllowChangeCallBack
  {
    /**
     * The constructor registers the Stub under this token, and asInterface looks the token up to
     * find a local object.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.client.AllowChangeCallBack";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.client.AllowChangeCallBack interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.client.AllowChangeCallBack asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In the same process the local object comes back directly; otherwise the result is a Proxy
      // that holds only the remote binder.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.client.AllowChangeCallBack))) {
        return ((cn.norvavio.moffice.client.AllowChangeCallBack)iin);
      }
      return new cn.norvavio.moffice.client.AllowChangeCallBack.Stub.Proxy(obj);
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
        // This is the only code the Stub answers itself; every other code falls through to Binder.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.client.AllowChangeCallBack
    {
      /**
       * asBinder hands back this remote binder, so the proxy can be passed on as the same remote
       * object.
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
    }
  }
}
