/*
 * Callback that decides, from one signature's page, identifier, text fields, time, position, size
 * and image size, whether that signature is accepted.
 */
package com.evtania.app.docsign.params;

public interface NativeSignatureRetrieveFilter {

    boolean accept(int pageIndex,
                   String identifier,
                   String location,
                   String reason,
                   String contact,
                   String time,
                   double x,
                   double y,
                   double width,
                   double height,
                   double signatureImageWidth,
                   double signatureImageHeight
    );

}
