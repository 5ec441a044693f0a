package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * An invite or share link with what it points to.
 */
@Getter
@Setter
public class InviteLinkBean implements Serializable {
    private String inviteCode;
    private String inviteLink;
    private String inviteMessage;
    private String inviteUserName;
    private CommunityBean communityInfo;
    private ChannelBean channelInfo;
    private PostListBean postInfo;
    private LotteryInfoBean lotteryInfo;
}
