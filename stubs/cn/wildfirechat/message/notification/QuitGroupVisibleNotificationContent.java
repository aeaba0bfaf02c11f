// Stand-in for the Wildfire IM client, which no registry serves: a member left a group, a notice every member sees.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_QUIT_GROUP_VISIBLE, flag = PersistFlag.Persist)
public class QuitGroupVisibleNotificationContent extends NotificationMessageContent {
  public String groupId;

  @Override
  public String digest(Message message) {
    return nameOf(operator) + "退出了群聊";
  }
}
