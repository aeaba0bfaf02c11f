package cn.quadato.igs.module.meeting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * @Description: 权限申请全局管理
 */
public class PermissionUtils implements EasyPermissions.PermissionCallbacks{

    /**
     * Only one of activity or fragment is set at a time; each request method clears the other so
     * the denial handler shows the settings dialog for the right host.
     */
    private Activity activity;  //请求权限的activity
    private Fragment fragment;  //请求权限的fragment

    /**
     * Lazy singleton without synchronization; callers are expected on the main thread. It keeps
     * the activity or fragment only while a request is pending and releases it once the result
     * has been delivered.
     */
    private static PermissionUtils  instance ;
    private PermissionCallBack callBack;
    private int requestedCount; //本次请求的权限数量

    //要请求的权限
    public final static int requestCodeCameraAudio = 1003;// 相机权限跟录音权限同时申请
    public final static int requestCodeAudio = 1002; //录音权限
    public final static int requestCodeStorage = 1004; //存储权限
    public final static int requestCodeContacts = 1005; //联系人
    //保留的申请码
    public final static int requestCodeReserved = 1006; //保留的申请码

    private PermissionUtils(){}

    public static PermissionUtils getInstance(){
        if (instance==null) {
            instance = new PermissionUtils();
        }

        return instance;
    }

    /**
     * 一组权限，一次请求，统一返回
     * @param activity //用activity作参数请求权限
     * @param requestCode //请求码
     * @param permissionCallBack //回调
     * @param perms //权限列表
     */
    @SuppressLint("RestrictedApi")
    private void requestPermissionsInternal(Activity activity, int requestCode, PermissionCallBack permissionCallBack, @NonNull String... perms){

        // Callback and host are overwritten on every call; a second request before the first
        // result arrives redirects the first result to the new callback.
        callBack = permissionCallBack;
        requestedCount = perms.length;
        fragment = null;
        this.activity = activity;

        // Already granted: the callback fires at once with true and no system dialog appears.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            //已经获得了权限
            PermissionCallBack pending = release();
            if (pending !=null){
                pending.onResult(true);
            }

            return;
        }

        /**
         * 链式调用，请求权限。
         */
        new PermissionRequest
                .Builder(activity, requestCode, perms)
                .build()
                .getHelper()
                .directRequestPermissions(requestCode,perms);
    }

    /**
     * 一组权限，一次请求，统一返回。从fragment来请求
     * @param fragment
     * @param requestCode //请求码
     * @param permissionCallBack //回调
     * @param perms //权限列表
     */
    @SuppressLint("RestrictedApi")
    private void requestPermissionsFromFragment(Fragment fragment, int requestCode, PermissionCallBack permissionCallBack, @NonNull String... perms){
        // A null fragment returns silently and the callback is never called.
        if ( fragment==null ){
            return;
        }
        callBack = permissionCallBack;
        requestedCount = perms.length;

        activity = null;
        this.fragment = fragment;

        // Uses the fragment's context, which is null if the fragment is not attached.
        if (EasyPermissions.hasPermissions(fragment.getContext(), perms)) {
            //已经获得了权限
            PermissionCallBack pending = release();
            if (pending !=null){
                pending.onResult(true);
            }

            return;
        }

        /**
         * 链式调用，请求权限。
         */
        new PermissionRequest
                .Builder(fragment, requestCode, perms)
                .build()
                .getHelper()
                .directRequestPermissions(requestCode,perms);
    }

    /**
     * 一次请求，一次返回
     * @param activity
     * @param permissionCallBack
     */
    public void requestAudio(Activity activity, PermissionCallBack permissionCallBack){
        requestPermissionsInternal(activity, requestCodeAudio, permissionCallBack, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 一次请求，一次返回
     * @param fragment
     * @param permissionCallBack
     */
    public void requestLocation(Fragment fragment, PermissionCallBack permissionCallBack){
        // Reuses requestCodeAudio for the location request, so results for the two cannot be told
        // apart by code.
        requestPermissionsFromFragment(fragment, requestCodeAudio, permissionCallBack, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 一次请求，一次返回
     * @param activity
     * @param permissionCallBack
     */
    public void requestCameraAndAudio(Activity activity, PermissionCallBack permissionCallBack){
        requestPermissionsInternal(activity, requestCodeCameraAudio, permissionCallBack, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 分发权限申请的回调
     * @param requestCode 请求码
     * @param permissions 权限的数组
     * @param grantResults 是否拥有权限的数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //EasyPermissions 接管权限处理逻辑
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 请求权限成功
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Success path; requestCode is ignored, so the single stored callback receives the granted
        // result once every requested permission is granted.
        if (perms.size() < requestedCount){
            return;
        }
        PermissionCallBack pending = release();
        if (pending !=null){
            pending.onResult(true);
        }
    }


    /**
     * 请求权限失败：分为需要提示以及不需要提示
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //需要提示用户
        if (activity !=null && EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setRationale("没有该权限，此功能可能无法正常工作。打开应用设置界面修改应用权限")
                    .setTitle("必须权限")
                    .build()
                    .show();
        }
        // Both checks run independently, but only the host stored by the last request is non-null,
        // so at most one dialog appears.
        if (fragment !=null && EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)) {
            new AppSettingsDialog.Builder(fragment)
                    .setRationale("没有该权限，此功能可能无法正常工作。打开应用设置界面修改应用权限")
                    .setTitle("必须权限")
                    .build()
                    .show();
        }

        // Called with false after any denial, whether or not a settings dialog was shown.
        PermissionCallBack pending = release();
        if (pending !=null){
            pending.onResult(false);
        }
    }

    private PermissionCallBack release() {
        PermissionCallBack pending = callBack;
        activity = null;
        fragment = null;
        callBack = null;
        return pending;
    }

    /**
     * 通用请求，自行指定权限
     * @param aty
     * @param requestCode
     * @param permissionCallBack
     * @param perms
     */
    public void requestPermissions(Activity aty, int requestCode, PermissionCallBack permissionCallBack, @NonNull String... perms){
        // Caller-chosen request code; requestCodeReserved is exposed for this but nothing here
        // prevents collisions with the fixed codes.
        requestPermissionsInternal(aty, requestCode, permissionCallBack, perms);
    }

    /**
     * 申请联系人权限
     * @param aty
     * @param permissionCallBack
     */
    public void requestContacts(Activity aty, PermissionCallBack permissionCallBack){
        requestPermissionsInternal(aty, requestCodeContacts, permissionCallBack, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 申请读写存储权限
     * @param aty
     * @param permissionCallBack
     */
    public void requestStorage(Activity aty, PermissionCallBack permissionCallBack){
        requestPermissionsInternal(aty, requestCodeStorage, permissionCallBack,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 权限回调
     */
    public interface PermissionCallBack {
        /**
         * Boolean is boxed; this class only passes true or false, never null.
         */
        void onResult(Boolean hasPermission);
    }
}
