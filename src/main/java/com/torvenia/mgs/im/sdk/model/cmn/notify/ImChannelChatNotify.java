/*
 * Plain data message for a community channel's chat-assignment value, naming the role ids and user
 * ids it covers. Lombok generates its accessors, and its equals/hashCode also compare the ImCmdMsg
 * fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelChatNotify extends ImCmdMsg {

    public static final int CMD = 1529;

    /**
     * 社区Id
     */
    private Long communityId;
    /**
     * 频道Id
     */
    private Long channelId;


    /**
     *  禁言赋值
     */
    private Integer chatAssign;
    /**
     * 角色Id
     */
    private List<Long> roleIdList;

    //禁言/取消禁言所有人
    private List<Long> userList;
}
