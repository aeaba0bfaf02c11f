// Stand-in for the Wildfire IM client, which no registry serves: what a recalled message becomes.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Recall, flag = PersistFlag.Persist)
public class RecallMessageContent extends NotificationMessageContent {
  public long messageUid;
  public String originalSender;
  public int originalContentType;
  public String originalSearchableContent;
  public long originalMessageTimestamp;

  @Override
  public String digest(Message message) {
    return nameOf(operator) + "撤回了一条消息";
  }
}
