/*
 * Holds the per-document options of a PDF viewer, from annotation pen color and width to
 * passwords, certificates, menus and page layout, with defaults set in field initializers and
 * partly replaced by the constructors. The class is Parcelable: writeToParcel emits every field in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, with enums carried as ordinals and -1 for null. merge overwrites most fields of one
 * instance from another and shares that instance's lists and nested objects. Several setters
 * normalize their input, and some state is derived rather than stored: isSecureAnnotations
 * recomputes its flag from the annotation password, and addKeyStores turns on digital signing.
 */
package com.evtania.app.pdf.params;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;

import com.evtania.app.R;
import com.evtania.app.pdf.params.mod.PDFUISpecification;
import com.evtania.app.pdf.viewer.component.PenColorViewAdapter;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.SignServer;
import com.evtania.app.support.appcompat.FontFile;
import com.evtania.app.support.appcompat.ImageStamp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings for a specified document
 */
@Keep
@SuppressWarnings("deprecation")
public class PDFSettings implements Parcelable {

    /**
     * Mutable static shared by every instance in the process; it is neither written to the parcel
     * nor copied by merge, so changing it affects all settings objects at once.
     */
    public static int READ_FILE_INTO_MEMORY_SIZE_LIMIT = 10;

    /**
     * Values meant for drawQuality; setDrawQuality stores any int without checking it against
     * these two constants.
     */
    public final static int DRAW_QUALITY_HIGH = 0;
    public final static int DRAW_QUALITY_BASIC = 1;

    /**
     * Rebuilds instances through the protected Parcel constructor, so the read order there must
     * match writeToParcel; newArray only allocates an empty array of the requested length.
     */
    public static final Creator<PDFSettings> CREATOR = new Creator<PDFSettings>() {
        @Override
        public PDFSettings createFromParcel(Parcel in) {
            return new PDFSettings(in);
        }

        @Override
        public PDFSettings[] newArray(int size) {
            return new PDFSettings[size];
        }
    };
    /**
     * 是否自动自适应页面(签名后)
     */
    @Keep
    private boolean autoFitPageOnSign = true;
    /**
     * 回调是否被触发(当标注被创建或添加时)
     */
    @Keep
    private boolean callbackOnStampAdded = true;
    /**
     * 注解颜色
     */
    @Keep
    private int annotationColor = R.color.mosdk_pdf_squiggly;
    /**
     * 注解线宽
     */
    @Keep
    private int annotationLineWidth = 15;
    /**
     * 是否安全注解 (使用注解密码)
     */
    @Keep
    private boolean secureAnnotations;
    /**
     * 擦除时是否收缩注解边界
     */
    @Keep
    private boolean shrinkAnnotationBoundsOnErase;
    /**
     * 是否保存历史签字
     */
    @Keep
    private boolean historicalStampsPreserved = true;
    /**
     * 注解密码
     */
    @Keep
    private String annotationPassword = "";
    /**
     * 是否强制上传
     */
    @Deprecated
    @Keep
    private boolean forceUploading;
    /**
     * 是否隐藏操作按钮
     */
    @Deprecated
    @Keep
    private boolean hideActionButton = true;
    /**
     * 是否启用滑出
     */
    @Deprecated
    @Keep
    private boolean enableSlideOut;
    /**
     * 是否允许滑动查看附件
     */
    @Deprecated
    @Keep
    private boolean enableSlideToViewAttachment;
    /**
     * 上传时是否显示进度框
     */
    @Keep
    private boolean showProgressDialogOnUploading;
    /**
     * 滑出时是否弹出提示
     */
    @Keep
    private boolean slideOutWithAlert = true;
    /**
     * 是否允许自动追踪用户位置
     */
    @Keep
    private boolean trackingUserLocation = false;
    /**
     * 触摸视图时是否保存标注数据
     */
    @Deprecated
    @Keep
    private boolean saveAnnotationOnViewTouch = false;
    /**
     * 是否惰性加载标注数据
     */
    @Keep
    private boolean lazyLoadAnnotations;
    /**
     * 是否提示用户保存签字
     */
    @Keep
    private boolean promptUserToSaveSignature = true;
    /**
     * 取消上传时的告警信息
     */
    @Keep
    private String warningOnCancelUploading;
    /**
     * 是否校验数字签名证书
     */
    @Keep
    private boolean verifyDigitalSignatureCert = true;
    /**
     * 是否忽略签名摘要错误
     */
    @Keep
    private boolean omitSignatureDigestError = true;
    /**
     * 是否启用手写板
     */
    @Deprecated
    @Keep
    private boolean enableEbenStylusPad;
    /**
     * 是否交互式签名
     */
    @Keep
    private boolean interactiveSign = true;
    /**
     * 是否数字签名模式
     */
    @Keep
    private boolean digitalSignMode = false;
    /**
     * 是否是夜间模式
     */
    @Keep
    private boolean nightMode;
    /**
     * 是否隐藏夜间模式菜单
     */
    @Keep
    private boolean hideNightModeMenu;
    /**
     * 注解的自定义数据
     */
    @Keep
    private CustomFields customAnnotationData = new CustomFields();
    /**
     * 自定义菜单
     */
    @Keep
    private Map<String, CustomMenu[]> customMenus = new HashMap<>();
    /**
     * 资源服务器地址
     */
    @Keep
    private String resourceServer;
    /**
     * 水印设置
     */
    @Keep
    private PDFWatermark watermark;
    /**
     * 签章服务器设置
     */
    @Keep
    private SignServer signServer;
    /**
     * PDF UI 自定义设置
     */
    @Keep
    private PDFUISpecification uiSpecification = new PDFUISpecification();
    /**
     * 菜单选项设置
     */
    @Keep
    private PDFMenuOptions menuOptions = new PDFMenuOptions();
    /**
     * 页面滚动方向
     */
    @Keep
    private PDFPageOrientation orientation = PDFPageOrientation.VERTICAL;
    /**
     * 是否预加载页面到内存
     */
    @Keep
    private boolean preloadPageToMemory = true;
    /**
     * 字体列表，用于文字注释
     */
    @Keep
    private List<FontFile> textNoteFonts = new ArrayList<>();
    /**
     * 是否禁用文字注释
     */
    @Keep
    private boolean disableTextNote = true;
    /**
     * 是否禁用文字模式
     */
    @Keep
    private boolean disableTextMode = true;
    /**
     * 默认缩放
     */
    @Keep
    private PDFPageFit pageFit = PDFPageFit.AUTO;
    /**
     * 页面布局
     */
    private PDFPageLayout pageLayout = PDFPageLayout.MULTI_PAGES;
    /**
     * 是否删除本地文件
     */
    @Keep
    private boolean deleteLocalFile;
    /**
     * 是否只读
     */
    @Keep
    private boolean readOnly;
    /**
     * 是否高亮签名
     */
    @Keep
    private boolean highlightSignatures = true;
    /**
     * 签名标题高亮颜色
     */
    @Keep
    private int signatureTitleHighlightColor = Color.rgb(50,50,50);
    /**
     * 签名背景高亮颜色
     */
    @Keep
    private int signatureBackgroundHighlightColor = Color.argb(50, 50, 50,50);
    /**
     * 打开时显示的页码
     */
    @Keep
    private int viewPage = 0;
    /**
     * Trusted certificate entries. Only addTrustCertificate appends to this list, after a null and
     * validity check, and the getter hands out a read-only view, so callers cannot change the list
     * through it.
     */
    @Keep
    private List<TrustCertificateEntry> trustCertificateEntries = new ArrayList<>();
    /**
     * 用户私钥证书列表
     */
    @Keep
    private List<UserKeyStore> keyStores = new ArrayList<>();
    /**
     * 图片印章列表
     */
    @Keep
    private List<ImageStamp> imageStamps = new ArrayList<>();
    /**
     * 数字签名外观
     */
    @Keep
    private PDFDigitalSignatureAppearance signatureAppearance = new PDFDigitalSignatureAppearance();

