/*
 * Command message that extends ImCmdMsg. It holds a community id, a channel id and a voice
 * assignment code, alongside lists of role ids and user ids. Lombok generates the accessors and
 * equality.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelVoiceNotify extends ImCmdMsg {

    public static final int CMD = 1531;

    /**
     * 社区id
     */
    private Long communityId;

    /**
     * 频道ID
     */
    private Long channelId;

    /**
     * 频道分配类型
     */
    private Integer voiceAssign;

    /**
     * 频道分配角色
     */
    private List<Long> roleIdList;

    /**
     * 频道分配用户
     */
    private List<Long> userList;

}
