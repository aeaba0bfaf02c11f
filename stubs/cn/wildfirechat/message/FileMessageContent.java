// Stand-in for the Wildfire IM client, which no registry serves: a file message, named and sized from the local file.
package cn.wildfirechat.message;

import java.io.File;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_File, flag = PersistFlag.Persist_And_Count)
public class FileMessageContent extends MediaMessageContent {
  private String name;
  private int size;

  public FileMessageContent() {
  }

  public FileMessageContent(String filePath) {
    this.localPath = filePath;
    File file = new File(filePath);
    this.name = file.getName();
    this.size = (int) file.length();
  }

  public String getName() {
    return name == null ? "" : name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  @Override
  public String digest(Message message) {
    return "[文件]" + getName();
  }
}
