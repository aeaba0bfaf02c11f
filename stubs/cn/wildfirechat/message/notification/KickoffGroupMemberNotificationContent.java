// Stand-in for the Wildfire IM client, which no registry serves: members were removed from a group.
package cn.wildfirechat.message.notification;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_KICKOF_GROUP_MEMBER, flag = PersistFlag.Persist)
public class KickoffGroupMemberNotificationContent extends NotificationMessageContent {
  public String groupId;
  public List<String> kickedMembers = new ArrayList<>();

  @Override
  public String digest(Message message) {
    StringBuilder names = new StringBuilder();
    for (String uid : kickedMembers) {
      if (names.length() > 0) names.append("、");
      names.append(nameOf(uid));
    }
    return nameOf(operator) + "把" + names + "移出了群聊";
  }
}
