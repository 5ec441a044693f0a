/*
 * Response element for a digital collectible: its type, source, transfer sides, name, status,
 * cover, issuer, platform, contract address and number. It extends the shared request base
 * directly and passes the Digital code up, so it carries the same type tag as other elements.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.rsp;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Parent fields take part in equality, so the element type code counts as well as the collectible
 * fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgDigitalElemRsp extends ImLetterMsgElemReq implements ImLetterMsgElemRsp {

    /**
     * NFT类型
     */
    private Integer nftType;

    /**
     * 藏品来源
     */
    private Long sourceType;

    /**
     * 交易发生的时间
     */
    private String transactionTime;

    /**
     * 藏品的transfer/赠送的发送方，地址
     */
    private String fromDid;

    /**
     * 藏品的transfer/赠送的接收方，地址
     */
    private String toDid;

    /**
     * 藏品的名字
     */
    private String name;

    /**
     * 藏品的赠送状态
     */
    private String giveStatus;

    /**
     * 藏品的链接
     */
    private String coverFile;

    /**
     * 藏品的发行方
     */
    private String issuer;

    /**
     * 藏品的平台
     */
    private String platform;

    /**
     * 藏品的合约地址
     */
    private String contractAddress;

    /**
     * 藏品的编号
     */
    private String number;

    /**
     * 藏品类型
     */
    private Integer digitalType;


    public ImLetterMsgDigitalElemRsp() {
        // Fixes the type code to Digital at construction; callers do not set it.
        super(ImMsgCtType.Digital.getCode());
    }

    /**
     * No enrichment from the context takes place, so every field keeps whatever value was already
     * set on the object.
     */
    @Override
    public void fill(ImLetterMsgRefContext context) {}

    @Override
    public String toMessage() {
        // The preview joins name and number with "#", e.g. name "Moon" and number "12" give "[藏品]
        // Moon#12"; a null part appears as the text "null".
        return "[藏品] " + name+"#"+number;
    }
}
