// Stand-in for the Wildfire IM client, which no registry serves: one message of a conversation.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message implements Parcelable {
  private static final Gson GSON = new Gson();

  /** The local id (0 until the message is stored). */
  public long messageId;
  public Conversation conversation;
  /** The IM id of the sender. */
  public String sender;
  public String[] toUsers;
  public MessageContent content;
  public MessageDirection direction = MessageDirection.Send;
  public MessageStatus status = MessageStatus.Sending;
  /** The id the server gives the message (0 until sent). */
  public long messageUid;
  public long serverTime;
  public String localExtra;

  public Message() {
  }

  public Message(Message other) {
    messageId = other.messageId;
    conversation = other.conversation;
    sender = other.sender;
    toUsers = other.toUsers;
    content = other.content;
    direction = other.direction;
    status = other.status;
    messageUid = other.messageUid;
    serverTime = other.serverTime;
    localExtra = other.localExtra;
  }

  public String digest() {
    return content == null ? "" : content.digest(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(messageId);
    dest.writeParcelable(conversation, flags);
    dest.writeString(sender);
    dest.writeStringArray(toUsers);
    // The content travels as its class name and its fields in JSON.
    dest.writeString(content == null ? null : content.getClass().getName());
    dest.writeString(content == null ? null : GSON.toJson(content));
    dest.writeInt(direction.ordinal());
    dest.writeInt(status.ordinal());
    dest.writeLong(messageUid);
    dest.writeLong(serverTime);
    dest.writeString(localExtra);
  }

  protected Message(Parcel in) {
    messageId = in.readLong();
    conversation = in.readParcelable(Conversation.class.getClassLoader());
    sender = in.readString();
    toUsers = in.createStringArray();
    String type = in.readString();
    String json = in.readString();
    if (type != null) {
      try {
        content = (MessageContent) GSON.fromJson(json, Class.forName(type));
      } catch (ClassNotFoundException e) {
        content = null;
      }
    }
    direction = MessageDirection.values()[in.readInt()];
    status = MessageStatus.values()[in.readInt()];
    messageUid = in.readLong();
    serverTime = in.readLong();
    localExtra = in.readString();
  }

  public static final Creator<Message> CREATOR = new Creator<Message>() {
    @Override
    public Message createFromParcel(Parcel in) {
      return new Message(in);
    }

    @Override
    public Message[] newArray(int size) {
      return new Message[size];
    }
  };
}
