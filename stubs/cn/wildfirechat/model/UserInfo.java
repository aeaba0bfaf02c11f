// Stand-in for the Wildfire IM client, which no registry serves: a user as the IM server knows it (uid is the IM id).
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
  public String uid;
  public String name;
  public String displayName;
  public String portrait;
  public String mobile;
  /** The remark the current user gave this user, if any. */
  public String friendAlias;
  /** The name this user has in a group, if any. */
  public String groupAlias;

  public UserInfo() {
  }

  public UserInfo(String uid) {
    this.uid = uid;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uid);
    dest.writeString(name);
    dest.writeString(displayName);
    dest.writeString(portrait);
    dest.writeString(mobile);
    dest.writeString(friendAlias);
    dest.writeString(groupAlias);
  }

  protected UserInfo(Parcel in) {
    uid = in.readString();
    name = in.readString();
    displayName = in.readString();
    portrait = in.readString();
    mobile = in.readString();
    friendAlias = in.readString();
    groupAlias = in.readString();
  }

  public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
    @Override
    public UserInfo createFromParcel(Parcel in) {
      return new UserInfo(in);
    }

    @Override
    public UserInfo[] newArray(int size) {
      return new UserInfo[size];
    }
  };
}
