/*
 * Static checks on the external office app through PackageManager: whether its package is
 * installed, enabled, or older than a required version code, and whether its service is running,
 * plus stopping its background process. A WPSAppEdition picks the package name or service class
 * for each check, and the overloads without an edition use PROFESSIONAL. Helpers that take a
 * Context return false for a null context.
 */
package com.evtania.app.wps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import com.evtania.app.utils.AppUtils;

import java.util.List;

/**
 * 功能描述：WPS App 帮助类.
 */
@Keep
public final class WPSAppHelper {

    /**
     * Maps an edition to the service class name that isWPSServiceRunning looks for.
     */
    private static String getWPSServiceName(WPSAppEdition edition) {
        switch (edition) {
            case PERSONAL: return "cn.norvavio.moffice.service.OfficeService";
            case PROFESSIONAL: return "cn.norvavio.moffice.service.impl.MOfficeService";
            default: return null;
        }
    }

    public static String getWpsAppPackageName(WPSAppEdition edition) {
        switch (edition) {
            case PERSONAL: return "cn.norvavio.moffice_eng";
            case PROFESSIONAL: return "com.kingsoft.moffice_pro";
            default: return null;
        }
    }

    /**
     * 判定是否安装过 WPS 并且已启用.
     *
     * @param context 所在组件上下文.
     * @return 如果安装过并且是启用状态,则返回 true, 否则当禁用或者没有安装时,都返回 false.
     */
    @Keep
    public static boolean isWPSAppEnabled(Context context) {
        if (null != context) {
            return isWPSAppEnabled(context.getPackageManager(), WPSAppEdition.PROFESSIONAL);
        }
        return false;
    }

    @Keep
    public static boolean isWPSAppEnabled(PackageManager packageManager) {
        if (null != packageManager) {
            return isWPSAppEnabled(packageManager, WPSAppEdition.PROFESSIONAL);
        }
        return false;
    }

    /**
     * Scans all installed applications and returns the enabled flag of the one whose package name
     * matches the edition, or false if none matches. An installed but disabled app therefore
     * yields false.
     */
    public static boolean isWPSAppEnabled(PackageManager packageManager, WPSAppEdition edition) {
        List<ApplicationInfo> applicationInfoList = packageManager
                .getInstalledApplications(PackageManager.GET_META_DATA);
        for (int i = 0; i < applicationInfoList.size(); i++) {
            ApplicationInfo ai = applicationInfoList.get(i);
            String packageName = ai.packageName;
            if (packageName.equals(getWpsAppPackageName(edition))) {
                return ai.enabled;
            }
        }
        return false;
    }

    /**
     * 判定是否安装过 WPS.
     *
     * @param context 所在组件上下文.
     * @return 如果安装过 WPS 则反馈 true, 否则返回 false.
     */
    @Keep
    public static boolean isWPSAppInstalled(Context context) {
        return isWPSAppInstalled(context, WPSAppEdition.PROFESSIONAL);
    }

    public static boolean isWPSAppInstalled(final Context context, WPSAppEdition edition) {
        return (null != context) && isWPSAppInstalled(context.getPackageManager(), edition);
    }

    public static boolean isWPSAppInstalled(final PackageManager packageManager, WPSAppEdition edition) {
        try {
            String packageName = getWpsAppPackageName(edition);
            if (null != packageName) {
                // Only whether getPackageInfo throws NameNotFoundException matters; a missing
                // package gives false.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 最新版本号代码专业版
     */
    public static final int latestVersionCodePRO = 390;

    /**
     * 最新版本号代码个人版
     */
    public static final int latestVersionCodeCN = 235;

    /**
     * 判定是否安装过低于 RH SDK 所需要的版本.
     */
    public static boolean isWPSAppOutDate(Context context, WPSAppEdition edition) {

        if (null == context) {
            // A null context is reported as not out of date.
            return false;
        }

        boolean result = false;

        PackageManager packageManager = context.getPackageManager();

        try {
            String packageName = getWpsAppPackageName(edition);
            if (null != packageName) {
                // Flags 0 suffice because only versionCode is read.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                switch (edition) {
                    case PERSONAL:
                        result = packageInfo.versionCode < latestVersionCodeCN;
                        break;
                    case PROFESSIONAL:
                        result = packageInfo.versionCode < latestVersionCodePRO;
                        break;
                }
            } else {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is reported as out of date, the same result as an
            // old version.
            result = true;
        }

        return result;
    }

    @Keep
    public static boolean isWPSAppOutDate(Context context) {
        return isWPSAppOutDate(context, WPSAppEdition.PROFESSIONAL);
    }

    /**
     * 判断 WPSService 是否开启运行中.
     *
     * @param context 所在组件上下文.
     * @return 已开启运行服务,则返回 true, 否则返回 false.
     */
    @Keep
    public static boolean isWPSServiceRunning(Context context) {
        return isWPSServiceRunning(context, WPSAppEdition.PROFESSIONAL);
    }

    public static boolean isWPSServiceRunning(Context context, WPSAppEdition edition) {
        String serviceName = getWPSServiceName(edition);
        // A null service name short-circuits to false without querying running services.
        return (null != serviceName) && AppUtils.isServiceRunning(context, serviceName);
    }

    /**
     * 终止 WPS 进程.
     *
     * @param context 运行组件上下文环境.
     */
    @Keep
    public static void killProcess(final Context context) {
        // Targets the professional-edition package whatever edition is in use, since no edition is
        // passed in.
        AppUtils.killBackgroundProcesses(context, "com.kingsoft.moffice_pro");
    }
}
