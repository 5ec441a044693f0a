// Stand-in for YImagePicker's ImageItem (com.ypx.imagepicker.bean), written from the app's calls.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

/** A picked image: a readable local file path, its pixel size and flags. */
public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    public int width;
    public int height;
    public boolean isGif;
    /** True when the caller asked for originals (setOriginal(true)): send without compressing. */
    public boolean isOriginalImage;
    /** The cropped file; this stand-in does not crop, so it is the picked file itself. */
    public String getCropUrl() { return path; }
}
