// Stand-in for the SDK's native PDF page renderer (not rebuilt): the renderer that documents are opened with.
package com.evtania.app.jni;

public class PDFRenderSDK {
}
