/*
 * Describes a placed stamp: page, coordinate, stamp data, stamp file, user and a mode, with two
 * mode constants declared.
 */
package com.evtania.app.pdf.params;

import android.graphics.PointF;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public interface PDFStampAddResult {
    int STAMP_MOD = 1;

    int BATCH_MOD = 2;

    PointF getCoordinate();

    PDFStampData getData();

    int getMod();

    int getPage();

    File getStampFile();

    String getUser();
}
