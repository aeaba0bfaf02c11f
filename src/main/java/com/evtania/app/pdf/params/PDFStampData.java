/*
 * Holds one PDF annotation record (author, password, time, page, rectangle, user-defined query and
 * label strings, extras bytes, correction records, location and digital note text) and converts it
 * between a versioned binary layout, an Android Parcel and JSON. The id field picks the binary
 * layout. read and toByteArray add field groups at ids 7, 9, 10 and 11 in the same nested order,
 * so the two must change together. After read or a Parcel restore, readProperties parses the two
 * user-defined strings into mQueries and mLabels and rebuilds mEntries, which getEntries and
 * getCustomQueries expose.
 */
package com.evtania.app.pdf.params;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.DataEntity;
import com.evtania.app.support.callback.TextProcessor;
import com.evtania.app.utils.Base64;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.ParcelableUtil;
import com.evtania.app.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * equals and hashCode are inherited from Object, while toString is overridden to render toJson.
 */
@Keep
public class PDFStampData implements Parcelable, DataEntity {
    @NonNull
    @Override
    public String toString() {
        // The text is toJson's output, so it includes the password key whenever password is
        // non-null, and it includes the Base64 extras when they are present.
        return toJson().toString();
    }

    /**
     * 内部提供的几种版本值
     */
    @Keep
    public enum Version {
        /**
         * Codes 1, 2 and 3 map back through fromValue; UNKNOWN's -1 is what fromValue returns for
         * any other code.
         */
        DEPRECATED(1),
        LATEST(2),
        MIXIN(3),
        UNKNOWN(-1);

        @Keep
        private int value;

        Version(int val) {
            value = val;
        }

