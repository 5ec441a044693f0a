package com.mivelio.maoyou.base.model;

import com.torvenia.mgs.im.sdk.model.cmn.reaction.CommunityRoleInfo;
import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * A member of a voice channel; state is an RtcStateType code, isUpMic 1 when on the mic.
 */
@Getter
@Setter
public class RTCMemberInfoBean implements Serializable {
    private Long userId;
    private Long communityId;
    private Long channelId;
    private Long operateUid;
    private String memberName;
    private String iconUrl;
    private Integer avatarType;
    private Integer level;
    private String levelColor;
    private String state;
    private Integer isUpMic;
    private Integer isInvited;
    private Integer isManager;
    private Integer roleLevel;
    private List<String> permissionCodeList;
    private List<String> cmnPermissionEnumList;
    private CommunityRoleInfo communityRoleInfoVO;
    private boolean openMic;
}
