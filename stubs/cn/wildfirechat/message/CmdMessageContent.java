// Stand-in for the Wildfire IM client, which no registry serves: a command the server sends to the app (type "action", path a quadato:// uri).
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Cmd, flag = PersistFlag.Transparent)
public class CmdMessageContent extends MessageContent {
  public String type;
  public String path;

  public CmdMessageContent() {
  }

  public CmdMessageContent(String type, String path) {
    this.type = type;
    this.path = path;
  }

  public String getPath() {
    return path == null ? "" : path;
  }

  @Override
  public String digest(Message message) {
    return "";
  }
}
