/*
 * Runs the sign-server flow shared by signing views: checking or performing a login, loading the
 * stamps assigned to the user, and offering them for selection. show() starts an asynchronous
 * login check. Success passes through onLoginSignServerSucceed into a stamp-list load that reports
 * back to onLoadStamps or onLoadStampsFailed. A failed check opens a login dialog that uses this
 * view as its callback. Subclasses later read the credentials, the stamp list and the last
 * response headers kept here. Failure paths warn the user, and several of them also return the
 * page to plain viewing mode.
 */
package com.evtania.app.pdf.viewer.component.sign;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SignServerDialogApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.signserver.NtkoSignServerAuthCallback;
import com.evtania.app.signserver.NtkoSignServerCheckLoginTask;
import com.evtania.app.signserver.NtkoSignServerLoadStampsTask;
import com.evtania.app.signserver.NtkoSignServerLoginCallbackImpl;
import com.evtania.app.signserver.NtkoSignServerLoginDialogHandler;
import com.evtania.app.signserver.NtkoSignServerLoginTask;
import com.evtania.app.signserver.NtkoSignServerStampsLoadCallback;
import com.evtania.app.signserver.StampPasswordHandler;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.SignServer;
import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公共子视图类.
 */
abstract class BaseDigitalSignView extends SubView
    implements SignServerDialogApi, NtkoSignServerStampsLoadCallback,
    StampPasswordHandler.Callback, NtkoSignServerAuthCallback {
  /**
   * 印章服务器分配的印章列表
   */
  List<SignServerRegisteredStamp> mSignServerStampList = new ArrayList<>();
  /**
   * 当前印章服务器用户凭证
   */
  NtkoSignServerCredentials mSignServerCredentials;
  /**
   * 最近收到的服务器响应中包含的头信息
   */
  Map<String, java.util.List<String>> mLastServerResponseHeaders;
  /**
   * Task references are kept so that a new login or stamp load can cancel the previous one and
   * hide() can cancel whatever is still pending.
   */
  private NtkoSignServerCheckLoginTask mSignServerCheckLoginTask;
  private NtkoSignServerLoadStampsTask mSignServerLoadStampsTask;
  private NtkoSignServerLoginTask mSignServerLoginTask;

  BaseDigitalSignView(RhPDFReaderApi viewer) {
    super(viewer);
  }

  @Override
  protected void createInternal() {

  }

  @Override
  public void destroy() {

  }

  /**
   * Gives no type at this level; DigitalSignDialogView overrides it with its own type.
   */
  @Override
  public SubView.SubViewType getViewType() {
    return null;
  }

  @Override
  public void onLoginSignServerCanceled() {

  }

  /**
   * 登录到印章服务器. <p></p> 登陆成功后，会回调{@link #onLoginSignServerSucceed(Activity,
   * NtkoSignServerCredentials)}
   */
  @Override
  public void doLoginSignServer(final Activity context, final Credentials credentials) {
    // Missing or invalid credentials are reported as a failure with a null server, and the page
    // goes back to view mode without any network call.
    if (credentials == null || !credentials.isValid()) {
      onLoginSignServerFailed(context, null, credentials,
          new IllegalArgumentException("输入的登录信息无效"));
      reader.setPageViewType(RhPDFPageViewType.VIEW);
      return;
    }
    // An earlier login still in flight is cancelled so that only the newest attempt can report
    // back; its reference is overwritten just below.
    if (null != mSignServerLoginTask) {
      mSignServerLoginTask.cancel(true);
    }
    final String serverAddress = getSettings().getSignServer().getServerAddress();
    // Only an address that URLUtil.isValidUrl accepts starts the task; anything else, null
    // included, goes straight to the failure callback.
    if (URLUtil.isValidUrl(serverAddress)) {
      mSignServerLoginTask = new NtkoSignServerLoginTask(serverAddress,
          new NtkoSignServerLoginCallbackImpl() {
            @Override
            public void onLoginFailed(final Throwable error) {
              super.onLoginFailed(error);
              // Failure handling is posted to the main looper so that hide() and the view-type
              // change run on the UI thread. The null throwable makes onLoginSignServerFailed show
              // its generic message.
              new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                  BaseDigitalSignView.this.mSignServerCredentials = null;
                  hide();
                  reader.setPageViewType(RhPDFPageViewType.VIEW);
                  onLoginSignServerFailed(context, serverAddress, credentials, null);
                }
              });
            }

            @Override
            public void onLoginSucceed(NtkoSignServerCredentials credentials,
                                       Map<String, java.util.List<String>> headers) {
              // Success is not posted to the main looper. Credentials and headers are stored
              // before onLoginSignServerSucceed runs, so the stamp load and the later cookie
              // forwarding can see them.
              super.onLoginSucceed(credentials, headers);
              BaseDigitalSignView.this.mSignServerCredentials = credentials;
              BaseDigitalSignView.this.mLastServerResponseHeaders = headers;
              onLoginSignServerSucceed(context, credentials);
            }
          });
      mSignServerLoginTask.execute(credentials);
    } else {
      // The configured address is passed as the server argument, and the warning text comes from
      // this exception's message, not from the generic text.
      onLoginSignServerFailed(context, serverAddress, credentials,
          new IllegalArgumentException("设定的印章服务器地址无效"));
    }
  }

  /**
   * Sign-server settings are fetched from the reader on every call and are not cached here.
   */
  protected PDFSettings getSettings() {
    return reader.getSettings();
  }

  /**
   * Cancels and forgets each pending task. No dialog is touched at this level, so subclasses add
   * their own UI cleanup after calling it.
   */
  @Override
  public void hide() {
    if (null != mSignServerLoginTask) {
      mSignServerLoginTask.cancel(true);
      mSignServerLoginTask = null;
    }
    if (null != mSignServerCheckLoginTask) {
      mSignServerCheckLoginTask.cancel(true);
      mSignServerCheckLoginTask = null;
    }
    if (null != mSignServerLoadStampsTask) {
      mSignServerLoadStampsTask.cancel(true);
      mSignServerLoadStampsTask = null;
    }
  }

  @Override
  public void onLoadStamps(List<SignServerRegisteredStamp> stampList,
                           Map<String, java.util.List<String>> headers) {
    // A null list is turned into an empty one, so the isEmpty() check below and the subclass never
    // see null.
    mSignServerStampList =
        stampList == null ? new ArrayList<SignServerRegisteredStamp>() : stampList;
    mLastServerResponseHeaders = headers;
    // With no stamps there is nothing to choose, so the flow ends: tasks are cancelled, view mode
    // is restored and a warning is shown.
    if (mSignServerStampList.isEmpty()) {
      hide();
      reader.setPageViewType(RhPDFPageViewType.VIEW);
      reader.showWarning("没有找到分配的电子印章");
    }
  }

  @Override
  public void onLoadStampsFailed(Throwable throwable) {
    // The list is reset to empty rather than keeping an earlier load's stamps, so a later
    // onStampListRequest goes back through login.
    mSignServerStampList = new ArrayList<>();
    hide();
    reader.setPageViewType(RhPDFPageViewType.VIEW);
    reader.showWarning("加载电子印章列表失败");
    RhLogger.e("加载电子印章列表失败", throwable);
  }

  @Override
  public void onLoginSignServerFailed(final Activity context, String server,
                                      Credentials credentials, Throwable throwable) {
    // Example: a null throwable shows the generic login-failed text, while the invalid-input path
    // in doLoginSignServer shows its exception message instead.
    String warnMessage = throwable == null ?
        "登录到印章服务器失败" :
        throwable.getMessage();
    reader.showWarning(warnMessage);
  }

  @Override
  public void onLoginSignServerSucceed(final Activity context,
                                       NtkoSignServerCredentials credentials) {
    // A previous stamp load is cancelled before its reference is replaced, so an outdated load is
    // asked to stop.
    if (null != mSignServerLoadStampsTask) {
      mSignServerLoadStampsTask.cancel(true);
    }
    SignServer signServer = getSettings().getSignServer();
    if (signServer != null && URLUtil.isValidUrl(signServer.getServerAddress())) {
      // The load uses the login name from the credentials just received and reports to this view,
      // which implements the stamp-load callback.
      mSignServerLoadStampsTask =
          new NtkoSignServerLoadStampsTask(signServer.getServerAddress(),
              credentials.getLogin(), BaseDigitalSignView.this);
      mSignServerLoadStampsTask.execute();
    } else {
      hide();
      reader.setPageViewType(RhPDFPageViewType.VIEW);
      reader.showWarning("无效的印章服务器设定");
    }
  }

  @Override
  public void onStampListRequest() {
    // With no cached stamps, the request becomes a fresh login for the stored user name with a
    // null password; a successful login then loads the stamps again.
    if (mSignServerStampList == null || mSignServerStampList.isEmpty()) {
      doLoginSignServer(reader.getActivity(),
          new Credentials(mSignServerCredentials.getUserName(), null));
      return;
    }

    // The view itself serves as the Handler given to the selection dialog; DigitalSignDialogView's
    // handleMessage reads a what of 0 with a StampSelected parcelable.
    final Handler thisHandler = this;
    // The dialog is opened through runOnUiThread because this method is also reached from the
    // stamp-load callback.
    reader.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        /* 弹出已分配印章列表选择对话框 */
        AppCompatAlertDialog.showStampSelectionDialog(reader.getActivity(),
            mSignServerStampList, "确定", "取消签批", thisHandler);
      }
    });
  }

  /**
   * Lets subclasses leave signing mode without cancelling tasks, unlike the base failure paths,
   * which also call hide().
   */
  protected void resetViewType() {
    this.reader.setPageViewType(RhPDFPageViewType.VIEW);
  }

  /**
   * 首先检查印章服务器的登陆凭证信息是否还有效，如果无效则从新允许用户进行业务服务器登陆操作.
   */
  @Override
  public void show() {
    // Starts nothing unless a server is configured with an address that URLUtil.isValidUrl
    // accepts.
    SignServer signServer = getSettings().getSignServer();
    if (signServer != null && URLUtil.isValidUrl(signServer.getServerAddress())) {
      mSignServerCheckLoginTask = new NtkoSignServerCheckLoginTask(signServer.getServerAddress(),
          new NtkoSignServerLoginCallbackImpl() {
            @Override
            public void onLoginFailed(Throwable error) {
              super.onLoginFailed(error);
              // On a failed check, the tasks are cancelled, the error is shown, the stored
              // credentials are dropped, and a login dialog opens with this view as its auth
              // callback. The view type is left unchanged here.
              hide();
              reader.showWarning(error.getMessage());

              BaseDigitalSignView.this.mSignServerCredentials = null;
              Activity activity = getViewer().getActivity();
              String dialogTitle =
                  activity.getString(R.string.mosdk_sign_server_login_dialog_title);
              NtkoSignServerLoginDialogHandler handler =
                  new NtkoSignServerLoginDialogHandler(activity, BaseDigitalSignView.this);
              AppCompatAlertDialog.showLoginDialog(activity, dialogTitle,
                  signServer, handler);
            }

            @Override
            public void onLoginSucceed(NtkoSignServerCredentials credentials,
                                       Map<String, java.util.List<String>> headers) {
              super.onLoginSucceed(credentials, headers);
              BaseDigitalSignView.this.mSignServerCredentials = credentials;
              BaseDigitalSignView.this.mLastServerResponseHeaders = headers;
              // A check that succeeds continues into the stamp load the same way a normal login
              // does.
              onLoginSignServerSucceed(getViewer().getActivity(), credentials);
            }
          });
      // The check runs on AsyncTask's thread pool, with the configured default user name as its
      // only argument.
      mSignServerCheckLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
          signServer.getDefaultUserName());
    } else {
      // Without a usable server address, only the tasks are cancelled and a warning is shown.
      hide();
      reader.showWarning("无效的电子印章服务器设定");
    }
  }
}
