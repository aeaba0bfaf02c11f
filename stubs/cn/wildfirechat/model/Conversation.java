// Stand-in for the Wildfire IM client, which no registry serves: a conversation key (type, target, line).
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import cn.quadato.igs.base.IGSProtocol;

public class Conversation implements Parcelable {
  public enum ConversationType {
    Single(0), Group(1), ChatRoom(2), Channel(3);

    private final int value;

    ConversationType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    public static ConversationType type(int value) {
      for (ConversationType t : values()) {
        if (t.value == value) return t;
      }
      // An unknown number gives Single in this stub, while the library throws
      // IllegalArgumentException.
      return Single;
    }
  }

  public ConversationType type;
  public String target;
  public int line;

  public Conversation() {
  }

  public Conversation(ConversationType type, String target) {
    this(type, target, 0);
  }

  public Conversation(ConversationType type, String target, int line) {
    this.type = type;
    this.target = target;
    this.line = line;
  }

  /** The conversation with the file assistant (a single chat whose target is an assistant id). */
  public boolean isFileAssist() {
    return type == ConversationType.Single && IGSProtocol.isAssistantId(target);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Conversation)) return false;
    Conversation that = (Conversation) o;
    return line == that.line && type == that.type && Objects.equals(target, that.target);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, target, line);
  }

  @Override
  public String toString() {
    return "Conversation{" + type + ", " + target + ", " + line + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type == null ? 0 : type.getValue());
    dest.writeString(target);
    dest.writeInt(line);
  }

  protected Conversation(Parcel in) {
    type = ConversationType.type(in.readInt());
    target = in.readString();
    line = in.readInt();
  }

  public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
    @Override
    public Conversation createFromParcel(Parcel in) {
      return new Conversation(in);
    }

    @Override
    public Conversation[] newArray(int size) {
      return new Conversation[size];
    }
  };
}