    /**
     * 是否隐藏出血区域上的签名
     */
    @Keep
    private boolean hideSignatureOnBleedingArea;

    /**
     * 启用自定义菜单时是否隐藏画笔配置
     */
    @Keep
    private boolean hidePenConfigOnCustomMenuEnabled;
    /**
     * 签名密码
     */
    @Keep
    private String signaturePassword = "";

    /**
     * By convention one of DRAW_QUALITY_HIGH or DRAW_QUALITY_BASIC. It is parcelled as a plain int
     * and is not copied by merge.
     */
    @Keep
    private int drawQuality = DRAW_QUALITY_HIGH;

    /**
     * Can become null through setViewMode, or through a parcel that carried -1; getViewMode
     * substitutes READ in that case.
     */
    @Keep
    private PDFViewMode viewMode = PDFViewMode.READ;

    /**
     * 是否上传文件到签章服务器并签名
     */
    @Keep
    private boolean uploadFileToSignServerAndSign;

    /**
     * 获取注解密码
     *
     * @return 密码
     */
    @Keep
    public String getAnnotationPassword() {
        // setAnnotationPassword never stores null here, but the Parcel constructor and merge
        // assign this field directly and bypass that setter's trimming.
        return annotationPassword;
    }

    /**
     * Parcel data carries no field names, so values are read strictly in the order writeToParcel
     * wrote them. Adding, removing or reordering a field on one side only shifts every later
     * value. Field initializers still run first, but each of them is overwritten here.
     */
    protected PDFSettings(Parcel in) {
        annotationColor = in.readInt();
        annotationLineWidth = in.readInt();
        annotationPassword = in.readString();
        autoFitPageOnSign = in.readByte() != 0;
        callbackOnStampAdded = in.readByte() != 0;
        // Each enum travels as its ordinal, with -1 for null. Reordering the constants of
        // PDFCommentType changes which value an existing parcel maps to, and an ordinal past the
        // current constants throws ArrayIndexOutOfBoundsException.
        int tmpCommentType = in.readInt();
        commentType = tmpCommentType==-1 ? null : PDFCommentType.values()[tmpCommentType];
        customAnnotationData = in.readParcelable(CustomFields.class.getClassLoader());
        // The map was written as its size followed by key/array pairs, so a map with 2 entries
        // consumes one int, then 2 strings and 2 typed arrays, here.
        int customMenusSize = in.readInt();
        customMenus = new HashMap<>(customMenusSize);
        for(int i=0; i<customMenusSize; ++i) {
            String key = in.readString();
            CustomMenu[] customMenuArray = in.createTypedArray(CustomMenu.CREATOR);
            customMenus.put(key, customMenuArray);
        }
        deleteLocalFile = in.readByte() != 0;
        disableTextMode = in.readByte() != 0;
        disableTextNote = in.readByte() != 0;
        // createTypedArrayList(FontFile.CREATOR) pairs with writeTypedList on the writing side;
        // key stores, image stamps and trust entries below follow the same pattern.
        textNoteFonts = in.createTypedArrayList(FontFile.CREATOR);
        drawQuality = in.readInt();
        int tmpDrawType = in.readInt();
        drawType = tmpDrawType==-1 ? null : PDFDrawType.values()[tmpDrawType];
        enableEbenStylusPad = in.readByte() != 0;
        shrinkAnnotationBoundsOnErase = in.readByte() != 0;
        enableSlideOut = in.readByte() != 0;
        enableSlideToViewAttachment = in.readByte() != 0;
        forceUploading = in.readByte() != 0;
        hideActionButton = in.readByte() != 0;
        highlightSignatures = in.readByte() != 0;
        historicalStampsPreserved = in.readByte() != 0;
        interactiveSign = in.readByte() != 0;
        digitalSignMode = in.readByte() != 0;
        keyStores = in.createTypedArrayList(UserKeyStore.CREATOR);
        imageStamps = in.createTypedArrayList(ImageStamp.CREATOR);
        lazyLoadAnnotations = in.readByte() != 0;
        menuOptions = in.readParcelable(PDFMenuOptions.class.getClassLoader());
        int tmpOrientation = in.readInt();
        orientation = tmpOrientation==-1 ? null : PDFPageOrientation.values()[tmpOrientation];
        int tmpPageFit = in.readInt();
        pageFit = tmpPageFit==-1 ? null : PDFPageFit.values()[tmpPageFit];
        preloadPageToMemory = in.readByte() != 0;
        promptUserToSaveSignature = in.readByte() != 0;
        readOnly = in.readByte() != 0;
        saveAnnotationOnViewTouch = in.readByte() != 0;
        // The stored flag is restored exactly as it was written and is not recomputed from the
        // password; isSecureAnnotations re-derives it on its next call.
        secureAnnotations = in.readByte() != 0;
        showProgressDialogOnUploading = in.readByte() != 0;
        resourceServer = in.readString();
        signServer = in.readParcelable(SignServer.class.getClassLoader());
        uploadFileToSignServerAndSign = in.readByte() != 0;
        signatureAppearance = in.readParcelable(PDFDigitalSignatureAppearance.class.getClassLoader());
        signatureBackgroundHighlightColor = in.readInt();
        signaturePassword = in.readString();
        signatureTitleHighlightColor = in.readInt();
        slideOutWithAlert = in.readByte() != 0;
        trackingUserLocation = in.readByte() != 0;
        trustCertificateEntries = in.createTypedArrayList(TrustCertificateEntry.CREATOR);
        uiSpecification = in.readParcelable(PDFUISpecification.class.getClassLoader());
        verifyDigitalSignatureCert = in.readByte() != 0;
        omitSignatureDigestError = in.readByte() != 0;
        hideSignatureOnBleedingArea = in.readByte() != 0;
        hidePenConfigOnCustomMenuEnabled = in.readByte() != 0;
        int tmpViewMode = in.readInt();
        viewMode = tmpViewMode==-1 ? null : PDFViewMode.values()[tmpViewMode];
        viewPage = in.readInt();
        warningOnCancelUploading = in.readString();
        watermark = in.readParcelable(PDFWatermark.class.getClassLoader());
        nightMode = in.readByte() != 0;
        hideNightModeMenu = in.readByte() != 0;
        // pageLayout is the last value written, so it is read last; a -1 yields null here, which
        // getPageLayout later replaces with MULTI_PAGES.
        int tmpPageLayout = in.readInt();
        pageLayout = tmpPageLayout == -1 ? null : PDFPageLayout.values()[tmpPageLayout];
    }

