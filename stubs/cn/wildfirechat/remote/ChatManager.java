// Stand-in for the Wildfire IM client, which no registry serves: keeps conversations and messages in memory, sends and recalls messages through the IM server (the backend replacement at IMConfig.serverHost), pulls what the server keeps for the user (at connect, then while connected), and gets users, groups, tokens and uploads from it.
package cn.wildfirechat.remote;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import cn.wildfirechat.message.MediaMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one client object. Callbacks and listeners run on the main thread; requests to the IM server
 * run one at a time on a worker thread, which also pulls the user's new messages every
 * POLL_MILLIS while connected.
 */
public class ChatManager {
  public static final int ConnectionStatusSecretKeyMismatch = -6;
  public static final int ConnectionStatusTokenIncorrect = -5;
  public static final int ConnectionStatusServerDown = -4;
  public static final int ConnectionStatusRejected = -3;
  public static final int ConnectionStatusLogout = -2;
  public static final int ConnectionStatusUnconnected = -1;
  public static final int ConnectionStatusConnecting = 0;
  public static final int ConnectionStatusConnected = 1;
  public static final int ConnectionStatusReceiving = 2;

  public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
  }

  public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
  }

  /** Told when a message of the current user is stored, sent or failed. */
  public interface OnSendMessageListener {
    void onSendSuccess(Message message);

    default void onSendFail(Message message, int errorCode) {
    }

    default void onSendPrepare(Message message, long savedTime) {
    }

    default void onProgress(Message message, long uploaded, long total) {
    }
  }

  public interface IMServiceStatusListener {
    void onServiceConnected();

    default void onServiceDisconnected() {
    }
  }

  public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
  }

  public interface OnDeleteMessageListener {
    void onDeleteMessage(Message message);
  }

  public interface OnConversationInfoUpdateListener {
    void onConversationInfoUpdate(Conversation conversation);
  }

  public interface OnGroupInfoUpdateListener {
    void onGroupInfoUpdate(List<GroupInfo> groupInfos);
  }

  public interface OnUserInfoUpdateListener {
    void onUserInfoUpdate(List<UserInfo> userInfos);
  }

  public interface OnSettingUpdateListener {
    void onSettingUpdate();
  }

  /** Returns true for a received message that is not to be kept or shown. */
  public interface MessageFilter {
    boolean ignoreMessage(Message message);
  }

  public interface SendMessageCallback {
    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);

    default void onPrepare(long messageId, long savedTime) {
    }

    default void onProgress(long uploaded, long total) {
    }
  }

  public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
  }

  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
  private static final long POLL_MILLIS = 1000;
  private static ChatManager instance;

  public static synchronized ChatManager Instance() {
    if (instance == null) instance = new ChatManager();
    return instance;
  }

  /** Sets up the client for the IM server at host (a host name, as IMConfig.serverHost). */
  public static synchronized void init(Application application, String host) {
    ChatManager manager = Instance();
    manager.application = application;
    manager.serverHost = host;
    manager.post(() -> {
      for (IMServiceStatusListener l : manager.serviceStatusListeners) l.onServiceConnected();
    });
  }

  private final Gson gson = new Gson();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "im-client");
    t.setDaemon(true);
    return t;
  });
  private final OkHttpClient http = new OkHttpClient.Builder()
      .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

  private Application application;
  private String serverHost;
  private final String clientId = UUID.randomUUID().toString();
  private volatile String userId;
  private volatile String token;
  private volatile int connectionStatus = ConnectionStatusUnconnected;
  /** Counts the connects and disconnects: a pull's answer for an earlier one is dropped. */
  private volatile int session;
  /** The server's mark of the last message pulled. */
  private volatile long pulledSeq;
  private ScheduledFuture<?> polling;
  private String deviceToken;
  private int pushType;

  private final AtomicLong messageIds = new AtomicLong();

  /** Everything below is touched on the main thread only. */
  private final Map<Conversation, ConversationState> conversations = new LinkedHashMap<>();
  private final Map<String, UserInfo> users = new HashMap<>();
  private final Map<String, GroupInfo> groups = new HashMap<>();
  private final Map<String, List<String>> groupMembers = new HashMap<>();
  /** When the other members last read (or got) each conversation: IM id to time in ms. */
  private final Map<Conversation, Map<String, Long>> reads = new HashMap<>();
  private final Map<Conversation, Map<String, Long>> deliveries = new HashMap<>();
  /** When the user last read each conversation (time in ms), as last pulled: what came before is not unread. */
  private final Map<Conversation, Long> readUpTo = new HashMap<>();

  private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
  private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
  private final List<OnSendMessageListener> sendListeners = new CopyOnWriteArrayList<>();
  private final List<IMServiceStatusListener> serviceStatusListeners = new CopyOnWriteArrayList<>();
  private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
  private final List<OnDeleteMessageListener> deleteListeners = new CopyOnWriteArrayList<>();
  private final List<OnConversationInfoUpdateListener> conversationListeners = new CopyOnWriteArrayList<>();
  private final List<OnGroupInfoUpdateListener> groupListeners = new CopyOnWriteArrayList<>();
  private final List<OnUserInfoUpdateListener> userListeners = new CopyOnWriteArrayList<>();
  private final List<OnSettingUpdateListener> settingListeners = new CopyOnWriteArrayList<>();
  private MessageFilter messageFilter;
  /** The user's settings, by scope and key. */
  private final Map<String, String> userSettings = new HashMap<>();

  private static class ConversationState {
    final List<Message> messages = new ArrayList<>();
    boolean top;
    boolean silent;
    String draft;
    long draftTime;
    final UnreadCount unread = new UnreadCount();
  }

  private ChatManager() {
  }

  // ---------------------------------------------------------------- connection

  /**
   * Connects as userId with a token the IM server issued. The status goes to connecting, then to
   * connected once the server accepts the token (users, the user's groups and the messages kept
   * for the user loaded), to token incorrect when it refuses it, or back to unconnected when the
   * server cannot be reached.
   */
  public boolean connect(String userId, String token) {
    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || serverHost == null) return false;
    boolean otherUser = this.userId != null && !this.userId.equals(userId);
    this.userId = userId;
    this.token = token;
    int current = stopPolling();
    if (otherUser) {
      pulledSeq = 0;
      post(this::clearStore);
    }
    setConnectionStatus(ConnectionStatusConnecting);
    worker.execute(() -> {
      try {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("token", token);
        body.addProperty("clientId", clientId);
        JsonObject reply = request("im/connect", body);
        if (!reply.get("success").getAsBoolean()) {
          setConnectionStatus(ConnectionStatusTokenIncorrect);
          return;
        }
        setConnectionStatus(ConnectionStatusReceiving);
        List<UserInfo> userList = parseUsers(request("im/users", null).get("data"));
        List<GroupInfo> groupList = new ArrayList<>();
        Map<String, List<String>> members = new HashMap<>();
        parseGroups(request("im/groups", null).get("data"), groupList, members);
        post(() -> {
          for (UserInfo u : userList) users.put(u.uid, u);
          for (GroupInfo g : groupList) groups.put(g.target, g);
          groupMembers.putAll(members);
          // Screens opened before the connect (a chat's title) learn the users and groups now.
          for (OnUserInfoUpdateListener l : userListeners) l.onUserInfoUpdate(userList);
          for (OnGroupInfoUpdateListener l : groupListeners) l.onGroupInfoUpdate(groupList);
        });
        pull(current);
        setConnectionStatus(ConnectionStatusConnected);
        synchronized (this) {
          if (current == session) polling = worker.scheduleWithFixedDelay(() -> pull(current), POLL_MILLIS, POLL_MILLIS, TimeUnit.MILLISECONDS);
        }
      } catch (IOException | RuntimeException e) {
        setConnectionStatus(ConnectionStatusUnconnected);
      }
    });
    return true;
  }

  public void disconnect(boolean disablePush, boolean clearSession) {
    stopPolling();
    token = null;
    if (disablePush) deviceToken = null;
    if (clearSession) {
      userId = null;
      post(this::clearStore);
    }
    setConnectionStatus(ConnectionStatusLogout);
  }

  public int getConnectionStatus() {
    return connectionStatus;
  }

  public String getUserId() {
    return userId == null ? "" : userId;
  }

  public String getClientId() {
    return clientId;
  }

  public void setDeviceToken(String token, int pushType) {
    this.deviceToken = token;
    this.pushType = pushType;
  }

  /** The server clock minus the local clock, in ms; this server keeps the local time. */
  public long getServerDeltaTime() {
    return 0;
  }

  public boolean isReceiptEnabled() {
    return true;
  }

  public boolean isUserEnableReceipt() {
    return true;
  }

  /** The size parameter the server applies to image thumbnails; none here. */
  public String getImageThumbPara() {
    return "";
  }

  private void setConnectionStatus(int status) {
    connectionStatus = status;
    post(() -> {
      for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(status);
    });
  }

  /** Ends the pulls of the session so far; returns the next session's number. */
  private synchronized int stopPolling() {
    if (polling != null) polling.cancel(false);
    polling = null;
    return ++session;
  }

  private void clearStore() {
    pulledSeq = 0;
    reads.clear();
    readUpTo.clear();
    deliveries.clear();
    userSettings.clear();
    conversations.clear();
    users.clear();
    groups.clear();
    groupMembers.clear();
  }

  // ---------------------------------------------------------------- listeners

  public void addConnectionChangeListener(OnConnectionStatusChangeListener l) {
    connectionListeners.add(l);
  }

  public void removeConnectionChangeListener(OnConnectionStatusChangeListener l) {
    connectionListeners.remove(l);
  }

  public void addOnReceiveMessageListener(OnReceiveMessageListener l) {
    receiveListeners.add(l);
  }

  public void removeOnReceiveMessageListener(OnReceiveMessageListener l) {
    receiveListeners.remove(l);
  }

  public void addSendMessageListener(OnSendMessageListener l) {
    sendListeners.add(l);
  }

  public void removeSendMessageListener(OnSendMessageListener l) {
    sendListeners.remove(l);
  }

  public void addIMServiceStatusListener(IMServiceStatusListener l) {
    serviceStatusListeners.add(l);
  }

  public void addOnRecallMessageListener(OnRecallMessageListener l) {
    recallListeners.add(l);
  }

  public void removeOnRecallMessageListener(OnRecallMessageListener l) {
    recallListeners.remove(l);
  }

  public void addOnDeleteMessageListener(OnDeleteMessageListener l) {
    deleteListeners.add(l);
  }

  public void removeOnDeleteMessageListener(OnDeleteMessageListener l) {
    deleteListeners.remove(l);
  }

  public void addConversationInfoUpdateListener(OnConversationInfoUpdateListener l) {
    conversationListeners.add(l);
  }

  public void removeConversationInfoUpdateListener(OnConversationInfoUpdateListener l) {
    conversationListeners.remove(l);
  }

  public void addGroupInfoUpdateListener(OnGroupInfoUpdateListener l) {
    groupListeners.add(l);
  }

  public void removeGroupInfoUpdateListener(OnGroupInfoUpdateListener l) {
    groupListeners.remove(l);
  }

  public void addUserInfoUpdateListener(OnUserInfoUpdateListener l) {
    userListeners.add(l);
  }

  public void removeUserInfoUpdateListener(OnUserInfoUpdateListener l) {
    userListeners.remove(l);
  }

  public void addSettingUpdateListener(OnSettingUpdateListener l) {
    settingListeners.add(l);
  }

  public void removeSettingUpdateListener(OnSettingUpdateListener l) {
    settingListeners.remove(l);
  }

  public void setMessageFilter(MessageFilter filter) {
    this.messageFilter = filter;
  }

  // ---------------------------------------------------------------- settings

  /** A setting of the current user ("" when unset); scope 5 keys by group id whether member names show. */
  public String getUserSetting(int scope, String key) {
    String value = userSettings.get(scope + "/" + key);
    return value == null ? "" : value;
  }

  public void setUserSetting(int scope, String key, String value) {
    userSettings.put(scope + "/" + key, value);
    for (OnSettingUpdateListener l : settingListeners) l.onSettingUpdate();
  }

  // ---------------------------------------------------------------- users and groups

  /** The user as last loaded; with refresh the server is asked again and listeners are told. */
  public UserInfo getUserInfo(String uid, boolean refresh) {
    if (uid == null) return null;
    UserInfo user = users.get(uid);
    if (refresh || user == null) refreshUser(uid);
    if (user == null) {
      user = new UserInfo(uid);
      user.name = uid;
      user.displayName = uid;
    }
    return user;
  }

  public String getUserDisplayName(UserInfo user) {
    if (user == null) return "";
    if (!TextUtils.isEmpty(user.friendAlias)) return user.friendAlias;
    if (!TextUtils.isEmpty(user.displayName)) return user.displayName;
    if (!TextUtils.isEmpty(user.name)) return user.name;
    return user.uid;
  }

  public String getUserDisplayName(String uid) {
    return getUserDisplayName(getUserInfo(uid, false));
  }

  /** The remark the current user keeps for a user. */
  public void setFriendAlias(String uid, String alias) {
    UserInfo user = getUserInfo(uid, false);
    user.friendAlias = alias;
    users.put(uid, user);
    List<UserInfo> changed = Collections.singletonList(user);
    for (OnUserInfoUpdateListener l : userListeners) l.onUserInfoUpdate(changed);
  }

  /** The group as last loaded, or null when unknown; with refresh the server is asked again. */
  public GroupInfo getGroupInfo(String groupId, boolean refresh) {
    if (groupId == null) return null;
    GroupInfo group = groups.get(groupId);
    if (refresh || group == null) refreshGroup(groupId);
    return group;
  }

  /** The IM ids of a group's members, as last loaded. */
  public List<String> getGroupMemberIds(String groupId) {
    List<String> ids = groupMembers.get(groupId);
    return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
  }

  private void refreshUser(String uid) {
    if (connectionStatus != ConnectionStatusConnected) return;
    worker.execute(() -> {
      try {
        JsonObject reply = request("im/user/" + uid, null);
        if (!reply.get("success").getAsBoolean()) return;
        List<UserInfo> list = parseUsers(wrap(reply.get("data")));
        post(() -> {
          for (UserInfo u : list) {
            UserInfo old = users.get(u.uid);
            if (old != null) u.friendAlias = old.friendAlias;
            users.put(u.uid, u);
          }
          for (OnUserInfoUpdateListener l : userListeners) l.onUserInfoUpdate(list);
        });
      } catch (IOException | RuntimeException ignored) {
      }
    });
  }

  private void refreshGroup(String groupId) {
    if (connectionStatus != ConnectionStatusConnected) return;
    worker.execute(() -> {
      try {
        JsonObject reply = request("im/group/" + groupId, null);
        List<GroupInfo> list = new ArrayList<>();
        Map<String, List<String>> members = new HashMap<>();
        if (reply.get("success").getAsBoolean()) parseGroups(wrap(reply.get("data")), list, members);
        post(() -> {
          if (list.isEmpty()) {
            groups.remove(groupId);
            groupMembers.remove(groupId);
            return;
          }
          for (GroupInfo g : list) groups.put(g.target, g);
          groupMembers.putAll(members);
          for (OnGroupInfoUpdateListener l : groupListeners) l.onGroupInfoUpdate(list);
        });
      } catch (IOException | RuntimeException ignored) {
      }
    });
  }

  private static JsonArray wrap(JsonElement element) {
    JsonArray array = new JsonArray();
    if (element != null && !element.isJsonNull()) array.add(element);
    return array;
  }

  private List<UserInfo> parseUsers(JsonElement data) {
    List<UserInfo> list = new ArrayList<>();
    if (data == null || !data.isJsonArray()) return list;
    for (JsonElement e : data.getAsJsonArray()) list.add(gson.fromJson(e, UserInfo.class));
    return list;
  }

  private void parseGroups(JsonElement data, List<GroupInfo> out, Map<String, List<String>> members) {
    if (data == null || !data.isJsonArray()) return;
    for (JsonElement e : data.getAsJsonArray()) {
      JsonObject o = e.getAsJsonObject();
      GroupInfo g = gson.fromJson(o, GroupInfo.class);
      List<String> ids = new ArrayList<>();
      if (o.has("members")) for (JsonElement m : o.getAsJsonArray("members")) ids.add(m.getAsString());
      g.memberCount = ids.size();
      out.add(g);
      members.put(g.target, ids);
    }
  }

  // ---------------------------------------------------------------- conversations

  private ConversationState state(Conversation conversation) {
    ConversationState s = conversations.get(conversation);
    if (s == null) {
      s = new ConversationState();
      conversations.put(conversation, s);
    }
    return s;
  }

  /** The conversations of the given types and lines that hold messages or a draft, top ones first, newest first. */
  public List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
    List<ConversationInfo> list = new ArrayList<>();
    for (Conversation c : conversations.keySet()) {
      if (!types.contains(c.type) || !lines.contains(c.line)) continue;
      ConversationInfo info = getConversation(c);
      if (info.lastMessage == null && TextUtils.isEmpty(info.draft)) continue;
      list.add(info);
    }
    Collections.sort(list, (a, b) -> {
      if (a.isTop != b.isTop) return a.isTop ? -1 : 1;
      return Long.compare(b.timestamp, a.timestamp);
    });
    return list;
  }

  public ConversationInfo getConversation(Conversation conversation) {
    ConversationInfo info = new ConversationInfo();
    info.conversation = conversation;
    ConversationState s = conversations.get(conversation);
    if (s == null) return info;
    for (int i = s.messages.size() - 1; i >= 0; i--) {
      Message m = s.messages.get(i);
      if (m.content != null && m.content.getPersistFlag() != PersistFlag.Transparent) {
        info.lastMessage = m;
        break;
      }
    }
    info.timestamp = Math.max(info.lastMessage == null ? 0 : info.lastMessage.serverTime, s.draftTime);
    info.draft = s.draft;
    info.unreadCount = new UnreadCount(s.unread);
    info.isTop = s.top;
    info.isSilent = s.silent;
    return info;
  }

  public void setConversationTop(Conversation conversation, boolean top) {
    state(conversation).top = top;
    notifyConversation(conversation);
  }

  public void setConversationSilent(Conversation conversation, boolean silent) {
    state(conversation).silent = silent;
    notifyConversation(conversation);
  }

  public void setConversationDraft(Conversation conversation, String draft) {
    ConversationState s = state(conversation);
    if (TextUtils.equals(s.draft, draft) || (TextUtils.isEmpty(s.draft) && TextUtils.isEmpty(draft))) return;
    s.draft = draft;
    s.draftTime = TextUtils.isEmpty(draft) ? 0 : System.currentTimeMillis();
    notifyConversation(conversation);
  }

  public void clearUnreadStatus(Conversation conversation) {
    ConversationState s = conversations.get(conversation);
    if (s == null || s.unread.unread == 0 && s.unread.unreadMention == 0 && s.unread.unreadMentionAll == 0) return;
    s.unread.unread = 0;
    s.unread.unreadMention = 0;
    s.unread.unreadMentionAll = 0;
    for (Message m : s.messages) {
      if (m.direction == MessageDirection.Receive && m.status != MessageStatus.Played) m.status = MessageStatus.Readed;
    }
    notifyConversation(conversation);
    // The server keeps when the user read it, for the other members' receipts.
    JsonObject body = new JsonObject();
    body.add("conversation", encode(conversation));
    worker.execute(() -> {
      try {
        request("im/read", body);
      } catch (IOException | RuntimeException ignored) {
      }
    });
  }

  public void removeConversation(Conversation conversation, boolean clearMessages) {
    ConversationState s = conversations.get(conversation);
    if (s == null) return;
    if (clearMessages) {
      conversations.remove(conversation);
    } else {
      s.draft = null;
      s.top = false;
    }
    notifyConversation(conversation);
  }

  public UnreadCount getUnreadCountEx(List<Conversation.ConversationType> types, List<Integer> lines) {
    UnreadCount total = new UnreadCount();
    for (Map.Entry<Conversation, ConversationState> e : conversations.entrySet()) {
      Conversation c = e.getKey();
      if (!types.contains(c.type) || !lines.contains(c.line) || e.getValue().silent) continue;
      total.unread += e.getValue().unread.unread;
      total.unreadMention += e.getValue().unread.unreadMention;
      total.unreadMentionAll += e.getValue().unread.unreadMentionAll;
    }
    return total;
  }

  /** When each other member last read the conversation (IM id to time in ms), as last pulled. */
  public Map<String, Long> getConversationRead(Conversation conversation) {
    Map<String, Long> map = reads.get(conversation);
    return map == null ? new HashMap<>() : new HashMap<>(map);
  }

  /** When each other member last got the conversation's messages (IM id to time in ms), as last pulled. */
  public Map<String, Long> getMessageDelivery(Conversation conversation) {
    Map<String, Long> map = deliveries.get(conversation);
    return map == null ? new HashMap<>() : new HashMap<>(map);
  }

  private void notifyConversation(Conversation conversation) {
    for (OnConversationInfoUpdateListener l : conversationListeners) l.onConversationInfoUpdate(conversation);
  }

  // ---------------------------------------------------------------- messages

  /**
   * Up to count messages of a conversation before (or after) the message with id fromId, oldest
   * first; fromId 0 starts from the newest.
   */
  public List<Message> getMessages(Conversation conversation, long fromId, boolean before, int count) {
    ConversationState s = conversations.get(conversation);
    List<Message> result = new ArrayList<>();
    if (s == null) return result;
    List<Message> all = new ArrayList<>();
    for (Message m : s.messages) {
      if (m.content != null && m.content.getPersistFlag() != PersistFlag.Transparent) all.add(m);
    }
    if (before) {
      int end = all.size();
      if (fromId != 0) {
        end = 0;
        while (end < all.size() && all.get(end).messageId < fromId) end++;
      }
      result.addAll(all.subList(Math.max(0, end - count), end));
    } else {
      int start = 0;
      while (start < all.size() && all.get(start).messageId <= fromId) start++;
      result.addAll(all.subList(start, Math.min(all.size(), start + count)));
    }
    return result;
  }

  public Message getMessage(long messageId) {
    for (ConversationState s : conversations.values()) {
      for (Message m : s.messages) if (m.messageId == messageId) return m;
    }
    return null;
  }

  public Message getMessageByUid(long messageUid) {
    if (messageUid == 0) return null;
    for (ConversationState s : conversations.values()) {
      for (Message m : s.messages) if (m.messageUid == messageUid) return m;
    }
    return null;
  }

  /** Messages of a conversation whose digest holds keyword (of the given content types, when any), newest first. */
  public List<Message> searchMessage(Conversation conversation, String keyword, List<Integer> contentTypes) {
    List<Message> result = new ArrayList<>();
    ConversationState s = conversations.get(conversation);
    if (s == null) return result;
    for (int i = s.messages.size() - 1; i >= 0; i--) {
      Message m = s.messages.get(i);
      if (m.content == null || m.content.getPersistFlag() == PersistFlag.Transparent) continue;
      if (contentTypes != null && !contentTypes.isEmpty() && !contentTypes.contains(m.content.getMessageContentType())) continue;
      if (!TextUtils.isEmpty(keyword) && !m.digest().contains(keyword)) continue;
      result.add(m);
    }
    return result;
  }

  public Message sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration,
      SendMessageCallback callback) {
    Message message = new Message();
    message.conversation = conversation;
    message.content = content;
    message.toUsers = toUsers;
    sendMessage(message, callback);
    return message;
  }

  /**
   * Stores the message as sending (listeners get onSendPrepare), uploads its file first when it has
   * one, then marks it sent with a server id and time. Call on the main thread.
   */
  public void sendMessage(Message message, SendMessageCallback callback) {
    // A message sent from another thread, or one already stored (a forward), goes as a copy, so
    // the caller may reuse its object while the send waits for the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      Message copy = new Message(message);
      mainHandler.post(() -> sendMessage(copy, callback));
      return;
    }
    if (message.messageId != 0) {
      Message copy = new Message(message);
      copy.messageId = 0;
      sendMessage(copy, callback);
      return;
    }
    message.messageId = messageIds.incrementAndGet();
    message.messageUid = 0;
    message.sender = getUserId();
    message.direction = MessageDirection.Send;
    message.status = MessageStatus.Sending;
    message.serverTime = System.currentTimeMillis();
    Conversation conversation = message.conversation;
    if (conversation == null || message.content == null) {
      message.status = MessageStatus.Send_Failure;
      if (callback != null) callback.onFail(-1);
      return;
    }
    if (message.content.getPersistFlag() != PersistFlag.No_Persist) state(conversation).messages.add(message);
    long saved = message.serverTime;
    if (callback != null) callback.onPrepare(message.messageId, saved);
    for (OnSendMessageListener l : sendListeners) l.onSendPrepare(message, saved);
    if (connectionStatus != ConnectionStatusConnected) {
      failSend(message, callback, -1);
      return;
    }
    MediaMessageContent media = message.content instanceof MediaMessageContent ? (MediaMessageContent) message.content : null;
    if (media != null && TextUtils.isEmpty(media.remoteUrl) && !TextUtils.isEmpty(media.localPath)) {
      File file = new File(media.localPath.startsWith("file://") ? media.localPath.substring(7) : media.localPath);
      worker.execute(() -> {
        try {
          String url = upload(file);
          post(() -> {
            media.remoteUrl = url;
            completeSend(message, callback);
          });
        } catch (IOException | RuntimeException e) {
          post(() -> failSend(message, callback, -2));
        }
      });
    } else {
      post(() -> completeSend(message, callback));
    }
  }

  /** Sends the message to the IM server, which keeps it for the conversation's members and gives its id and time. */
  private void completeSend(Message message, SendMessageCallback callback) {
    JsonObject body = new JsonObject();
    body.add("conversation", encode(message.conversation));
    body.add("content", encode(message.content));
    worker.execute(() -> {
      try {
        JsonObject reply = request("im/send", body);
        if (!reply.get("success").getAsBoolean()) {
          post(() -> failSend(message, callback, -1));
          return;
        }
        JsonObject data = reply.getAsJsonObject("data");
        long uid = data.get("messageUid").getAsLong();
        long time = data.get("timestamp").getAsLong();
        post(() -> {
          message.messageUid = uid;
          message.serverTime = time;
          message.status = MessageStatus.Sent;
          if (callback != null) callback.onSuccess(message.messageUid, message.serverTime);
          for (OnSendMessageListener l : sendListeners) l.onSendSuccess(message);
        });
      } catch (IOException | RuntimeException e) {
        post(() -> failSend(message, callback, -1));
      }
    });
  }

  private void failSend(Message message, SendMessageCallback callback, int code) {
    message.status = MessageStatus.Send_Failure;
    if (callback != null) callback.onFail(code);
    for (OnSendMessageListener l : sendListeners) l.onSendFail(message, code);
  }

  /** Adds messages that came in for the current user (the user's own, sent from another session, too), as the server delivers them. */
  private void onReceiveMessages(List<Message> messages) {
    List<Message> kept = new ArrayList<>();
    for (Message m : messages) {
      if (messageFilter != null && messageFilter.ignoreMessage(m)) continue;
      boolean mine = getUserId().equals(m.sender);
      m.direction = mine ? MessageDirection.Send : MessageDirection.Receive;
      if (mine) m.status = MessageStatus.Sent;
      if (m.messageId == 0) m.messageId = messageIds.incrementAndGet();
      if (m.content != null && m.content.getPersistFlag() != PersistFlag.No_Persist) {
        ConversationState s = state(m.conversation);
        s.messages.add(m);
        Long read = readUpTo.get(m.conversation);
        if (!mine && read != null && m.serverTime <= read) m.status = MessageStatus.Readed;
        else if (m.content.getPersistFlag() == PersistFlag.Persist_And_Count && !mine) {
          m.status = MessageStatus.Unread;
          s.unread.unread++;
          if (m.content.mentionedType == 2) s.unread.unreadMentionAll++;
          if (m.content.mentionedType == 1 && m.content.mentionedTargets.contains(getUserId())) s.unread.unreadMention++;
        }
      }
      kept.add(m);
    }
    if (kept.isEmpty()) return;
    for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(kept, false);
  }

  /** Adds a message to a conversation as it is, without sending it (notices made on this device). */
  public Message insertMessage(Conversation conversation, String sender, MessageContent content, MessageStatus status, long serverTime) {
    Message message = new Message();
    message.messageId = messageIds.incrementAndGet();
    message.conversation = conversation;
    message.sender = sender;
    message.content = content;
    message.status = status;
    message.direction = getUserId().equals(sender) ? MessageDirection.Send : MessageDirection.Receive;
    message.serverTime = serverTime;
    state(conversation).messages.add(message);
    notifyConversation(conversation);
    return message;
  }

  public boolean deleteMessage(Message message) {
    ConversationState s = conversations.get(message.conversation);
    if (s == null || !s.messages.remove(message)) return false;
    for (OnDeleteMessageListener l : deleteListeners) l.onDeleteMessage(message);
    notifyConversation(message.conversation);
    return true;
  }

  /**
   * Recalls a sent message through the IM server; then replaces its content with a recall notice,
   * in place, and tells the listeners (the other members' clients do the same when they pull it).
   */
  public void recallMessage(Message message, GeneralCallback callback) {
    if (message.messageUid == 0 || message.content instanceof RecallMessageContent) {
      if (callback != null) callback.onFail(-1);
      return;
    }
    RecallMessageContent recall = new RecallMessageContent();
    recall.operator = getUserId();
    recall.messageUid = message.messageUid;
    recall.originalSender = message.sender;
    recall.originalContentType = message.content.getMessageContentType();
    recall.originalSearchableContent = message.digest();
    recall.originalMessageTimestamp = message.serverTime;
    JsonObject body = new JsonObject();
    body.addProperty("messageUid", message.messageUid);
    body.add("content", encode(recall));
    worker.execute(() -> {
      boolean done;
      try {
        done = request("im/recall", body).get("success").getAsBoolean();
      } catch (IOException | RuntimeException e) {
        done = false;
      }
      boolean recalled = done;
      post(() -> {
        if (!recalled) {
          if (callback != null) callback.onFail(-1);
          return;
        }
        applyRecall(message, recall);
        if (callback != null) callback.onSuccess();
      });
    });
  }

  private void applyRecall(Message message, RecallMessageContent recall) {
    message.content = recall;
    for (OnRecallMessageListener l : recallListeners) l.onRecallMessage(message);
    notifyConversation(message.conversation);
  }

  /**
   * Pulls what the server kept for the user after the last mark: new messages go to the
   * conversations and the receive listeners (unread when after the user's own read time), a recall
   * of a known message replaces it, and the other members' read and delivery times are kept. A
   * refused token ends the pulls.
   */
  private void pull(int current) {
    if (current != session) return;
    try {
      JsonObject reply = request("im/pull?since=" + pulledSeq, null);
      if (!reply.get("success").getAsBoolean()) {
        if (reply.get("code").getAsInt() != 401) return;
        synchronized (this) {
          if (current != session) return;
          stopPolling();
        }
        setConnectionStatus(ConnectionStatusTokenIncorrect);
        return;
      }
      JsonObject data = reply.getAsJsonObject("data");
      List<Message> list = new ArrayList<>();
      for (JsonElement e : data.getAsJsonArray("messages")) {
        JsonObject o = e.getAsJsonObject();
        Message m = new Message();
        m.messageUid = o.get("messageUid").getAsLong();
        m.sender = o.get("sender").getAsString();
        m.conversation = new Conversation(Conversation.ConversationType.type(o.get("type").getAsInt()), o.get("target").getAsString(), o.get("line").getAsInt());
        m.serverTime = o.get("timestamp").getAsLong();
        m.content = decode(o.getAsJsonObject("content"));
        if (m.content != null) list.add(m);
      }
      Map<Conversation, Map<String, Long>> readMap = marks(data.getAsJsonArray("reads"));
      Map<Conversation, Map<String, Long>> deliveryMap = marks(data.getAsJsonArray("deliveries"));
      long seq = data.get("seq").getAsLong();
      post(() -> {
        if (current != session) return;
        pulledSeq = Math.max(pulledSeq, seq);
        reads.clear();
        reads.putAll(readMap);
        for (Map.Entry<Conversation, Map<String, Long>> e : readMap.entrySet()) {
          Long mine = e.getValue().remove(getUserId());
          if (mine != null) readUpTo.put(e.getKey(), mine);
        }
        deliveries.clear();
        deliveries.putAll(deliveryMap);
        List<Message> fresh = new ArrayList<>();
        for (Message m : list) {
          Message known = getMessageByUid(m.messageUid);
          if (known == null) fresh.add(m);
          else if (m.content instanceof RecallMessageContent && !(known.content instanceof RecallMessageContent)) applyRecall(known, (RecallMessageContent) m.content);
        }
        onReceiveMessages(fresh);
      });
    } catch (IOException | RuntimeException ignored) {
    }
  }

  private static Map<Conversation, Map<String, Long>> marks(JsonArray array) {
    Map<Conversation, Map<String, Long>> map = new HashMap<>();
    for (JsonElement e : array) {
      JsonObject o = e.getAsJsonObject();
      Conversation c = new Conversation(Conversation.ConversationType.type(o.get("type").getAsInt()), o.get("target").getAsString(), o.get("line").getAsInt());
      Map<String, Long> times = map.get(c);
      if (times == null) map.put(c, times = new HashMap<>());
      times.put(o.get("user").getAsString(), o.get("time").getAsLong());
    }
    return map;
  }

  private static JsonObject encode(Conversation conversation) {
    JsonObject o = new JsonObject();
    o.addProperty("type", conversation.type.getValue());
    o.addProperty("target", conversation.target);
    o.addProperty("line", conversation.line);
    return o;
  }

  /** A content as the IM server keeps it: its type, its class and its fields. */
  private JsonObject encode(MessageContent content) {
    JsonObject o = new JsonObject();
    o.addProperty("type", content.getMessageContentType());
    o.addProperty("class", content.getClass().getName());
    o.add("data", gson.toJsonTree(content));
    return o;
  }

  /** The content of an encoded one, or null for a kind this client doesn't know. */
  private MessageContent decode(JsonObject o) {
    try {
      return (MessageContent) gson.fromJson(o.get("data"), Class.forName(o.get("class").getAsString()));
    } catch (ClassNotFoundException | RuntimeException e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- the IM server

  private void post(Runnable r) {
    if (Looper.myLooper() == Looper.getMainLooper()) r.run();
    else mainHandler.post(r);
  }

  private String url(String path) {
    return "https://" + serverHost + "/" + path;
  }

  /** A JSON request (POST when body is given) with the IM token; the reply's envelope {code, success, data, msg}. */
  private JsonObject request(String path, JsonObject body) throws IOException {
    Request.Builder builder = new Request.Builder().url(url(path));
    if (token != null) builder.header("X-IM-Token", token);
    if (body != null) builder.post(RequestBody.create(gson.toJson(body), JSON));
    try (Response response = http.newCall(builder.build()).execute()) {
      String text = response.body() == null ? "" : response.body().string();
      if (!response.isSuccessful() && response.code() != 200) {
        JsonObject failed = new JsonObject();
        failed.addProperty("success", false);
        failed.addProperty("code", response.code());
        return failed;
      }
      return JsonParser.parseString(text).getAsJsonObject();
    }
  }

  /** Uploads a file to the IM server's media store; returns the URL it is served at. */
  private String upload(File file) throws IOException {
    Request request = new Request.Builder().url(url("im/media"))
        .header("X-IM-Token", token == null ? "" : token)
        .header("X-File-Name", android.net.Uri.encode(file.getName()))
        .post(RequestBody.create(file, MediaType.get("application/octet-stream")))
        .build();
    try (Response response = http.newCall(request).execute()) {
      JsonObject reply = JsonParser.parseString(response.body() == null ? "" : response.body().string()).getAsJsonObject();
      if (!reply.get("success").getAsBoolean()) throw new IOException(reply.toString());
      return reply.get("data").getAsString();
    }
  }
}
