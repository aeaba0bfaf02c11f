// Stand-in for the Wildfire IM client, which no registry serves: the record of an audio or video call.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Call_Start, flag = PersistFlag.Persist)
public class CallStartMessageContent extends MessageContent {
  private boolean audioOnly;

  public boolean isAudioOnly() {
    return audioOnly;
  }

  @Override
  public String digest(Message message) {
    return audioOnly ? "[语音通话]" : "[视频通话]";
  }
}
