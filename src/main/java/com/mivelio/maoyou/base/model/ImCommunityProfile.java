/*
 * A serializable bean with Lombok accessors. Besides plain values it holds IM SDK types, a list of
 * ImCommunityRole and a CommunityRoleInfo, and Java serialization needs those to be Serializable
 * whenever they are non-null.
 */
package com.mivelio.maoyou.base.model;

import com.torvenia.mgs.im.sdk.model.cmn.reaction.CommunityRoleInfo;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityRole;
import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * My (or a member's) profile in a community, with the permission codes I hold.
 */
@Getter
@Setter
public class ImCommunityProfile implements Serializable {
    private Long userId;
    private String memberName;
    private String avatar;
    private Integer avatarType;
    private Integer userType;
    private Integer level;
    private String levelColor;
    private Integer roleLevel;
    private List<String> permissionCodeList;
    private List<String> cmnPermissionEnumList;
    private List<ImCommunityRole> roleList;
    private CommunityRoleInfo communityRoleInfoVO;
    /**
     * Boxed Boolean with three states; unboxing it straight into a condition throws when the value
     * is null.
     */
    private Boolean canFillInviteCode;
    private Integer signStatus;
    private String nickname;
    private String signature;
    private Integer identifyType;
    private String identifyContent;
    /**
     * Held as a plain string; nothing here parses it.
     */
    private String inviteCodeDeadTime;
    /** Collection counts for the user-info sheet, sent as strings. */
    private String collectionTotalCnt;
    private String collectionKeyword;
    private String specialCollectionCnt;
}
