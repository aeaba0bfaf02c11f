// Stand-in for the Wildfire IM client, which no registry serves: a notice shown in a conversation (group changes, recalls).
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.remote.ChatManager;

public abstract class NotificationMessageContent extends MessageContent {
  /** The IM id of the user who did it. */
  public String operator;

  /** Whether the current user did it. */
  public boolean isFromSelf() {
    return operator != null && operator.equals(ChatManager.Instance().getUserId());
  }

  protected String nameOf(String uid) {
    if (uid != null && uid.equals(ChatManager.Instance().getUserId())) return "你";
    return ChatManager.Instance().getUserDisplayName(uid);
  }
}
