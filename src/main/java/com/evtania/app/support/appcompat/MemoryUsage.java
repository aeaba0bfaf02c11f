/*
 * Static helpers that report Java heap and device memory in megabytes and as percentages, with
 * formatted percent strings. The system figures come from ActivityManager.MemoryInfo and fall back
 * to -1 when that service is unavailable.
 */
package com.evtania.app.support.appcompat;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Locale;

public class MemoryUsage {
    /** 应用程序堆空间可用大小 单位 Mb */
    public static double getAvailableHeapMb() {
        Runtime rt = Runtime.getRuntime();
        long max = rt.maxMemory();
        // Each divide is integer division in long, so fractions of a megabyte are dropped before
        // the subtraction; e.g. max 256 MB with 40.7 MB used gives 256 - 40 = 216.0.
        long used = (rt.totalMemory() - rt.freeMemory()) / (1024L * 1024L);
        return ((max / (1024L * 1024L)) - used);
    }

    public static double getAvailableHeapPercent() {
        // Available heap as a share of maxMemory, on a 0 to 100 scale.
        return (getAvailableHeapMb() / getMaxHeapMb()) * 100.0f;
    }

    public static String formatAvailableHeapPercent(){
        java.text.NumberFormat percentFormat =java.text.NumberFormat.getPercentInstance(Locale.CHINA);
        percentFormat.setMinimumFractionDigits(1);
        // The percent formatter multiplies by 100 itself, so the 0-100 value is scaled back first;
        // 84.4 becomes 0.844 and prints as "84.4%".
        return percentFormat.format(getAvailableHeapPercent() / 100.0d);
    }

    /** 系统可用内存 单位 Mb */
    public static double getAvailableSystemMemoryMb(@NonNull Context context){
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // -1 marks that no ActivityManager was returned.
        double availableMem = -1.0d;
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
            availableMem = memoryInfo.availMem / (1024L * 1024L);
        }
        return availableMem;
    }

    public static double getAvailableSystemMemoryPercent(@NonNull Context context){
        double totalMem = getTotalSystemMemoryMb(context);
        double availableMem = getAvailableSystemMemoryMb(context);
        // Returns -1 when either figure is missing (-1) or zero, or when available is not below
        // total; e.g. 1024 of 4096 MB gives 25.0.
        if(totalMem > 0.0d && availableMem > 0.0d && availableMem < totalMem){
            return (availableMem / totalMem) * 100.0d;
        }
        return -1.0d;
    }

    public static String formatAvailableSystemMemoryPercent(@NonNull Context context){
        double percent = MemoryUsage.getAvailableSystemMemoryPercent(context);
        // A -1 result prints as "0%" rather than a negative percent.
        if(percent > -1.0d){
            java.text.NumberFormat percentFormat = java.text.NumberFormat.getPercentInstance(Locale.CHINA);
            percentFormat.setMinimumFractionDigits(1);
            return percentFormat.format(percent / 100.0d);
        }
        return "0%";
    }

    public static double getMaxHeapMb() {
        return Runtime.getRuntime().maxMemory() / (1024L * 1024L);
    }

    /** 系统总内存 单位 Mb */
    public static double getTotalSystemMemoryMb(@NonNull Context context){
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        double totalMem = -1.0d;
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
            totalMem = memoryInfo.totalMem / (1024L * 1024L);
        }
        return totalMem;
    }

}
