/*
 * Same shape as the group-create message but under command 1520: one ImCmnChannelGroup, with
 * Lombok accessors and equality that includes the superclass fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCmnChannelGroup;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ImCmn_通道分组信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelGroupInfoNotify extends ImCmdMsg {

    public static final int CMD = 1520;

    private ImCmnChannelGroup cmnChannelGroup;
}
