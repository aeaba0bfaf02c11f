/*
 * Exposes three Binder calls for an app: openApp and waitForApp each hand back an App binder, and
 * closeApp returns nothing. The receiving side subclasses Stub and implements the three methods;
 * onTransact checks the token, runs the method for codes 1 to 3 and writes a no-exception marker
 * before any result. Callers use asInterface and get either the local Stub or a Proxy, whose
 * methods write the token, send the matching code synchronously and read the reply in the same
 * order.
 */
package cn.norvavio.moffice.service.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface Apps
  extends android.os.IInterface
{
  public void closeApp()
    throws android.os.RemoteException;
  
  public App openApp()
    throws android.os.RemoteException;
  
  public App waitForApp()
    throws android.os.RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements Apps
  {
    private static final String DESCRIPTOR = "cn.norvavio.moffice.service.app.Apps";
    static final int TRANSACTION_closeApp = 3;
    static final int TRANSACTION_openApp = 1;
    static final int TRANSACTION_waitForApp = 2;
    
    public Stub()
    {
      attachInterface(this, "cn.norvavio.moffice.service.app.Apps");
    }
    
    public static Apps asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface("cn.norvavio.moffice.service.app.Apps");
      if ((iin != null) && ((iin instanceof Apps))) {
        return (Apps)iin;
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
      // Shared null fallback for both App-returning cases, so a null result goes out as a null
      // binder.
      IBinder nullBinder = null;
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // Replies with the descriptor string to a caller asking which interface this binder serves;
      // no token is read first.
      case 1598968902: 
        reply.writeString("cn.norvavio.moffice.service.app.Apps");
        return true;
      case 3: 
        data.enforceInterface("cn.norvavio.moffice.service.app.Apps");
        closeApp();
        reply.writeNoException();
        return true;
      case 2: 
        data.enforceInterface("cn.norvavio.moffice.service.app.Apps");
        IInterface waitedApp = waitForApp();
        reply.writeNoException();
        // The reply carries only the App's binder, so the caller talks to that same object through
        // it.
        reply.writeStrongBinder(waitedApp != null ? waitedApp.asBinder() : nullBinder);
        return true;
      case 1: 
        data.enforceInterface("cn.norvavio.moffice.service.app.Apps");
        IInterface openedApp = openApp();
        reply.writeNoException();
        reply.writeStrongBinder(openedApp != null ? openedApp.asBinder() : nullBinder);
        return true;
      }
    }
    
    private static class Proxy
      implements Apps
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
          data.writeInterfaceToken("cn.norvavio.moffice.service.app.Apps");
          // Code 3 must match the case that calls closeApp in onTransact; swapping codes would run
          // a different method on the remote side.
          this.remote.transact(3, data, reply, 0);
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
        return "cn.norvavio.moffice.service.app.Apps";
      }
      
      public App openApp()
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.app.Apps");
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          // readStrongBinder yields the binder written by onTransact; App.Stub.asInterface turns
          // it into a local App or a proxy, and null stays null.
          App result = App.Stub.asInterface(reply.readStrongBinder());
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public App waitForApp()
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.app.Apps");
          // With flags 0 the thread blocks until the remote waitForApp returns, however long it
          // waits.
          this.remote.transact(2, data, reply, 0);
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
