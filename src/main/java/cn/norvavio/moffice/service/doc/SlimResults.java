/*
 * Lets a client read a list of entries held in another process, one value per call, through
 * Binder. size gives the entry count, and getSlimType and getSlimSize take an index and return
 * that entry's int type or long size. A subclass of Stub supplies the three methods, and
 * onTransact reads the index from the request and writes the value into the reply. asInterface
 * gives callers either that Stub or a Proxy that sends each call with transact, one round trip per
 * value.
 */
package cn.norvavio.moffice.service.doc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface SlimResults
  extends android.os.IInterface
{
  public long getSlimSize(int index)
    throws android.os.RemoteException;
  
  public int getSlimType(int index)
    throws android.os.RemoteException;
  
  public int size()
    throws android.os.RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements SlimResults
  {
    private static final String DESCRIPTOR = "cn.norvavio.moffice.service.doc.SlimResults";
    static final int TRANSACTION_getSlimSize = 2;
    static final int TRANSACTION_getSlimType = 1;
    static final int TRANSACTION_size = 3;
    
    public Stub()
    {
      attachInterface(this, "cn.norvavio.moffice.service.doc.SlimResults");
    }
    
    public static SlimResults asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface("cn.norvavio.moffice.service.doc.SlimResults");
      if ((iin != null) && ((iin instanceof SlimResults))) {
        return (SlimResults)iin;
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
      // Each case reads arguments in the exact order the Proxy wrote them, right after the token,
      // because a Parcel carries no field names.
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      case 1598968902: 
        reply.writeString("cn.norvavio.moffice.service.doc.SlimResults");
        return true;
      case 3: 
        data.enforceInterface("cn.norvavio.moffice.service.doc.SlimResults");
        int size = size();
        reply.writeNoException();
        reply.writeInt(size);
        return true;
      case 2: 
        data.enforceInterface("cn.norvavio.moffice.service.doc.SlimResults");
        // The index is passed to the implementation unchecked; its valid range and the answer for
        // an out-of-range index are left to getSlimSize.
        long slimSize = getSlimSize(data.readInt());
        reply.writeNoException();
        // Written as a long, so the Proxy must read it with readLong; reading an int here would
        // misalign the reply.
        reply.writeLong(slimSize);
        return true;
      case 1: 
        data.enforceInterface("cn.norvavio.moffice.service.doc.SlimResults");
        int slimType = getSlimType(data.readInt());
        reply.writeNoException();
        reply.writeInt(slimType);
        return true;
      }
    }
    
    private static class Proxy
      implements SlimResults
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
      
      public String getInterfaceDescriptor()
      {
        return "cn.norvavio.moffice.service.doc.SlimResults";
      }
      
      public long getSlimSize(int index)
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.doc.SlimResults");
          // The index follows the token, matching the readInt that onTransact does after
          // enforceInterface.
          data.writeInt(index);
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          // readException runs first, so a remote failure is thrown here instead of its bytes
          // being read as the size.
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int getSlimType(int index)
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.doc.SlimResults");
          data.writeInt(index);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public int size()
        throws android.os.RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("cn.norvavio.moffice.service.doc.SlimResults");
          // size sends no arguments, only the token, under code 3.
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readInt();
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
