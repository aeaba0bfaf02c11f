/*
 * Describes a navigation bar as a button direction plus a flag for preferring text, and makes it
 * Parcelable. plain() gives START with text not preferred, while the no-argument constructor
 * leaves the direction null. The parcel form stores the enum ordinal rather than its numeric code,
 * with -1 marking null.
 */
package com.evtania.app.pdf.params.mod;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class NavigationBarSpecification implements Parcelable {

    @Keep
    public enum ButtonsDirection {
        START(1), END(2);
        /**
         * Numeric code kept per constant, START 1 and END 2; fromValue maps codes back without
         * reading this field.
         */
        private int value;
        ButtonsDirection(int value) {
            this.value = value;
        }

        public static ButtonsDirection fromValue(int value){
            // Only 1 maps to START; any other code, such as 0 or 5, yields END.
            if(value == 1){
                return START;
            }
            return END;
        }
    }

    @Keep
    private ButtonsDirection buttonsDirection;
    @Keep
    private boolean preferText;

    @Keep
    public NavigationBarSpecification() {}

    @Keep
    public static NavigationBarSpecification plain(){
        return new NavigationBarSpecification(ButtonsDirection.START, false);
    }

    @Keep
    public ButtonsDirection getButtonsDirection() {
        return buttonsDirection;
    }

    @Keep
    public boolean isPreferText() {
        return preferText;
    }

    @Keep
    public void setButtonsDirection(ButtonsDirection buttonsDirection) {
        this.buttonsDirection = buttonsDirection;
    }

    @Keep
    public void setPreferText(boolean preferText) {
        this.preferText = preferText;
    }

    @Override
    public String toString() {
        return "NavigationBarSpecification{" +
                "buttonsDirection=" + buttonsDirection +
                ", preferText=" + preferText +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ordinal(), so START goes out as 0 and END as 1, not as their codes 1 and 2; null
        // becomes -1.
        dest.writeInt(this.buttonsDirection == null ? -1 : this.buttonsDirection.ordinal());
        dest.writeByte(this.preferText ? (byte) 1 : (byte) 0);
    }

    @Keep
    public NavigationBarSpecification(ButtonsDirection buttonsDirection, boolean preferText) {
        this.buttonsDirection = buttonsDirection;
        this.preferText = preferText;
    }

    protected NavigationBarSpecification(Parcel in) {
        int tmpButtonsDirection = in.readInt();
        // Indexes values() with the stored ordinal, so the order of the enum constants must not
        // change between writer and reader.
        this.buttonsDirection = tmpButtonsDirection == -1 ? null : ButtonsDirection.values()[tmpButtonsDirection];
        this.preferText = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NavigationBarSpecification> CREATOR = new Parcelable.Creator<NavigationBarSpecification>() {
        @Override
        public NavigationBarSpecification createFromParcel(Parcel source) {
            return new NavigationBarSpecification(source);
        }

        @Override
        public NavigationBarSpecification[] newArray(int size) {
            return new NavigationBarSpecification[size];
        }
    };
}
