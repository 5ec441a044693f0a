package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * What a share sends: title, text, icon and url, or an image (shareType "image").
 */
@Getter
@Setter
public class ShareInfoBean implements Serializable {
    private String shareType;
    private String shareTitle;
    private String shareContent;
    private String shareIconUrl;
    private String shareUrl;
    private String shareImagePath;
    private String shareData;
    private String shareImageType;
    private CommunityBean communityInfo;
    private ChannelBean channelInfo;
    private PostListBean postInfo;
    private LotteryInfoBean lotteryInfoBean;
}
