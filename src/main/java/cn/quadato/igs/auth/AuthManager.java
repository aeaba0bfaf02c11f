package cn.quadato.igs.auth;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quadato.igs.auth.data.AuthPayload;
import cn.quadato.igs.auth.data.PicCode;
import cn.quadato.igs.auth.data.ServerAuth;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.di.annotation.CoreScope;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds the session: the ServerAuth of the login exchange and the signed-in user, both kept in the
 * auth preferences so they survive a restart. Logging in, binding WeChat, refreshing the user and
 * logging out all go through here; listeners hear of each login and the global listener of each
 * logout.
 */
@CoreScope
public class AuthManager {
  private static final String KEY_SERVER_AUTH = "server_auth";
  private static final String KEY_USER_ME = "user_me";
  private static final String KEY_LAST_USER_ME = "last_user_me";
  private static final String KEY_IM_SECRET = "im_secret_key";

  private final GlobalAuthListener globalListener;
  private final AuthRepo authRepo;
  private final SharedPreferences authPreferences;
  private final Gson gson;

  /** Set by AuthManager_MembersInjector after the constructor; not to be used in it. */
  @Inject
  Lazy<UserRepo> userRepo;

  private final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();
  private final Subject<UserMe> userMeSubject = PublishSubject.<UserMe>create().toSerialized();

  @Nullable
  private volatile ServerAuth serverAuth;
  @Nullable
  private volatile UserMe userMe;

  @Inject
  public AuthManager(GlobalAuthListener globalListener, AuthRepo authRepo,
      SharedPreferences authPreferences, Gson gson) {
    this.globalListener = globalListener;
    this.authRepo = authRepo;
    this.authPreferences = authPreferences;
    this.gson = gson;
    this.serverAuth = read(KEY_SERVER_AUTH, ServerAuth.class);
    this.userMe = read(KEY_USER_ME, UserMe.class);
  }

  public boolean isLoggedIn() {
    ServerAuth auth = serverAuth;
    return auth != null && !TextUtils.isEmpty(auth.getAccessToken());
  }

  @Nullable
  public ServerAuth getServerAuth() {
    return serverAuth;
  }

  @Nullable
  public UserMe getUserMe() {
    return userMe;
  }

  /** The user of the last login; kept after logout so the login page can greet them. */
  @Nullable
  public UserMe getLastUserMe() {
    return read(KEY_LAST_USER_ME, UserMe.class);
  }

  public void addAuthListener(AuthListener listener) {
    if (!authListeners.contains(listener)) {
      authListeners.add(listener);
    }
  }

  public void login(String account, String password, ScopeProvider scopeProvider,
      AuthListener listener) {
    login(account, password, scopeProvider, listener, "");
  }

  /** Password login; a non-empty socialId links that third-party account to this one. */
  public void login(String account, String password, ScopeProvider scopeProvider,
      AuthListener listener, String socialId) {
    loginWith(authRepo.login(account, password, socialId), scopeProvider, listener);
  }

  /**
   * WeChat login with the code and state of the WeChat authorisation. An account that is not bound
   * yet comes back as an AuthApiException whose result goes to onBindError.
   */
  public void bindWeChat(String code, String state, ScopeProvider scopeProvider,
      BindAuthListener listener) {
    loginWith(authRepo.loginWeChat(code, state), scopeProvider, listener);
  }

  /** The state that a WeChat authorisation request carries, fetched from the server. */
  public Observable<String> observeSmsCode() {
    return authRepo.fetchWeChatBindState();
  }

  /** A new picture captcha (image and key). */
  public Observable<PicCode> getPicCode() {
    return authRepo.fetchPicCode();
  }

  /** Emits each user fetched or changed after subscription, not the current one. */
  public Observable<UserMe> observeUserMe() {
    return userMeSubject.hide();
  }

  /** The current user, if any, then each later change. */
  public Observable<UserMe> observeUserMeChange() {
    UserMe current = userMe;
    return current == null ? userMeSubject.hide() : userMeSubject.startWith(current);
  }

  /** Fetches the user again (GET blade-user/user/readme) and stores it. */
  public void refreshUserMe(ScopeProvider scopeProvider) {
    userRepo.get().fetchCurrentUser()
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(this::saveUserMe, e -> Timber.e(e));
  }

  public void updateAvatar(String url) {
    UserMe me = userMe;
    if (me != null) {
      me.setAvatar(url);
      saveUserMe(me);
    }
  }

  public void saveImSecretKey(String key) {
    authPreferences.edit().putString(KEY_IM_SECRET, key).apply();
  }

