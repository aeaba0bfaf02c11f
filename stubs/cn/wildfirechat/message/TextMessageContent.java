// Stand-in for the Wildfire IM client, which no registry serves: a text message, which may quote another message.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.QuoteInfo;

@ContentTag(type = MessageContentType.ContentType_Text, flag = PersistFlag.Persist_And_Count)
public class TextMessageContent extends MessageContent {
  private String content;
  private QuoteInfo quoteInfo;

  public TextMessageContent() {
  }

  public TextMessageContent(String content) {
    this.content = content;
  }

  public String getContent() {
    return content == null ? "" : content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public QuoteInfo getQuoteInfo() {
    return quoteInfo;
  }

  public void setQuoteInfo(QuoteInfo quoteInfo) {
    this.quoteInfo = quoteInfo;
  }

  @Override
  public String digest(Message message) {
    return getContent();
  }
}
