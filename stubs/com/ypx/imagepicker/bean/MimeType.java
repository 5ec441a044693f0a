// Stand-in for YImagePicker's MimeType (com.ypx.imagepicker.bean), written from the app's calls.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp");

    public final String mime;

    MimeType(String mime) { this.mime = mime; }

    public static Set<MimeType> ofImage() { return EnumSet.allOf(MimeType.class); }
}
