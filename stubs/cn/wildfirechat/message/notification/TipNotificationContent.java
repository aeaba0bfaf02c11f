// Stand-in for the Wildfire IM client, which no registry serves: a plain notice line in a conversation (a group was made, renamed ...).
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Tip_Notification, flag = PersistFlag.Persist)
public class TipNotificationContent extends NotificationMessageContent {
  public String tip;

  public TipNotificationContent() {
  }

  public TipNotificationContent(String tip) {
    this.tip = tip;
  }

  @Override
  public String digest(Message message) {
    return tip == null ? "" : tip;
  }
}
