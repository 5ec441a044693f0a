/*
 * Identifies a removed channel group by community id and group id alone, under command 1523,
 * rather than carrying the full group object.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  ImCmn_通道分组删除
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelGroupRemoveNotify extends ImCmdMsg {

    public static final int CMD = 1523;

    //社区id
    private Long communityId;

    //社区通道分组id
    private Long cmnChannelGroupId;
}
