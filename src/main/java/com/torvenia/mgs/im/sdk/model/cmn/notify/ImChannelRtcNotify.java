/*
 * Command message that extends ImCmdMsg. It ties a channel and community to one user's profile
 * fields, community role and permission names, an RTC state string and the operating user's id.
 * Lombok generates the accessors, toString, and an equals/hashCode that also compares the
 * inherited ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.cmn.reaction.CommunityRoleInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelRtcNotify extends ImCmdMsg {

    /**
     * Because this command code is static, Lombok gives it no accessors and leaves it out of
     * equals and hashCode.
     */
    public static final int CMD = 1818;

    /**
     * 频道id
     */
    private Long channelId;

    /**
     * 社区id
     */
    private Long communityId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户头像
     */
    private String iconUrl;

    /**
     * 头像类型
     */
    private Integer avatarType;

    /**
     * 成员昵称
     */
    private String nickName;

    /**
     * 社区昵称
     */
    private String memberName;

    /**
     * 等级
     */
    private Integer level;

    /**
     * 等级颜色
     */
    private String levelColor;

    /**
     * rtc 状态。
     */
    private String state;

    /**
     * 操作人的userId
     */
    private Long operateUid;


    /**
     * 社区角色
     */
    private CommunityRoleInfo communityRoleInfoVO;

    /**
     * 社区权限
     */
    private List<String> cmnPermissionEnumList;

}
