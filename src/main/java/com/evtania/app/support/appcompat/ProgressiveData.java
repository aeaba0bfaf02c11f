/*
 * Parcelable snapshot of a transfer's progress: bytes processed, expected total, a type label,
 * optional NetworkMetrics and a done flag, plus describeProgress to turn it into display text.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.text.NumberFormat;
import java.util.Locale;

@Keep
public class ProgressiveData implements Parcelable {
    private String type;
    private long proceed;
    private long total;
    private NetworkMetrics mMetrics;
    private boolean done;

    public ProgressiveData(String type, long proceed, long total, NetworkMetrics metrics, boolean done) {
        this.type = type;
        this.proceed = proceed;
        this.total = total;
        this.mMetrics = metrics;
        this.done = done;
    }

    /**
     * Precedence is done first, then an unknown total, then a ratio. With total below 1 it reports
     * whole kilobytes, e.g. 5000 bytes gives "4kb"; otherwise 512 of 2048 gives 0.25, shown with
     * at least two decimals, such as "25.00%", in the device locale.
     */
    public String describeProgress() {
        if (this.done) {
            return "100%";
        }
        if (total < 1) {
            return (proceed / 1024) + "kb";
        }
        final double proceedDotValue = (double) this.proceed / (double) total;
        java.text.NumberFormat percentFormat = java.text.NumberFormat.getPercentInstance(Locale.getDefault());
        percentFormat.setMinimumFractionDigits(2);
        return percentFormat.format(proceedDotValue);
    }

    public NetworkMetrics getMetrics() {
        return mMetrics;
    }

    public long getProceed() {
        return proceed;
    }

    public long getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (done byte, proceed, total, type, metrics) must mirror the Parcel
        // constructor, because values are read back by position.
        dest.writeByte(this.done ? (byte) 1 : (byte) 0);
        dest.writeLong(this.proceed);
        dest.writeLong(this.total);
        dest.writeString(this.type);
        dest.writeParcelable(this.mMetrics, flags);
    }

    protected ProgressiveData(Parcel in) {
        this.done = in.readByte() != 0;
        this.proceed = in.readLong();
        this.total = in.readLong();
        this.type = in.readString();
        // The NetworkMetrics class loader is passed so the nested Parcelable class can be found; a
        // null metrics object reads back as null.
        this.mMetrics = in.readParcelable(NetworkMetrics.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProgressiveData> CREATOR = new Parcelable.Creator<ProgressiveData>() {
        @Override
        public ProgressiveData createFromParcel(Parcel source) {
            return new ProgressiveData(source);
        }

        @Override
        public ProgressiveData[] newArray(int size) {
            return new ProgressiveData[size];
        }
    };
}
