/*
 * Tracks two ordered lists of permission names: the full set a component requires and the subset
 * still pending, meaning not yet granted. A lazily created shared instance lets every caller add
 * to the same lists. Additions skip duplicates, and permissionGranted is true exactly when pending
 * is empty. The lists travel through a Parcel in the fixed order pending then required, and the
 * Parcel constructor reads them back in that order.
 */
package com.evtania.app.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PermissionRequirement implements Parcelable {
    public static final Creator<PermissionRequirement> CREATOR = new Creator<PermissionRequirement>() {
        @Override
        public PermissionRequirement createFromParcel(Parcel source) {
            return new PermissionRequirement(source);
        }

        @Override
        public PermissionRequirement[] newArray(int size) {
            return new PermissionRequirement[size];
        }
    };


    private List<String> pending = new ArrayList<>();
    private List<String> required = new ArrayList<>();
    private static PermissionRequirement mInstance;

    public PermissionRequirement() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; an
     * object made with new PermissionRequirement() is separate from it.
     */
    public static PermissionRequirement getInstance() {
        if (null == mInstance) {
            mInstance = new PermissionRequirement();
        }
        return mInstance;
    }

    /**
     * 添加指定权限到待请求权限列表
     *
     * @param permission 权限
     */
    public void addToPending(String permission) {
        if (!pending.contains(permission)) {
            pending.add(permission);
        }
    }

    /**
     * 清空待请求权限列表.
     */
    public void clearPending() {
        pending.clear();
    }

    /**
     * 获取待请求的权限列表
     *
     * @return 待请求权限列表
     */
    public List<String> getPending() {
        // Returns the live list, not a copy, so changes a caller makes to it change what
        // permissionGranted reports.
        return pending;
    }

    /**
     * 获取全部所需权限列表
     *
     * @return 权限列表
     */
    public List<String> getRequired() {
        return required;
    }

    /**
     * 检测权限请求结果
     *
     * @return {@code true}: 权限已经全部授予.<br>
     * {@code false}: 一些权限未被授予.
     */
    public boolean permissionGranted() {
        return pending.isEmpty();
    }

    /**
     * 请求权限
     *
     * @param permission 权限
     */
    public void requestPermission(String permission) {
        if (!required.contains(permission)) {
            required.add(permission);
        }
    }

    /**
     * Replaces the list reference outright, so later addToPending calls add to the list passed in.
     */
    public void setPending(List<String> pending) {
        this.pending = pending;
    }

    public void setRequired(List<String> required) {
        this.required = required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads pending first and required
        // second.
        dest.writeStringList(this.pending);
        dest.writeStringList(this.required);
    }

    protected PermissionRequirement(Parcel in) {
        this.pending = in.createStringArrayList();
        this.required = in.createStringArrayList();
    }
}