    @Keep
    public PDFSettings() {
        // Delegates with Integer.MIN_VALUE as the color and 15 as the width; because constructor
        // bodies run after field initializers, this replaces the R.color.mosdk_pdf_squiggly
        // default of annotationColor.
        this(Integer.MIN_VALUE, 15);
    }

    /**
     * Both values are stored as given, and the thickness is not clamped the way
     * setAnnotationLineWidth clamps it: new PDFSettings(0, 100) keeps a width of 100.
     */
    @Keep
    public PDFSettings(int color, int thickness) {
        this.annotationColor = color;
        this.annotationLineWidth = thickness;
    }

    @Keep
    public int getAnnotationColorRes() {
        // Returns whatever was stored last, which may be a color resource id from
        // setAnnotationColorRes or the raw int passed to a constructor; nothing here tells the two
        // apart.
        return this.annotationColor;
    }

    /**
     * 设置签字、画笔的颜色
     */
    @Keep
    public void setAnnotationColorRes(@ColorRes int annotationColor) {
        this.annotationColor = annotationColor;
    }

    /**
     * 添加可以用于标注的自定义颜色
     *
     * @param color 自定义颜色
     */
    @Keep
    public void addCustomAnnotationColor(int color){
        // The color goes to a static method of PenColorViewAdapter rather than into a field of
        // this object, so it is not parcelled or merged and is not tied to this settings instance.
        PenColorViewAdapter.addColors(new int[]{color});
    }
    /**
     * 添加可以用于标注的自定义颜色
     *
     * @param colors 多个自定义颜色
     */
    @Keep
    public void addCustomAnnotationColor(int[] colors){
        PenColorViewAdapter.addColors(colors);
    }

    /**
     * 忽略传入的颜色，始终使用黑色
     *
     * @see #setAnnotationColorRes
     */
    @Deprecated
    @Keep
    public void setAnnotationColor(int annotationColor) {
        // Because the resource id is stored, a later getAnnotationColorRes returns
        // R.color.mosdk_black and never the value that was passed in.
        setAnnotationColorRes(R.color.mosdk_black);
    }

    @Keep
    public int getAnnotationLineWidth() {
        return this.annotationLineWidth;
    }

    /**
     * 设置签字、画笔的粗细，限制在 12 到 50 之间
     */
    @Keep
    public void setAnnotationLineWidth(@IntRange(from = 12, to = 50) int lineWidth) {
        // Clamps the width into 12..50: 5 becomes 12, 80 becomes 50, and 30 stays 30.
        this.annotationLineWidth = Math.min(Math.max(12, lineWidth), 50);
    }

    @Keep
    public void setAnnotationLineWidth(float lineWidth) {
        // Math.round rounds half up before the clamp, so 12.5f gives 13, 11.4f gives 11 and then
        // 12, and 50.6f gives 51 and then 50.
        setAnnotationLineWidth(Math.round(lineWidth));
    }

    /**
     * @see #getAnnotationLineWidth
     */
    @Deprecated
    @Keep
    public int getAnnotationThickness() {
        return annotationLineWidth;
    }

    /**
     * @see #setAnnotationLineWidth
     */
    @Deprecated
    @Keep
    public void setAnnotationThickness(int annotationThickness) {
        // Bypasses the 12..50 clamp of setAnnotationLineWidth, so setAnnotationThickness(5) stores
        // 5.
        this.annotationLineWidth = annotationThickness;
    }

    @Keep
    public int getDrawQuality() {
        return drawQuality;
    }

    @Keep
    public void setDrawQuality(int drawQuality) {
        // No range check is made, so any int is kept and parcelled.
        this.drawQuality = drawQuality;
    }

    @Keep
    public PDFDrawType getDrawType() {
        return drawType;
    }

    @Keep
    public void setDrawType(PDFDrawType drawType) {
        // Setting drawType directly leaves commentType untouched, so the two can disagree; only
        // setCommentType updates both of them.
        this.drawType = drawType;
    }

    /**
     * @see #setDrawType
     */
    @Deprecated
    @Keep
    public PDFCommentType getCommentType() {
        return commentType;
    }

    /**
     * 同时根据批注类型设置 {@link PDFDrawType}
     *
     * @param commentType 原始评论类型
     */
    @Deprecated
    @Keep
    public void setCommentType(PDFCommentType commentType) {
        // commentType is stored even when it is null, and in that case drawType keeps its previous
        // value.
        this.commentType = commentType;
        if (commentType != null) {
            // USE_PEN maps to STYLUS. Every other non-null type, including USE_FINGER, maps to
            // DEFAULT.
            setDrawType(commentType == PDFCommentType.USE_PEN ? PDFDrawType.STYLUS : PDFDrawType.DEFAULT);
        }
    }

    /**
     * @see #setCommentType
     */
    @Keep
    private PDFCommentType commentType = PDFCommentType.USE_FINGER;
    /**
     * @see #setDrawType
     */
    @Keep
    private PDFDrawType drawType = PDFDrawType.DEFAULT;

    /**
     * 是否禁用文字批注功能
     *
     * @see #setDisableTextNote
     */
    @Keep
    public boolean isDisableTextNote() {
        return disableTextNote;
    }

    /**
     * 设置是否禁用文字批注功能
     */
    @Keep
    public void setDisableTextNote(boolean disableTextNote) {
        this.disableTextNote = disableTextNote;
    }

