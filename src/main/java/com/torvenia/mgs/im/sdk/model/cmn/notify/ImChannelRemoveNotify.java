/*
 * Identifies a removed channel by community id, group id and channel id under command 1527. Lombok
 * adds accessors and equality that includes the ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  ImCmn_通道删除
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelRemoveNotify extends ImCmdMsg {

    public static final int CMD = 1527;

    //社区id
    private Long communityId;

    //社区分组通道Id
    private Long groupId;


    //社区通道Id
    private Long channelId;
}
