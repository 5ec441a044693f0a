/*
 * Maps image file extensions and numeric codes to format constants, each carrying a code, a
 * lowercase extension and a display label; of resolves by extension and codeOf by code, and both
 * fall back to OTHER when nothing matches.
 */
package com.torvenia.mgs.im.sdk.enums;

import org.apache.commons.lang3.StringUtils;

public enum ImImageFormat {
    Unknown(0, null, "未知格式"),
    JPG(1, "jpg", "JPG"),
    GIF(2, "gif", "GIF"),
    PNG(3, "png", "PNG"),
    BMP(4, "bmp", "BMP"),
    OTHER(0xFF, "", "其他");

    private final Integer code;
    private final String extension;
    private final String desc;

    ImImageFormat(Integer code, String extension, String desc) {
        this.code = code;
        this.extension = extension;
        this.desc = desc;
    }

    public static ImImageFormat of(String extension) {
        // Blank input stops here, so the loop never compares against OTHER's empty extension, and
        // Unknown's null extension never matches; "Png" gives PNG, "tiff" gives OTHER.
        if (StringUtils.isBlank(extension)) {
            return Unknown;
        }
        for (ImImageFormat value : values()) {
            if (extension.equalsIgnoreCase(value.getExtension())) {
                return value;
            }
        }
        return OTHER;
    }

    public static ImImageFormat codeOf(Integer code) {
        for (ImImageFormat value : values()) {
            // A null code matches nothing and yields OTHER; 0 yields Unknown.
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return OTHER;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtension() {
        return extension;
    }
}
