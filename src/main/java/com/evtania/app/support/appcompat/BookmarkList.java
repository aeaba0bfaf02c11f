/*
 * Holds a list of bookmark name strings and carries it across Android parcels. The whole list is
 * written as one string list and read back into a new ArrayList.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签列表
 *
 * 该类对应 Word 文档中的书签列表
 */
@Keep
public class BookmarkList implements Parcelable {

    /**
     * Starts empty, so getList returns a list rather than null until setList runs. setList keeps
     * the caller's reference, so the caller's later changes show up here.
     */
    private List<String> list = new ArrayList<>();
    public BookmarkList() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.list);
    }

    protected BookmarkList(Parcel in) {
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BookmarkList> CREATOR = new Parcelable.Creator<BookmarkList>() {
        @Override
        public BookmarkList createFromParcel(Parcel source) {
            return new BookmarkList(source);
        }

        @Override
        public BookmarkList[] newArray(int size) {
            return new BookmarkList[size];
        }
    };
}
