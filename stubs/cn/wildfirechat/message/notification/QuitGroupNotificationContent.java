// Stand-in for the Wildfire IM client, which no registry serves: a member left a group.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_QUIT_GROUP, flag = PersistFlag.Persist)
public class QuitGroupNotificationContent extends NotificationMessageContent {
  public String groupId;

  @Override
  public String digest(Message message) {
    return nameOf(operator) + "退出了群聊";
  }
}
