// Stand-in for the Wildfire IM client, which no registry serves: a conversation with its last message, unread counts and settings.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;

public class ConversationInfo implements Parcelable {
  public Conversation conversation;
  public Message lastMessage;
  public long timestamp;
  public String draft;
  public UnreadCount unreadCount = new UnreadCount();
  public boolean isTop;
  public boolean isSilent;

  public ConversationInfo() {
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ConversationInfo && conversation != null && conversation.equals(((ConversationInfo) o).conversation);
  }

  @Override
  public int hashCode() {
    return conversation == null ? 0 : conversation.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(conversation, flags);
    dest.writeParcelable(lastMessage, flags);
    dest.writeLong(timestamp);
    dest.writeString(draft);
    dest.writeInt(unreadCount.unread);
    dest.writeInt(unreadCount.unreadMention);
    dest.writeInt(unreadCount.unreadMentionAll);
    dest.writeInt(isTop ? 1 : 0);
    dest.writeInt(isSilent ? 1 : 0);
  }

  protected ConversationInfo(Parcel in) {
    conversation = in.readParcelable(Conversation.class.getClassLoader());
    lastMessage = in.readParcelable(Message.class.getClassLoader());
    timestamp = in.readLong();
    draft = in.readString();
    unreadCount.unread = in.readInt();
    unreadCount.unreadMention = in.readInt();
    unreadCount.unreadMentionAll = in.readInt();
    isTop = in.readInt() == 1;
    isSilent = in.readInt() == 1;
  }

  public static final Creator<ConversationInfo> CREATOR = new Creator<ConversationInfo>() {
    @Override
    public ConversationInfo createFromParcel(Parcel in) {
      return new ConversationInfo(in);
    }

    @Override
    public ConversationInfo[] newArray(int size) {
      return new ConversationInfo[size];
    }
  };
}
