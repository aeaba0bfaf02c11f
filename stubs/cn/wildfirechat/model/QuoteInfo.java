// Stand-in for the Wildfire IM client, which no registry serves: the message a text message quotes.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.remote.ChatManager;

public class QuoteInfo {
  public long messageUid;
  public String userId;
  public String userDisplayName;
  public String messageDigest;

  public QuoteInfo() {
  }

  public static QuoteInfo initWithMessage(Message message) {
    QuoteInfo info = new QuoteInfo();
    if (message == null) return info;
    info.messageUid = message.messageUid;
    info.userId = message.sender;
    UserInfo user = ChatManager.Instance().getUserInfo(message.sender, false);
    info.userDisplayName = user == null ? message.sender : ChatManager.Instance().getUserDisplayName(user);
    info.messageDigest = message.content == null ? "" : message.content.digest(message);
    // A long quote keeps its first 48 characters.
    if (info.messageDigest != null && info.messageDigest.length() > 48) {
      info.messageDigest = info.messageDigest.substring(0, 48);
    }
    return info;
  }
}
