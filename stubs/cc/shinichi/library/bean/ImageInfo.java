// Stand-in for BigImageViewPager's ImageInfo (cc.shinichi.library.bean), written from the app's calls.
package cc.shinichi.library.bean;

import java.io.Serializable;

/**
 * Holds the two image URLs that ImagePreview loads.
 */
public class ImageInfo implements Serializable {
    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() { return originUrl; }

    public void setOriginUrl(String originUrl) { this.originUrl = originUrl; }

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
}
