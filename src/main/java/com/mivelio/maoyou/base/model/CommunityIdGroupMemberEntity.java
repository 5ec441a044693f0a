package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A member listed for adding to an identity group; exists 1 when already in it.
 */
@Getter
@Setter
public class CommunityIdGroupMemberEntity implements Serializable {
    private Integer id;
    private Integer userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private Integer userType;
    private Integer exists;
    private boolean isChecked;
    /** Set when the member was added to a channel's access list from this row (channel-auth screens). */
    private Boolean channelAuthMemberAdded;
}
