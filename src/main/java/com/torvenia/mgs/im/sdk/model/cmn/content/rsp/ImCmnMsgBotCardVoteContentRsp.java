package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import lombok.Data;

import java.io.Serializable;

/**
 * One option of a bot vote card.
 */
@Data
public class ImCmnMsgBotCardVoteContentRsp implements Serializable {
    private String content;

    private String imageUrl;
}
