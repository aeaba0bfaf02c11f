/*
 * Base activity that holds back its subclass's startup until runtime permissions are granted,
 * applies a theme taken from a stored OEM theme or from a night-mode preference, and offers
 * helpers for intent extras and UI preferences. onCreate first sets the theme, which also caches
 * the OEM theme that every color getter reads, then checks permissions against the shared
 * PermissionRequirement. When nothing is pending, the subclass's postOnPermissionsGranted runs at
 * once. Otherwise the system request is issued, and the request result, a return from another
 * activity, or a later onResume re-checks and either delivers the grant or shows a rationale
 * dialog. mPermissionGrantedCalled stops onResume and onActivityResult from delivering the grant
 * again until onDestroy resets it.
 */
package com.evtania.app.base.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.model.PermissionRequirement;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.database.helper.OEMThemeDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.utils.res.AppCompatResource;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import com.evtania.app.vm.OEMTheme;

import java.lang.ref.WeakReference;
import java.util.List;

@Keep
public abstract class AbstractCompatActivity extends AppCompatActivity implements UIActivity {
    public static final String TAG = "示例组件";
    public static final String NIGHT_MOD_KEY = "MOSDKUIConfigs.NightMode";

    public static final String UI_PREFERENCES_KEY = "MOSDKUIConfigs";

    /**
     * Refers to the process-wide singleton, so every instance of every subclass reads and writes
     * the same required and pending lists.
     */
    protected final PermissionRequirement PERMISSION_REQUIREMENT = PermissionRequirement.getInstance();

