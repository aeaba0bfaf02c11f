// Stand-in for the Wildfire IM client, which no registry serves: a card with a title, a text, an image, a link and a tail line.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = MessageContentType.ContentType_ImageText, flag = PersistFlag.Persist_And_Count)
public class ImgTxtMessageContent extends MessageContent {
  public ImageTextData imageTextData;
  /** The card as one line of text. */
  public String summary;

  public static class ImageTextData {
    public String title;
    public String content;
    /** Where the image goes: "left", "right", "top" or "bottom". */
    public String layout;
    /** The tail line (the card's source). */
    public String tail;
    /** The link the card opens. */
    public String url;
    public ImageTextMessageImagePayload image;
    public ImageTextMessageImagePayload tailIcon;
  }

  public static class ImageTextMessageImagePayload {
    public int width;
    public int height;
    public String url;

    public ImageTextMessageImagePayload() {
    }

    public ImageTextMessageImagePayload(int width, int height, String url) {
      this.width = width;
      this.height = height;
      this.url = url;
    }
  }

  @Override
  public String digest(Message message) {
    if (summary != null && !summary.isEmpty()) return summary;
    return imageTextData == null || imageTextData.title == null ? "[图文]" : imageTextData.title;
  }
}