    @Keep
    public List<FontFile> getTextNoteFonts() {
        // Returns the live list, so a caller's additions show up here, in the parcel, and in any
        // settings object that took this list through merge.
        return textNoteFonts;
    }

    /**
     * 设置字体列表，可用于文字批注
     *
     */
    @Keep
    public void setTextNoteFonts(List<FontFile> textNoteFonts) {
        // Stores the reference as given; both addTextNoteFonts overloads later append to this same
        // list, so it must support add.
        this.textNoteFonts = textNoteFonts;
    }

    /**
     * 添加字体列表，可用于文字批注
     *
     * @param fontName 字体名称
     * @param fontFile 字体文件
     */
    @Keep
    public void addTextNoteFonts(String fontName, File fontFile) {
        // Wraps the name and file in a FontFile and appends it; no duplicate check is made, so
        // adding the same font twice lists it twice.
        this.textNoteFonts.add(new FontFile(fontName, fontFile));
    }

    /**
     * 添加字体
     *
     * @param fontFile 字体文件结构
     */
    @Keep
    public void addTextNoteFonts(FontFile fontFile) {
        // Appends the entry as given, with no null or duplicate check.
        this.textNoteFonts.add(fontFile);
    }

    /**
     * 是否禁用文字模式
     *
     * @see #setDisableTextMode
     */
    @Keep
    public boolean isDisableTextMode() {
        return disableTextMode;
    }

    /**
     * 设置是否禁用文字模式
     */
    @Keep
    public void setDisableTextMode(boolean disableTextMode) {
        this.disableTextMode = disableTextMode;
    }

    /**
     * 获取签章服务器信息
     */
    @Keep
    public SignServer getSignServer() {
        return signServer;
    }

    /**
     * 设置签章服务器信息
     */
    @Keep
    public void setSignServer(SignServer signServer) {
        this.signServer = signServer;
    }

    /**
     * 是否安全注解（已设置注解密码时为 true）
     */
    @Keep
    public boolean isSecureAnnotations() {
        // Recomputes the flag from the password on every call and writes it back. A value stored
        // through setSecureAnnotations therefore lasts only until this getter runs:
        // setSecureAnnotations(true) with an empty password reads back as false.
        this.secureAnnotations = !TextUtils.isEmpty(this.annotationPassword);
        return this.secureAnnotations;
    }

    /**
     * 设置安全注解
     */
    @Keep
    public void setSecureAnnotations(boolean secureAnnotations) {
        // Stored as given, but isSecureAnnotations overwrites it from annotationPassword, so a
        // lasting true needs a non-empty password.
        this.secureAnnotations = secureAnnotations;
    }

    /**
     * 设置注解密码（使用此密码时将默认开启安全注解）
     */
    @Keep
    public void setAnnotationPassword(String password) {
        // TextUtils.isEmpty is true for both null and "", so a null password goes straight to the
        // reset below.
        if (!TextUtils.isEmpty(password)) {
            // Trimming can empty the string: "  " becomes "" and falls through to the reset, while
            // " abc " is stored as "abc" and turns secure annotations on.
            password = password.trim();
            if (password.length() > 0) {
                this.secureAnnotations = true;
                this.annotationPassword = password;
                return;
            }
        }
        // Reached for null, empty or whitespace-only input. The password is cleared and
        // secureAnnotations keeps its current value, but isSecureAnnotations will report false
        // from then on.
        this.annotationPassword = "";
    }

    /**
     * 是否强制上传
     */
    @Deprecated
    @Keep
    public boolean isForceUploading() {
        return forceUploading;
    }

    /**
     * @see #isForceUploading()
     */
    @Keep
    @Deprecated
    public void setForceUploading(boolean forceUploading) {
        this.forceUploading = forceUploading;
    }

    /**
     * 是否隐藏操作按钮
     */
    @Deprecated
    @Keep
    public boolean isHideActionButton() {
        return hideActionButton;
    }

    /**
     * 设置是否隐藏操作按钮
     */
    @Deprecated
    @Keep
    public void setHideActionButton(boolean hideActionButton) {
        this.hideActionButton = hideActionButton;
    }

    /**
     * 是否启用滑出
     *
     * @see #setEnableEbenStylusPad
     * @see #setEnableSlideToViewAttachment
     */
    @Keep
    public boolean isEnableSlideOut() {
        return enableSlideOut;
    }

    /**
     * @see #isEnableSlideOut()
     */
    @Deprecated
    @Keep
    public void setEnableSlideOut(boolean enableSlideOut) {
        this.enableSlideOut = enableSlideOut;
    }

    /**
     * 是否启用滑动查看附件
     *
     * @see #setEnableSlideToViewAttachment
     */
    @Deprecated
    @Keep
    public boolean isEnableSlideToViewAttachment() {
        return enableSlideToViewAttachment;
    }

    /**
     * @see #isEnableSlideToViewAttachment
     */
    @Deprecated
    @Keep
    public void setEnableSlideToViewAttachment(boolean enableSlideToViewAttachment) {
        this.enableSlideToViewAttachment = enableSlideToViewAttachment;
    }

    /**
     * 上传时是否显示进度框
     */
    @Keep
    public boolean isShowProgressDialogOnUploading() {
        return showProgressDialogOnUploading;
    }

    /**
     * 设置上传时是否显示进度框
     */
    @Keep
    public void setShowProgressDialogOnUploading(boolean showProgressDialogOnUploading) {
        this.showProgressDialogOnUploading = showProgressDialogOnUploading;
    }

    /**
     * 擦除时是否收缩注解边界
     */
    @Keep
    public boolean isShrinkAnnotationBoundsOnErase() {
        return shrinkAnnotationBoundsOnErase;
    }

    /**
     * 设置擦除时是否收缩注解边界
     */
    @Keep
    public void setShrinkAnnotationBoundsOnErase(boolean shrinkAnnotationBoundsOnErase) {
        this.shrinkAnnotationBoundsOnErase = shrinkAnnotationBoundsOnErase;
    }

    /**
     * @see #setSlideOutWithAlert
     */
    @Keep
    public boolean isSlideOutWithAlert() {
        return slideOutWithAlert;
    }

    /**
     * @see #setEnableSlideOut
     */
    @Keep
    public void setSlideOutWithAlert(boolean slideOutWithAlert) {
        this.slideOutWithAlert = slideOutWithAlert;
    }

    /**
     * 是否需要跟踪用户位置
     */
    @Keep
    public boolean isTrackingUserLocation() {
        return trackingUserLocation;
    }

    /**
     * @see #isTrackingUserLocation
     */
    @Keep
    public void setTrackingUserLocation(boolean trackingUserLocation) {
        this.trackingUserLocation = trackingUserLocation;
    }

