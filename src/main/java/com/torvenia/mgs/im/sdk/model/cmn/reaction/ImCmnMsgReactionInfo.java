/*
 * Lombok-generated accessors carry one message's reaction tally for a single face ID, serializable
 * as is.
 */
package com.torvenia.mgs.im.sdk.model.cmn.reaction;

import lombok.Data;

import java.io.Serializable;

@Data
public class ImCmnMsgReactionInfo implements Serializable {
	private String msgId;
	// 互动表情ID
	private Long faceId;
	private Integer count;
	// 是否回应
	private Integer reacted;
}
