/*
 * Wraps a single native provisioning handle that the static initializer creates and stores in a
 * public static field, so every Provision object and Bootstrap.initialize work with the same
 * native state. Most methods pass that handle to a native call and return its answer, sometimes
 * converting it into an enum or a display label. obtainNew starts a new provisioning request with
 * the Bootstrap and application-context handles and returns a Promise. The jni-prefixed methods
 * keep provision data in the default SharedPreferences under keys built from a product digest
 * string, or clear that store.
 */
package com.evtania.app.base.activation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;

import com.evtania.app.R;
import com.evtania.app.base.Bootstrap;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.LicenseInfo;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.Promise;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 说明：与授权服务器交互的授权实例。
 */
@Keep
public final class Provision {

    /**
     * Written once when the class initialises. It is read here and by Bootstrap.initialize, which
     * forces that initialisation on first access.
     */
    public static long nativePtr;

    static {
        nativePtr = initInternal();
    }

    // 增加授权类型
    public void addCategory(Category category) {
        // Sends the category's level, 1 to 4, to native code. A null category throws
        // NullPointerException when getLevel is called.
        addCategoryInternal(nativePtr, category.getLevel());
    }

    /**
     * 【检查并加载特性】
     *
     * @return 是否可以顺利使用
     */
    public boolean checkAndLoadFeature(String feature) {
        return checkAndLoadFeatureInternal(nativePtr, feature);
    }

    // 关闭离线授权
    public void disableOfflineProvision() {
        disableOfflineProvisionInternal(nativePtr);
    }

    /**
     * 【启用离线授权】
     *
     * @param offlineProvisionServer 离线授权服务器
     * @param offlineProvisionServerKey 离线授权服务器密钥
     */
    public void enableOfflineProvision(String offlineProvisionServer,
                                       String offlineProvisionServerKey) {
        enableOfflineProvisionInternal(nativePtr,
                offlineProvisionServer,
                offlineProvisionServerKey);
    }

    public List<Category> getCategories() {
        // Probes levels 1 to 4 in turn, so the list is in ascending order and holds only the
        // levels the native side reports. It is empty when none are set.
        List<Category> cats = new ArrayList<>();
        if (checkCategoryInternal(nativePtr, 1)) {
            cats.add(Category.L1);
        }
        if (checkCategoryInternal(nativePtr, 2)) {
            cats.add(Category.L2);
        }
        if (checkCategoryInternal(nativePtr, 3)) {
            cats.add(Category.L3);
        }
        if (checkCategoryInternal(nativePtr, 4)) {
            cats.add(Category.L4);
        }
        return cats;
    }

    public String getCorporationName() {
        return getCorporationNameInternal(nativePtr);
    }

    public String getError() {
        return getErrorInternal(nativePtr);
    }

    public Date getExpiresDate() {
        return getExpiresDateInternal(nativePtr);
    }

    public int getFixedValue() {
        return getFixedValueInternal(nativePtr);
    }

    public int getFloatingValue() {
        return getFloatingValueInternal(nativePtr);
    }

    public LicenseInfo getLicense() {
        return getLicenseInternal(nativePtr);
    }

    /**
     * Calls the same native getter as getProvisionServer, so both return the same value.
     */
    public String getLicenseServer() {
        return getProvisionServerInternal(nativePtr);
    }

    public String getLicenseStatus() {
        return getLicenseStatusInternal(nativePtr);
    }

    public String getLicenseType() {
        // Only the exact, case-sensitive text "PURCHASED" gives the commercial label. Any other
        // text, including null, gives the evaluation-demo label.
        final String type = getLicenseTypeInternal(nativePtr);
        if ("PURCHASED".equals(type)) {
            return "商用";
        }
        return "评估专用演示版本";
    }

    final public Licensed getLicensed() {
        try {
            // Unlike Licensed.fromValue, valueOf matches the constant name exactly, such as "OK"
            // or "NOT_FOUND". Lowercase text like "ok", an unknown name or null throws, and the
            // catch turns that into ERROR.
            final String result = getResultInternal(nativePtr);
            return Licensed.valueOf(result);
        } catch (Throwable throwable) {
            return Licensed.ERROR;
        }

    }

    public String getOverdueType() {
        return getOverdueTypeInternal(nativePtr);
    }

    public String getProductName() {
        return getProductNameInternal(nativePtr);
    }

    public String getProvisionServer() {
        return getProvisionServerInternal(nativePtr);
    }

    public String getProvisionServerCertificate() {
        return getProvisionServerCertificateInternal(nativePtr);
    }

    public String getResult() {
        return getResultInternal(nativePtr);
    }

    public String getSerialNumberType() {
        // True from native gives the restricted label; false gives the general one.
        final boolean isRestricted = isRestrictedAndOfflineLicenseInternal(nativePtr);
        return (isRestricted) ? "限定" : "通用";
    }

    public String getVersion() {
        return getVersionInternal(nativePtr);
    }

    public boolean isOfflineProvision() {
        return isOfflineProvisionInternal(nativePtr);
    }

    public boolean isResolved() {
        return isResolvedInternal(nativePtr);
    }

