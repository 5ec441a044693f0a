package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A member in a channel's access list; exist 1 when already added, userType 2 a bot.
 */
@Getter
@Setter
public class ChannelAuthMemberBean implements Serializable {
    private Integer id;
    private Long userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private Integer userType;
    private Integer exist;
    private boolean isOwner;
    private boolean isChosed;
}
