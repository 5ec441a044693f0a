/*
 * Wraps one ImCmnChannelGroup under command 1522. Lombok adds accessors, and its equals/hashCode
 * compare the group plus the inherited ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCmnChannelGroup;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  ImCmn_通道分组创建
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelGroupCreateNotify extends ImCmdMsg {

    public static final int CMD = 1522;

    private ImCmnChannelGroup cmnChannelGroup;
}