    @Keep
    public final void jniClearProvision(Context context, String productInfoMD5) {
        // Without a context no preferences can be opened, so the call does nothing.
        if (context == null) {
            return;
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Clears every entry in the default preferences, not only the key for productInfoMD5,
        // which this method does not read. apply writes in the background.
        prefs.edit().clear().apply();
    }

    @Keep
    public final String jniGetProvision(Context context, String productInfoMD5) {
        if (context == null) {
            return null;
        }

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Uses the same key scheme as jniSaveProvision: for a digest "abc" the key is
        // "sdk_provision_abc". Null is returned when nothing was stored or the context is null.
        final String key = "sdk_provision_" + productInfoMD5;
        return prefs.getString(key, null);
    }

    @Keep
    public final void jniPrepareProvision(Context context) {
        if (context == null) {
            return;
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Like jniClearProvision, this wipes the whole default preferences store.
        prefs.edit().clear().apply();
    }

    @Keep
    public final void jniSaveProvision(Context context, String productInfoMD5, String data) {
        if (context == null) {
            return;
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final String key = "sdk_provision_" + productInfoMD5;
        // apply updates the in-memory preferences at once and persists to disk asynchronously, so
        // a later jniGetProvision in the same process sees the value.
        prefs.edit().putString(key, data).apply();
    }


    public Promise<Provision> obtainNew() {
        // Bootstrap.getInstance creates the Bootstrap handle if it does not exist yet. The build
        // info and version strings come from the same resources that Bootstrap.initialize reads.
        return obtainNewInternal(nativePtr,
                Bootstrap.getInstance().getNativePtr(),
                ContextUtils.getApplicationContextPtr(),
                ContextUtils.getApplicationContext().getString(R.string.mosdk_app_build_info),
                ContextUtils.getApplicationContext().getString(R.string.mosdk_app_version_number));
    }

    final public void print() {
        // Each line makes its own native call, and getLicensed logs ERROR whenever the native
        // result does not name a constant.
        RhLogger.intd("授权企业: " + getCorporationName());
        RhLogger.intd("授权产品: " + getProductName());
        RhLogger.intd("授权地址: " + getLicenseServer());
        RhLogger.intd("授权方式: " + getLicenseType());
        RhLogger.intd("授权类型: " + getSerialNumberType());
        RhLogger.intd("授权状态: " + getLicenseStatus());
        RhLogger.intd("浮动数量: " + getFloatingValue());
        RhLogger.intd("剩余数量: " + getFixedValue());
        RhLogger.intd("过期策略: " + getOverdueType());
        RhLogger.intd("过期日期: " + getExpiresDate());
        RhLogger.intd("激活版本: " + getVersion());
        RhLogger.intd("激活结果: " + getLicensed());
        RhLogger.intd("错误信息: " + getError());
    }

    // 移除授权类型
    public void removeCategory(Category category) {
        removeCategoryInternal(nativePtr, category.getLevel());
    }

    public void revoke() {
        // Passes the application context handle along with this provisioning handle.
        revokeInternal(nativePtr, ContextUtils.getApplicationContextPtr());
    }

    /**
     * 说明：授权等级
     */
    public enum Category {

        L1(1),

        L2(2),

        L3(3),

        L4(4);

        /**
         * Number passed by addCategory and removeCategory. getCategories checks the same numbers,
         * 1 to 4, as literals.
         */
        final private int level;

        Category(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }


    private native void addCategoryInternal(long instance, int level);

    private native boolean checkAndLoadFeatureInternal(long nativePtr, String feature);

    private native boolean checkCategoryInternal(long instance, int level);

    private native void disableOfflineProvisionInternal(long nativePtr);

    private native void enableOfflineProvisionInternal(long nativePtr,
                                                       String offlineProvisionServer,
                                                       String offlineProvisionServerKey);

    private native String getCorporationNameInternal(long nativePtr);

    private native String getErrorInternal(long nativePtr);

    private native Date getExpiresDateInternal(long nativePtr);

    private native int getFixedValueInternal(long nativePtr);

    private native int getFloatingValueInternal(long nativePtr);

    private native LicenseInfo getLicenseInternal(long nativePtr);

    private native String getLicenseStatusInternal(long nativePtr);

    private native String getLicenseTypeInternal(long nativePtr);

    private native String getOverdueTypeInternal(long nativePtr);

    private native String getProductNameInternal(long nativePtr);

    private native String getProvisionServerCertificateInternal(long nativePtr);

    private native String getProvisionServerInternal(long nativePtr);

    private native String getResultInternal(long nativePtr);

    private native String getVersionInternal(long nativePtr);

    private static native long initInternal();

    private native boolean isOfflineProvisionInternal(long nativePtr);

    private native boolean isResolvedInternal(long nativePtr);

    private native boolean isRestrictedAndOfflineLicenseInternal(long nativePtr);

    private native Promise<Provision> obtainNewInternal(long nativePtr,
                                                        long bootstrapNativePtr,
                                                        long applicationContextNativePtr,
                                                        String current_build_info,
                                                        String current_version);

    private native void removeCategoryInternal(long nativePtr, int level);

    private native void revokeInternal(long nativePtr, long appCtx);

}
