// Stand-in for the Wildfire IM client, which no registry serves: a voice message.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Voice, flag = PersistFlag.Persist_And_Count)
public class SoundMessageContent extends MediaMessageContent {
  private int duration;

  public SoundMessageContent() {
  }

  public SoundMessageContent(String audioPath, int duration) {
    this.localPath = audioPath;
    this.duration = duration;
  }

  public int getDuration() {
    return duration;
  }

  @Override
  public String digest(Message message) {
    return "[语音]";
  }
}
