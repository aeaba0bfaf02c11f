// Stand-in for the RongCloud IM client, which no registry serves: connecting succeeds locally; no server is reached.
package io.rong.imlib;

import android.content.Context;

/**
 * The IM connection that RongCloud RTC rides on. connect() succeeds at once for any non-empty
 * token after init; with no server to resolve the token, the connection is known by the token.
 */
public class RongIMClient {
  private static final RongIMClient INSTANCE = new RongIMClient();

  private String appKey;
  private String currentUserId;
  private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
  private ConnectionStatusListener statusListener;

  public static RongIMClient getInstance() {
    return INSTANCE;
  }

  /**
   * Only the app key is kept, and context and enablePush are ignored, so this stub sets up no push
   * service the way RongCloud's init does.
   */
  public static void init(Context context, String appKey, boolean enablePush) {
    INSTANCE.appKey = appKey;
  }

  public static void setConnectionStatusListener(ConnectionStatusListener listener) {
    INSTANCE.statusListener = listener;
  }

  /**
   * The stub ignores timeLimit, whereas RongCloud stops trying to connect once that many seconds
   * pass.
   */
  public static void connect(String token, int timeLimit, ConnectCallback callback) {
    INSTANCE.doConnect(token, callback);
  }

  private void doConnect(String token, ConnectCallback callback) {
    if (appKey == null) {
      setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
      callback.onError(ConnectionErrorCode.RC_CONN_ID_REJECT);
      return;
    }
    if (token == null || token.isEmpty()) {
      setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
      callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
      return;
    }
    currentUserId = token;
    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
    callback.onSuccess(currentUserId);
  }

  private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
    status = s;
    if (statusListener != null) statusListener.onChanged(s);
  }

  public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
    return status;
  }

  public String getCurrentUserId() {
    return currentUserId;
  }

  public void logout() {
    currentUserId = null;
    setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
  }

  public abstract static class ConnectCallback {
    public abstract void onSuccess(String userId);

    public abstract void onError(ConnectionErrorCode errorCode);

    public abstract void onDatabaseOpened(DatabaseOpenStatus status);
  }

  public interface ConnectionStatusListener {
    void onChanged(ConnectionStatus status);

    enum ConnectionStatus {
      NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3),
      TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6), SIGN_OUT(12), SUSPEND(13), TIMEOUT(14);

      private final int value;

      ConnectionStatus(int value) {
        this.value = value;
      }

      public int getValue() {
        return value;
      }
    }
  }

  public enum ConnectionErrorCode {
    RC_CONN_ID_REJECT(31002), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009), RC_CONNECTION_EXIST(34001);

    private final int value;

    ConnectionErrorCode(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public enum DatabaseOpenStatus {
    DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

    private final int value;

    DatabaseOpenStatus(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}
