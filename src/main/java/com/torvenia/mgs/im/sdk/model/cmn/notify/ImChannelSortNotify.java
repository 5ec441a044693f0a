/*
 * Command message that extends ImCmdMsg and carries only a list of ImCmnChannelGroup trees. Lombok
 * supplies its accessors and an equality check that includes inherited fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCmnChannelGroup;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelSortNotify extends ImCmdMsg {

    public static final int CMD = 1525;

    private List<ImCmnChannelGroup> cmnChannelGroupTrees;

}
