package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A member row of the member list, or its group header (type 0; 1 a member).
 */
@Getter
@Setter
public class CommunityMemberBean implements Serializable, MultiItemEntity {
    private Long userId;
    private Integer roleId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private String signature;
    private String colour;
    private Integer level;
    private String levelColor;
    private Integer userType;
    private boolean isBot;
    private int type;

    @Override
    public int getItemType() {
        return type;
    }
}
