/*
 * Holds the size, icon and visibility of a floating button and carries them across Parcel
 * boundaries. Width and height start as WRAP_CONTENT. The setters pass positive sizes through
 * ScreenUtils.dpToPx, while the constructors store numbers exactly as given. writeToParcel and the
 * Parcel constructor share one fixed field order, so the two must change together.
 */
package com.evtania.app.pdf.params.mod;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.evtania.app.R;
import com.evtania.app.utils.ScreenUtils;

@Keep
public class AssistiveTouchButtonSpecification implements Parcelable {

    @Keep
    public int getHeight() {
        return height;
    }

    @Keep
    public int getIcon() {
        return icon;
    }

    @Keep
    public int getVisibility() {
        return visibility;
    }

    @Keep
    public int getWidth() {
        return width;
    }

    @Keep
    public void setHeight(int height) {
        // Only positive sizes go through dpToPx with the system Resources. Zero and negative
        // layout constants such as WRAP_CONTENT (-2) or MATCH_PARENT (-1) are kept unchanged.
        if(height>0){
            Resources res = Resources.getSystem();
            this.height =  ScreenUtils.dpToPx(res, height);
        } else {
            this.height = height;
        }
    }

    @Keep
    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Keep
    public void setVisibility(int visibility) {
        /* 8: GONE; 4: INVISIBLE; 0: VISIBLE */
        if(8==visibility || 4 == visibility || visibility == 0){
            this.visibility = visibility;
        } else {
            // Any other value, for example 3 or -1, falls back to 8, so the button ends up hidden.
            this.visibility = 8;
        }
    }

    @Keep
    public void setWidth(int width) {

        // Same rule as setHeight: positive values are converted, and non-positive layout constants
        // pass through.
        if(width>0){
            Resources res = Resources.getSystem();
            this.width = ScreenUtils.dpToPx(res, width);
        } else {
            this.width = width;
        }
    }

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int icon = R.drawable.mosdk_dark_dot_24px;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Has no initializer, so the no-argument constructor leaves this at 0 (VISIBLE), while the
     * three-argument constructor sets GONE.
     */
    private int visibility;

    public AssistiveTouchButtonSpecification() {

    }

    public static AssistiveTouchButtonSpecification defaultButton(){
        // Passes 48 by 48 straight to the constructor, so these numbers are stored unconverted
        // rather than going through setWidth and setHeight.
        return new AssistiveTouchButtonSpecification(48, 48, R.drawable.mosdk_dark_dot_24px);
    }

    public AssistiveTouchButtonSpecification(int width, int height, int icon){
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.visibility = View.GONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is width, height, icon, visibility, and the Parcel constructor reads in
        // exactly this order.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.icon);
        dest.writeInt(this.visibility);
    }

    protected AssistiveTouchButtonSpecification(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.icon = in.readInt();
        this.visibility = in.readInt();
    }

    public static final Parcelable.Creator<AssistiveTouchButtonSpecification> CREATOR = new Parcelable.Creator<AssistiveTouchButtonSpecification>() {
        @Override
        public AssistiveTouchButtonSpecification createFromParcel(Parcel source) {
            return new AssistiveTouchButtonSpecification(source);
        }

        @Override
        public AssistiveTouchButtonSpecification[] newArray(int size) {
            return new AssistiveTouchButtonSpecification[size];
        }
    };

}
