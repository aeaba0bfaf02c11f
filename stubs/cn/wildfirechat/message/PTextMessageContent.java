// Stand-in for the Wildfire IM client, which no registry serves: a text kept in the conversation but not counted as unread.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_P_Text, flag = PersistFlag.Persist)
public class PTextMessageContent extends TextMessageContent {
  public PTextMessageContent() {
  }

  public PTextMessageContent(String content) {
    super(content);
  }
}
