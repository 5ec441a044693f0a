package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A block of a post being edited: text (content) or an image (path, w, h, scale).
 */
@Getter
@Setter
public class UploadPostBean implements Serializable {
    private String content;
    private String path;
    private int w;
    private int h;
    private int scale;
    private boolean isUp;
    private boolean isChoosed;
}
