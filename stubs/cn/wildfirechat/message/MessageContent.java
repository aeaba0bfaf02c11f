// Stand-in for the Wildfire IM client, which no registry serves: the body of a message; each kind names its type and persist flag with @ContentTag.
package cn.wildfirechat.message;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

public abstract class MessageContent {
  /** 0: no one, 1: the users in mentionedTargets, 2: everyone. */
  public int mentionedType;
  public List<String> mentionedTargets = new ArrayList<>();
  public String extra;

  public int getMessageContentType() {
    ContentTag tag = getClass().getAnnotation(ContentTag.class);
    return tag == null ? 0 : tag.type();
  }

  public PersistFlag getPersistFlag() {
    ContentTag tag = getClass().getAnnotation(ContentTag.class);
    return tag == null ? PersistFlag.No_Persist : tag.flag();
  }

  /** Whether the receiver's reading of it is reported back (kinds a user writes; not notifications). */
  public boolean isReceiptRequired() {
    return getPersistFlag() == PersistFlag.Persist_And_Count;
  }

  /** A one-line text of the content, for the conversation list and quotes. */
  public abstract String digest(Message message);
}
