/*
 * Extends the user profile with one member's standing in one community: status, nickname, level
 * and colour, roles, icon and audit timestamps. Lombok generates accessors, toString and
 * equals/hashCode.
 */
package com.torvenia.mgs.im.sdk.model.user;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper = true, two member profiles are equal only when the inherited ImUserProfile
 * equals also holds.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCommunityMemberProfile extends ImUserProfile {
    /**
     * id
     */
    private Long id;
    /**
     * 公会唯一Id
     */
    private Long communityId;
    /**
     * 成员状态
     */
    private Integer memberStatus;
    /**
     * 成员昵称
     */
    private String memberName;
    /**
     * 成员等级
     */
    private Integer level;
    /**
     * 成员等级颜色
     */
    private String levelColor;
    /**
     * 公会操作人
     */
    private Long operateUid;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date modifyTime;
    /**
     * 成员身份集合
     */
    private List<ImCommunityRole> roles;
    /**
     * 群成员身份
     */
    private String type;
    /**
     * 头像框大小图标
     */
    private String maxRoleIcon;

    /**
     * A boxed Integer, so it stays null until set.
     */
    private Integer userType;
}
