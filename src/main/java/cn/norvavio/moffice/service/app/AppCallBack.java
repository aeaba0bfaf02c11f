/*
 * Carries two calls, closeApp and openApp, between processes over Binder. A subclass of Stub
 * implements both on the receiving side, where onTransact maps each incoming code to one of them
 * and writes the outcome into the reply Parcel. Callers get their object from asInterface: the
 * Stub itself when it lives in their process, otherwise a Proxy that packs each call into a Parcel
 * and sends it with transact. Both sides must agree on the codes 1 and 2 and on the descriptor
 * token.
 */
package cn.norvavio.moffice.service.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface AppCallBack
  extends android.os.IInterface
{
  public void closeApp()
    throws android.os.RemoteException;
  
  public App openApp()
    throws android.os.RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements AppCallBack
  {
    private static final String DESCRIPTOR = "cn.norvavio.moffice.service.app.AppCallBack";
    static final int TRANSACTION_closeApp = 2;
    static final int TRANSACTION_openApp = 1;
    
    public Stub()
    {
      // Registering under the descriptor lets queryLocalInterface in asInterface find this object,
      // so in-process callers skip the Proxy.
      attachInterface(this, "cn.norvavio.moffice.service.app.AppCallBack");
    }
    
    public static AppCallBack asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface("cn.norvavio.moffice.service.app.AppCallBack");
      // Only an object that actually implements AppCallBack is returned directly; any other binder
      // is wrapped in a Proxy.
      if ((iin != null) && ((iin instanceof AppCallBack))) {
        return (AppCallBack)iin;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws android.os.RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      case 1598968902: 
        reply.writeString("cn.norvavio.moffice.service.app.AppCallBack");
        return true;
      case 2: 
        // enforceInterface rejects data whose leading token is not this descriptor, so a stray
        // transaction never reaches closeApp.
        data.enforceInterface("cn.norvavio.moffice.service.app.AppCallBack");
        closeApp();
        reply.writeNoException();
        return true;
      case 1: 
        data.enforceInterface("cn.norvavio.moffice.service.app.AppCallBack");
        IInterface app = openApp();
        reply.writeNoException();
        // A null App is sent as a null binder, which App.Stub.asInterface on the calling side
        // turns back into null.
        reply.writeStrongBinder(app != null ? app.asBinder() : null);
        return true;
      }
    }
    
    private static class Proxy
      implements AppCallBack
    {
      private IBinder remote;
      
      Proxy(IBinder binder)
      {
        this.remote = binder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public void closeApp()
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.app.AppCallBack");
          this.remote.transact(2, data, reply, 0);
          // Rethrows on this side an exception the remote side wrote instead of calling
          // writeNoException.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getInterfaceDescriptor()
      {
        return "cn.norvavio.moffice.service.app.AppCallBack";
      }
      
      public App openApp()
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.app.AppCallBack");
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          App result = App.Stub.asInterface(reply.readStrongBinder());
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
