/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.service.doc;
/**
 * Defines a document-control interface that crosses processes through Binder. It offers queries
 * for the page count, a page number chosen by an int argument, single pages, bookmarks and the
 * selection, together with commands for saving, protection, revisions and ink. The nested Stub
 * runs in the service: onTransact unpacks each request parcel and calls the matching abstract
 * method. Stub.Proxy runs in the client: it packs arguments and blocks in transact until the reply
 * comes back. Pages, bookmarks and selections travel as binders, so each returned object is itself
 * a remote interface whose calls go back to the service. Proxy and Stub depend on identical
 * transaction codes and on the same read and write order for every argument.
 */
public interface Document extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.service.doc.Document
  {
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.service.doc.Document";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR is what lets asInterface return this stub to callers in its own
      // process without parceling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.service.doc.Document interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.service.doc.Document asInterface(android.os.IBinder obj)
    {
      // A null binder maps to a null Document, so callers holding a possibly null binder receive
      // null instead of an exception.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof test guards against a local interface registered under the same descriptor
      // but not implementing Document; such a binder, like any remote one, gets a Proxy.
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.service.doc.Document))) {
        return ((cn.norvavio.moffice.service.doc.Document)iin);
      }
      return new cn.norvavio.moffice.service.doc.Document.Stub.Proxy(obj);
    }
    /**
     * Returning this means the stub object itself is what other code writes into parcels when
     * passing the document on.
     */
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      // Each case below reads arguments in exactly the order the matching proxy method wrote them;
      // any mismatch shifts every later read.
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        // Calls without arguments only verify the token, call the implementation and write the
        // status marker before the int result.
        case TRANSACTION_getPageCount:
        {
          data.enforceInterface(descriptor);
          int _result = this.getPageCount();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getCurrentPageNum:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int argument is passed to getCurrentPageNum as received; its meaning and range are
          // left to the implementation.
          _arg0 = data.readInt();
          int _result = this.getCurrentPageNum(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getPage:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          cn.norvavio.moffice.service.doc.Page _result = this.getPage(_arg0);
          reply.writeNoException();
          // The page goes back as a binder. A null page becomes a null binder, which
          // Page.Stub.asInterface on the client maps back to null.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getBookmarks:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.doc.Bookmarks _result = this.getBookmarks();
          reply.writeNoException();
          // Bookmarks are returned by reference, so later count and item calls on the client reach
          // this service again.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_getSelection:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.service.doc.Selection _result = this.getSelection();
          reply.writeNoException();
          // As with pages, a null selection is carried as a null binder.
          reply.writeStrongBinder((((_result!=null))?(_result.asBinder()):(null)));
          return true;
        }
        case TRANSACTION_save:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints. The proxy always writes 1 or 0, and here any nonzero value
          // reads as true.
          _arg0 = (0!=data.readInt());
          this.save(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_saveAs:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // readString can return null, because the proxy may write a null path and Parcel encodes
          // that case.
          _arg0 = data.readString();
          cn.norvavio.moffice.service.doc.SaveFormat _arg1;
          // The format is a nullable Parcelable. A leading 0 means null, while 1 means the
          // SaveFormat fields follow and are rebuilt by its CREATOR. For example, a null format
          // consumes one int and the next read is readPassword.
          if ((0!=data.readInt())) {
            _arg1 = cn.norvavio.moffice.service.doc.SaveFormat.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.lang.String _arg2;
          // The two password strings follow the format, in this order, matching the proxy's third
          // and fourth writes.
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          this.saveAs(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_protect:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          // protect reads string, int and boolean in that order; the int type value is passed
          // through uninterpreted.
          _arg1 = data.readInt();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          this.protect(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unprotect:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // unprotect takes only the password string, which may be null.
          _arg0 = data.readString();
          this.unprotect(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setTrackRevisions:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Same 0/1 encoding as save. setPrintRevisions below uses it too, and each reaches its
          // own method through a distinct code.
          _arg0 = (0!=data.readInt());
          this.setTrackRevisions(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setPrintRevisions:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          this.setPrintRevisions(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_enterReviseMode:
        {
          // Argument-free commands produce a reply that holds only the status marker, which the
          // proxy still reads to pick up service exceptions.
          data.enforceInterface(descriptor);
          this.enterReviseMode();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_exitReviseMode:
        {
          data.enforceInterface(descriptor);
          this.exitReviseMode();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_acceptAllRevisions:
        {
          data.enforceInterface(descriptor);
          this.acceptAllRevisions();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_denyAllRevision:
        {
          data.enforceInterface(descriptor);
          this.denyAllRevision();
          reply.writeNoException();
          return true;
        }
        // The two toggle commands take no argument, so any state they flip is held by the
        // implementation between calls.
        case TRANSACTION_toggleInkFinger:
        {
          data.enforceInterface(descriptor);
          this.toggleInkFinger();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_toggleToPen:
        {
          data.enforceInterface(descriptor);
          this.toggleToPen();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_toggleForbiddenInk:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          // Unlike the other toggles, this one carries an explicit boolean in the usual 0/1 form.
          this.toggleForbiddenInk(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed above, including FIRST_CALL_TRANSACTION plus 18 or more, go to
          // Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements cn.norvavio.moffice.service.doc.Document
    {
      /**
       * Every proxied call is sent to this binder, which asBinder also exposes.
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
      @Override public int getPageCount() throws android.os.RemoteException
      {
        // Both parcels come from the pool and are recycled in finally, even if transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes the call synchronous: the client thread waits until the service's
          // getPageCount returns and the reply is filled.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPageCount, _data, _reply, 0);
          // readException rethrows any exception the service reported in place of
          // writeNoException, so readInt is reached only on success.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getCurrentPageNum(int type) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The type value is sent as the only argument after the token; the stub reads it back
          // with a single readInt.
          _data.writeInt(type);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getCurrentPageNum, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Page getPage(int index) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Page _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(index);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPage, _data, _reply, 0);
          _reply.readException();
          // The reply binder becomes null, the local Page object or a new Page proxy, depending on
          // where the page lives.
          _result = cn.norvavio.moffice.service.doc.Page.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Bookmarks getBookmarks() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Bookmarks _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getBookmarks, _data, _reply, 0);
          _reply.readException();
          // The bookmarks come back as a live remote interface, not a copy.
          _result = cn.norvavio.moffice.service.doc.Bookmarks.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public cn.norvavio.moffice.service.doc.Selection getSelection() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        cn.norvavio.moffice.service.doc.Selection _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSelection, _data, _reply, 0);
          _reply.readException();
          // Selection is wrapped the same way, so later selection calls also cost a Binder round
          // trip.
          _result = cn.norvavio.moffice.service.doc.Selection.Stub.asInterface(_reply.readStrongBinder());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void save(boolean saveChanges) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The boolean is written as 1 or 0 to match the stub's nonzero test.
          _data.writeInt(((saveChanges)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_save, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void saveAs(java.lang.String path, cn.norvavio.moffice.service.doc.SaveFormat format, java.lang.String readPassword, java.lang.String writePassword) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // A presence flag is written before the format so that a null format and a present one
          // can both be decoded; a present format then writes its own fields with flags 0.
          if ((format!=null)) {
            _data.writeInt(1);
            format.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // The passwords follow the format; swapping these two writes would swap the stub's third
          // and fourth arguments.
          _data.writeString(readPassword);
          _data.writeString(writePassword);
          boolean _status = mRemote.transact(Stub.TRANSACTION_saveAs, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void protect(java.lang.String password, int type, boolean noReset) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // protect writes string, int and boolean in the order the stub reads them.
          _data.writeString(password);
          _data.writeInt(type);
          _data.writeInt(((noReset)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_protect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unprotect(java.lang.String password) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // unprotect sends just the password string after the token.
          _data.writeString(password);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unprotect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setTrackRevisions(boolean track) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // track becomes 1 or 0 on the wire.
          _data.writeInt(((track)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setTrackRevisions, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void setPrintRevisions(boolean print) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // print uses the same 0/1 encoding under its own transaction code.
          _data.writeInt(((print)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setPrintRevisions, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void enterReviseMode() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Even with no arguments and no result, the call waits for the reply so that
          // readException can surface a service failure.
          boolean _status = mRemote.transact(Stub.TRANSACTION_enterReviseMode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void exitReviseMode() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // exitReviseMode follows the same blocking, result-free pattern.
          boolean _status = mRemote.transact(Stub.TRANSACTION_exitReviseMode, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void acceptAllRevisions() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // No result is read; the reply holds only the status marker.
          boolean _status = mRemote.transact(Stub.TRANSACTION_acceptAllRevisions, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void denyAllRevision() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // denyAllRevision sends nothing but the interface token.
          boolean _status = mRemote.transact(Stub.TRANSACTION_denyAllRevision, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void toggleInkFinger() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // toggleInkFinger carries no argument, so the token alone identifies the caller's
          // interface.
          boolean _status = mRemote.transact(Stub.TRANSACTION_toggleInkFinger, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void toggleToPen() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // toggleToPen is likewise argument-free.
          boolean _status = mRemote.transact(Stub.TRANSACTION_toggleToPen, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void toggleForbiddenInk(boolean forbidden) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // forbidden is written as 1 or 0 for the stub's nonzero test.
          _data.writeInt(((forbidden)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_toggleForbiddenInk, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes run from FIRST_CALL_TRANSACTION + 0 to + 17 in declaration order. For example, saveAs
     * is + 6, so inserting a method before it would renumber it and every method after it on both
     * sides.
     */
    static final int TRANSACTION_getPageCount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getCurrentPageNum = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getPage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getBookmarks = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getSelection = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_save = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_saveAs = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_protect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_unprotect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_setTrackRevisions = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_setPrintRevisions = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_enterReviseMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_exitReviseMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_acceptAllRevisions = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_denyAllRevision = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_toggleInkFinger = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_toggleToPen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_toggleForbiddenInk = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
  }
  /**
   * Implementations run on a Binder thread when called from another process. When asInterface
   * returned the stub locally, they run directly on the caller's thread.
   */
  public int getPageCount() throws android.os.RemoteException;
  public int getCurrentPageNum(int type) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Page getPage(int index) throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Bookmarks getBookmarks() throws android.os.RemoteException;
  public cn.norvavio.moffice.service.doc.Selection getSelection() throws android.os.RemoteException;
  public void save(boolean saveChanges) throws android.os.RemoteException;
  /**
   * format may be null, which the presence flag encodes. path and both passwords may also be null
   * strings.
   */
  public void saveAs(java.lang.String path, cn.norvavio.moffice.service.doc.SaveFormat format, java.lang.String readPassword, java.lang.String writePassword) throws android.os.RemoteException;
  public void protect(java.lang.String password, int type, boolean noReset) throws android.os.RemoteException;
  public void unprotect(java.lang.String password) throws android.os.RemoteException;
  public void setTrackRevisions(boolean track) throws android.os.RemoteException;
  public void setPrintRevisions(boolean print) throws android.os.RemoteException;
  public void enterReviseMode() throws android.os.RemoteException;
  public void exitReviseMode() throws android.os.RemoteException;
  public void acceptAllRevisions() throws android.os.RemoteException;
  public void denyAllRevision() throws android.os.RemoteException;
  public void toggleInkFinger() throws android.os.RemoteException;
  public void toggleToPen() throws android.os.RemoteException;
  public void toggleForbiddenInk(boolean forbidden) throws android.os.RemoteException;
}
