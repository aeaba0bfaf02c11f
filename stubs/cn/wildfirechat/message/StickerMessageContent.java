// Stand-in for the Wildfire IM client, which no registry serves: a sticker message.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_Sticker, flag = PersistFlag.Persist_And_Count)
public class StickerMessageContent extends MediaMessageContent {
  public StickerMessageContent() {
  }

  public StickerMessageContent(String path) {
    this.localPath = path;
  }

  @Override
  public String digest(Message message) {
    return "[动画表情]";
  }
}
