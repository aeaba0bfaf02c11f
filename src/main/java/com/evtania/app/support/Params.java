/*
 * Bundles the settings for opening, editing, watermarking and uploading one document into a
 * Parcelable object. A Params starts from the defaults set by the no-arg constructor and is
 * adjusted through setters. It then travels either as a Parcel or as a Base64 string, which
 * encodeToString builds from the parcel bytes and decode turns back into a new instance. The
 * nested enums turn strings, suffixes, MIME types and ids into the constants kept in the fields.
 * Some setters do more than store a value: permission setters forward names to the
 * PermissionRequirement singleton, setLocale filters against a fixed list, and deprecated
 * accessors log a note.
 */
package com.evtania.app.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.base.model.PermissionRequirement;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.BookmarkReplacement;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.utils.Base64;
import com.evtania.app.utils.ParcelableUtil;
import com.evtania.app.utils.RandomStringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every instance field is written by writeToParcel and read back by the Parcel constructor in the
 * same order, so the two must be edited together. Getters hand out the stored references directly,
 * including the lists and the permission array. The static warning array and upload key are
 * process-wide and never parceled.
 */
@Keep
public final class Params implements Parcelable {

    /**
     * 打开文档时,默认以这种模式打开
     */
    @Keep
    public static final String OPEN_IN_NORMAL = "Normal";

    /**
     * <p>可编辑</p>
     */
    @Keep
    public static final String OPEN_IN_EDITOR = "EditMode";

    /**
     * <p>可编辑, 强制开启手写模式</p>
     */
    @Keep
    public static final String OPEN_IN_HAND_SIGNATURE = "EditMode2";

    /**
     * <p>只读, 不可编辑</p>
     */
    @Keep
    public static final String OPEN_IN_READONLY = "ReadOnly";

    /**
     * 机密文档存放于内存时的描述
     */
    @Keep
    public static final String CONFIDENTIAL_FILE_STORE = "内存数据(in-memory byte[])";

    /**
     * 打开机密文档时的警告信息
     */
    @Keep
    public static String[] CONFIDENTIAL_FILE_WARNINGS = {"正在打开的文档属于机密文档!"};

    /**
     * 只读, 同 {@link #OPEN_IN_READONLY}
     */
    @Keep
    public static final String OPEN_IN_READ = "ReadOnly";

