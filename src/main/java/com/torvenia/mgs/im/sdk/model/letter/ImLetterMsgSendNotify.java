/*
 * Push for command 0x04BC that carries one delivered private message: the sender's profile, both
 * account ids, type codes, an optional action, content elements, a mark and timestamps.
 */
package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * cmd: 0x04BC<br/>
 * name: ImLetterMsgSendNotify<br/>
 * desc: 私信消息通知<br/>
 *
 * @see ImLetterMsgSendReq
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgSendNotify extends ImCmdMsg {
	public static final int CMD = 0x04BC;

	// 发送者
	private ImUserProfile sender;
	// 消息唯一ID
	private String msgId;
	// 消息发送者账号
	private Long from;
	// 消息接受者账号
	private Long to;
	// 消息类型
	private Integer type;
	// 消息行为类型
	private Integer actType;
	private ImLetterMsgActionRsp action;
	/**
	 * The wildcard lets a list of any one element subtype be set, such as
	 * List<ImLetterMsgTextElemRsp>; when read back, its items are typed as ImLetterMsgElemRsp.
	 */
	private List<? extends ImLetterMsgElemRsp> content;
	// 消息标记, see ImMsgMark
	private Integer mark;
	private Date createTime;
	private Date modifyTime;
}
