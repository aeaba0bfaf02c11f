/*
 * Holds one boolean per restrictable action, where true marks the action as disallowed, and
 * carries the set across processes as a Parcelable. The NamedMenuItem constants mirror the public
 * fields by name, so update and mapEntries reach a field by reflection on the constant's name
 * rather than through a switch. writeToParcel and the Parcel constructor handle the same nineteen
 * flags as single bytes in one fixed order.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.lang.reflect.Field;

@Keep
public class WPSDisallowedActionList implements Parcelable {


    @Keep
    @SuppressWarnings("SpellCheckingInspection")
    public enum NamedMenuItem {
        AT_SAVE, //: 保存权限
        AT_SAVEAS, //: 另存为权限
        AT_COPY, //: 复制权限
        AT_CUT, //: 剪切权限
        AT_PASTE, //: 粘贴权限
        AT_EDIT_TEXT, //: 文字编辑权限
        AT_EDIT_PICTURE, //: 图片编辑权限
        AT_EDIT_SHAPE, //: 绘图编辑权限
        AT_EDIT_CHART, //: 图表编辑权限
        AT_SHARE, //: 共享权限
        AT_PRINT, //: 打印权限
        AT_SPELLCHECK, //: 拼写检查权限
        AT_MULTIDOCCHANGE, //: 自动跟踪修订权限
        AT_QUICK_CLOSE_REVISEMODE, //: 退出时自动关闭修订模式
        AT_EDIT_REVISION, //: 修改修订权限
        AT_CHANGE_COMMENT_USER, // : 修改批注作者权限,
        AT_SHARE_PLAY,
        AT_GRID_BACKBOARD,
        AT_EXPORT_AS_PDF
    }

    /**
     * Every flag starts false, so a new instance disallows nothing until update or a direct write
     * sets a flag.
     */
    @Keep
    public boolean AT_SAVE; //: 保存权限
    @Keep
    public boolean AT_SAVEAS; //: 另存为权限
    @Keep
    public boolean AT_COPY; //: 复制权限
    @Keep
    public boolean AT_CUT; //: 剪切权限
    @Keep
    public boolean AT_PASTE; //: 粘贴权限
    @Keep
    public boolean AT_EDIT_TEXT; //: 文字编辑权限
    @Keep
    public boolean AT_EDIT_PICTURE; //: 图片编辑权限
    @Keep
    public boolean AT_EDIT_SHAPE; //: 绘图编辑权限
    @Keep
    public boolean AT_EDIT_CHART; //: 图表编辑权限
    @Keep
    public boolean AT_SHARE; //: 共享权限
    @Keep
    public boolean AT_PRINT; //: 打印权限
    @Keep
    public boolean AT_SPELLCHECK; //: 拼写检查权限
    @Keep
    public boolean AT_MULTIDOCCHANGE; //: 自动跟踪修订权限
    /**
     * Still parcelled and visited by mapEntries, so removing it would shift the byte layout.
     */
    @Keep
    @Deprecated
    public boolean AT_QUICK_CLOSE_REVISEMODE; //: 退出时自动关闭修订模式
    @Keep
    public boolean AT_EDIT_REVISION; //: 修改痕迹权限
    @Keep
    public boolean AT_CHANGE_COMMENT_USER; // : 修改批注作者权限
    @Keep
    public boolean AT_SHARE_PLAY; //: 协作演示
    @Keep
    public boolean AT_GRID_BACKBOARD;
    @Keep
    public boolean AT_EXPORT_AS_PDF; //: 导出为PDF

    @Keep
    public WPSDisallowedActionList() {
    }

    /**
     * Stores the flag in the field named after the constant; for example
     * update(NamedMenuItem.AT_PRINT, true) sets AT_PRINT to true. On a failed lookup or write the
     * exception is printed and the field keeps its value.
     */
    @Keep
    public void update(NamedMenuItem item, boolean disabled) {
        try {
            Field field = this.getClass().getField(item.name());
            field.setBoolean(this, disabled);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the constants in declaration order and calls the callback once per constant with this
     * instance, the name and the field's current value. A failed lookup skips that constant and
     * the loop goes on.
     */
    @Keep
    public void mapEntries(WPSDisallowedActionList.Itr itr) {

        for (NamedMenuItem item : NamedMenuItem.values()) {
            String name = item.name();
            try {

                Field field = this.getClass().getField(name);
                boolean disabled = field.getBoolean(this);

                itr.callback(this, name, disabled);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Since mapEntries passes the instance being walked, a callback can call update on it.
     */
    @Keep
    public interface Itr {
        void callback(WPSDisallowedActionList disabledList, String name, boolean disabled);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 1 for true and 0 for false, one byte per flag; the Parcel constructor reads the same
     * order, so a new flag must go in the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.AT_SAVE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_SAVEAS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_COPY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_CUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_PASTE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EDIT_TEXT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EDIT_PICTURE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EDIT_SHAPE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EDIT_CHART ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_SHARE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_PRINT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_SPELLCHECK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_MULTIDOCCHANGE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_QUICK_CLOSE_REVISEMODE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EDIT_REVISION ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_CHANGE_COMMENT_USER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_SHARE_PLAY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_GRID_BACKBOARD ? (byte) 1 : (byte) 0);
        dest.writeByte(this.AT_EXPORT_AS_PDF ? (byte) 1 : (byte) 0);
    }

    /**
     * Any non-zero byte becomes true; a parcel written with a different flag order or count
     * assigns values to the wrong fields.
     */
    protected WPSDisallowedActionList(Parcel in) {
        this.AT_SAVE = in.readByte() != 0;
        this.AT_SAVEAS = in.readByte() != 0;
        this.AT_COPY = in.readByte() != 0;
        this.AT_CUT = in.readByte() != 0;
        this.AT_PASTE = in.readByte() != 0;
        this.AT_EDIT_TEXT = in.readByte() != 0;
        this.AT_EDIT_PICTURE = in.readByte() != 0;
        this.AT_EDIT_SHAPE = in.readByte() != 0;
        this.AT_EDIT_CHART = in.readByte() != 0;
        this.AT_SHARE = in.readByte() != 0;
        this.AT_PRINT = in.readByte() != 0;
        this.AT_SPELLCHECK = in.readByte() != 0;
        this.AT_MULTIDOCCHANGE = in.readByte() != 0;
        this.AT_QUICK_CLOSE_REVISEMODE = in.readByte() != 0;
        this.AT_EDIT_REVISION = in.readByte() != 0;
        this.AT_CHANGE_COMMENT_USER = in.readByte() != 0;
        this.AT_SHARE_PLAY = in.readByte() != 0;
        this.AT_GRID_BACKBOARD = in.readByte() != 0;
        this.AT_EXPORT_AS_PDF = in.readByte() != 0;
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of nulls.
     */
    @Keep
    public static final Creator<WPSDisallowedActionList> CREATOR = new Creator<WPSDisallowedActionList>() {
        @Override
        public WPSDisallowedActionList createFromParcel(Parcel source) {
            return new WPSDisallowedActionList(source);
        }

        @Override
        public WPSDisallowedActionList[] newArray(int size) {
            return new WPSDisallowedActionList[size];
        }
    };
}
