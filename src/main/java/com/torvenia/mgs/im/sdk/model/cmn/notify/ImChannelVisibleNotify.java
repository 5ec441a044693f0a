/*
 * Command message that extends ImCmdMsg. It ties a community id and an ImChannel object to a
 * visibility assignment code and to lists of role ids and user ids. Lombok generates the accessors
 * and an equality check that includes inherited fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImChannel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelVisibleNotify extends ImCmdMsg {

    public static final int CMD = 1528;

    /**
     * 社区id
     */
    private Long communityId;

    /**
     * 频道
     */
    private ImChannel cmnChannel;

    /**
     * 可见分配类型
     */
    private Integer visibleAssign;

    /**
     * 可见角色ID列表
     */
    private List<Long> roleIdList;

    /**
     * 可见用户ID列表
     */
    private List<Long> userList;

}
