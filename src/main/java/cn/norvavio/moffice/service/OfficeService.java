/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service;
/**
 * Entry-point binder from which a client fetches collections of apps, documents, workbooks and
 * presentations, the active document, and newly created ones. Each result comes back as a binder
 * that the Proxy wraps with that type's own Stub.asInterface.
 */
public interface OfficeService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.OfficeService
  {
    /**
     * Token both sides must share. enforceInterface in every call case rejects parcels carrying a
     * different one.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.OfficeService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.OfficeService interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.OfficeService asInterface(android.os.IBinder obj)
    {
      // A null binder maps to null rather than to a Proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // A same-process caller gets the Stub back unwrapped, so its methods run directly on the
      // calling thread without parcels.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.OfficeService))) {
        return ((cn.norvavio.moffice.service.OfficeService)iin);
      }
      return new cn.norvavio.moffice.service.OfficeService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Each case checks the token, reads arguments in the Proxy's write order and calls the
      // abstract method. It then writes writeNoException before any result, so the Proxy's
      // readException finds its marker first.
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // INTERFACE_TRANSACTION is the framework's query for this binder's descriptor, and it is
          // answered with the token string.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getApps:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.app.Apps _result = this.getApps();
          reply.writeNoException();
          // A null result is sent as a null binder, which the Proxy's asInterface turns back into
          // null. Otherwise the object's binder is sent, letting the caller invoke it later.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getDocuments:
        {
          data.enforceInterface(descriptor);
          // Documents, like Apps above, is returned as a live binder rather than as copied data.
          cn.norvavio.moffice.service.doc.Documents _result = this.getDocuments();
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getActiveDocument:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.doc.Document _result = this.getActiveDocument();
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_newDocument:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // path may be null, because readString gives back the null that writeString sent.
          _arg0 = data.readString();
          android.content.Intent _arg1;
          // A leading int flags whether an Intent follows. 0 means null, and any other value means
          // Intent.CREATOR reads the Intent from the bytes right after the flag.
          if ((0!=data.readInt())) {
            _arg1 = android.content.Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          // newDocument, newWorkbook and newPresentation share this same path-then-optional-Intent
          // layout and differ only in code and return type.
          cn.norvavio.moffice.service.doc.Document _result = this.newDocument(_arg0, _arg1);
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getWorkbooks:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.spreadsheet.Workbooks _result = this.getWorkbooks();
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_newWorkbook:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.content.Intent _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.content.Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          // The Workbook's binder, not a copy of the workbook, is what reaches the caller.
          cn.norvavio.moffice.service.spreadsheet.Workbook _result = this.newWorkbook(_arg0, _arg1);
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getPresentations:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.presentation.Presentations _result = this.getPresentations();
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_newPresentation:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.content.Intent _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.content.Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          cn.norvavio.moffice.service.presentation.Presentation _result = this.newPresentation(_arg0, _arg1);
          reply.writeNoException();
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        default:
        {
          // Codes this interface does not list go to Binder.onTransact, which answers framework
          // codes and returns false for codes it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.OfficeService
    {
      /**
       * The remote binder every call is sent through. asBinder hands it out so the Proxy can
       * itself be passed across.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        // Each call obtains its own pair of parcels, so the Proxy holds no state beyond this
        // binder.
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
      @Override public cn.norvavio.moffice.service.app.Apps getApps() throws android.os.RemoteException
      {
        // Every Proxy method follows the same steps. It obtains two parcels, writes the token and
        // arguments, transacts with the method's code, rethrows any remote exception, decodes the
        // reply and recycles the parcels.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.app.Apps _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The flags value 0 makes this a two-way call that blocks until the reply is filled. The
          // returned boolean is not used.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getApps, _data, _reply, 0);
          _reply.readException();
          // readStrongBinder may give null, and Apps.Stub.asInterface then returns null. A local
          // binder comes back as the object itself, and a remote one as a new Apps Proxy.
          _result = cn.norvavio.moffice.service.app.Apps.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Documents getDocuments() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Documents _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDocuments, _data, _reply, 0);
          _reply.readException();
          _result = cn.norvavio.moffice.service.doc.Documents.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Document getActiveDocument() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Document _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getActiveDocument, _data, _reply, 0);
          _reply.readException();
          _result = cn.norvavio.moffice.service.doc.Document.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Document newDocument(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Document _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Written before the Intent flag, matching the stub, which calls readString before
          // readInt.
          _data.writeString(path);
          if ((intent!=null)) {
            _data.writeInt(1);
            // Written only after the flag 1, matching the stub's check before it calls
            // Intent.CREATOR.
            intent.writeToParcel(_data, 0);
          }
          else {
            // The flag 0 alone stands for a null Intent, and nothing else follows for it.
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_newDocument, _data, _reply, 0);
          _reply.readException();
          // The new Document arrives as a binder, so later calls on it go back to the remote side.
          _result = cn.norvavio.moffice.service.doc.Document.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.spreadsheet.Workbooks getWorkbooks() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.spreadsheet.Workbooks _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Like getDocuments, this sends only the token, because the getter takes no arguments.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getWorkbooks, _data, _reply, 0);
          _reply.readException();
          _result = cn.norvavio.moffice.service.spreadsheet.Workbooks.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.spreadsheet.Workbook newWorkbook(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.spreadsheet.Workbook _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_newWorkbook, _data, _reply, 0);
          _reply.readException();
          _result = cn.norvavio.moffice.service.spreadsheet.Workbook.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.presentation.Presentations getPresentations() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.presentation.Presentations _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPresentations, _data, _reply, 0);
          _reply.readException();
          // A null binder here gives a null Presentations, the same as the other getters.
          _result = cn.norvavio.moffice.service.presentation.Presentations.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.presentation.Presentation newPresentation(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.presentation.Presentation _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // The optional Intent uses the same 1/0 flag scheme as newDocument.
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_newPresentation, _data, _reply, 0);
          _reply.readException();
          _result = cn.norvavio.moffice.service.presentation.Presentation.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          // Parcels are recycled in finally, so a RemoteException from transact or readException
          // does not leak them.
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes run from FIRST_CALL_TRANSACTION + 0 to + 7, that is 1 to 8, in declaration order. A
     * caller and a service built with the methods in a different order would dispatch a call to
     * the wrong case.
     */
    static final int TRANSACTION_getApps = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getDocuments = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getActiveDocument = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_newDocument = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getWorkbooks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_newWorkbook = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_getPresentations = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    /**
     * newPresentation has the last code, 8. Appending a method after it would use + 8, code 9, and
     * leave existing codes unchanged.
     */
    static final int TRANSACTION_newPresentation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
  }
  /**
   * Each method below may throw RemoteException when the call crosses processes, for instance if
   * the service process has died.
   */
  public cn.norvavio.moffice.service.app.Apps getApps() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Documents getDocuments() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Document getActiveDocument() throws android.os.RemoteException;
  /**
   * path and intent may each be null, and how they are used is up to the implementing Stub.
   */
  public cn.norvavio.moffice.service.doc.Document newDocument(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.spreadsheet.Workbooks getWorkbooks() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.spreadsheet.Workbook newWorkbook(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.presentation.Presentations getPresentations() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.presentation.Presentation newPresentation(java.lang.String path, android.content.Intent intent) throws android.os.RemoteException;
}
