/*
 * Response-side element for a digital-collectible message: it holds the collectible's details,
 * resolves nothing from the reference context, and builds its text preview from its name and
 * number.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgDigitalInfoElemRsp extends ImCmnMsgElemReq implements ImCmnMsgElemRsp {

	@Getter
	private Integer nftType;
	@Getter
	private Long sourceType;
	@Getter
	private String transactionTime;
	@Getter
	private String fromDid;
	@Getter
	private String toDid;
	@Getter
	private String name;
	@Getter
	private String giveStatus;
	@Getter
	private String coverFile;
	@Getter
	private String issuer;
	@Getter
	private String platform;
	@Getter
	private String contractAddress;
	@Getter
	private String number;
	@Getter
	private Integer digitalType;

	public ImCmnMsgDigitalInfoElemRsp() {
		// The content-type code is fixed here, so every instance reports the Digital type.
		super(ImMsgCtType.Digital.getCode());
	}

	@Override
	public void fill(ImCmnMsgRefContext ctx) {

	}

	@Override
	public String toMessage() {
		// For example, name "Moon" and number "7" give "[藏品] Moon#7", and a null field prints as
		// "null".
		return "[藏品] "+this.name+"#"+this.number;
	}
}
