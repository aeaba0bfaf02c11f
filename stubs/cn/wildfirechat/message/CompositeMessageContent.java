// Stand-in for the Wildfire IM client, which no registry serves: several messages forwarded as one chat record.
package cn.wildfirechat.message;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Composite_Message, flag = PersistFlag.Persist_And_Count)
public class CompositeMessageContent extends MessageContent {
  private String title;
  private List<Message> messages = new ArrayList<>();

  public String getTitle() {
    return title == null ? "" : title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<Message> getMessages() {
    return messages;
  }

  public void setMessages(List<Message> messages) {
    this.messages = messages;
  }

  @Override
  public String digest(Message message) {
    return "[聊天记录]" + getTitle();
  }
}
