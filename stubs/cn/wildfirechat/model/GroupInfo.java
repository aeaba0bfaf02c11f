// Stand-in for the Wildfire IM client, which no registry serves: a group as the IM server knows it.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfo implements Parcelable {
  public String target;
  public String name;
  public String portrait;
  /** The IM id of the owner. */
  public String owner;
  public int memberCount;
  /** The app's kind of group: "1" meeting, "3" department, others ordinary. */
  public String igsGroupType;
  public String notice;
  public long updateDt;

  public GroupInfo() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(target);
    dest.writeString(name);
    dest.writeString(portrait);
    dest.writeString(owner);
    dest.writeInt(memberCount);
    dest.writeString(igsGroupType);
    dest.writeString(notice);
    dest.writeLong(updateDt);
  }

  protected GroupInfo(Parcel in) {
    target = in.readString();
    name = in.readString();
    portrait = in.readString();
    owner = in.readString();
    memberCount = in.readInt();
    igsGroupType = in.readString();
    notice = in.readString();
    updateDt = in.readLong();
  }

  public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
    @Override
    public GroupInfo createFromParcel(Parcel in) {
      return new GroupInfo(in);
    }

    @Override
    public GroupInfo[] newArray(int size) {
      return new GroupInfo[size];
    }
  };
}
