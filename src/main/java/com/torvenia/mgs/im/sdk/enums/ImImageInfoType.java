package com.torvenia.mgs.im.sdk.enums;

/**
 * Which rendition of an uploaded image an ImImageInfo describes.
 */
public enum ImImageInfoType {
    Original(1, "原图"),
    Thumbnail(2, "缩略图");

    private final Integer code;
    private final String desc;

    ImImageInfoType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