    /**
     * 自定义字段信息
     */
    @Keep
    public CustomFields getCustomAnnotationData() {
        return customAnnotationData;
    }

    /**
     * @param customAnnotationData 自定义字段信息
     */
    @Keep
    public void setCustomAnnotationData(CustomFields customAnnotationData) {
        this.customAnnotationData = customAnnotationData;
    }

    /**
     * 触摸视图时是否保存注解
     */
    @Deprecated
    @Keep
    public boolean isSaveAnnotationOnViewTouch() {
        return saveAnnotationOnViewTouch;
    }

    /**
     * 设置是否需要在页面点击时自动保存编辑
     *
     * @see #isLazyLoadAnnotations()
     * @see #setLazyLoadAnnotations
     */
    @Deprecated
    @Keep
    public void setSaveAnnotationOnViewTouch(boolean saveAnnotationOnViewTouch) {
        this.saveAnnotationOnViewTouch = saveAnnotationOnViewTouch;
    }

    /**
     * 是否惰性加载注释数据
     */
    @Keep
    public boolean isLazyLoadAnnotations() {
        return lazyLoadAnnotations;
    }

    /**
     * 是否惰性加载注解数据
     */
    @Keep
    public void setLazyLoadAnnotations(boolean lazyLoadAnnotations) {
        this.lazyLoadAnnotations = lazyLoadAnnotations;// 设置是否使用懒加载加载注解
    }

    /**
     * 是否要求用户进行确认之后才保存图片签名
     */
    @Keep
    public boolean isPromptUserToSaveSignature() {
        return promptUserToSaveSignature;
    }

    /**
     * 设置是否提示用户确认之后才保存签字
     */
    @Keep
    public void setPromptUserToSaveSignature(boolean promptUserToSaveSignature) {
        this.promptUserToSaveSignature = promptUserToSaveSignature;
    }

    /**
     * 签字时是否允许回调签字信息
     */
    @Keep
    public boolean isCallbackOnStampAdded() {
        return callbackOnStampAdded;
    }

    /**
     * 设置是否允许回调签字信息
     */
    @Keep
    public void setCallbackOnStampAdded(boolean callbackOnStampAdded) {
        this.callbackOnStampAdded = callbackOnStampAdded;
    }

    /**
     * 校验摘要错误时是否忽略
     */
    @Keep
    public boolean isOmitSignatureDigestError() {
        return this.omitSignatureDigestError;
    }

    /**
     * @param mOmitSignaturesDigestError 当校验摘要错误时是否忽略加载错误
     */
    @Keep
    public void setOmitSignatureDigestError(boolean mOmitSignaturesDigestError) {
        this.omitSignatureDigestError = mOmitSignaturesDigestError;
    }

    /**
     * 是否校验数字证书
     */
    @Keep
    public boolean isVerifyDigitalSignatureCert() {
        return verifyDigitalSignatureCert;
    }

    /**
     * @param verifyDigitalSignatureCert 是否需要校验数字证书
     * @see #isVerifyDigitalSignatureCert
     */
    @Keep
    public void setVerifyDigitalSignatureCert(boolean verifyDigitalSignatureCert) {
        this.verifyDigitalSignatureCert = verifyDigitalSignatureCert;
    }

    /**
     * 是否启用手写板
     *
     * @return 是否启用手写板
     */
    @Deprecated
    @SuppressWarnings("unused")
    @Keep
    public boolean isEnableEbenStylusPad() {
        return enableEbenStylusPad;
    }

    /**
     * 设置是否启用手写板
     */
    @Deprecated
    @SuppressWarnings("unused")
    @Keep
    public void setEnableEbenStylusPad(boolean enableEbenStylusPad) {
        this.enableEbenStylusPad = enableEbenStylusPad;
    }

    /**
     * 是否交互式签名
     */
    @Keep
    public boolean isInteractiveSign() {
        return interactiveSign;
    }

    /**
     * 设置是否采用交互签名模式
     */
    @Keep
    public void setInteractiveSign(boolean interactiveSign) {
        this.interactiveSign = interactiveSign;
    }

    /**
     * 获取数字签名外观
     *
     * @see #setHighlightSignatures
     */
    @Keep
    public PDFDigitalSignatureAppearance getSignatureAppearance() {
        return signatureAppearance;
    }

    /**
     * 设置数字外观信息
     *
     * @see #getSignatureAppearance()
     */
    @Keep
    public void setSignatureAppearance(PDFDigitalSignatureAppearance signatureAppearance) {
        this.signatureAppearance = signatureAppearance;
    }

    /**
     * 获取所有自定义菜单
     */
    @Keep
    public Map<String, CustomMenu[]> getCustomMenus() {
        // Returns the live map; writeToParcel calls size() on it, so it must not be null when the
        // object is parcelled.
        return customMenus;
    }

    /**
     * 设置自定义菜单
     */
    @Keep
    public void setCustomMenus(Map<String, CustomMenu[]> customMenus) {
        // The map is stored by reference without a null check; a null stored here makes
        // writeToParcel fail at customMenus.size().
        this.customMenus = customMenus;
    }

    /**
     * 获取所有添加的证书列表
     */
    @Keep
    public List<UserKeyStore> getKeyStores() {
        // Live list that addKeyStores appends to; merge passes this same reference to the
        // receiving object.
        return keyStores;
    }

    /**
     * 添加数字签名证书（同时开启数字签名模式，无效证书不添加）
     */
    @Keep
    public void addKeyStores(UserKeyStore privateKeyStore) {
        // The mode is switched on before the check, so a null or invalid key store still enables
        // digital signing while adding nothing to the list.
        digitalSignMode = true;
        if(privateKeyStore != null && privateKeyStore.isValid()) {
            // Duplicates are not filtered, so adding the same valid store twice lists it twice.
            this.keyStores.add(privateKeyStore);
        }
    }

    /**
     * 获取印章图片列表
     */
    @Keep
    public List<ImageStamp> getImageStamps() {
        return imageStamps;
    }

    /**
     * 设置印章图片列表
     */
    @Keep
    public void setImageStamps(List<ImageStamp> imageStamps) {
        this.imageStamps = imageStamps;
    }

    /**
     * 新增一个信任证书（无效证书不添加）
     */
    @Keep
    public void addTrustCertificate(TrustCertificateEntry trustCertificateEntry) {
        // Uses the same null and isValid guard as addKeyStores, but leaves digitalSignMode
        // untouched.
        if(trustCertificateEntry != null && trustCertificateEntry.isValid()) {
            this.trustCertificateEntries.add(trustCertificateEntry);
        }
    }

