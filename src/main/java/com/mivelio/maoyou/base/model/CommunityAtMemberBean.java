package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A muted or banned member of a community.
 */
@Getter
@Setter
public class CommunityAtMemberBean implements Serializable {
    private Integer id;
    private Long userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
}
