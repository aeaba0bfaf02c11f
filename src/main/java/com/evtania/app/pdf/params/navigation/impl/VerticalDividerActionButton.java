/*
 * Builds a divider that reports VERTICAL_DIVIDER as its type and DIVIDER as its space type,
 * whatever type was parcelled; its only constructor reads from a Parcel.
 */
package com.evtania.app.pdf.params.navigation.impl;

import android.os.Parcel;

import androidx.annotation.Keep;

@Keep
public class VerticalDividerActionButton extends SpaceActionButton {

    protected VerticalDividerActionButton(Parcel in) {
        super(in);
    }

    @Override
    public Type getType() {
        return Type.VERTICAL_DIVIDER;
    }

    @Override
    public com.evtania.app.pdf.params.navigation.impl.SpaceActionButton.SpaceType getSpaceType() {
        return SpaceType.DIVIDER;
    }
}
