/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package cn.norvavio.moffice.client;
/**
 * Defines a fifteen-method interface whose calls run over Android Binder between processes, and
 * asInterface returns the local Stub or a Proxy. A Proxy method packs the interface token and its
 * arguments into a pooled request Parcel, sends it under that method's transaction code, rethrows
 * any remote exception and decodes the result. Stub.onTransact, in the receiving process, reads
 * the fields back in the same order, calls the concrete method, and writes the no-exception marker
 * followed by any result. Object arguments travel as binders, nullable parcelables and
 * CharSequences as a 1/0 presence flag followed by their data, and booleans as 1 or 0.
 */
public interface OfficeEventListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements cn.norvavio.moffice.client.OfficeEventListener
  {
    /**
     * Each request starts with this token, and the Stub's enforceInterface rejects a request whose
     * token differs. The constructor also registers the Stub under it.
     */
    private static final java.lang.String DESCRIPTOR = "cn.norvavio.moffice.client.OfficeEventListener";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an cn.norvavio.moffice.client.OfficeEventListener interface,
     * generating a proxy if needed.
     */
    public static cn.norvavio.moffice.client.OfficeEventListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns the Stub itself when the binder lives in this process, so
      // local callers skip parceling and their arguments are passed as plain references.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof cn.norvavio.moffice.client.OfficeEventListener))) {
        return ((cn.norvavio.moffice.client.OfficeEventListener)iin);
      }
      // A binder from another process, or a local one of some other type, is wrapped in a Proxy
      // that marshals each call.
      return new cn.norvavio.moffice.client.OfficeEventListener.Stub.Proxy(obj);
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
        case TRANSACTION_onOpenFile:
        {
          // Reads must follow the Proxy's write order exactly: the path string first, then the
          // binder.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.client.OfficeOutputStream _arg1;
          // readStrongBinder yields the sender's object, and asInterface turns it into a local
          // OfficeOutputStream if the sender shares this process or a Proxy if not. A null binder
          // gives a null argument.
          _arg1 = cn.norvavio.moffice.client.OfficeOutputStream.Stub.asInterface(data.readStrongBinder());
          int _result = this.onOpenFile(_arg0, _arg1);
          reply.writeNoException();
          // The int result follows the no-exception marker; the Proxy consumes that marker with
          // readException before it calls readInt.
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_onSaveFile:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.client.OfficeInputStream _arg0;
          // Here the binder comes first and the path second, the reverse of onOpenFile, matching
          // the parameter order of onSaveFile.
          _arg0 = cn.norvavio.moffice.client.OfficeInputStream.Stub.asInterface(data.readStrongBinder());
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _result = this.onSaveFile(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_onCloseFile:
        {
          data.enforceInterface(descriptor);
          // The request carries nothing beyond the token, and only the int result goes back.
          int _result = this.onCloseFile();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_isActionAllowed:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.client.ActionType _arg1;
          // A zero flag means the caller passed null. Otherwise ActionType's CREATOR reads an
          // ordinal and indexes values(), so AT_COPY arrives as flag 1 followed by 2. An ordinal
          // outside the enum throws ArrayIndexOutOfBoundsException.
          if ((0!=data.readInt())) {
            _arg1 = cn.norvavio.moffice.client.ActionType.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          boolean _result = this.isActionAllowed(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        // This has the same name as OfficeServiceAgent's isValidPackage but a different code,
        // FIRST_CALL_TRANSACTION + 4, because codes only have meaning within one descriptor.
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
        case TRANSACTION_isViewForbidden:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.client.ViewType _arg1;
          // ViewType uses the same presence-flag layout as ActionType, and its own CREATOR reads
          // the data that follows the flag.
          if ((0!=data.readInt())) {
            _arg1 = cn.norvavio.moffice.client.ViewType.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          boolean _result = this.isViewForbidden(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_isViewInVisible:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          cn.norvavio.moffice.client.ViewType _arg1;
          // This layout is identical to isViewForbidden's, so only the transaction code tells the
          // two calls apart.
          if ((0!=data.readInt())) {
            _arg1 = cn.norvavio.moffice.client.ViewType.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          boolean _result = this.isViewInVisible(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_invoke:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          // The strings are read in the order the Proxy wrote them, actionID and then args;
          // swapping the order on one side would silently swap the two values.
          int _result = this.invoke(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setAllowChangeCallBack:
        {
          data.enforceInterface(descriptor);
          cn.norvavio.moffice.client.AllowChangeCallBack _arg0;
          // The callback arrives as a binder, and a null callback sent by the Proxy arrives here
          // as null.
          _arg0 = cn.norvavio.moffice.client.AllowChangeCallBack.Stub.asInterface(data.readStrongBinder());
          this.setAllowChangeCallBack(_arg0);
          // A void method still writes the no-exception marker, so the Proxy's readException has
          // something to consume.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getMenuText:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _result = this.getMenuText(_arg0, _arg1);
          reply.writeNoException();
          // writeString accepts null, so a null menu text reaches the Proxy as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_onMenuAtion:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.onMenuAtion(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getText:
        {
          data.enforceInterface(descriptor);
          java.lang.CharSequence _result = this.getText();
          reply.writeNoException();
          // A null CharSequence becomes a single 0 flag. Otherwise a 1 is followed by the
          // TextUtils encoding, which can carry spans along with the characters.
          if (_result!=null) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE marks this as a return value rather than an argument.
            android.text.TextUtils.writeToParcel(_result, reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_setText:
        {
          data.enforceInterface(descriptor);
          java.lang.CharSequence _arg0;
          // This mirrors the Proxy's setText encoding: a 0 flag gives null, and a 1 flag is
          // followed by data that CHAR_SEQUENCE_CREATOR reads.
          if ((0!=data.readInt())) {
            _arg0 = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.setText(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_hasText:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.hasText();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_printFileSave:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _result = this.printFileSave(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        default:
        {
          // Codes not matched above, including any beyond FIRST_CALL_TRANSACTION + 14, go to
          // Binder.onTransact, which returns false for codes it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client side for a remote binder; each method is a blocking round trip, because transact is
     * called with flags 0 rather than as a one-way call.
     */
    private static class Proxy implements cn.norvavio.moffice.client.OfficeEventListener
    {
      /**
       * Binder of the remote Stub. Every call is sent through it, and asBinder returns it so the
       * proxy can be forwarded unchanged.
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
      @Override public int onOpenFile(java.lang.String path, cn.norvavio.moffice.client.OfficeOutputStream output) throws android.os.RemoteException
      {
        // Parcels come from a shared pool and must be recycled after use. The finally block
        // recycles them even when transact or readException throws, and they must not be touched
        // afterwards.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // Only the binder is sent, never the object itself, and a null stream is written as a
          // null binder.
          _data.writeStrongBinder((((output!=null))?(output.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_onOpenFile, _data, _reply, 0);
          // Rethrows any exception the remote side wrote into the reply, for example the one that
          // enforceInterface raises on a token mismatch.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int onSaveFile(cn.norvavio.moffice.client.OfficeInputStream input, java.lang.String path) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The stream binder goes before the path, which is the order in which the Stub reads
          // them.
          _data.writeStrongBinder((((input!=null))?(input.asBinder()):(null)));
          _data.writeString(path);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSaveFile, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int onCloseFile() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onCloseFile, _data, _reply, 0);
          // The reply holds the no-exception marker and then one int, read in that order.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isActionAllowed(java.lang.String path, cn.norvavio.moffice.client.ActionType type) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          // A value is written as 1 followed by its ordinal, and null as a lone 0. For example,
          // AT_SAVEAS is sent as 1 then 1, and AT_SAVE as 1 then 0.
          if ((type!=null)) {
            _data.writeInt(1);
            type.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_isActionAllowed, _data, _reply, 0);
          _reply.readException();
          // Any non-zero int reads as true, although the Stub only ever writes 1 or 0.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isValidPackage(java.lang.String originalPackage, java.lang.String thirdPackage) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(originalPackage);
          _data.writeString(thirdPackage);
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
      @Override public boolean isViewForbidden(java.lang.String path, cn.norvavio.moffice.client.ViewType type) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          if ((type!=null)) {
            _data.writeInt(1);
            // ViewType writes its own data after the flag, and the Stub reads it back with
            // ViewType.CREATOR.
            type.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_isViewForbidden, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isViewInVisible(java.lang.String path, cn.norvavio.moffice.client.ViewType type) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          if ((type!=null)) {
            _data.writeInt(1);
            type.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // This uses code +6 with exactly the same argument layout as isViewForbidden, so a
          // mixed-up code would reach the other method without any parse error.
          boolean _status = mRemote.transact(Stub.TRANSACTION_isViewInVisible, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int invoke(java.lang.String actionID, java.lang.String args) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(actionID);
          _data.writeString(args);
          boolean _status = mRemote.transact(Stub.TRANSACTION_invoke, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setAllowChangeCallBack(cn.norvavio.moffice.client.AllowChangeCallBack callBack) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder, which the Stub turns back into null.
          _data.writeStrongBinder((((callBack!=null))?(callBack.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setAllowChangeCallBack, _data, _reply, 0);
          // There is no result to read, but readException is still needed so that remote failures
          // surface here.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String getMenuText(java.lang.String pageID, java.lang.String menuID) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(pageID);
          _data.writeString(menuID);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getMenuText, _data, _reply, 0);
          _reply.readException();
          // readString returns null when the Stub wrote a null string.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void onMenuAtion(java.lang.String pageID, java.lang.String menuID) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(pageID);
          _data.writeString(menuID);
          // Both IDs are sent in parameter order, pageID before menuID, and the reply carries only
          // the no-exception marker.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onMenuAtion, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.CharSequence getText() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.CharSequence _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getText, _data, _reply, 0);
          _reply.readException();
          // Reads the presence flag that the Stub wrote before the text; a 0 yields null without
          // reading any further data.
          if ((0!=_reply.readInt())) {
            _result = android.text.TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setText(java.lang.CharSequence text) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (text!=null) {
            _data.writeInt(1);
            // Flags 0 is used because this is an argument, unlike the return-value flag the Stub
            // uses in getText.
            android.text.TextUtils.writeToParcel(text, _data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_setText, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public boolean hasText() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_hasText, _data, _reply, 0);
          _reply.readException();
          // The reply's int is decoded as a boolean, with 0 meaning false.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int printFileSave(java.lang.String path, java.lang.String printPath) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(path);
          _data.writeString(printPath);
          // The reply carries one int after the no-exception marker, read once readException has
          // passed.
          boolean _status = mRemote.transact(Stub.TRANSACTION_printFileSave, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes run from FIRST_CALL_TRANSACTION + 0 to + 14 in method declaration order. Both
     * processes must use the same numbering, or a call lands on the wrong method or is rejected as
     * unknown.
     */
    static final int TRANSACTION_onOpenFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSaveFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onCloseFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_isActionAllowed = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_isValidPackage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_isViewForbidden = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_isViewInVisible = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_invoke = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_setAllowChangeCallBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_getMenuText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_onMenuAtion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_getText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_setText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_hasText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_printFileSave = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
  }
  /**
   * The Stub implementation in the receiving process runs these methods; on the Proxy side each
   * can throw RemoteException when the transaction fails.
   */
  public int onOpenFile(java.lang.String path, cn.norvavio.moffice.client.OfficeOutputStream output) throws android.os.RemoteException;
  public int onSaveFile(cn.norvavio.moffice.client.OfficeInputStream input, java.lang.String path) throws android.os.RemoteException;
  public int onCloseFile() throws android.os.RemoteException;
  /**
   * type may be null, and in that case it reaches the implementation as null through the presence
   * flag.
   */
  public boolean isActionAllowed(java.lang.String path, cn.norvavio.moffice.client.ActionType type) throws android.os.RemoteException;
  public boolean isValidPackage(java.lang.String originalPackage, java.lang.String thirdPackage) throws android.os.RemoteException;
  public boolean isViewForbidden(java.lang.String path, cn.norvavio.moffice.client.ViewType type) throws android.os.RemoteException;
  public boolean isViewInVisible(java.lang.String path, cn.norvavio.moffice.client.ViewType type) throws android.os.RemoteException;
  public int invoke(java.lang.String actionID, java.lang.String args) throws android.os.RemoteException;
  public void setAllowChangeCallBack(cn.norvavio.moffice.client.AllowChangeCallBack callBack) throws android.os.RemoteException;
  public java.lang.String getMenuText(java.lang.String pageID, java.lang.String menuID) throws android.os.RemoteException;
  public void onMenuAtion(java.lang.String pageID, java.lang.String menuID) throws android.os.RemoteException;
  /**
   * The returned CharSequence may be null; it is transferred behind a presence flag in both
   * directions.
   */
  public java.lang.CharSequence getText() throws android.os.RemoteException;
  public void setText(java.lang.CharSequence text) throws android.os.RemoteException;
  public boolean hasText() throws android.os.RemoteException;
  public int printFileSave(java.lang.String path, java.lang.String printPath) throws android.os.RemoteException;
}