    static {
        // Runs once when the class loads and enables AppCompat vector drawables from resources for
        // the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult rebuilds pending only
     * for results that carry this code.
     */
    protected static final int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code for the app-details settings screen; onActivityResult re-checks permissions for
     * any returning request code, this one included.
     */
    public static final int REQUEST_APP_SETTINGS = 1009;
    /**
     * Saved state from onCreate, handed to the grant callback when the grant arrives later than
     * onCreate.
     */
    private Bundle mLastSavedInstanceState;
    /**
     * True once the grant callback has run for this instance; onResume and onActivityResult skip
     * it while this is set, and onDestroy clears it.
     */
    private boolean mPermissionGrantedCalled;
    /**
     * Filled by overrideViewTheme during onCreate; null means there is no OEM theme, and the color
     * getters then use their defaults.
     */
    protected OEMTheme mThemeCached;

    /**
     * 构造移动签章SDK缺省权限请求.
     */
    public AbstractCompatActivity() {
        PERMISSION_REQUIREMENT.requestPermission(Manifest.permission.INTERNET);
        PERMISSION_REQUIREMENT.requestPermission(Manifest.permission.READ_PHONE_STATE);
        PERMISSION_REQUIREMENT.requestPermission(Manifest.permission.ACCESS_WIFI_STATE);
        PERMISSION_REQUIREMENT.requestPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        PERMISSION_REQUIREMENT.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the flag first, then hands the bundle to the subclass; onCreate, onResume and
     * postCheckPermissions all deliver the grant through here.
     */
    private void onPermissionsGranted(@Nullable Bundle savedInstanceState) {
        mPermissionGrantedCalled = true;
        postOnPermissionsGranted(savedInstanceState);
    }

    /**
     * 检查权限请求结果.
     */
    protected void checkPermission() {
        // Pending is rebuilt from scratch: it is cleared on the shared instance, then each
        // required permission whose self-check returns PERMISSION_DENIED is added back, so a
        // permission granted since the last check drops out.
        PERMISSION_REQUIREMENT.clearPending();

        final PermissionRequirement permissions = getPermissions();
        for (final String requiredPermission : permissions.getRequired()) {
            if (ContextCompat.checkSelfPermission(this, requiredPermission) == PackageManager.PERMISSION_DENIED) {
                permissions.addToPending(requiredPermission);
            }
        }
    }

    /**
     * 启用/禁用夜间模式
     *
     * @param val {@code true}: 启用<br/>
     *            {@code false}: 禁用
     */
    public void enableNightMode(boolean val) {
        // Only stores the flag; overrideViewTheme reads it at the next onCreate, and only when no
        // OEM theme style is found.
        saveBooleanPreference(NIGHT_MOD_KEY, val);
    }

    /**
     * 获取对应关键色的颜色资源的ID
     *
     * @return 关键色颜色资源的ID
     */
    @ColorRes
    @Keep
    public int getAccentColor() {
        // Example name: brand "Blue" and version "V2" give mosdk_blue_v2_accent_color. When no
        // color has that name, the default resource ID is kept. The other color getters build
        // names the same way with their own suffix.
        int res = R.color.mosdk_pdf_accent;
        if (hasOEMTheme()) {
            try {
                res = AppCompatResourceImpl.of(this)
                        .color("mosdk_" + mThemeCached.getBrand().toLowerCase() +
                                "_" + mThemeCached.getVersion().toLowerCase() + "_accent_color");
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    /**
     * 获取关键色的颜色值
     *
     * @return 关键色对应的颜色值
     */
    @ColorInt
    @Keep
    public int getAccentColorInt() {
        // Resolves the chosen resource ID to an ARGB value for the current configuration.
        return ContextCompat.getColor(this, getAccentColor());
    }

    /**
     * 检索扩展数据相应的键
     *
     * @param name         数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 布尔值
     */
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        return getIntent().getBooleanExtra(name, defaultValue);
    }

    /**
     * 检索偏好设置相应的键
     *
     * @param key          数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 布尔值
     */
    public boolean getBooleanPreference(@NonNull String key, boolean defaultValue) {
        return getUiSharedPreferences().getBoolean(key, defaultValue);
    }

    /**
     * 获取对应控件激活色的颜色资源的ID
     *
     * @return 控件激活色颜色资源的ID
     */
    @ColorRes
    @Keep
    public int getControllerActivatedColor() {
        // Falls back to the accent default, not a separate controller color, when no OEM color is
        // found.
        int res = R.color.mosdk_pdf_accent;
        if (hasOEMTheme()) {
            try {
                res = AppCompatResourceImpl.of(this)
                        .color("mosdk_" + mThemeCached.getBrand().toLowerCase() +
                                "_" + mThemeCached.getVersion().toLowerCase() + "_controller_activated_color");
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    /**
     * 获取控件激活色的颜色值
     *
     * @return 控件激活色对应的颜色值
     */
    @ColorInt
    @Keep
    public int getControllerActivatedColorInt() {
        return ContextCompat.getColor(this, getControllerActivatedColor());
    }

    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    /**
     * 检索偏好设置相应的键
     *
     * @param key          数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 浮点值
     */
    public float getFloatPreference(@NonNull String key, float defaultValue) {
        return getUiSharedPreferences().getFloat(key, defaultValue);
    }

    /**
     * 检索扩展数据相应的键
     *
     * @param name         数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 整数
     */
    public int getIntExtra(String name, int defaultValue) {
        return getIntent().getIntExtra(name, defaultValue);
    }

    /**
     * 检索偏好设置相应的键
     *
     * @param key          数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 整数
     */
    public int getIntPreference(@NonNull String key, int defaultValue) {
        return getUiSharedPreferences().getInt(key, defaultValue);
    }

    Bundle getLastSavedInstanceState() {
        // Before any saved state exists, as on a first launch, the intent extras take its place.
        // Delayed grant callbacks therefore get those extras, while the immediate one in onCreate
        // gets the raw bundle, which may be null.
        return (mLastSavedInstanceState == null) ? (getIntent().getExtras()) : (mLastSavedInstanceState);
    }

    /**
     * 检索偏好设置相应的键
     *
     * @param key          数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 长整形值
     */
    public long getLongPreference(@NonNull String key, long defaultValue) {
        return getUiSharedPreferences().getLong(key, defaultValue);
    }

    public final OEMTheme getOEMTheme() {
        return mThemeCached;
    }

    /**
     * 检索扩展数据相应的键
     *
     * @param name 数据项的键
     * @return (T extends Parcelable)
     */
    public <T extends Parcelable> T getParcelableExtra(String name) {
        return getIntent().getParcelableExtra(name);
    }

    /**
     * checkPermission reads required and adds to pending through this method, while the clearing,
     * the permissionGranted tests and requestPermission all use PERMISSION_REQUIREMENT directly.
     */
    protected PermissionRequirement getPermissions() {
        return PERMISSION_REQUIREMENT;
    }

    /**
     * 获取对应主色的颜色资源的ID
     *
     * @return 主色颜色资源的ID
     */
    @ColorRes
    @Keep
    public int getPrimaryColor() {
        int res = R.color.mosdk_pdf_primary;
        if (hasOEMTheme()) {
            try {
                res = AppCompatResourceImpl.of(this)
                        .color("mosdk_" + mThemeCached.getBrand().toLowerCase() +
                                "_" + mThemeCached.getVersion().toLowerCase() + "_primary_color");
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    /**
     * 获取主色的颜色值
     *
     * @return 主色对应的颜色值
     */
    @ColorInt
    @Keep
    public int getPrimaryColorInt() {
        return ContextCompat.getColor(this, getPrimaryColor());
    }

    /**
     * 获取对应主控色的颜色资源的ID
     *
     * @return 主控色颜色资源的ID
     */
    @ColorRes
    @Keep
    public int getPrimaryControlColor() {
        int res = R.color.mosdk_pdf_primary_control;
        if (hasOEMTheme()) {
            try {
                res = AppCompatResourceImpl.of(this)
                        .color("mosdk_" + mThemeCached.getBrand().toLowerCase() +
                                "_" + mThemeCached.getVersion().toLowerCase() + "_primary_control_color");
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    /**
     * 获取主控色的颜色值
     *
     * @return 主控色对应的颜色值
     */
    @ColorInt
    @Keep
    public int getPrimaryControlColorInt() {
        return ContextCompat.getColor(this, getPrimaryControlColor());
    }

    /**
     * 获取对应深主色的颜色资源的ID
     *
     * @return 深主色颜色资源的ID
     */
    @ColorRes
    @Keep
    public int getPrimaryDarkColor() {
        int res = R.color.mosdk_pdf_primary_dark;
        if (hasOEMTheme()) {
            try {
                res = AppCompatResourceImpl.of(this)
                        .color("mosdk_" + mThemeCached.getBrand().toLowerCase() +
                                "_" + mThemeCached.getVersion().toLowerCase() + "_primary_dark_color");
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    /**
     * 获取深主色的颜色值
     *
     * @return 深主色对应的颜色值
     */
    @ColorInt
    @Keep
    public int getPrimaryDarkColorInt() {
        return ContextCompat.getColor(this, getPrimaryDarkColor());
    }

    /**
     * 检索扩展数据相应的键
     *
     * @param name         数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 字符串
     */
    public String getStringExtra(String name, String defaultValue) {
        // Only a missing or null extra yields the default; an empty string is returned as it is.
        final String extra = getIntent().getStringExtra(name);
        return extra == null ? defaultValue : extra;
    }

    /**
     * 检索偏好设置相应的键
     *
     * @param key          数据项的键
     * @param defaultValue 当数据不存在时指定反问的默认值
     * @return 字符串
     */
    public String getStringPreference(@NonNull String key, String defaultValue) {
        return getUiSharedPreferences().getString(key, defaultValue);
    }

    /**
     * 获取UI偏好.
     *
     * @return UI偏好.
     */
    public SharedPreferences getUiSharedPreferences() {
        // Uses the application context and one private preferences file, so every activity shares
        // the same night-mode flag and the same values for the other get and save preference
        // methods.
        return getApplicationContext().getSharedPreferences(UI_PREFERENCES_KEY, MODE_PRIVATE);
    }

    /**
     * 检测是否设置了自定义主题.
     *
     * @return {@code true}: 设置有自定义主题<br/>
     * {@code false}: 未设置自定义主题
     */
    public final boolean hasOEMTheme() {
        return mThemeCached != null;
    }

    public boolean isNightModeEnabled() {
        return getBooleanPreference(NIGHT_MOD_KEY, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks after any returned result, such as coming back from app settings, until the
        // grant has been delivered once.
        if (!mPermissionGrantedCalled) {
            checkPermission();
            postCheckPermissions();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is in place when the window and views
        // are created. overrideViewTheme also fills mThemeCached here, and the color getters
        // depend on it.
        setTheme(overrideViewTheme());
        super.onCreate(savedInstanceState);
        mLastSavedInstanceState = savedInstanceState;
        checkPermission();
        if (PERMISSION_REQUIREMENT.permissionGranted()) {
            onPermissionsGranted(savedInstanceState);
        } else {
            requestPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a finished
        // window.
        if (null != rationalPermissionDialog && rationalPermissionDialog.isShowing()) {
            rationalPermissionDialog.dismiss();
        }
        super.onDestroy();
        mPermissionGrantedCalled = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry of the result arrays is checked; pending is rebuilt to hold each required
        // permission that was denied.
        boolean isGranted = false;
        String permission = null;
        // A different request code, or an empty result as happens when the request is interrupted,
        // leaves pending as checkPermission left it; postCheckPermissions runs in either case.
        if (PERMISSIONS_REQUEST_CODE == requestCode && grantResults.length > 0) {
            PERMISSION_REQUIREMENT.clearPending();
            // The loop is bounded by both arrays; a denied permission that is not in the required
            // list is never added.
            for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
                permission = permissions[i];
                isGranted = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                for (final String requiredPermission : PERMISSION_REQUIREMENT.getRequired()) {
                    if (requiredPermission.equals(permission) && !isGranted) {
                        PERMISSION_REQUIREMENT.addToPending(permission);
                    }
                }
            }
        }
        postCheckPermissions();
    }

    @Override
    protected void onResume() {
        // Catches grants made elsewhere, such as in settings, while this activity was paused. When
        // all are granted, the rationale dialog closes and the grant callback runs if it has not
        // run already.
        checkPermission();
        if (PERMISSION_REQUIREMENT.permissionGranted()) {
            if (null != rationalPermissionDialog && rationalPermissionDialog.isShowing()) {
                rationalPermissionDialog.dismiss();
            }
            if (!mPermissionGrantedCalled) {
                onPermissionsGranted(getLastSavedInstanceState());
            }
        }
        super.onResume();
    }

    @Keep
    protected int overrideViewTheme() {
        final AppCompatResource resource = AppCompatResourceImpl.of(this);
        mThemeCached = queryOEMTheme();
        if (null != mThemeCached) {
            final String brand = mThemeCached.getBrand();
            final String version = mThemeCached.getVersion();
            // Example: brand "Blue", version "V2" and the default view name give
            // MOSDKAppTheme.OEM.Blue.V2.Default; unlike the color names, the case is kept.
            final String oemThemeName = brand + "." + version;
            final String oemViewTheme = "MOSDKAppTheme.OEM." + oemThemeName + "." + getViewNameForTheme();
            try {
                final int overrideThemeId = resource.style(oemViewTheme);
                Log.i(TAG, "自定义主题的名称: " + getResources().getResourceName(overrideThemeId));
                return overrideThemeId;
            } catch (Resources.NotFoundException notFound) {
                Log.e(TAG, "获取自定义主题失败: " + oemViewTheme);
            }
        }

        // Reached when no OEM theme is stored or its style is missing; the night-mode preference
        // then picks the dark or the light viewer style.
        return resource.style(isNightModeEnabled() ? ("MOSDKAppTheme.PDFViewer.Dark") : ("MOSDKAppTheme.PDFViewer"));
    }

    /**
     * Receives the rationale dialog's result: what equal to 0 opens the app settings screen, and
     * any other value reports denial. The weak reference lets the activity be collected while a
     * message is pending, and handleMessage does nothing once it is gone.
     */
    private static class RationalPermissionReqHandler extends Handler {
        protected WeakReference<AbstractCompatActivity> activityRef;

        RationalPermissionReqHandler(AbstractCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        AbstractCompatActivity getActivity() {
            return activityRef.get();
        }

        protected void onPermissionDenied() {
            final AbstractCompatActivity activity = getActivity();
            activity.toast("应用权限请求失败");
            activity.postOnPermissionsDenied();
        }

        protected void openAppSettings() {
            final AbstractCompatActivity compatActivity = getActivity();
            final Intent intent = new Intent();
            // Opens this package's details page in system settings; the result comes back through
            // onActivityResult, which re-checks permissions.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + compatActivity.getPackageName()));
            compatActivity.startActivityForResult(intent, REQUEST_APP_SETTINGS);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != getActivity()) {
                if (msg.what == 0) {
                    openAppSettings();
                } else {
                    onPermissionDenied();
                }
            }
        }
    }

    private AlertDialog rationalPermissionDialog;

    protected void postCheckPermissions() {
        // When permissions are still denied, the subclass is told first and the rationale dialog
        // is shown after. rationalPermissionDialog keeps the latest dialog so that onResume and
        // onDestroy can dismiss it.
        if (PERMISSION_REQUIREMENT.permissionGranted()) {
            onPermissionsGranted(getLastSavedInstanceState());
        } else {
            postOnPermissionsDenied();
            rationalPermissionDialog = AppCompatAlertDialog.showMessageDialog(this, getString(R.string.mosdk_wait_permission_grant),
                    "应用需要请求您设备权限", "确定", new RationalPermissionReqHandler(this));
        }
    }

    @Keep
    protected void postOnPermissionsDenied() {

    }

    @Keep
    protected abstract void postOnPermissionsGranted(@Nullable Bundle savedInstanceState);

    /**
     * Calls createTable before reading, then returns the last theme in the list that getAll
     * returns, or null when that list is null or empty.
     */
    protected OEMTheme queryOEMTheme() {
        final SQLiteDbHelper helper = new SQLiteDbHelper(this);
        final OEMThemeDbHelper themeDb = helper.getOemThemeDbHelper();
        themeDb.createTable();
        List<OEMTheme> themes = themeDb.getAll();
        if (null != themes && themes.size() > 0) {
            return themes.get(themes.size() - 1);
        }
        return null;
    }

    /**
     * Asks the system for every pending permission in one request tagged with
     * PERMISSIONS_REQUEST_CODE; does nothing when pending is empty.
     */
    protected void requestPermission() {
        if (!PERMISSION_REQUIREMENT.permissionGranted()) {
            ActivityCompat.requestPermissions(this, PERMISSION_REQUIREMENT.getPending().toArray(new String[0]),
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Suffix of the OEM style name built in overrideViewTheme; subclasses override it to pick a
     * style for each view.
     */
    protected String getViewNameForTheme() {
        return "Default";
    }

    /**
     * 保存布尔值偏好设置
     *
     * @param key   数据项的键
     * @param value 布尔值
     */
    public void saveBooleanPreference(@NonNull String key, boolean value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        getUiSharedPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 保存浮点值偏好设置
     *
     * @param key   数据项的键
     * @param value 浮点值
     */
    public void saveFloatPreference(@NonNull String key, float value) {
        getUiSharedPreferences().edit().putFloat(key, value).apply();
    }

    /**
     * 保存整形偏好设置
     *
     * @param key   数据项的键
     * @param value 整形
     */
    public void saveIntPreference(@NonNull String key, int value) {
        getUiSharedPreferences().edit().putInt(key, value).apply();
    }

    /**
     * 保存长整形偏好设置
     *
     * @param key   数据项的键
     * @param value 长整形
     */
    public void saveLongPreference(@NonNull String key, long value) {
        getUiSharedPreferences().edit().putLong(key, value).apply();
    }

    /**
     * 保存字符串型偏好设置
     *
     * @param key   数据项的键
     * @param value 字符串
     */
    public void saveStringPreference(@NonNull String key, String value) {
        getUiSharedPreferences().edit().putString(key, value).apply();
    }

    public <T extends Parcelable> T getParcelableExtra(String name, T defaultValue) {
        final T t = getIntent().getParcelableExtra(name);
        // A missing extra, or one stored as null, yields the default.
        if (t == null) {
            return defaultValue;
        } else {
            return t;
        }
    }
}
