/*
 * Carries a list of ImCmnChannelGroup trees under command 1521. Lombok's equals compares that list
 * through List.equals, so element order counts, and it also compares the inherited ImCmdMsg
 * fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCmnChannelGroup;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * ImCmn_通道分组排序
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelGroupSortNotify extends ImCmdMsg {

    public static final int CMD = 1521;

    private List<ImCmnChannelGroup> cmnChannelGroupTrees;
}