    /**
     * 获取所有添加的证书列表（返回只读列表，添加元素请使用{@link #addTrustCertificate}）
     */
    @Keep
    public List<TrustCertificateEntry> getTrustCertificateEntries() {
        // Wraps the live list in an unmodifiable view: later addTrustCertificate calls show
        // through it, while add or remove on the view throws UnsupportedOperationException.
        return Collections.unmodifiableList(trustCertificateEntries);
    }

    /**
     * 是否保存历史图章
     */
    @Keep
    public boolean isHistoricalStampsPreserved() {
        return historicalStampsPreserved;
    }

    /**
     * 设置是否保存历史图章
     */
    @Keep
    public void setHistoricalStampsPreserved(boolean historicalStampsPreserved) {
        this.historicalStampsPreserved = historicalStampsPreserved;
    }

    /**
     * 获取是否开启自适应页面
     */
    @Keep
    public boolean isAutoFitPageOnSign() {
        return autoFitPageOnSign;
    }

    /**
     * 设置是否开启自适应页面(签名后)
     */
    @Keep
    public void setAutoFitPageOnSign(boolean autoFitPageOnSign) {
        this.autoFitPageOnSign = autoFitPageOnSign;
    }

    /**
     * 获取水印设置
     */
    @Keep
    public PDFWatermark getWatermark() {
        return watermark;
    }

    /**
     * 设置水印
     */
    @Keep
    public void setWatermark(PDFWatermark watermark) {
        this.watermark = watermark;
    }

    /**
     * 是否预加载页面到内存
     */
    @Keep
    public boolean isPreloadPageToMemory() {
        return preloadPageToMemory;
    }

    /**
     * 设置是否预加载页面到内存
     */
    @Keep
    public void setPreloadPageToMemory(boolean preloadPageToMemory) {
        this.preloadPageToMemory = preloadPageToMemory;
    }

    /**
     * 获取界面拓展配置
     */
    @Keep
    public PDFUISpecification getUiSpecification() {
        return uiSpecification;
    }

    /**
     * 设置界面拓展配置
     */
    @Keep
    public void setUiSpecification(PDFUISpecification uiSpecification) {
        this.uiSpecification = uiSpecification;
    }

    @Keep
    public boolean isDigitalSignMode() {
        // This class has no setter for the flag; it becomes true through addKeyStores and
        // otherwise changes only through merge or the Parcel constructor.
        return digitalSignMode;
    }

    /**
     * 是否高亮用户签字
     */
    @Keep
    public boolean isHighlightSignatures() {
        return highlightSignatures;
    }

    /**
     * 设置是否高亮用户签字
     */
    @Keep
    public void setHighlightSignatures(boolean highlightSignatures) {
        this.highlightSignatures = highlightSignatures;
    }

    /**
     * 签名标题高亮颜色（默认 RGB(50,50,50)）
     */
    @Keep
    public int getSignatureTitleHighlightColor() {
        return signatureTitleHighlightColor;
    }

    /**
     * 设置签名标题高亮颜色
     */
    @Keep
    public void setSignatureTitleHighlightColor(int signatureTitleHighlightColor) {
        this.signatureTitleHighlightColor = signatureTitleHighlightColor;
    }

    /**
     * 签名背景高亮颜色（默认 ARGB(50,50,50,50)）
     */
    @Keep
    public int getSignatureBackgroundHighlightColor() {
        // The default has alpha 50 out of 255, so the background is roughly 20 percent opaque and
        // page content shows through it; the title default from Color.rgb is fully opaque.
        return signatureBackgroundHighlightColor;
    }

    /**
     * 设置签名背景高亮颜色
     */
    @Keep
    public void setSignatureBackgroundHighlightColor(int signatureBackgroundColor) {
        this.signatureBackgroundHighlightColor = signatureBackgroundColor;
    }

    /**
     * 默认打开页面
     */
    @Keep
    public int getViewPage() {
        return viewPage;
    }

    /**
     * 设置默认打开页面(默认 0，负数按 0 处理)
     */
    @Keep
    public void setViewPage(int viewPage) {
        // Negative pages are raised to 0, so -3 becomes 0 and 4 stays 4; no upper bound is checked
        // against a page count.
        this.viewPage = Math.max(0, viewPage);
    }

    /**
     * 是否删除本地文件
     */
    @Keep
    public boolean isDeleteLocalFile() {
        return deleteLocalFile;
    }

    /**
     * @param deleteLocalFile 是否删除本地文件
     * @see #isDeleteLocalFile
     */
    @Keep
    public void setDeleteLocalFile(boolean deleteLocalFile) {
        this.deleteLocalFile = deleteLocalFile;
    }

    /**
     * 获取签名密码
     */
    @Keep
    public String getSignaturePassword() {
        return signaturePassword;
    }

    /**
     * 设置签名密码（null 视为空字符串）
     */
    @Keep
    public void setSignaturePassword(String signaturePassword) {
        // Keeps the field non-null. Unlike setAnnotationPassword, whitespace is not trimmed, so "
        // " is kept and counts as a password.
        this.signaturePassword = signaturePassword == null ? "" : signaturePassword;
    }

    /**
     * 是否安全签名（设置了签名密码时为 true）
     *
     * @see #setSignaturePassword
     */
    @Keep
    public boolean isSecureSignatures() {
        // True for any non-empty password, including a whitespace-only one stored through
        // setSignaturePassword.
        return !TextUtils.isEmpty(signaturePassword);
    }

    /**
     * 获取菜单选项
     *
     * @see #setCustomMenus(Map)
     */
    @Keep
    public PDFMenuOptions getMenuOptions() {
        return menuOptions;
    }

    /**
     * 定制PDF文档的菜单
     *
     * @param menuOptions 菜单选项
     * @see #setCustomMenus(Map)
     */
    @Keep
    public void setMenuOptions(PDFMenuOptions menuOptions) {
        this.menuOptions = menuOptions;
    }

    @Keep
    public PDFPageOrientation getOrientation() {
        return orientation;
    }

    /**
     * 设置页面滚动方向(默认纵向)
     *
     * @param orientation 页面滚动方向:纵向或横向滚动
     */
    @Keep
    public void setOrientation(PDFPageOrientation orientation) {
        // Null is stored as given, with no fallback of the kind setPageFit has; writeToParcel then
        // writes -1, and the reader restores null.
        this.orientation = orientation;
    }

    /**
     * @return 当前PDF的页面缩放模式
     */
    @Keep
    public PDFPageFit getPageFit() {
        // Can be null only after a parcel that carried -1, because setPageFit replaces null with
        // AUTO.
        return pageFit;
    }