    /**
     * Rebuilds a Params through the protected Parcel constructor; decode hands this creator to
     * ParcelableUtil.unmarshall.
     */
    @Keep
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel source) {
            return new Params(source);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };

    /**
     * 水印的颜色
     */
    @Keep
    private int watermarkColor;

    /**
     * 水印的文字
     */
    @Keep
    private String watermark;
    /**
     * 上传文件的 key, 默认为 fileUpload
     */
    @Keep
    public static String UPLOAD_FILE_KEY = "fileUpload";

    /**
     * The no-arg constructor starts this as an empty ArrayList, but setAttachments can replace it
     * with null. writeTypedList and createTypedArrayList carry a null list through the parcel as
     * null.
     */
    @Keep
    private List<Attachment> attachments;

    /**
     * Has the same lifecycle as attachments: it is empty by default, null only if set so, and
     * carries null through a parcel unchanged.
     */
    @Keep
    private List<BookmarkReplacement> bookmarkReplacements;

    /**
     * 来源数据描述方式<br/>
     * <ul>
     * <li>{@link DataType#STREAM} - 如果数据来源是文档的字节流</li>
     * <li>{@link DataType#FILE} - 如果数据来源是磁盘文件</li>
     * </ul>
     */
    @Keep
    private DataType dataType = DataType.FILE;

    /**
     * 上传完成后是否删除文档（已不建议使用）
     */
    @Deprecated
    @Keep
    private boolean deleteFileAfterUploadComplete = false;


    /**
     * 待编辑的文档在移动设备本地的归档路径
     */
    @Keep
    private String documentLocalAddress;

    /**
     * 待编辑的文档在服务器上的归档路径
     */
    @Keep
    private String documentRemoteAddress;

    /**
     * 待编辑的文档在服务器上的归档路径，用于上传修正的文档
     */
    @Keep
    private String documentUploadAddress;

    /**
     * 上传修正后的文档至FTP服务器的配置信息。
     */
    @Keep
    private FTPUploadingConfig ftpUploadingConfig;

    /**
     * 文档名称或标题
     */
    @Keep
    private String documentTitle;

    /**
     * 文档密码
     */
    @Keep
    private String documentPassword;

    /**
     * 是否保留文档原始名称
     */
    @Keep
    private boolean keepOriginalName;

    /**
     * 上传失败时自动重试的次数
     */
    @Keep
    private int documentUploadFailedRetryTimes;

    /**
     * 文档手写批注时的笔迹颜色。 默认 黑色画笔
     */
    @Keep
    private int inkColor;

    /**
     * 文档手写批注时的笔迹宽度。 默认 3.5f
     */
    @Keep
    private float inkWidth;

    /**
     * <p><b>Microsoft Office兼容性设置&amp;office版本设置</b></p>
     */
    @Keep
    private OfficeVersion officeVersion;

    /**
     * Defaults to UNKNOWN in the no-arg constructor. After unparceling it can be null, since
     * ordinal -1 marks a null value.
     */
    @Keep
    private RawFileType rawFileType;

    /**
     * 服务器文档上传失败是否重试
     */
    @Keep
    private boolean retryOnUploadFailed;

    /**
     * 文档下载完成时是否发出应用广播
     */
    @Keep
    private int sendBroadcastOnDownloadComplete;

    /**
     * 文档下载失败时是否发出应用广播
     */
    @Keep
    private int sendBroadcastOnDownloadFailed;

    /**
     * 文档开始上传时是否发出应用广播
     */
    @Keep
    private int sendBroadcastOnUploadBegins;

    /**
     * 文档上传完成时是否发出应用广播
     */
    @Keep
    private int sendBroadcastOnUploadComplete;

    /**
     * 文档上传失败时是否发出应用广播
     */
    @Keep
    private int sendBroadcastOnUploadFailed;

    /**
     * 当前用户名称
     */
    @Keep
    private String sessionUser;

    /**
     * 指示当前用户身份登录签章服务器
     */
    @Keep
    private String sessionSignServerLogin;

    /**
     * <p>文档来源渠道</p>
     */
    @Keep
    private SourceChannel sourceChannel;

    /**
     * <p>文档来源类型</p>
     */
    @Keep
    private SourceType sourceType;

    /**
     * <p>本地应用修订完毕后文档上传的返回值的类型</p>
     */
    @Keep
    private ResponseType uploadResponseType;

    /**
     * <p><b>是否上传至Domino服务器</b></p>
     */
    @Keep
    private boolean uploadToDominoServer;

    /**
     * <p>限制以何种模式打开文档</p>
     */
    @Keep
    private String viewMode;

    /**
     * <p>文档是否允许截图</p>
     */
    @Keep
    private boolean screenshotAllowed;

    /**
     * <p>需要被严格合规的权限检查的权限列表</p>
     */
    @Keep
    private String[] requiredAppPermissions;


    /**
     * 区域和语言
     */
    @Keep
    private Locale mLocale;

    /**
     * <p>文档标识符</p>
     */
    @Keep
    private String documentId;

    /**
     * Runs the no-arg constructor first so every default is in place. It then rejects a null
     * source type with a RuntimeException before storing it, so the LOCAL default is replaced only
     * by a non-null argument.
     */
    @Keep
    public Params(SourceType sourceType) {
        this();
        if (sourceType == null)
            throw new RuntimeException("invalid Source Type: null");

        this.sourceType = sourceType;
    }

    /**
     * Works like the one-argument constructor, but a null officeVersion is ignored and leaves the
     * COMPATIBLE default in place. For example, new Params(SourceType.REMOTE, null) ends with
     * REMOTE and COMPATIBLE.
     */
    @Keep
    public Params(SourceType sourceType, OfficeVersion officeVersion) {
        this();
        if (sourceType == null)
            throw new RuntimeException("invalid Source Type: null");

        if (officeVersion != null)
            this.officeVersion = officeVersion;

        this.sourceType = sourceType;
    }

    /**
     * Replaces the static CONFIDENTIAL_FILE_WARNINGS, so the change is seen by every Params in the
     * process. A null or empty argument leaves the previous warnings unchanged.
     */
    @Keep
    public static void setConfidentialFileWarnings(String[] confidentialFileWarnings) {
        if (null != confidentialFileWarnings && confidentialFileWarnings.length > 0) {

            // Allocating a fresh array and copying into it stops later writes to the caller's
            // array from reaching the stored warnings; the strings themselves are shared.
            CONFIDENTIAL_FILE_WARNINGS = new String[confidentialFileWarnings.length];
            System.arraycopy(confidentialFileWarnings, 0, CONFIDENTIAL_FILE_WARNINGS, 0, confidentialFileWarnings.length);
        }
    }

    /**
     * Appends one permission and forwards it to PermissionRequirement; null, empty or
     * whitespace-only strings are ignored entirely. The blank test trims, but the untrimmed string
     * is what gets stored. Duplicates are not filtered, so adding the same name twice stores it
     * twice and requests it twice.
     */
    @Keep
    public void addRequiredAppPermission(String permission) {
        if (null != permission && permission.trim().length() > 0) {
            if (null != requiredAppPermissions) {
                // The no-arg constructor sets an empty array, so a first add normally lands here.
                // The null branch below covers an array that came back null from a parcel.
                if (requiredAppPermissions.length == 0) {
                    requiredAppPermissions = new String[]{permission};
                } else {
                    // Grows the array by copying into one a single slot longer. For example, {"A"}
                    // plus "B" gives rawLength 1 and a ret of length 2 with ret[1] = "B", which
                    // yields {"A","B"}.
                    int rawLength = requiredAppPermissions.length;
                    String[] ret = new String[rawLength + 1];
                    System.arraycopy(requiredAppPermissions, 0, ret, 0, rawLength);
                    ret[rawLength] = permission;
                    requiredAppPermissions = ret;
                }
            } else {
                requiredAppPermissions = new String[]{permission};
            }

            // The request is made after the array is updated, and only for non-blank input.
            PermissionRequirement.getInstance().requestPermission(permission);
        }
    }

    /**
     * Sets every default. The Parcel constructor does not call this, so an unparceled instance
     * holds only what was written, nulls included.
     */
    public Params() {
        this.attachments = new ArrayList<>();

        this.bookmarkReplacements = new ArrayList<>();

        this.deleteFileAfterUploadComplete = false;

        // Defaults to 2. Both accessors of this value log a deprecation note each time they are
        // called, besides reading or writing it.
        this.documentUploadFailedRetryTimes = 2;

        // 笔迹颜色采用ARGB编码，默认黑色
        this.inkColor = 0xff000000;

        this.inkWidth = 3.5f;

        /**
         * 默认以Microsoft Office 2003兼容格式打开
         */
        this.officeVersion = OfficeVersion.COMPATIBLE;

        // RawFileType.UNKNOWN carries the ".tmp" suffix.
        this.rawFileType = RawFileType.UNKNOWN;

        this.retryOnUploadFailed = true;

        // All five broadcast settings are ints defaulting to 0 rather than booleans. Their setters
        // log a deprecation note before storing.
        this.sendBroadcastOnDownloadComplete = 0;
        this.sendBroadcastOnDownloadFailed = 0;
        this.sendBroadcastOnUploadBegins = 0;
        this.sendBroadcastOnUploadComplete = 0;
        this.sendBroadcastOnUploadFailed = 0;

        this.sessionUser = "示例用户";
        // 匿名登录
        this.sessionSignServerLogin = "Anonymous";

        // 文档来源渠道
        this.sourceChannel = SourceChannel.NATIVE;
        // 文档来源类型
        this.sourceType = SourceType.LOCAL;
        /**
         * 数据上传返回类型，默认为TEXT
         * */
        this.uploadResponseType = ResponseType.TEXT;
        this.uploadToDominoServer = false;

        // viewMode is a free string, and setViewMode stores whatever it is given. OPEN_IN_READ and
        // OPEN_IN_READONLY are the same string "ReadOnly", so once stored they cannot be told
        // apart.
        this.viewMode = OPEN_IN_NORMAL;

        /**
         * 文档截屏默认不受限制
         * */
        this.screenshotAllowed = true;

        /**
         * 需要被检查的权限列表
         */
        this.requiredAppPermissions = new String[0];

        // This is the same fallback that getLocale restores when the field is null. The next
        // statement gives each new instance its own id from RandomStringUtils.randomString(18),
        // unless setDocumentId replaces it later.
        this.mLocale = Locale.SIMPLIFIED_CHINESE;
        /**
         * 当前文档唯一性标识
         */
        documentId = RandomStringUtils.randomString(18);
    }

    /**
     * Passes the message to RhLogger.d and nothing else. The deprecated accessors call it, and
     * still read or write their fields afterwards.
     */
    private void deprecated(String message) {
        RhLogger.d(message);
    }

    public String buildUploadAddress() {
        // FTP wins whenever ftpUploadingConfig is non-null, so any documentUploadAddress is
        // ignored in that case; setFtpUploadingConfig(null) switches back to it.
        if (this.isUploadToFTPServer()) {
            return "ftp://" + this.ftpUploadingConfig.getServerAddress() + ":" + this.ftpUploadingConfig.getServerPort() + "/" + this.ftpUploadingConfig.getServerFolder();
        }

        return this.documentUploadAddress;
    }

    /**
     * Reverses encodeToString: it Base64-decodes the text and unmarshals the bytes with CREATOR.
     * It reads nothing from this instance and returns a new Params. If the try block throws
     * IOException, it prints the stack trace and returns null.
     */
    @Keep
    public Params decode(String paramsString) {
        try {
            return ParcelableUtil.unmarshall(Base64.decode(paramsString), Params.CREATOR);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes the object with writeToParcel, turns it into bytes with ParcelableUtil.marshall,
     * and Base64-encodes them. A parcel carries no field names, so the string reads back correctly
     * only where the field order and enum ordinals match.
     */
    @Keep
    public String encodeToString() {
        return Base64.encodeBytes(ParcelableUtil.marshall(this));
    }

    @Keep
    public List<Attachment> getAttachments() {
        return attachments;
    }

    @Keep
    public List<BookmarkReplacement> getBookmarkReplacements() {
        return bookmarkReplacements;
    }

    /**
     * Repairs a null dataType, which can come from unparceling, to FILE and stores it, so callers
     * of this getter never see null.
     */
    @Keep
    public DataType getDataType() {
        if (dataType == null) {
            dataType = DataType.FILE;
        }
        return dataType;
    }

    @Keep
    public String getDocumentId() {
        return documentId;
    }

    @Keep
    public String getDocumentLocalAddress() {
        return documentLocalAddress;
    }

    @Keep
    public String getDocumentPassword() {
        return documentPassword;
    }

    @Keep
    public String getDocumentRemoteAddress() {
        return documentRemoteAddress;
    }

    @Keep
    public String getDocumentTitle() {
        return documentTitle;
    }

    @Keep
    public String getDocumentUploadAddress() {
        return documentUploadAddress;
    }

    /**
     * Logs a deprecation note on every read, then returns the stored count.
     */
    @Keep
    public int getDocumentUploadFailedRetryTimes() {
        deprecated("自动重传已经作为默认行为加入到SDK中。");
        return documentUploadFailedRetryTimes;
    }

    @Keep
    public FTPUploadingConfig getFtpUploadingConfig() {
        return ftpUploadingConfig;
    }

    @Keep
    public int getInkColor() {
        return inkColor;
    }

    @Keep
    public float getInkWidth() {
        return inkWidth;
    }

    /**
     * Uses the same lazy fallback as getDataType: a null locale becomes SIMPLIFIED_CHINESE and is
     * stored.
     */
    @Keep
    public Locale getLocale() {
        if (mLocale == null) {
            mLocale = Locale.SIMPLIFIED_CHINESE;
        }
        return mLocale;
    }

    @Keep
    public OfficeVersion getOfficeVersion() {
        return officeVersion;
    }

    @Keep
    public RawFileType getRawFileType() {
        return rawFileType;
    }

    /**
     * Returns the stored array itself. Writing into it changes this instance without any request
     * going to PermissionRequirement.
     */
    @Keep
    public String[] getRequiredAppPermissions() {
        return requiredAppPermissions;
    }

    @Keep
    public int getSendBroadcastOnDownloadComplete() {
        return sendBroadcastOnDownloadComplete;
    }

    @Keep
    public int getSendBroadcastOnDownloadFailed() {
        return sendBroadcastOnDownloadFailed;
    }

    @Keep
    public int getSendBroadcastOnUploadBegins() {
        return sendBroadcastOnUploadBegins;
    }

    @Keep
    public int getSendBroadcastOnUploadComplete() {
        return sendBroadcastOnUploadComplete;
    }

    @Keep
    public int getSendBroadcastOnUploadFailed() {
        return sendBroadcastOnUploadFailed;
    }

    @Keep
    public String getSessionSignServerLogin() {
        return sessionSignServerLogin;
    }

    @Keep
    public String getSessionUser() {
        return sessionUser;
    }

    @Keep
    public SourceChannel getSourceChannel() {
        return sourceChannel;
    }

    @Keep
    public SourceType getSourceType() {
        return sourceType;
    }

    @Keep
    public ResponseType getUploadResponseType() {
        return uploadResponseType;
    }

    @Keep
    public String getViewMode() {
        return viewMode;
    }

    @Keep
    public String getWatermark() {
        return watermark;
    }

    @Keep
    public int getWatermarkColor() {
        return watermarkColor;
    }

    /**
     * Reads the field directly rather than through getDataType, so a null dataType counts as
     * false. Only STREAM and ENCRYPTED_STREAM return true.
     */
    @Keep
    public boolean isConfidentialDocumentAndOffDisk() {
        return this.dataType == DataType.STREAM || this.dataType == DataType.ENCRYPTED_STREAM;
    }

    @Deprecated
    @Keep
    public boolean isDeleteFileAfterUploadComplete() {
        deprecated("删除文档操作已经不建议使用。请在文档关闭事件中自行处理文档。");
        return deleteFileAfterUploadComplete;
    }

    /**
     * Also reads the field directly. ENCRYPTED_STREAM does not count here; only ENCRYPTED_FILE
     * does.
     */
    @Keep
    public boolean isEncryptedFile() {
        return this.dataType == DataType.ENCRYPTED_FILE;
    }

    @Keep
    public boolean isKeepOriginalName() {
        return keepOriginalName;
    }

    /**
     * Logs a deprecation note on every read; the value defaults to true in the no-arg constructor.
     */
    @Keep
    public boolean isRetryOnUploadFailed() {
        deprecated("自动重传已经作为默认行为加入到SDK中。");
        return retryOnUploadFailed;
    }

    @Keep
    public boolean isScreenshotAllowed() {
        return screenshotAllowed;
    }

    @Keep
    public boolean isUploadToDominoServer() {
        return uploadToDominoServer;
    }

    /**
     * Whether a config is present is the whole test; buildUploadAddress relies on the same check
     * to choose the FTP form.
     */
    @Keep
    public boolean isUploadToFTPServer() {
        return (null != ftpUploadingConfig);
    }

    @Keep
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Keep
    public void setBookmarkReplacements(List<BookmarkReplacement> bookmarkReplacements) {
        this.bookmarkReplacements = bookmarkReplacements;
    }

    /**
     * Maps null to FILE, so this setter never stores null.
     */
    @Keep
    public void setDataType(DataType dataType) {
        this.dataType = dataType == null ? DataType.FILE : dataType;
    }

    @Deprecated
    @Keep
    public void setDeleteFileAfterUploadComplete(boolean deleteFileAfterUploadComplete) {
        // The value is stored before the note is logged, so the setting takes effect even though
        // it is marked deprecated.
        this.deleteFileAfterUploadComplete = deleteFileAfterUploadComplete;

        deprecated("删除文档操作已经不建议使用。请在文档关闭事件中自行处理文档。");
    }

    /**
     * 设置文档唯一标识。
     */
    @Keep
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Keep
    public void setDocumentLocalAddress(String documentLocalAddress) {
        this.documentLocalAddress = documentLocalAddress;
    }

    @Keep
    public void setDocumentPassword(String documentPassword) {
        this.documentPassword = documentPassword;
    }

    @Keep
    public void setDocumentRemoteAddress(String documentRemoteAddress) {
        this.documentRemoteAddress = documentRemoteAddress;
    }

    /**
     * 设置文档标题。
     */
    @Keep
    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    @Keep
    public void setDocumentUploadAddress(String documentUploadAddress) {
        this.documentUploadAddress = documentUploadAddress;
    }

    /**
     * <p>上传失败自动重试次数</p>
     */
    @Keep
    public void setDocumentUploadFailedRetryTimes(int documentUploadFailedRetryTimes) {
        deprecated("自动重传已经作为默认行为加入到SDK中。");
        this.documentUploadFailedRetryTimes = documentUploadFailedRetryTimes;
    }

    @Keep
    public void setFtpUploadingConfig(FTPUploadingConfig ftpUploadingConfig) {
        this.ftpUploadingConfig = ftpUploadingConfig;
    }

    @Keep
    public void setInkColor(int inkColor) {
        this.inkColor = inkColor;
    }

    @Keep
    public void setInkWidth(float inkWidth) {
        this.inkWidth = inkWidth;
    }

    @Keep
    public void setKeepOriginalName(boolean keepOriginalName) {
        this.keepOriginalName = keepOriginalName;
    }

    /**
     * Accepts only the seven locales listed, compared with equals. A null locale is ignored
     * silently, and any other locale is logged with RhLogger.e and leaves the current value.
     * Locale.equals compares language, country and variant. So Locale.CHINA equals
     * SIMPLIFIED_CHINESE and passes, while Locale.JAPAN (ja_JP) differs from JAPANESE (ja) and is
     * rejected.
     */
    @Keep
    public void setLocale(Locale locale) {
        if (null != locale) {
            if (Locale.SIMPLIFIED_CHINESE.equals(locale)
                    || Locale.TRADITIONAL_CHINESE.equals(locale)
                    || Locale.ENGLISH.equals(locale)
                    || Locale.UK.equals(locale)
                    || Locale.US.equals(locale)
                    || Locale.CANADA.equals(locale)
                    || Locale.JAPANESE.equals(locale)
            ) {
                mLocale = locale;
            } else {
                // getDisplayName renders the name in the device's default locale, so the logged
                // text varies with the device.
                RhLogger.e("不支持的区域和语言: " + locale.getDisplayName());
            }
        }
    }

    @Keep
    public void setOfficeVersion(OfficeVersion officeVersion) {
        this.officeVersion = officeVersion;
    }

    @Keep
    public void setRawFileType(RawFileType rawFileType) {
        this.rawFileType = rawFileType;
    }

    /**
     * Replaces the whole array and requests every entry in it. A null or empty argument is
     * ignored, so this setter cannot clear the list. Unlike addRequiredAppPermission, it does not
     * check entries for blanks, and it stores the caller's array without copying.
     */
    @Keep
    public void setRequiredAppPermissions(String[] requiredAppPermissions) {
        if (null != requiredAppPermissions && requiredAppPermissions.length > 0) {
            this.requiredAppPermissions = requiredAppPermissions;

            for (String permission : requiredAppPermissions) {
                PermissionRequirement.getInstance().requestPermission(permission);
            }
        }
    }

    /**
     * 设置本地应用上传失败时是否自动重传
     */
    @Keep
    public void setRetryOnUploadFailed(boolean retryOnUploadFailed) {
        deprecated("自动重传已经作为默认行为加入到SDK中。");
        this.retryOnUploadFailed = retryOnUploadFailed;
    }

    @Keep
    public void setScreenshotAllowed(final boolean screenshotAllowed) {
        this.screenshotAllowed = screenshotAllowed;
    }

    /**
     * 是否发送下载完成的广播
     */
    @Deprecated
    @Keep
    public void setSendBroadcastOnDownloadComplete(int sendBroadcastOnDownloadComplete) {
        deprecated("下载广播已经作为默认行为加入到SDK中。");
        this.sendBroadcastOnDownloadComplete = sendBroadcastOnDownloadComplete;
    }

    /**
     * 是否发送下载失败的广播
     */
    @Deprecated
    @Keep
    public void setSendBroadcastOnDownloadFailed(int sendBroadcastOnDownloadFailed) {
        deprecated("下载广播已经作为默认行为加入到SDK中。");
        this.sendBroadcastOnDownloadFailed = sendBroadcastOnDownloadFailed;
    }

    /**
     * 是否发送上传开始的广播
     */
    @Deprecated
    @Keep
    public void setSendBroadcastOnUploadBegins(int sendBroadcastOnUploadBegins) {
        deprecated("上传广播已经作为默认行为加入到SDK中。");
        this.sendBroadcastOnUploadBegins = sendBroadcastOnUploadBegins;
    }

    @Deprecated
    public void setSendBroadcastOnUploadComplete(int sendBroadcastOnUploadComplete) {
        deprecated("上传广播已经作为默认行为加入到SDK中。");
        this.sendBroadcastOnUploadComplete = sendBroadcastOnUploadComplete;
    }

    /**
     * 是否发送上传失败的广播
     */
    @Deprecated
    @Keep
    public void setSendBroadcastOnUploadFailed(int sendBroadcastOnUploadFailed) {
        deprecated("上传广播已经作为默认行为加入到SDK中。");
        this.sendBroadcastOnUploadFailed = sendBroadcastOnUploadFailed;
    }

    @Keep
    public void setSessionSignServerLogin(String sessionSignServerLogin) {
        this.sessionSignServerLogin = sessionSignServerLogin;
    }

    @Keep
    public void setSessionUser(String sessionUser) {
        this.sessionUser = sessionUser;
    }

    @Keep
    public void setSourceChannel(SourceChannel sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    @Keep
    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 设置文档修订后的返回类型<br/>
     *
     * @param uploadResponseType 本地应用修正文档完成后上传的返回状态类别
     */
    @Keep
    public void setUploadResponseType(ResponseType uploadResponseType) {
        this.uploadResponseType = uploadResponseType;
    }

    @Keep
    public void setUploadToDominoServer(boolean uploadToDominoServer) {
        this.uploadToDominoServer = uploadToDominoServer;
    }

    /**
     * <p>设置强制的方式打开文档</p>
     * <code>
     * == {@link #OPEN_IN_READONLY}<br/>
     * == {@link #OPEN_IN_EDITOR}<br/>
     * == {@link #OPEN_IN_NORMAL}<br/>
     * </code>
     */
    @Keep
    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    @Keep
    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    @Keep
    public void setWatermarkColor(int watermarkColor) {
        this.watermarkColor = watermarkColor;
    }

    // Parcelable
    @Keep
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format: the Parcel constructor must read the same types in the
     * same sequence. A new field has to be added at the same position in both. Enums are written
     * as ordinals with -1 for null, and booleans as one byte, 1 or 0.
     */
    @Keep
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.bookmarkReplacements);
        // Because ordinals are written, reordering or inserting constants in DataType, or in the
        // other enums written below, changes what existing encoded strings decode to.
        dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
        dest.writeByte(this.deleteFileAfterUploadComplete ? (byte) 0x01 : 0x00);
        dest.writeString(this.documentId);

        dest.writeString(this.documentLocalAddress);
        dest.writeString(this.documentPassword);
        dest.writeString(this.documentRemoteAddress);
        dest.writeString(this.documentTitle);
        dest.writeString(this.documentUploadAddress);
        dest.writeInt(this.documentUploadFailedRetryTimes);
        // flags are passed on to the nested FTP config, and a null config is written as a null
        // parcelable that reads back as null.
        dest.writeParcelable(this.ftpUploadingConfig, flags);
        dest.writeInt(this.inkColor);
        dest.writeFloat(this.inkWidth);
        dest.writeByte(this.keepOriginalName ? (byte) 0x01 : 0x00);
        dest.writeInt(this.officeVersion == null ? -1 : this.officeVersion.ordinal());
        dest.writeInt(this.rawFileType == null ? -1 : this.rawFileType.ordinal());
        dest.writeByte(this.retryOnUploadFailed ? (byte) 0x01 : 0x00);
        dest.writeInt(this.sendBroadcastOnDownloadComplete);
        dest.writeInt(this.sendBroadcastOnDownloadFailed);
        dest.writeInt(this.sendBroadcastOnUploadBegins);
        dest.writeInt(this.sendBroadcastOnUploadComplete);
        dest.writeInt(this.sendBroadcastOnUploadFailed);
        dest.writeString(this.sessionUser);
        dest.writeString(this.sessionSignServerLogin);
        dest.writeInt(this.sourceChannel == null ? -1 : this.sourceChannel.ordinal());
        dest.writeInt(this.sourceType == null ? -1 : this.sourceType.ordinal());
        dest.writeInt(this.uploadResponseType == null ? -1 : this.uploadResponseType.ordinal());
        dest.writeByte(this.uploadToDominoServer ? (byte) 0x01 : 0x00);
        dest.writeString(this.viewMode);
        dest.writeString(this.watermark);
        dest.writeInt(this.watermarkColor);
        dest.writeByte(this.screenshotAllowed ? (byte) 0x01 : 0x00);
        dest.writeStringArray(this.requiredAppPermissions);
        // Locale goes through Java serialization, which makes it the only field here encoded
        // through its Serializable form rather than Parcel primitives or typed parcelables.
        dest.writeSerializable(this.mLocale);
    }

    /**
     * Reads the fields in writeToParcel order without running the no-arg constructor. Defaults are
     * therefore not reapplied, and enums written as -1 come back null. requiredAppPermissions are
     * restored without calling PermissionRequirement.
     */
    protected Params(Parcel in) {
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        this.bookmarkReplacements = in.createTypedArrayList(BookmarkReplacement.CREATOR);

        int tmpDataType = in.readInt();
        // An ordinal outside DataType.values() throws ArrayIndexOutOfBoundsException here, for
        // example when the data was written with a longer constant list.
        this.dataType = tmpDataType == -1 ? null : DataType.values()[tmpDataType];

        this.deleteFileAfterUploadComplete = in.readByte() != 0x00;
        this.documentId = in.readString();
        this.documentLocalAddress = in.readString();
        this.documentPassword = in.readString();
        this.documentRemoteAddress = in.readString();
        this.documentTitle = in.readString();

        this.documentUploadAddress = in.readString();
        this.documentUploadFailedRetryTimes = in.readInt();
        // The class loader of FTPUploadingConfig is needed so that the nested parcelable's creator
        // can be found.
        this.ftpUploadingConfig = in.readParcelable(FTPUploadingConfig.class.getClassLoader());
        this.inkColor = in.readInt();
        this.inkWidth = in.readFloat();
        this.keepOriginalName = in.readByte() != 0x00;

        int tmpOfficeVersion = in.readInt();
        this.officeVersion = tmpOfficeVersion == -1 ? null : OfficeVersion.values()[tmpOfficeVersion];

        int tmpRawFileType = in.readInt();
        this.rawFileType = tmpRawFileType == -1 ? null : RawFileType.values()[tmpRawFileType];

        this.retryOnUploadFailed = in.readByte() != 0x00;
        this.sendBroadcastOnDownloadComplete = in.readInt();
        this.sendBroadcastOnDownloadFailed = in.readInt();
        this.sendBroadcastOnUploadBegins = in.readInt();
        this.sendBroadcastOnUploadComplete = in.readInt();
        this.sendBroadcastOnUploadFailed = in.readInt();
        this.sessionUser = in.readString();
        this.sessionSignServerLogin = in.readString();
        int tmpSourceChannel = in.readInt();
        this.sourceChannel = tmpSourceChannel == -1 ? null : SourceChannel.values()[tmpSourceChannel];

        int tmpSourceType = in.readInt();
        this.sourceType = tmpSourceType == -1 ? null : SourceType.values()[tmpSourceType];

        int tmpUploadResponseType = in.readInt();
        this.uploadResponseType = tmpUploadResponseType == -1 ? null : ResponseType.values()[tmpUploadResponseType];

        this.uploadToDominoServer = in.readByte() != 0x00;
        this.viewMode = in.readString();

        this.watermark = in.readString();
        this.watermarkColor = in.readInt();
        this.screenshotAllowed = in.readByte() != 0x00;

        this.requiredAppPermissions = in.createStringArray();

        // The cast is needed because readSerializable returns Serializable. A locale written as
        // null comes back null, and getLocale then replaces it.
        this.mLocale = (Locale) in.readSerializable();
    }


    /**
     * typeName is a readable label only. Parcels use the ordinal, and nameOf matches on the
     * constant names.
     */
    @Keep
    public enum DataType {
        /**
         * 数据源自文档的字节流
         */
        STREAM("文档数据流"),
        /**
         * 数据源自文档地址
         */
        FILE("磁盘文件"),

        /**
         * 数据源自文档加密后的字节流
         */
        ENCRYPTED_STREAM("加密的文档数据流"),
        /**
         * 数据源自文档加密后的文档地址
         */
        ENCRYPTED_FILE("加密的磁盘文件"),
        /**
         * Declaration order fixes the ordinals that writeToParcel stores, so new constants belong
         * at the end.
         */
        ;

        /**
         * Trims and upper-cases the input before matching, so " stream " gives STREAM. Null,
         * blank, "FILE" and any unrecognized string all give FILE, so this never returns null.
         */
        public static DataType nameOf(String dataType) {
            if (dataType == null || dataType.trim().equals(""))
                return DataType.FILE;

            String dataTypeString = dataType.trim().toUpperCase();

            switch (dataTypeString) {
                case "STREAM": {
                    return STREAM;
                }
                case "ENCRYPTED_STREAM": {
                    return ENCRYPTED_STREAM;
                }
                case "ENCRYPTED_FILE": {
                    return ENCRYPTED_FILE;
                }
                default:
                    return FILE;
            }
        }

        DataType(String typeName) {
            this.typeName = typeName;
        }

        @Keep
        private String typeName;

        @Keep
        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Each constant carries an explicit int equal to its position (MSO 0 through OTHER 3), which
     * getType returns.
     */
    @Keep
    public enum DocType {
        MSO(0),
        PDF(1),
        IMAGE(2),
        OTHER(3),
        ;

        DocType(int type) {
            this.type = type;
        }

        @Keep
        private int type;

        @Keep
        public int getType() {
            return type;
        }
    }

    @Deprecated
    public enum OfficeFileType {
        UNKNOWN,
    }

    /**
     * type is a file suffix with a leading dot, and mimeType is a content type. JFIF and JFIF_TBNL
     * share both values.
     */
    @Keep
    public enum ImageFileType {
        PNG(".png", "image/png"),
        JPG(".jpg", "image/jpeg"),
        BMP(".bmp", "application/x-bmp"),
        TIFF(".tiff", "image/tiff"),

        JFIF(".jfif", "image/jpeg"),
        JFIF_TBNL(".jfif", "image/jpeg"),
        ;

        ImageFileType(String type, String mimeType) {
            this.type = type;
            this.mimeType = mimeType;
        }

        @Keep
        private final String type;

        @Keep
        private final String mimeType;

        @Keep
        public String getMimeType() {
            return mimeType;
        }

        @Keep
        public String getType() {
            return type;
        }

        /**
         * Matching is exact and case-sensitive, and mimeType must be non-null because equals is
         * called on it. "image/jpeg" gives JPG, never JFIF, because JPG is checked first.
         * Unmatched types give null.
         */
        @Keep
        public static ImageFileType fromMimeType(String mimeType) {
            if (mimeType.equals("image/png")) {
                return PNG;
            }

            if (mimeType.equals("image/jpeg")) {
                return JPG;
            }

            if (mimeType.equals("image/x-ms-bmp") || mimeType.equals("image/x-bmp") || mimeType.equals("image/bmp")) {
                return BMP;
            }

            if (mimeType.equals("image/tiff")) {
                return TIFF;
            }

            return null;
        }

        /**
         * Needs an exact, case-sensitive suffix with its dot. ".jfif" gives JFIF rather than
         * JFIF_TBNL, while ".jpeg", ".tif" and unknown suffixes give null.
         */
        @Keep
        public static ImageFileType fromType(String type) {
            if (type.equals(".png")) {
                return PNG;
            }

            if (type.equals(".jpg")) {
                return JPG;
            }

            if (type.equals(".bmp")) {
                return BMP;
            }

            if (type.equals(".tiff")) {
                return TIFF;
            }

            if (type.equals(".jfif")) {
                return JFIF;
            }

            return null;
        }

        /**
         * Maps by this constant's own suffix. JFIF and JFIF_TBNL fall through to
         * RawFileType.UNKNOWN, since ".jfif" has no case here.
         */
        @Keep
        public RawFileType toRawFileType() {
            if (type.equals(".png")) {
                return RawFileType.PNG;
            }

            if (type.equals(".jpg")) {
                return RawFileType.JPG;
            }

            if (type.equals(".bmp")) {
                return RawFileType.BMP;
            }

            if (type.equals(".tiff")) {
                return RawFileType.TIFF;
            }

            return RawFileType.UNKNOWN;
        }
    }

    @Keep
    public enum ImageFormat {
        JPEG,

        PNG,

        BMP24,

        BMP24GRAY,

        BMP8GRAY,

        BMP1,
    }

    /**
     * <p><b>Microsoft Office版本兼容列表</b></p>
     * <p>version: compatible(2003)、latest(2007)</p>
     */
    @Keep
    public enum OfficeVersion {
        /**
         * toRawFileType appends the suffix to a three-letter extension: COMPATIBLE adds nothing
         * and LATEST adds "x".
         */
        COMPATIBLE("Microsoft Office 2003兼容格式文档", ""),
        LATEST("Microsoft Office 2007及以后的版本文档", "x"),
        ;

        OfficeVersion(String description, String suffix) {
            this.description = description;
            this.suffix = suffix;
        }

        @Keep
        private String description;

        @Keep
        private String suffix;

        @Keep
        public String getDescription() {
            return description;
        }

        @Keep
        public String getSuffix() {
            return suffix;
        }

        /**
         * Null, blank or "compatible" in any letter case, with or without surrounding spaces,
         * gives COMPATIBLE. Every other string, including a misspelling, gives LATEST.
         */
        public static OfficeVersion fromName(String name) {
            if (name == null || name.trim().length() == 0 || name.trim().toUpperCase().equals("COMPATIBLE")) {
                return OfficeVersion.COMPATIBLE;
            }

            return OfficeVersion.LATEST;
        }

        /**
         * Joins the argument and suffix and looks up the result. LATEST with ".doc" gives ".docx"
         * and WORD_X, and COMPATIBLE with ".doc" gives WORD. LATEST with ".pdf" gives ".pdfx",
         * which maps to UNKNOWN. A null argument becomes "null" or "nullx" through string
         * concatenation and also maps to UNKNOWN.
         */
        @Keep
        public RawFileType toRawFileType(String originSuffix) {
            return RawFileType.fromSuffix(originSuffix + suffix);
        }
    }

    /**
     * <p>
     *     本地文件格式支持
     * </p>
     */
    @Keep
    public enum RawFileType {
        /**
         * UNKNOWN is also what fromSuffix returns for any unmatched suffix, including ".tmp".
         * FOLDER further down is the one constant whose suffix is null.
         */
        UNKNOWN(".tmp", "临时文件"),

        /**
         * <p>txt</p>
         */
        TXT(".txt", "Text 文本文档"),

        /**
         * <p>doc</p>
         */
        WORD(".doc", "微软 Office 文档"),

        /**
         * <p>xls</p>
         */
        EXCEL(".xls", "微软电子表格文档"),

        /**
         * <p>ppt</p>
         */
        POWER_POINT(".ppt", "微软演示文档"),

        /**
         * <p>docx</p>
         */
        WORD_X(".docx", "微软 Office 文档"),

        /**
         * <p>xlsx</p>
         */
        EXCEL_X(".xlsx", "微软电子表格文档"),

        /**
         * <p>pptx</p>
         */
        POWER_POINT_X(".pptx", "微软演示文档"),

        /**
         * <p>PDF</p>
         */
        PDF(".pdf", "PDF 便携式文档"),

        /**
         * <p>OFD</p>
         */
        OFD(".ofd", "板式文档"),

        /**
         * PNG
         */
        PNG(".png", "PNG 图像文档"),

        /**
         * JPG
         */
        JPG(".jpg", "JPEG 图像文档"),

        /**
         * JPEG
         */
        JPEG(".jpeg", "JPEG 图像文档"),


        /**
         * <p>BMP</p>
         */
        BMP(".bmp", "BMP 图像文档"),

        /**
         * <p>TIFF</p>
         */
        TIFF(".tiff", "TIFF 图像文档"),

        /**
         * TIF
         */
        TIF(".tif", "TIFF 图像文档"),

        /**
         * APK
         */
        APK(".apk", "Android 应用"),

        /**
         * ZIP
         */
        ZIP(".zip", "压缩文档"),

        /**
         * RAR
         */
        RAR(".rar", "压缩文档"),

        /**
         * PFX
         */
        PFX(".pfx", "电子证书文档"),

        /**
         * strokes，用户批注
         */
        STROKES(".strokes", "用户批注文档"),

        /**
         * 文件夹
         */
        FOLDER(null, "文件夹");

        /**
         * suffix keeps its leading dot. fromSuffix and the is...File tests compare against it
         * exactly.
         */
        RawFileType(String suffix, String typeName){
            this.suffix = suffix;
            this.typeName = typeName;
        }

        @Keep
        private String suffix;

        @Keep
        private String typeName;

        @Keep
        public String getSuffix() {
            return suffix;
        }

        @Keep
        public String getTypeName() {
            return typeName;
        }

        /**
         * Compares exactly and case-sensitively, dot included, so ".PDF" or "pdf" give UNKNOWN.
         * Null is read as a folder. ".pfx" has no case here and also gives UNKNOWN.
         */
        public static RawFileType fromSuffix(String suffix) {
            if (suffix == null) return FOLDER;

            if (suffix.equals(".txt")) return TXT;
            if (suffix.equals(".doc")) return WORD;
            if (suffix.equals(".docx")) return WORD_X;
            if (suffix.equals(".xls")) return EXCEL;
            if (suffix.equals(".xlsx")) return EXCEL_X;
            if (suffix.equals(".ppt")) return POWER_POINT;
            if (suffix.equals(".pptx")) return POWER_POINT_X;
            if (suffix.equals(".pdf")) return PDF;
            if (suffix.equals(".ofd")) return OFD;

            if (suffix.equals(".apk")) return APK;
            if (suffix.equals(".zip")) return ZIP;
            if (suffix.equals(".rar")) return RAR;

            if (suffix.equals(".png")) return PNG;
            if (suffix.equals(".jpg")) return JPG;
            if (suffix.equals(".jpeg")) return JPEG;
            if (suffix.equals(".bmp")) return BMP;
            if (suffix.equals(".tiff")) return TIFF;
            if (suffix.equals(".tif")) return TIF;

            if (suffix.equals(".strokes")) return STROKES;

            return UNKNOWN;
        }

        /**
         * 判断当前文档是否是OFD文件
         */
        public boolean isOFDFile() {
            // Checks for null first, so FOLDER returns false instead of throwing.
            return suffix != null && suffix.equals(".ofd");
        }

        /**
         * True for the three-letter and four-letter document, spreadsheet and presentation
         * suffixes; FOLDER's null suffix gives false.
         */
        public boolean isMSOfficeFile() {
            return suffix != null && (suffix.equals(".doc") || suffix.equals(".docx") || suffix.equals(".xls") || suffix.equals(".xlsx") || suffix.equals(".ppt") || suffix.equals(".pptx"));
        }

        /**
         * The three-letter suffixes map to COMPATIBLE, and every other suffix, ".pdf" and ".png"
         * included, maps to LATEST. Do not call this on FOLDER: its null suffix makes equals throw
         * NullPointerException.
         */
        public OfficeVersion toOfficeVersion() {
            if (suffix.equals(".doc") || suffix.equals(".xls") || suffix.equals(".ppt")) {
                return OfficeVersion.COMPATIBLE;
            }

            return OfficeVersion.LATEST;
        }

        /**
         * Covers both ".jpg" and ".jpeg" and both ".tiff" and ".tif", and gives false for FOLDER's
         * null suffix.
         */
        public boolean isImageFile() {
            return suffix != null && (suffix.equals(".png") || suffix.equals(".jpg") || suffix.equals(".jpeg") || suffix.equals(".bmp") || suffix.equals(".tiff") || suffix.equals(".tif"));
        }
    }

    @Keep
    public enum SourceChannel {
        UEX_PLUGIN, CORDOVA_PLUGIN, DOCUMENT_FLOW, IOS_WEBVIEWER_PLUGIN, ANDROID_WEBVIEWER_PLUGIN, NATIVE;

        /**
         * Trims and upper-cases the input, so " uex_plugin " gives UEX_PLUGIN. Null, blank and
         * unknown strings give NATIVE, the same value the no-arg Params constructor sets.
         */
        @Keep
        public static SourceChannel typeOf(String channelString) {
            if (channelString == null || channelString.trim().length() == 0) {
                return NATIVE;
            }

            channelString = channelString.trim().toUpperCase();
            if (channelString.equals("UEX_PLUGIN")) return UEX_PLUGIN;
            if (channelString.equals("CORDOVA_PLUGIN")) return CORDOVA_PLUGIN;
            if (channelString.equals("DOCUMENT_FLOW")) return DOCUMENT_FLOW;
            if (channelString.equals("IOS_WEBVIEWER_PLUGIN")) return IOS_WEBVIEWER_PLUGIN;
            if (channelString.equals("ANDROID_WEBVIEWER_PLUGIN")) return ANDROID_WEBVIEWER_PLUGIN;

            return NATIVE;
        }
    }

    @Keep
    public enum SourceType {
        /**
         * mID is a separate code from the ordinal. Ordinals run from 0 to 4 while ids run from -1
         * to 3, and Params parcels store the ordinal.
         */
        UNKNOWN(-1), LOCAL(0x0), REMOTE(0x1), NEW(0x2), MEMORY(0x3);

        @Keep
        int mID = -1;

        SourceType(int id) {
            this.mID = id;
        }

        /**
         * Accepts only ids 0, 1 and 2. Any other id, including MEMORY's 3 and UNKNOWN's -1, throws
         * IllegalArgumentException.
         */
        @Keep
        public static SourceType createFromId(final int id) {
            switch (id) {
                case 0x0:
                    return LOCAL;
                case 0x1:
                    return REMOTE;
                case 0x2:
                    return NEW;
                default:
                    throw new IllegalArgumentException("invalid Source Type id:" + id);
            }
        }

        /**
         * Returns a label for LOCAL, REMOTE and NEW and an empty string for UNKNOWN and MEMORY. A
         * null argument throws NullPointerException, because a switch on an enum dereferences it.
         */
        @Keep
        public static String describe(SourceType st) {
            switch (st) {
                case LOCAL:
                    return "本地文档";
                case REMOTE:
                    return "远程文档";
                case NEW:
                    return "新建文档";
                default:
                    return "";
            }
        }

        /**
         * Null or blank gives UNKNOWN, and "new" or "remote" in any letter case give NEW or
         * REMOTE. Every other string, "MEMORY" and "UNKNOWN" included, gives LOCAL.
         */
        @Keep
        public static SourceType fromName(String sourceType) {
            if (sourceType == null || sourceType.trim().equals("")) {
                return SourceType.UNKNOWN;
            }

            if (sourceType.trim().toUpperCase().equals("NEW")) {
                return SourceType.NEW;
            }

            if (sourceType.trim().toUpperCase().equals("REMOTE")) {
                return SourceType.REMOTE;
            }

            return SourceType.LOCAL;
        }

        /**
         * Needs non-null input and matches exactly and case-sensitively. "LOCAL" and "REMOTE"
         * pass, while "local", "NEW" and "MEMORY" do not.
         */
        @Keep
        public static boolean valid(String sourceType) {
            return sourceType.equals("LOCAL") || sourceType.equals("REMOTE");
        }

        /**
         * Returns the constant name, such as "REMOTE". Through fromName this round-trips only for
         * LOCAL, REMOTE and NEW.
         */
        @Override
        public String toString() {
            return name();
        }
    }

    @Keep
    public enum LaunchType {
        // 在本地打开
        LOCAL,
        // 在远程打开
        REMOTE
    }

    /**
     * Pairs four constants with platform Locale values. setLocale accepts these four plus
     * Locale.UK, Locale.US and Locale.CANADA.
     */
    @Keep
    public enum SupportedLocal {
        SIMPLIFIED_CHINESE(Locale.SIMPLIFIED_CHINESE),
        TRADITIONAL_CHINESE(Locale.TRADITIONAL_CHINESE),
        ENGLISH(Locale.ENGLISH),
        JAPANESE(Locale.JAPANESE),
        ;

        SupportedLocal(Locale locale) {
            mLocal = locale;
        }

        @Keep
        private Locale mLocal;

        public Locale getLocal() {
            return mLocal;
        }
    }
}
