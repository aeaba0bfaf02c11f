/*
 * Holds one boolean flag per toolbar menu or button and lets callers reach those flags either
 * directly or by name through reflection. The Names enum lists the constant names, and both
 * mapEntries and update turn a constant's name into the public field of the same name, so enum
 * constants and fields must stay matched one to one. The object is Parcelable: writeToParcel
 * writes one byte per flag in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. All flags start false, so a fresh instance and a parcel of
 * all-zero bytes give the same state.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.lang.reflect.Field;

@Keep
public class WPSMenuBarViewHiddenList implements Parcelable {

    /**
     * Each constant's name() must equal a public boolean field's name exactly. A constant with no
     * matching field is not caught at compile time: mapEntries and update print a stack trace and
     * skip it. The constants are declared in the same order that the parcel methods use, and
     * mapEntries visits them in this order.
     */
    @Keep
    public enum Names {
        VT_MENU_FILE,//文件菜单
        VT_MENU_VIEW,//视图菜单
        VT_MENU_EDIT,//编辑菜单
        VT_MENU_INSERT,//插入菜单
        VT_MENU_REVIEW,//审阅菜单
        VT_MENU_PEN,//手写菜单
        VT_MENU_FONT,//文字菜单
        VT_MENU_PARAGRAPH,//段落菜单
        VT_MENU_STYLE,//格式刷菜单
        VT_MENU_TABLE,//表格菜单
        VT_MENU_SHAPE,//形状菜单

        VT_FILE_SAVE,//保存按钮
        VT_FILE_SAVEAS,//另存为按钮
        VT_FILE_SHARE,//分享按钮
        VT_FILE_ENCRYPT,//文档加密按钮
        VT_FILE_PRINT,//打印按钮
        VT_FILE_FILEINFO,//文档属性按钮

        VT_VIEW_READER,//视图--阅读模式按钮
        VT_VIEW_PAGELAYOUT,//视图--页面布局模式按钮
        VT_VIEW_WEBLAYOUT,//视图--Web版式模式按钮
        VT_VIEW_FIND,//查找
        VT_VIEW_ALLBOOKBARKS,//视图->所有书签
        VT_WORDCOUNT,//字数统计
        VT_VIEW_READINGSETTINGS,//阅读设置
        VT_EDIT_COPY,//编辑--复制按钮
        VT_EDIT_CUT,//编辑--剪切按钮
        VT_EDIT_PASTE,//编辑--粘贴按钮
        VT_EDIT_FONT,//编辑--字体按钮
        VT_EDIT_PARAGRAPH,//编辑--段落按钮
        VT_EDIT_BULLETS,//编辑--项目符号与序号按钮
        VT_EDIT_STYLE,//编辑--格式刷按钮
        VT_EDIT_PAGEBACKGROUND,//编辑--页面背景按钮
        VT_EDIT_PAGESETUP,//编辑--页面设置按钮
        VT_INSERT_PICTURE,//插入--图片按钮
        VT_INSERT_TABLE,//插入--表格按钮
        VT_INSERT_SHAPE,//插入--形状按钮
        VT_COMMENT,//插入--批注按钮
        VT_INSERT_PAGEBREAK,//插入--分页按钮
        VT_INSERT_HEADERFOOTER,//插入--页眉页脚按钮
        VT_INSERT_FIELD,//插入--域按钮
        VT_INSERT_PAGENUMBER,//插入--页码按钮
        VT_INSERT_HYPERLINK,//插入--超链接按钮
        VT_INSERT_BOOKMARK,//插入--书签按钮
        VT_INSERT_TEXTBOX,//插入--文本框按钮
        VT_INSERT_DATETIME,//插入--日期
        VT_INSERT_EVERNOTE,//插入--Evernote

        VT_REVIEW_SPELLCHECK,//裁剪审阅--拼写检查按钮
        VT_REVIEW_COMMENTREVISE,//裁剪审阅--审阅按钮
        VT_REVIEW_SHOW,//裁剪审阅--显示修订标记按钮
        VT_REVIEW_ENTERREVISEMODE,//裁剪审阅--进入修订模式按钮
        VT_REVIEW_EXITREVISEMODE,//裁剪审阅--退出修订模式按钮
        VT_REVIEW_ACCEPTALLREVISIONS,//裁剪审阅--全部接受修订按钮
        VT_REVIEW_REJECTALLREVISIONS,//裁剪审阅--全部拒绝修订按钮
        VT_REVIEW_MODIFY_USERNAME,//能否修改修订用户名

        VT_PEN_BYFINGER,//手写--手指按钮
        VT_PEN_PEN,//手写--手写笔按钮
        VT_PEN_HIGHLIGHTER,//手写--荧光笔按钮
        VT_PEN_ERASER,//手写--橡皮擦按钮
        VT_PEN_COLOR,//手写--笔迹颜色按钮
        VT_PEN_THICKNESS,//手写--笔迹宽度按钮
    }

    /**
     * The flags are public because Class.getField only returns public fields, so making one
     * non-public would break name-based access to it. Every flag defaults to false, which is the
     * state the no-argument constructor leaves.
     */
    public boolean VT_MENU_FILE = false;//文件菜单
    public boolean VT_MENU_VIEW = false;//视图菜单
    public boolean VT_MENU_EDIT = false;//编辑菜单
    public boolean VT_MENU_INSERT = false;//插入菜单
    public boolean VT_MENU_REVIEW = false;//审阅菜单
    public boolean VT_MENU_PEN = false;//手写菜单
    public boolean VT_MENU_FONT = false;//文字菜单
    public boolean VT_MENU_PARAGRAPH = false;//段落菜单
    public boolean VT_MENU_STYLE = false;//格式刷菜单
    public boolean VT_MENU_TABLE = false;//表格菜单
    public boolean VT_MENU_SHAPE = false;//形状菜单

    public boolean VT_FILE_SAVE = false;//保存按钮
    public boolean VT_FILE_SAVEAS = false;//另存为按钮
    public boolean VT_FILE_SHARE = false;//分享按钮
    public boolean VT_FILE_ENCRYPT = false;//文档加密按钮
    public boolean VT_FILE_PRINT = false;//打印按钮
    public boolean VT_FILE_FILEINFO = false;//文档属性按钮

    public boolean VT_VIEW_READER = false;//视图--阅读模式按钮
    public boolean VT_VIEW_PAGELAYOUT = false;//视图--页面布局模式按钮
    public boolean VT_VIEW_WEBLAYOUT = false;//视图--Web版式模式按钮
    public boolean VT_VIEW_FIND = false;//查找
    public boolean VT_VIEW_ALLBOOKBARKS = false;//全部书签
    public boolean VT_WORDCOUNT = false;//字数统计
    public boolean VT_VIEW_READINGSETTINGS = false;//阅读设置
    public boolean VT_EDIT_COPY = false;//编辑--复制按钮
    public boolean VT_EDIT_CUT = false;//编辑--剪切按钮
    public boolean VT_EDIT_PASTE = false;//编辑--粘贴按钮
    public boolean VT_EDIT_FONT = false;//编辑--字体按钮
    public boolean VT_EDIT_PARAGRAPH = false;//编辑--段落按钮
    public boolean VT_EDIT_BULLETS = false;//编辑--项目符号与序号按钮
    public boolean VT_EDIT_STYLE = false;//编辑--格式刷按钮
    public boolean VT_EDIT_PAGEBACKGROUND = false;//编辑--页面背景按钮
    public boolean VT_EDIT_PAGESETUP = false;//编辑--页面设置按钮
    public boolean VT_INSERT_PICTURE = false;//插入--图片按钮
    public boolean VT_INSERT_TABLE = false;//插入--表格按钮
    public boolean VT_INSERT_SHAPE = false;//插入--形状按钮
    public boolean VT_COMMENT = false;//插入--批注按钮
    public boolean VT_INSERT_PAGEBREAK = false;//插入--分页按钮
    public boolean VT_INSERT_HEADERFOOTER = false;//插入--页眉页脚按钮
    public boolean VT_INSERT_FIELD = false;//插入--域按钮
    public boolean VT_INSERT_PAGENUMBER = false;//插入--页码按钮
    public boolean VT_INSERT_HYPERLINK = false;//插入--超链接按钮
    public boolean VT_INSERT_BOOKMARK = false;//插入--书签按钮
    public boolean VT_INSERT_TEXTBOX = false;//插入--文本框按钮
    public boolean VT_INSERT_DATETIME = false;//插入--日期时间按钮
    public boolean VT_INSERT_EVERNOTE = false;//插入--插入为EverNote
    public boolean VT_REVIEW_SPELLCHECK = false;//裁剪审阅--拼写检查按钮
    public boolean VT_REVIEW_COMMENTREVISE = false;//裁剪审阅--审阅按钮
    public boolean VT_REVIEW_SHOW = false;//裁剪审阅--显示修订标记按钮
    public boolean VT_REVIEW_ENTERREVISEMODE = false;//裁剪审阅--进入修订模式按钮
    public boolean VT_REVIEW_EXITREVISEMODE = false;//裁剪审阅--退出修订模式按钮
    public boolean VT_REVIEW_ACCEPTALLREVISIONS = false;//裁剪审阅--全部接受修订按钮
    public boolean VT_REVIEW_REJECTALLREVISIONS = false;//裁剪审阅--全部拒绝修订按钮
    public boolean VT_REVIEW_MODIFY_USERNAME = false;//裁剪审阅--能否修改修订用户名
    public boolean VT_PEN_BYFINGER = false;//手写--手指按钮
    public boolean VT_PEN_PEN = false;//手写--手写笔按钮
    public boolean VT_PEN_HIGHLIGHTER = false;//手写--荧光笔按钮
    public boolean VT_PEN_ERASER = false;//手写--橡皮擦按钮
    public boolean VT_PEN_COLOR = false;//手写--笔迹颜色按钮
    public boolean VT_PEN_THICKNESS = false;//手写--笔迹宽度按钮

    /**
     * Visitor for mapEntries, called once for each resolved flag with this object, the flag's
     * field name and its current value.
     */
    @Keep
    public interface Itr {
        void callback(WPSMenuBarViewHiddenList list, String name, boolean enabled);
    }

    /**
     * Leaves every flag at its declared default of false.
     */
    public WPSMenuBarViewHiddenList() {
    }

    /**
     * Calls itr once per Names constant, in declaration order, passing the value read from the
     * matching field. For example, with VT_FILE_SAVE set to true, the call for that constant is
     * callback(this, "VT_FILE_SAVE", true). A constant whose field can't be found or read is
     * skipped after its stack trace is printed, and the loop goes on. A null itr throws
     * NullPointerException at the first callback.
     */
    public void mapEntries(Itr itr) {
        Names[] fields = Names.values();
        for (Names n : fields) {
            String name = n.name();
            try {
                // getClass() gives the runtime class, and getField also searches inherited public
                // fields, so a subclass instance still resolves these flags.
                Field f = WPSMenuBarViewHiddenList.this.getClass().getField(name);
                itr.callback(WPSMenuBarViewHiddenList.this, name, f.getBoolean(WPSMenuBarViewHiddenList.this));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the flag named by the constant through reflection. For example,
     * update(Names.VT_PEN_ERASER, true) has the same effect as assigning VT_PEN_ERASER = true.
     * Lookup or access failures are printed and the object is left unchanged. A null name throws
     * NullPointerException at name.name().
     */
    public void update(Names name, boolean enabled) {
        try {
            Field f = WPSMenuBarViewHiddenList.this.getClass().getField(name.name());
            f.setBoolean(WPSMenuBarViewHiddenList.this, enabled);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parcelable requires this public static field. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of null slots.
     */
    @Keep
    public static final Creator<WPSMenuBarViewHiddenList> CREATOR = new Creator<WPSMenuBarViewHiddenList>() {
        @Override
        public WPSMenuBarViewHiddenList createFromParcel(Parcel source) {
            return new WPSMenuBarViewHiddenList(source);
        }

        @Override
        public WPSMenuBarViewHiddenList[] newArray(int size) {
            return new WPSMenuBarViewHiddenList[size];
        }
    };

    /**
     * Returns 0 because the object holds only booleans and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each of the sixty flags as a single byte, 1 for true and 0 for false, in the enum's
     * order. flags is ignored. The reading constructor depends on this exact order and count, so
     * adding, removing or reordering a flag here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.VT_MENU_FILE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_VIEW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_EDIT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_INSERT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_REVIEW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_PEN ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_FONT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_PARAGRAPH ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_STYLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_TABLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_SHAPE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SAVE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SAVEAS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SHARE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_ENCRYPT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_PRINT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_FILEINFO ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_READER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_PAGELAYOUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_WEBLAYOUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_FIND ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_ALLBOOKBARKS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_WORDCOUNT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_READINGSETTINGS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_COPY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_CUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PASTE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_FONT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PARAGRAPH ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_BULLETS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_STYLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PAGEBACKGROUND ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PAGESETUP ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PICTURE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_TABLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_SHAPE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_COMMENT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PAGEBREAK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_HEADERFOOTER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_FIELD ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PAGENUMBER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_HYPERLINK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_BOOKMARK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_TEXTBOX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_DATETIME ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_EVERNOTE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_SPELLCHECK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_COMMENTREVISE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_SHOW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_ENTERREVISEMODE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_EXITREVISEMODE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_ACCEPTALLREVISIONS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_REJECTALLREVISIONS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_MODIFY_USERNAME ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_BYFINGER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_PEN ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_HIGHLIGHTER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_ERASER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_COLOR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_THICKNESS ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the flags back in the order writeToParcel wrote them, treating any nonzero byte as
     * true. For example, bytes 1, 0, 0 at the start set VT_MENU_FILE true and VT_MENU_VIEW and
     * VT_MENU_EDIT false. A mismatch in order with the writer would shift every later flag.
     */
    protected WPSMenuBarViewHiddenList(Parcel in) {
        this.VT_MENU_FILE = in.readByte() != 0;
        this.VT_MENU_VIEW = in.readByte() != 0;
        this.VT_MENU_EDIT = in.readByte() != 0;
        this.VT_MENU_INSERT = in.readByte() != 0;
        this.VT_MENU_REVIEW = in.readByte() != 0;
        this.VT_MENU_PEN = in.readByte() != 0;
        this.VT_MENU_FONT = in.readByte() != 0;
        this.VT_MENU_PARAGRAPH = in.readByte() != 0;
        this.VT_MENU_STYLE = in.readByte() != 0;
        this.VT_MENU_TABLE = in.readByte() != 0;
        this.VT_MENU_SHAPE = in.readByte() != 0;
        this.VT_FILE_SAVE = in.readByte() != 0;
        this.VT_FILE_SAVEAS = in.readByte() != 0;
        this.VT_FILE_SHARE = in.readByte() != 0;
        this.VT_FILE_ENCRYPT = in.readByte() != 0;
        this.VT_FILE_PRINT = in.readByte() != 0;
        this.VT_FILE_FILEINFO = in.readByte() != 0;
        this.VT_VIEW_READER = in.readByte() != 0;
        this.VT_VIEW_PAGELAYOUT = in.readByte() != 0;
        this.VT_VIEW_WEBLAYOUT = in.readByte() != 0;
        this.VT_VIEW_FIND = in.readByte() != 0;
        this.VT_VIEW_ALLBOOKBARKS = in.readByte() != 0;
        this.VT_WORDCOUNT = in.readByte() != 0;
        this.VT_VIEW_READINGSETTINGS = in.readByte() != 0;
        this.VT_EDIT_COPY = in.readByte() != 0;
        this.VT_EDIT_CUT = in.readByte() != 0;
        this.VT_EDIT_PASTE = in.readByte() != 0;
        this.VT_EDIT_FONT = in.readByte() != 0;
        this.VT_EDIT_PARAGRAPH = in.readByte() != 0;
        this.VT_EDIT_BULLETS = in.readByte() != 0;
        this.VT_EDIT_STYLE = in.readByte() != 0;
        this.VT_EDIT_PAGEBACKGROUND = in.readByte() != 0;
        this.VT_EDIT_PAGESETUP = in.readByte() != 0;
        this.VT_INSERT_PICTURE = in.readByte() != 0;
        this.VT_INSERT_TABLE = in.readByte() != 0;
        this.VT_INSERT_SHAPE = in.readByte() != 0;
        this.VT_COMMENT = in.readByte() != 0;
        this.VT_INSERT_PAGEBREAK = in.readByte() != 0;
        this.VT_INSERT_HEADERFOOTER = in.readByte() != 0;
        this.VT_INSERT_FIELD = in.readByte() != 0;
        this.VT_INSERT_PAGENUMBER = in.readByte() != 0;
        this.VT_INSERT_HYPERLINK = in.readByte() != 0;
        this.VT_INSERT_BOOKMARK = in.readByte() != 0;
        this.VT_INSERT_TEXTBOX = in.readByte() != 0;
        this.VT_INSERT_DATETIME = in.readByte() != 0;
        this.VT_INSERT_EVERNOTE = in.readByte() != 0;
        this.VT_REVIEW_SPELLCHECK = in.readByte() != 0;
        this.VT_REVIEW_COMMENTREVISE = in.readByte() != 0;
        this.VT_REVIEW_SHOW = in.readByte() != 0;
        this.VT_REVIEW_ENTERREVISEMODE = in.readByte() != 0;
        this.VT_REVIEW_EXITREVISEMODE = in.readByte() != 0;
        this.VT_REVIEW_ACCEPTALLREVISIONS = in.readByte() != 0;
        this.VT_REVIEW_REJECTALLREVISIONS = in.readByte() != 0;
        this.VT_REVIEW_MODIFY_USERNAME = in.readByte() != 0;
        this.VT_PEN_BYFINGER = in.readByte() != 0;
        this.VT_PEN_PEN = in.readByte() != 0;
        this.VT_PEN_HIGHLIGHTER = in.readByte() != 0;
        this.VT_PEN_ERASER = in.readByte() != 0;
        this.VT_PEN_COLOR = in.readByte() != 0;
        this.VT_PEN_THICKNESS = in.readByte() != 0;
    }
}
