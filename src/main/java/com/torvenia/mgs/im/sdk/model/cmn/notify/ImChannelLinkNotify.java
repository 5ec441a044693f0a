/*
 * Mirrors the chat notice under command 1530, with an integer link-assignment value for a
 * community channel and its listed role ids and user ids. Lombok generates accessors and equality
 * that includes the superclass fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelLinkNotify extends ImCmdMsg {
    public static final int CMD = 1530;
    /**
     * 社区Id
     */
    private Long communityId;
    /**
     * 频道Id
     */
    private Long channelId;


    /**
     *  链接赋值
     */
    private Integer LinkAssign;
    /**
     * 角色Id
     */
    private List<Long> roleIdList;

    //链接/取消链接 所有人
    private List<Long> userList;
}