        @Keep
        public Version fromValue(int value) {
            // fromValue is an instance method and ignores its receiver's own value, so a caller
            // needs some constant to call it; for example, UNKNOWN.fromValue(2) returns LATEST.
            switch (value) {
                case 1:
                    return DEPRECATED;
                case 2:
                    return LATEST;
                case 3:
                    return MIXIN;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 内部提供的几种类型序列化ID值
     */
    @Keep
    public enum ID {
        /**
         * These values are binary-layout versions that read and toByteArray compare with id using
         * >=, so an id of 8 behaves as VERSION_7 and any id above 11 behaves as VERSION_11.
         */
        DEPRECATED(0L),
        VERSION_7(7L),
        VERSION_9(9L),
        VERSION_10(10L),
        VERSION_11(11L);

        @Keep
        private long value;

        ID(long id) {
            this.value = id;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * process returns StringUtils.decodeURI of its argument; readProperties passes this processor
     * to StringUtils.processParams for both the query string and the label string.
     */
    private final class LabelProcessor implements TextProcessor {
        @Override
        public String process(String original) {
            return StringUtils.decodeURI(original);
        }
    }

    /**
     * Entry is a non-static inner class, so each Entry keeps a reference to its PDFStampData and
     * can only be built through an instance. readProperties fills it through the three-argument
     * constructor.
     */
    @Keep
    public class Entry {
        @Keep
        private String key;

        @Keep
        private String value;

        @Keep
        private String keyDescription;

        public Entry() {

        }

        public String getKey() {
            return key;
        }

        public String getKeyDescription() {
            return keyDescription;
        }

        public String getValue() {
            return value;
        }

        /**
         * The three strings are read in the same order writeToParcel writes them, and the two
         * methods must stay in step.
         */
        public void readFromParcel(Parcel in) {
            key = in.readString();
            value = in.readString();
            keyDescription = in.readString();
        }

        public void writeToParcel(Parcel dest) {
            dest.writeString(key);
            dest.writeString(value);
            dest.writeString(keyDescription);
        }

        public Entry(String k, String v, String kd) {
            key = k;
            value = v;
            keyDescription = kd;
        }
    }

    /**
     * A value of 1 marks extras as UTF-16LE keyboard comment text (see getKeyboardCommentText);
     * recycle sets this field to -1.
     */
    @Keep
    private int extrasType = 0;     //附加信息类型

    /**
     * A new object defaults to VERSION_11, so it writes the fullest binary layout. Only read and
     * the Parcel constructor change id; there is no setter.
     */
    @Keep
    private long id = ID.VERSION_11.getValue();

    @Keep
    private String userName;

    @Keep
    private String password;

    @Keep
    private int page;

    @Keep
    private int x;

    @Keep
    private int y;

    @Keep
    private int width;

    @Keep
    private int height;

    /**
     * The value is milliseconds passed to new Date. -1 means unknown, which both getDateOrNull and
     * getFormatDate check for.
     */
    @Keep
    private long time;

    /**
     * These raw strings are parsed by readProperties into mQueries and mLabels. toByteArray writes
     * null as an empty string, so after a binary round trip with id 7 or higher they are never
     * null.
     */
    @Keep
    private String userDefinedQueries;

    @Keep
    private String userDefinedLabels;

    /**
     * countCorrections, toByteArray and toJson treat null and empty alike. read leaves this field
     * unchanged when the stored count is zero.
     */
    @Keep
    private PDFStampCorrectionInfo[] corrections;

    @Keep
    private Location location;

    /**
     * transient only keeps these two fields out of Java serialization; toByteArray, toJson and the
     * Parcel still carry both.
     */
    @Keep
    private transient PDFDigitalNoteText digitalNoteText;

    @Keep
    private transient byte[] extras;

    /**
     * Keys run from 0 to n-1 with no gaps: 0 is the user name, 1 is the formatted date, and 2
     * onward holds one entry per label. getCustomQueries relies on this layout.
     */
    @Keep
    private SparseArray<Entry> mEntries = new SparseArray<>();

    /**
     * Both maps are reassigned on each readProperties call to whatever StringUtils.processParams
     * returns.
     */
    @Keep
    private HashMap<String, String> mLabels = new HashMap<>();

    @Keep
    private HashMap<String, String> mQueries = new HashMap<>();

    /**
     * Delegates to the Parcel constructor, which reads fields in writeToParcel's order and then
     * runs readProperties.
     */
    public static final Creator<PDFStampData> CREATOR = new Creator<PDFStampData>() {
        @Override
        public PDFStampData createFromParcel(Parcel source) {
            return new PDFStampData(source);
        }

        @Override
        public PDFStampData[] newArray(int size) {
            return new PDFStampData[size];
        }
    };

    @Keep
    public PDFStampCorrectionInfo asCorrection() {
        // Builds a correction record from the rectangle, user name, time, extras type and extras;
        // page, password, labels, queries and location are not carried over.
        return new PDFStampCorrectionInfo(
                getX(),
                getY(),
                getWidth(),
                getHeight(),
                getUserName(),
                getTime(),
                getExtrasType(),
                getExtras());
    }

    @Keep
    public boolean checkPassword(String pwd) {
        // Only an id of exactly 9 compares the MD5Utils encoding of pwd with the stored password.
        // Every other id compares pwd as given, where TextUtils.equals treats two nulls as equal.
        if (id == ID.VERSION_9.getValue()) {
            return TextUtils.equals(MD5Utils.encodeToString(pwd), getPassword());
        } else {
            return TextUtils.equals(pwd, getPassword());
        }
    }

    @Keep
    public int countCorrections() {
        return corrections == null ? 0 : corrections.length;
    }

    public PDFStampCorrectionInfo[] getCorrections() {
        return corrections;
    }

    @Keep
    public String getCustomQueries() {
        // mEntries is used as last built, without calling readProperties. On a default-constructed
        // object this returns an empty string until read, hasCustomQueries or the Parcel path
        // fills the entries.
        int count = mEntries.size();
        if (count <= 2) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Indexes 0 and 1 hold the user name and date, so only label entries are joined, each as
        // description:value with ", " between them. For example, labels {a=Color} and queries
        // {a=red} give "Color:red"; a label with no matching query gives "Color:null".
        for (int i = 2; i < count; i++) {
            // get(i) works as a positional lookup here only because readProperties appends keys 0,
            // 1, 2 and so on with no gaps.
            Entry entry = mEntries.get(i);
            sb.append(entry.keyDescription).append(":").append(entry.value);

            if (i < count - 1) {
                sb.append(", ");
            }
        }

        return sb.toString();
    }

    @Keep
    public String getDateOrNull() {
        // Returns null for the -1 sentinel; otherwise returns the same text as getFormatDate.
        if (time == -1) {
            return null;
        }
        return DateFormat.format("yyyy年MM月dd日 kk:mm", new Date(time)).toString();
    }

    public PDFDigitalNoteText getDigitalNoteText() {
        return digitalNoteText;
    }

    public SparseArray<Entry> getEntries() {
        return mEntries;
    }

    public byte[] getExtras() {
        return extras;
    }

    public int getExtrasType() {
        return extrasType;
    }

    @Keep
    public String getFormatDate() {
        // Unlike getDateOrNull, a time of -1 yields a fixed placeholder string, and readProperties
        // stores that placeholder in entry 1.
        if (time == -1){
            return "批注时间未知";
        }
        return DateFormat.format("yyyy年MM月dd日 kk:mm", new Date(time)).toString();
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    @Keep
    public String getKeyboardCommentText() {
        // Decodes only when extrasType is 1 and extras is non-empty; any other type returns null
        // even if extras holds bytes. Each character takes two bytes, so "ab" is stored as 4
        // bytes.
        if (extrasType == 1 && extras != null && extras.length > 0) {
            return new String(extras, Charset.forName("UTF-16LE"));
        }
        return null;
    }

    public HashMap<String, String> getLabels() {
        return mLabels;
    }

    public Location getLocation() {
        return location;
    }

    public int getPage() {
        return page;
    }

    public String getPassword() {
        return password;
    }

    public HashMap<String, String> getQueries() {
        return mQueries;
    }

    public long getTime() {
        return time;
    }

    public String getUserDefinedLabels() {
        return userDefinedLabels;
    }

    public String getUserDefinedQueries() {
        return userDefinedQueries;
    }

    public String getUserName() {
        return userName;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Keep
    public boolean hasCustomQueries() {
        // Rebuilds mEntries, mQueries and mLabels first, then reports true when there are more
        // than the two fixed entries, meaning at least one label key exists.
        readProperties();
        return mEntries.size() > 2;
    }

    /**
     * 从字节数组里读取内容
     *
     * @param buf 字节数组
     */
    public void read(byte[] buf) throws IOException {
        // Expects the layout toByteArray writes. Truncated input ends in an EOFException from the
        // DataInputStream, leaving the fields read so far in place. Fields in groups beyond the
        // stored id keep their earlier values, because nothing resets them.
        ByteArrayInputStream bais = new ByteArrayInputStream(buf);
        DataInputStream dis = new DataInputStream(bais);
        id = dis.readLong();
        userName = dis.readUTF();
        password = dis.readUTF();
        time = dis.readLong();
        x = dis.readInt();
        y = dis.readInt();
        width = dis.readInt();
        height = dis.readInt();
        // Below VERSION_7, readProperties is not called, so mEntries keeps whatever it held
        // before.
        if (id >= ID.VERSION_7.getValue()) {
            userDefinedQueries = dis.readUTF();
            userDefinedLabels = dis.readUTF();
            extrasType = dis.readInt();
            int len = dis.readInt();
            // A length larger than the remaining bytes is rejected. A negative length passes this
            // check but then behaves like zero, leaving extras unchanged.
            if (len > dis.available()) {
                throw new IOException("Invalid extras length: " + len);
            }
            if (len > 0) {
                extras = new byte[len];
                dis.readFully(extras, 0, len);
            }
            int count = dis.readInt();
            // Each correction needs at least its 4-byte length prefix, so more than available/4
            // records cannot fit; for example, 40 remaining bytes allow at most 10.
            if (count > dis.available() / 4) {
                throw new IOException("Invalid corrections count: " + count);
            }
            if (count > 0) {
                corrections = new PDFStampCorrectionInfo[count];
                for (int i = 0; i < count; i++) {
                    // Each correction is its own length-prefixed block handed to
                    // PDFStampCorrectionInfo.read, matching toByteArray's per-record writes.
                    int size = dis.readInt();
                    if (size < 0 || size > dis.available()) {
                        throw new IOException("Invalid correction length: " + size);
                    }
                    byte[] buffer = new byte[size];
                    dis.readFully(buffer, 0, size);
                    PDFStampCorrectionInfo ci = new PDFStampCorrectionInfo();
                    ci.read(buffer);
                    corrections[i] = ci;
                }
            }

            if (id >= ID.VERSION_9.getValue()) {
                page = dis.readInt();

                if (id >= ID.VERSION_10.getValue()) {
                    int l = dis.readInt();
                    // The location block is optional. A zero, negative or oversized length, or a
                    // short read, leaves location unset without throwing.
                    if (l > 0 && l <= dis.available()) {
                        byte[] blocks = new byte[l];
                        int c = dis.read(blocks);
                        if (c == l) {
                            location = ParcelableUtil.unmarshall(blocks, Location.CREATOR);
                        }
                    }

                    if (id >= ID.VERSION_11.getValue()) {
                        int n = dis.readInt();
                        // The digital note text follows the same rule as location: a bad length or
                        // a short read leaves digitalNoteText unset.
                        if (n > 0 && n <= dis.available()) {
                            byte[] sl = new byte[n];
                            int readN = dis.read(sl);
                            if (readN == n) {
                                digitalNoteText = new PDFDigitalNoteText();
                                digitalNoteText.read(sl);
                            }
                        }
                    }
                }
            }

            // Runs only after both user-defined strings are read, because it parses them into the
            // maps and then rebuilds mEntries.
            readProperties();
        }
        dis.close();
        bais.close();
    }

    @Override
    public void recycle() {
        //附加信息的类型
        setExtrasType(-1);

        //获得自定义的扩展信息
        setExtras(null);

        //批注密码
        setPassword(null);

        //签章矩形高度
        setHeight(-1);

        //签章矩形宽度
        setWidth(-1);

        //添加用户
        setUserName(null);

        //签章对应的修正信息
        setCorrections(null);

        //批注扩展属性
        setUserDefinedQueries("");

        //批注的标签属性
        setUserDefinedLabels("");

        //添加时间
        setTime(-1);

        //添加签章所在页
        setPage(-1);

        //X坐标值
        setX(-1);

        //Y坐标值
        setY(-1);

        // setCorrections(null) above has already recycled the old correction records. id, mEntries
        // and the two maps are left as they were until readProperties runs again.
        setLocation(null);

        setDigitalNoteText(null);
    }

    @Keep
    public void setCorrections(PDFStampCorrectionInfo[] cs) {
        // Only clearing to null recycles the old records. Replacing them with another array drops
        // them without recycle, so the caller must manage any old records it still needs.
        if (cs == null && corrections != null && corrections.length > 0) {
            for (PDFStampCorrectionInfo d : corrections) {
                d.recycle();
            }
        }
        corrections = cs;
    }

    public void setDigitalNoteText(PDFDigitalNoteText digitalNoteText) {
        this.digitalNoteText = digitalNoteText;
    }

    public void setExtras(byte[] extras) {
        this.extras = extras;
    }

    public void setExtrasType(int extrasType) {
        this.extrasType = extrasType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置键盘输入评论文本
     *
     * @param keyboardCommentText 键盘输入评论文本
     */
    @Keep
    public void setKeyboardCommentText(String keyboardCommentText) {
        // extras and extrasType change only when StringUtils.validString accepts the text;
        // otherwise the old extras, of whatever type, stay.
        if (StringUtils.validString(keyboardCommentText)) {
            extrasType = 1;
            extras = keyboardCommentText.getBytes(Charset.forName("UTF-16LE"));
        }
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserDefinedLabels(String userDefinedLabels) {
        this.userDefinedLabels = userDefinedLabels;
    }

    public void setUserDefinedQueries(String userDefinedQueries) {
        this.userDefinedQueries = userDefinedQueries;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * 转换为字节数组
     *
     * @return 转换后的字节数组
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream systemOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(systemOut);
        // Null strings are written as empty strings. writeUTF throws UTFDataFormatException when a
        // string's encoded form exceeds 65535 bytes, which caps the user name, password, queries
        // and labels.
        out.writeLong(id);
        out.writeUTF(this.userName == null ? "" : this.userName);
        out.writeUTF(this.password == null ? "" : this.password);
        out.writeLong(this.time);
        out.writeInt(x);
        out.writeInt(y);
        out.writeInt(width);
        out.writeInt(height);

        // Each version group is nested inside the previous one, mirroring read. A new group must
        // be added to both methods at the same depth and in the same order.
        if (id >= ID.VERSION_7.getValue()) {
            out.writeUTF(userDefinedQueries == null ? "" : userDefinedQueries);
            out.writeUTF(userDefinedLabels == null ? "" : userDefinedLabels);
            out.writeInt(extrasType);
            // extras is always length-prefixed, with 0 written when it is null, so read can find
            // where the corrections start.
            if (extras != null) {
                out.writeInt(extras.length);
                out.write(extras, 0, extras.length);
            } else {
                out.writeInt(0);
            }
            if (corrections != null && corrections.length > 0) {
                out.writeInt(corrections.length);
                for (PDFStampCorrectionInfo diff : corrections) {
                    // Each record is written with its own length. For example, two records of 20
                    // and 30 bytes write 2, 20, the 20 bytes, 30, then the 30 bytes.
                    byte[] buf = diff.toByteArray();
                    out.writeInt(buf.length);
                    out.write(buf, 0, buf.length);
                }
            } else {
                out.writeInt(0);
            }

            if (id >= ID.VERSION_9.getValue()) {
                out.writeInt(page);

                if (id >= ID.VERSION_10.getValue()) {
                    // A length of 0 stands for no location, which read answers by leaving location
                    // unset.
                    if (location != null) {
                        byte[] buffer = ParcelableUtil.marshall(location);
                        out.writeInt(buffer.length);
                        out.write(buffer);
                    } else {
                        out.writeInt(0);
                    }

                    if (id >= ID.VERSION_11.getValue()) {
                        if (digitalNoteText != null) {
                            byte[] data = digitalNoteText.toByteArray();
                            // A note text that serializes to null or to no bytes is written as
                            // length 0, the same as having no note text.
                            if (data != null && data.length > 0) {
                                out.writeInt(data.length);
                                out.write(data);
                            } else {
                                out.writeInt(0);
                            }
                        } else {
                            out.writeInt(0);
                        }
                    }
                }
            }
        }
        // flush pushes DataOutputStream's data into the byte buffer before it is copied out.
        out.flush();
        return systemOut.toByteArray();
    }

    /**
     * 转换为JSONObject对象
     *
     * @return JSONObject对象
     */
    @Keep
    @NonNull
    @Override
    public JSONObject toJson() {
        // JSONObject.put with a null value removes the key, so null strings such as userName or
        // password are absent rather than null. corrections, extras, digitalNoteText and location
        // appear only when present. Any JSONException stops the filling, and the partial object is
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("userName", userName);
            jsonObject.put("time", time);
            jsonObject.put("password", password);
            jsonObject.put("page", page);
            jsonObject.put("x", x);
            jsonObject.put("y", y);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            jsonObject.put("userDefinedQueries", userDefinedQueries);
            jsonObject.put("userDefinedLabels", userDefinedLabels);
            jsonObject.put("extrasType", extrasType);

            JSONArray jsInfo = new JSONArray();
            if (corrections != null && corrections.length > 0) {
                for (PDFStampCorrectionInfo diff : corrections) {
                    jsInfo.put(diff.toJson());
                }
                jsonObject.put("corrections", jsInfo);
            }

            if (extras != null && extras.length > 0) {
                jsonObject.put("extras", Base64.encodeBytes(extras));
            }

            if (digitalNoteText != null) {
                jsonObject.put("digitalNoteText", digitalNoteText.toJson());
            }

            if (location != null) {
                // location goes through the same Parcel marshalling as toByteArray, then Base64,
                // so the JSON and binary forms carry identical location bytes.
                jsonObject.put("location", Base64.encodeBytes(ParcelableUtil.marshall(location)));
            }
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    private void readProperties() {
        // HashMap key order is unspecified, so the order of entries from index 2 onward may differ
        // from call to call.
        mEntries.clear();
        LabelProcessor processor = new LabelProcessor();
        mQueries = StringUtils.processParams(getUserDefinedQueries(), processor);
        mLabels = StringUtils.processParams(getUserDefinedLabels(), processor);
        mEntries.append(0, new Entry("userName", userName, "批注用户"));
        // Entry 1 holds formatted text, not the raw time, so an unknown time shows getFormatDate's
        // placeholder.
        mEntries.append(1, new Entry("time", getFormatDate(), "添加日期"));

        int i = 2;
        for (String k : mLabels.keySet()) {
            // A label with no query under the same key gets a null value, and a query with no
            // label gets no entry.
            String v = mQueries.get(k);
            String l = mLabels.get(k);
            mEntries.append(i, new Entry(k, v, l));
            i++;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. It differs from toByteArray's
        // order: time comes before password, and extrasType comes before the two strings. mEntries
        // is not written; the reading side rebuilds it.
        dest.writeLong(this.id);
        dest.writeString(this.userName);
        dest.writeLong(this.time);
        dest.writeString(this.password);
        dest.writeInt(this.page);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.extrasType);
        dest.writeString(this.userDefinedQueries);
        dest.writeString(this.userDefinedLabels);
        dest.writeTypedArray(this.corrections, flags);
        // The maps are written with Java serialization, but the reading constructor then replaces
        // them through readProperties, so the values parsed from the strings win.
        dest.writeSerializable((HashMap<String, String>) this.mQueries);
        dest.writeSerializable((HashMap<String, String>) this.mLabels);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.digitalNoteText, flags);
        dest.writeByteArray(this.extras);
    }

    /**
     * id stays VERSION_11 and mEntries stays empty until read or readProperties runs.
     */
    public PDFStampData() {
    }

    /**
     * 从字节数组构造批注数据对象
     *
     * @param buf 字节数组
     */
    public PDFStampData(byte[] buf) {
        try {
            // An IOException is only printed, so a bad buffer still yields an object holding
            // whatever read set before it failed.
            read(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected PDFStampData(Parcel in) {
        this.id = in.readLong();
        this.userName = in.readString();
        this.time = in.readLong();
        this.password = in.readString();
        this.page = in.readInt();
        this.x = in.readInt();
        this.y = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.extrasType = in.readInt();
        this.userDefinedQueries = in.readString();
        this.userDefinedLabels = in.readString();
        this.corrections = in.createTypedArray(PDFStampCorrectionInfo.CREATOR);
        this.mQueries = (HashMap<String, String>) in.readSerializable();
        this.mLabels = (HashMap<String, String>) in.readSerializable();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.digitalNoteText = in.readParcelable(PDFDigitalNoteText.class.getClassLoader());
        this.extras = in.createByteArray();
        // Rebuilds the maps and entries from the two strings after every field has been read.
        readProperties();
    }
}
