// Stand-in for ShareSDK/MobSDK (a share service not rebuilt here; no WeChat/QQ client on this host), written from the app's calls.
package cn.sharesdk.framework;

/**
 * A share target. No client app is installed here: isClientValid() is false and share() reports
 * onError to the listener, on the calling thread; unless the system property maoyou.share.clients
 * names the platform (comma-separated, e.g. "Wechat,QQ"): then its "client" is installed and takes
 * every share, reporting onComplete with the shared parameters (result key "params").
 */
public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return ("," + System.getProperty("maoyou.share.clients", "") + ",").contains("," + name + ",");
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener == null) {
            return;
        }
        if (isClientValid()) {
            java.util.HashMap<String, Object> result = new java.util.HashMap<>();
            result.put("params", params);
            listener.onComplete(this, ACTION_SHARE, result);
        } else {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
        }
    }

    /** What to share: a web page (title, text, url, titleUrl, imageUrl) or an image (imagePath). */
    public static class ShareParams {
        private int shareType;
        private String imagePath;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