  public void clearImSecretKey() {
    authPreferences.edit().remove(KEY_IM_SECRET).apply();
  }

  /**
   * Logout asked for by the user; with unbindDevice the push device token is unbound on the server
   * first, while the session is still valid. The session ends whatever that call returns.
   */
  public void logout(String reason, boolean unbindDevice) {
    if (unbindDevice && isLoggedIn()) {
      //noinspection ResultOfMethodCallIgnored
      userRepo.get().unbindDeviceToken().subscribe(ok -> endSession(reason), e -> endSession(reason));
    } else {
      endSession(reason);
    }
  }

  /** Logout forced by the server side, e.g. a login on another device or an expired session. */
  public void forceLogout(String reason) {
    if (isLoggedIn()) {
      endSession(reason);
    }
  }

  /**
   * Gets a new access token with the refresh token after the server refused expiredToken. Returns
   * the session to use, or null when it can't be renewed. Called by AuthInterceptor off the main
   * thread.
   */
  @Nullable
  public synchronized ServerAuth refreshServerAuth(String expiredToken) {
    ServerAuth current = serverAuth;
    if (current == null) {
      return null;
    }
    if (!TextUtils.equals(current.getAccessToken(), expiredToken)) {
      // another request renewed it meanwhile
      return current;
    }
    try {
      AuthPayload payload = authRepo.refreshToken(current.getRefreshToken()).blockingFirst();
      String decrypted = AuthUtils.INSTANCE.decryptWithRandom(payload.getDataValue(),
          current.getClientRandom());
      ServerAuth renewed = gson.fromJson(decrypted, ServerAuth.class);
      renewed.setClientRandom(current.getClientRandom());
      saveServerAuth(renewed);
      return renewed;
    } catch (Exception e) {
      Timber.e(e);
      return null;
    }
  }

  private void loginWith(Observable<ServerAuth> authRequest, ScopeProvider scopeProvider,
      AuthListener listener) {
    authRequest
        .flatMap(auth -> {
          // the user request is signed with this session
          saveServerAuth(auth);
          return userRepo.get().fetchCurrentUser().toObservable();
        })
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(me -> {
          saveUserMe(me);
          listener.onAuthSuccess();
          for (AuthListener l : authListeners) {
            l.onAuthSuccess();
          }
        }, e -> onLoginError(e, listener));
  }

  private void onLoginError(Throwable e, AuthListener listener) {
    Timber.e(e);
    if (serverAuth != null) {
      // the token came but the user could not be fetched: no half session
      clearSession();
    }
    if (listener instanceof BindAuthListener && e instanceof AuthApiException) {
      ((BindAuthListener) listener).onBindError(((AuthApiException) e).getResult());
      return;
    }
    String message = e instanceof AuthApiException
        ? ((AuthApiException) e).getResult().getDisplayMessage() : e.getMessage();
    listener.onAuthError(TextUtils.isEmpty(message) ? "登录失败, 请稍后重试" : message);
    for (AuthListener l : authListeners) {
      l.onAuthError(message == null ? "" : message);
    }
  }

  private void endSession(String reason) {
    clearSession();
    globalListener.onLogout(reason == null ? "" : reason);
  }

  public void clearSession() {
    serverAuth = null;
    userMe = null;
    authPreferences.edit().remove(KEY_SERVER_AUTH).remove(KEY_USER_ME).remove(KEY_IM_SECRET)
        .apply();
  }

  private void saveServerAuth(@NonNull ServerAuth auth) {
    serverAuth = auth;
    authPreferences.edit().putString(KEY_SERVER_AUTH, gson.toJson(auth)).apply();
  }

  private void saveUserMe(@NonNull UserMe me) {
    userMe = me;
    String json = gson.toJson(me);
    authPreferences.edit().putString(KEY_USER_ME, json).putString(KEY_LAST_USER_ME, json).apply();
    userMeSubject.onNext(me);
  }

  @Nullable
  private <T> T read(String key, Class<T> type) {
    String json = authPreferences.getString(key, null);
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    try {
      return gson.fromJson(json, type);
    } catch (RuntimeException e) {
      Timber.e(e);
      return null;
    }
  }

  /** Told of each login made through this manager. */
  public interface AuthListener {
    void onAuthSuccess();

    void onAuthError(String message);
  }

  /** A WeChat login; onBindError gets the server's answer when the account is not bound. */
  public interface BindAuthListener extends AuthListener {
    void onBindError(AuthErrorResult exResult);
  }

  /** The application: it tears the session's services down on logout. */
  public interface GlobalAuthListener {
    void onLogout(String reason);

    String providerUserId();
  }
}
