/*
 * Pairs a bookmark name with the text that should take its place, and moves that pair in two ways:
 * through a Parcel for Android IPC, and through DataOutputStream/DataInputStream for byte streams.
 * In both, the name is written before the replacement and read back in that same order, so each
 * writer must stay in step with its reader.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Word 替换书签 API 类.
 */
@Keep
public class BookmarkReplacement implements Parcelable {

    /**
     * 书签名称，书签名称必须与 Word 文档中的书签名称匹配.
     */
    @Keep
    private String bookmarkName;

    /**
     * 替换文本内容，它是一个字符串，表明由它指定的值将代替书签及内部覆盖的数据.
     */
    @Keep
    private String replacement;

    @Keep
    public BookmarkReplacement(String bookmarkName, String replacement) {
        this.bookmarkName = bookmarkName;
        this.replacement = replacement;
    }

    /**
     * Builds an empty instance with the no-argument constructor and fills both fields from two
     * modified-UTF-8 strings, as the counterpart of write. A stream that ends early makes readUTF
     * throw EOFException.
     */
    public static BookmarkReplacement read(DataInputStream inputStream)
            throws IOException {
        BookmarkReplacement replacement = new BookmarkReplacement();
        replacement.bookmarkName = inputStream.readUTF();
        replacement.replacement = inputStream.readUTF();
        return replacement;
    }

    /**
     * 获取书签名称.
     *
     *
     * @return 书签名称.
     */
    public String getBookmarkName() {
        return bookmarkName;
    }

    /**
     * 获取替换内容.
     *
     *
     * @return 替换内容.
     */
    public String getReplacement() {
        return replacement;
    }

    /**
     * 设置书签名称.
     *
     *
     * @param bookmarkName 书签名称.
     */
    public void setBookmarkName(String bookmarkName) {
        this.bookmarkName = bookmarkName;
    }

    /**
     * 设置书签覆盖范围内容新的替代内容.
     *
     *
     * @param replacement 用来替代 Word 文档书签覆盖范围的内容.
     */
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    @Override
    public String toString() {
        return "BookmarkReplacement{"
                + "bookmarkName='" + bookmarkName
                + '\''
                + ", replacement='" + replacement + '\''
                + '}';
    }

    /**
     * writeUTF rejects null, so both fields must be set before this call. Each string must also
     * encode to at most 65535 bytes, or a UTFDataFormatException is thrown.
     */
    public void write(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeUTF(bookmarkName);
        dataOutputStream.writeUTF(replacement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookmarkName);
        dest.writeString(this.replacement);
    }

    public BookmarkReplacement() {
    }

    /**
     * Parcel strings may be null, unlike the stream format. The read order mirrors writeToParcel.
     */
    protected BookmarkReplacement(Parcel in) {
        this.bookmarkName = in.readString();
        this.replacement = in.readString();
    }

    public static final Parcelable.Creator<BookmarkReplacement> CREATOR =
            new Parcelable.Creator<BookmarkReplacement>() {
        @Override
        public BookmarkReplacement createFromParcel(Parcel source) {
            return new BookmarkReplacement(source);
        }

        @Override
        public BookmarkReplacement[] newArray(int size) {
            return new BookmarkReplacement[size];
        }
    };
}
