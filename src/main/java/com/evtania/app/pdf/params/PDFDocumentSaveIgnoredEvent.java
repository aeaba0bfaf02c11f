package com.evtania.app.pdf.params;

/**
 * Reported when a save of the document was not done: a code, the reason and the file concerned.
 */
public class PDFDocumentSaveIgnoredEvent {

    private final int code;
    private final String message;
    private final String filePath;

    public PDFDocumentSaveIgnoredEvent(int code, String message, String filePath) {
        this.code = code;
        this.message = message;
        this.filePath = filePath;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getFilePath() {
        return filePath;
    }
}
