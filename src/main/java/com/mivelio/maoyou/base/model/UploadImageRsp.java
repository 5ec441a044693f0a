package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An uploaded image or emoji; path, originalImage, isGif, isSelect and selectNum are local.
 */
@Getter
@Setter
public class UploadImageRsp implements Serializable {
    private String id;
    private String url;
    private String uuid;
    private String fileName;
    private Integer size;
    private Integer width;
    private Integer height;
    private Integer format;
    private String emojiId;
    private Integer type;
    private String path;
    private boolean isGif;
    private boolean isSelect;
    private String selectNum;
    private boolean originalImage;

    public boolean isOriginalImage() {
        return originalImage;
    }

    public boolean getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(boolean originalImage) {
        this.originalImage = originalImage;
    }
}
