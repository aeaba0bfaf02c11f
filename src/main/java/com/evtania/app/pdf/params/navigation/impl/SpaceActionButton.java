/*
 * Models a blank gap or a divider placed between toolbar buttons, sized by a width and marked with
 * a SpaceType. Instances come from the divider and space factories or from a Parcel. It reports
 * type SPACE and has no icon, id, title or options. Its parcel layout is modifier, width, then the
 * SpaceType ordinal, where -1 stands for no type.
 */
package com.evtania.app.pdf.params.navigation.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;

@Keep
public class SpaceActionButton implements CustomToolbarNavigation.ActionButton {

    private long modifier;
    private int width;
    private SpaceType spaceType;

    private SpaceActionButton(int width, SpaceType type) {
        this.width = width;
        this.spaceType = type;
        this.modifier = System.nanoTime();
    }

    public static SpaceActionButton divider(int width) {
        return new SpaceActionButton(width, SpaceType.DIVIDER);
    }

    public static SpaceActionButton space(int width) {
        return new SpaceActionButton(width, SpaceType.DEFAULT);
    }

    /**
     * 返回-1，代表根本不存在icon
     */
    @Override
    public int getIcon() {
        return -1;
    }

    @Override
    public int getId() {
        // Every space returns -1, so an id cannot tell two spaces apart.
        return -1;
    }

    @Override
    public Options getOptions() {
        // Code that reads options from buttons must allow for null here.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Type getType() {
        return Type.SPACE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Does nothing, so isEnabled keeps returning true.
     */
    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public long getModifier() {
        return modifier;
    }

    public SpaceType getSpaceType() {
        return spaceType;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.modifier);
        dest.writeInt(this.width);
        // Writes the ordinal, which the reader maps back through values(), so both sides need the
        // same constant order.
        dest.writeInt(this.spaceType == null ? -1 : this.spaceType.ordinal());
    }

    protected SpaceActionButton(Parcel in) {
        this.modifier = in.readLong();
        this.width = in.readInt();
        int tmpSpaceType = in.readInt();
        // Turns -1 back into a null type; any other value must be a valid index into values().
        this.spaceType = tmpSpaceType == -1 ? null : SpaceType.values()[tmpSpaceType];
    }

    public static final Parcelable.Creator<SpaceActionButton> CREATOR = new Parcelable.Creator<SpaceActionButton>() {
        @Override
        public SpaceActionButton createFromParcel(Parcel source) {
            return new SpaceActionButton(source);
        }

        @Override
        public SpaceActionButton[] newArray(int size) {
            return new SpaceActionButton[size];
        }
    };

    @Keep
    public enum SpaceType {
        DEFAULT,
        DIVIDER
    }

}