    /**
     * 设置PDF的页面缩放模式
     *
     * @param pageFit PDF的页面缩放模式,为 null 时使用 AUTO
     */
    @Keep
    public void setPageFit(PDFPageFit pageFit) {
        this.pageFit = pageFit == null ? PDFPageFit.AUTO : pageFit;
    }

    @Keep
    public PDFPageLayout getPageLayout() {
        // Repairs a null left by the Parcel constructor on the first read and stores MULTI_PAGES
        // back, so this getter can modify the object.
        if(pageLayout == null) {
            pageLayout = PDFPageLayout.MULTI_PAGES;
        }
        return pageLayout;
    }

    /**
     * Set whether to display multi-page and enable turning pages when reading pdf file
     */
    @Keep
    public void setPageLayout(PDFPageLayout pageLayout) {
        // Null is replaced with MULTI_PAGES here, so only the parcel path can leave this field
        // null.
        this.pageLayout = pageLayout==null ? PDFPageLayout.MULTI_PAGES : pageLayout;
    }

    /**
     * 合并其他配置，覆盖原有配置
     *
     * @param settings 其他配置
     */
    @Keep
    public void merge(PDFSettings settings) {
        // A null argument leaves every field unchanged.
        if(settings != null) {
            // Fields are copied one by one from the argument and overwrite this object's values.
            // autoFitPageOnSign, trackingUserLocation, drawQuality and pageFit are not in the
            // list, so they keep their current values.
            this.readOnly = settings.isReadOnly();
            this.deleteLocalFile = settings.isDeleteLocalFile();
            // Goes through isSecureAnnotations, so the copied flag is derived from the source's
            // password, and that call also rewrites the flag stored on the source.
            this.secureAnnotations = settings.isSecureAnnotations();
            this.annotationPassword = settings.getAnnotationPassword();
            this.signaturePassword = settings.getSignaturePassword();
            this.forceUploading = settings.isForceUploading();
            this.showProgressDialogOnUploading = settings.isShowProgressDialogOnUploading();
            this.warningOnCancelUploading = settings.getWarningOnCancelUploading();
            this.viewPage = settings.getViewPage();
            this.commentType = settings.getCommentType();
            this.drawType = settings.getDrawType();
            this.annotationColor = settings.getAnnotationColorRes();
            this.annotationLineWidth = settings.getAnnotationLineWidth();
            this.saveAnnotationOnViewTouch = settings.isSaveAnnotationOnViewTouch();
            this.lazyLoadAnnotations = settings.isLazyLoadAnnotations();
            this.promptUserToSaveSignature = settings.isPromptUserToSaveSignature();
            this.callbackOnStampAdded = settings.isCallbackOnStampAdded();
            this.hideActionButton = settings.isHideActionButton();
            this.disableTextMode = settings.isDisableTextMode();
            this.disableTextNote = settings.isDisableTextNote();
            // This and the later list, map and object fields are assigned by reference, so both
            // settings then share them: a font added through either object is visible to the
            // other.
            this.textNoteFonts = settings.getTextNoteFonts();
            this.enableSlideOut = settings.isEnableSlideOut();
            this.enableSlideToViewAttachment = settings.isEnableSlideToViewAttachment();
            this.slideOutWithAlert = settings.isSlideOutWithAlert();
            this.enableEbenStylusPad = settings.isEnableEbenStylusPad();
            this.shrinkAnnotationBoundsOnErase = settings.isShrinkAnnotationBoundsOnErase();
            this.historicalStampsPreserved = settings.isHistoricalStampsPreserved();
            this.verifyDigitalSignatureCert = settings.isVerifyDigitalSignatureCert();
            this.omitSignatureDigestError = settings.isOmitSignatureDigestError();
            this.hideSignatureOnBleedingArea = settings.isHideSignatureOnBleedingArea();
            this.hidePenConfigOnCustomMenuEnabled = settings.isHidePenConfigOnCustomMenuEnabled();
            this.interactiveSign = settings.isInteractiveSign();
            // The mode flag is copied as it stands on the source and is not derived from whether
            // the copied keyStores list is empty.
            this.digitalSignMode = settings.isDigitalSignMode();
            this.highlightSignatures = settings.isHighlightSignatures();
            this.signatureBackgroundHighlightColor = settings.getSignatureBackgroundHighlightColor();
            this.signatureTitleHighlightColor = settings.getSignatureTitleHighlightColor();
            // Unlike the other lists, the trusted entries are copied into a new modifiable list.
            this.trustCertificateEntries = new ArrayList<>(settings.getTrustCertificateEntries());
            this.preloadPageToMemory = settings.isPreloadPageToMemory();
            this.menuOptions = settings.getMenuOptions();
            this.signatureAppearance = settings.getSignatureAppearance();
            // getViewMode maps null to READ, so a source with a null view mode arrives here as
            // READ.
            this.viewMode = settings.getViewMode();
            this.orientation = settings.getOrientation();
            this.customAnnotationData = settings.getCustomAnnotationData();
            this.customMenus = settings.getCustomMenus();
            this.uiSpecification = settings.getUiSpecification();
            this.watermark = settings.getWatermark();
            this.signServer = settings.getSignServer();
            this.keyStores = settings.getKeyStores();
            this.imageStamps = settings.getImageStamps();
            this.resourceServer = settings.getResourceServer();
            this.uploadFileToSignServerAndSign = settings.isUploadFileToSignServerAndSign();
            this.nightMode = settings.isNightMode();
            this.hideNightModeMenu = settings.isHideNightModeMenu();
            // getPageLayout may first store MULTI_PAGES into the source, so neither object has a
            // null pageLayout after a merge.
            this.pageLayout = settings.getPageLayout();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor reads back; any new
        // field must go in at the same position in both places.
        dest.writeInt(this.annotationColor);
        dest.writeInt(this.annotationLineWidth);
        dest.writeString(this.annotationPassword);
        dest.writeByte(this.autoFitPageOnSign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.callbackOnStampAdded ? (byte) 1 : (byte) 0);
        // A null commentType writes -1, and the reader turns that back into null, not into the
        // USE_FINGER initializer.
        dest.writeInt(this.commentType == null ? -1 : this.commentType.ordinal());
        dest.writeParcelable(this.customAnnotationData, flags);
        // The size goes first so the reader knows how many key/array pairs follow; it rebuilds a
        // map, so the iteration order of the entries does not matter.
        dest.writeInt(this.customMenus.size());
        for (Map.Entry<String, CustomMenu[]> entry : this.customMenus.entrySet()) {
            dest.writeString(entry.getKey());
            // writeTypedArray writes each menu through its own writeToParcel, matching
            // createTypedArray(CustomMenu.CREATOR) on the reading side.
            dest.writeTypedArray(entry.getValue(), flags);
        }
        dest.writeByte(this.deleteLocalFile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTextMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTextNote ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.textNoteFonts);
        dest.writeInt(this.drawQuality);
        dest.writeInt(this.drawType == null ? -1 : this.drawType.ordinal());
        dest.writeByte(this.enableEbenStylusPad ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shrinkAnnotationBoundsOnErase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSlideOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSlideToViewAttachment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceUploading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideActionButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.highlightSignatures ? (byte) 1 : (byte) 0);
        dest.writeByte(this.historicalStampsPreserved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.interactiveSign ? (byte) 1 : (byte) 0);
        dest.writeByte(this.digitalSignMode ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.keyStores);
        dest.writeTypedList(this.imageStamps);
        dest.writeByte(this.lazyLoadAnnotations ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.menuOptions, flags);
        dest.writeInt(this.orientation == null ? -1 : this.orientation.ordinal());
        dest.writeInt(this.pageFit == null ? -1 : this.pageFit.ordinal());
        dest.writeByte(this.preloadPageToMemory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptUserToSaveSignature ? (byte) 1 : (byte) 0);
        dest.writeByte(readOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saveAnnotationOnViewTouch ? (byte) 1 : (byte) 0);
        // Writes the stored flag rather than isSecureAnnotations(), so a flag that is out of step
        // with the password is sent as it stands until the receiver's getter re-derives it.
        dest.writeByte(this.secureAnnotations ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showProgressDialogOnUploading ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourceServer);
        dest.writeParcelable(this.signServer, flags);
        dest.writeByte(this.uploadFileToSignServerAndSign ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.signatureAppearance, flags);
        dest.writeInt(this.signatureBackgroundHighlightColor);
        dest.writeString(this.signaturePassword);
        dest.writeInt(this.signatureTitleHighlightColor);
        dest.writeByte(this.slideOutWithAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trackingUserLocation ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.trustCertificateEntries);
        dest.writeParcelable(this.uiSpecification, flags);
        dest.writeByte(this.verifyDigitalSignatureCert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.omitSignatureDigestError ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideSignatureOnBleedingArea ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidePenConfigOnCustomMenuEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viewMode == null ? -1 : this.viewMode.ordinal());
        dest.writeInt(this.viewPage);
        dest.writeString(this.warningOnCancelUploading);
        dest.writeParcelable(this.watermark, flags);
        dest.writeByte(nightMode ? (byte) 1 : (byte) 0);
        dest.writeByte(hideNightModeMenu ? (byte) 1 : (byte) 0);
        // Last value in the stream; anything added after it must also be read after pageLayout in
        // the Parcel constructor.
        dest.writeInt(this.pageLayout == null ? -1 : this.pageLayout.ordinal());
    }

    @Keep
    public PDFViewMode getViewMode() {
        // Null maps to READ without being stored, unlike getPageLayout, which writes its default
        // back into the field.
        return viewMode == null ? PDFViewMode.READ : viewMode;
    }

    /**
     * 设置 PDF 的阅读模式
     *
     * @param viewMode PDF 的阅读模式
     */
    @Keep
    public void setViewMode(PDFViewMode viewMode) {
        // Null is accepted and kept, and only the getter supplies READ; writeToParcel sends it as
        // -1.
        this.viewMode = viewMode;
    }

    /**
     * 是否上传文件到签章服务器并签名
     */
    @Keep
    public boolean isUploadFileToSignServerAndSign() {
        return uploadFileToSignServerAndSign;
    }

    /**
     * 设置是否上传文件到签章服务器并签名(默认false)
     */
    @Keep
    public void setUploadFileToSignServerAndSign(boolean uploadFileToSignServerAndSign) {
        this.uploadFileToSignServerAndSign = uploadFileToSignServerAndSign;
    }

    /**
     * 资源服务器
     *
     * @return 资源服务器地址
     */
    @Keep
    public String getResourceServer() {
        return resourceServer;
    }

    /**
     * 设置资源服务器地址
     *
     */
    @Keep
    public void setResourceServer(String resourceServer) {
        this.resourceServer = resourceServer;
    }

    /**
     * 取消上传时的提示信息(未设置时为 null)
     *
     */
    @Keep
    public String getWarningOnCancelUploading() {
        return warningOnCancelUploading;
    }

    /**
     * 对取消上传时添加提示框
     *
     */
    @Keep
    public void setWarningOnCancelUploading(String warningOnCancelUploading) {
        this.warningOnCancelUploading = warningOnCancelUploading;
    }

    /**
     * 是否只读模式
     *
     * @return 是否仅允许阅读模式
     * @see #setReadOnly(boolean)
     */
    @Keep
    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * 设置是否只读模式（默认 false）
     *
     * @see #isReadOnly()
     */
    @Keep
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * 是否隐藏出血区域上的签名
     */
    @SuppressWarnings("unused")
    @Keep
    public boolean isHideSignatureOnBleedingArea() {
        return hideSignatureOnBleedingArea;
    }

    /**
     * 设置是否隐藏出血区域上的签名
     *
     * @param hideSignatureOnBleedingArea 是否隐藏
     */
    @SuppressWarnings("unused")
    @Keep
    public void setHideSignatureOnBleedingArea(boolean hideSignatureOnBleedingArea) {
        this.hideSignatureOnBleedingArea = hideSignatureOnBleedingArea;
    }

    /**
     * 启用自定义菜单时是否隐藏画笔配置
     */
    @Keep
    public boolean isHidePenConfigOnCustomMenuEnabled() {
        return hidePenConfigOnCustomMenuEnabled;
    }

    /**
     * 设置启用自定义菜单时是否隐藏画笔配置
     *
     * @param hidePenConfigOnCustomMenuEnabled true 隐藏；false 显示
     */
    @Keep
    public void setHidePenConfigOnCustomMenuEnabled(boolean hidePenConfigOnCustomMenuEnabled) {
        this.hidePenConfigOnCustomMenuEnabled = hidePenConfigOnCustomMenuEnabled;
    }

    @Keep
    public boolean isNightMode() {
        return nightMode;
    }

    @Keep
    public boolean isHideNightModeMenu() {
        return hideNightModeMenu;
    }

    /**
     * 阅读器是否隐藏夜间模式菜单
     *
     * @param hide 是否隐藏夜间模式菜单
     */
    @Keep
    public void setHideNightModeMenu(boolean hide) {
        this.hideNightModeMenu = hide;
    }

    /**
     * 阅读器是否启用夜间模式
     *
     * @param night 是否启用夜间模式
     */
    @Keep
    public void setNightMode(boolean night) {
        this.nightMode = night;
    }
}
