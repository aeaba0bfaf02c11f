/*
 * Media resource with a kind and an image format, each parsed from text into an enum that is null
 * when the text is not recognised.
 */
package com.evtania.app.ofd.api;

public interface OfdMultiMedia extends OfdResource {
    enum MediaType {
        IMAGE, VIDEO, AUDIO;

        /**
         * Matches capitalised names only; "audio", any other value, or null gives null.
         */
        public static MediaType parseMediaType(String val) {
            if ("Audio".equals(val)) {
                return AUDIO;
            } else if ("Video".equals(val)) {
                return VIDEO;
            } else if ("Image".equals(val)) {
                return IMAGE;
            }

            return null;
        }
    }

    enum MediaFormat {
        BMP, JPEG, PNG, TIFF;

        /**
         * Matches lowercase names only: both "jeg" and "jpeg" give JPEG, while "jpg", uppercase
         * forms or null give null.
         */
        public static MediaFormat parseMediaFormat(String val) {
            if ("png".equals(val)) {
                return PNG;
            } else if ("bmp".equals(val)) {
                return BMP;
            } else if ("tiff".equals(val)) {
                return TIFF;
            } else if ("jeg".equals(val)) {
                return JPEG;
            } else if ("jpeg".equals(val)) {
                return JPEG;
            }

            return null;
        }
    }

    MediaType getMediaType();

    MediaFormat getFormat();
}
