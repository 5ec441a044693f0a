/*
 * Request element holding one RTC voice string, tagged with the RtcVoice content type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgRtcVoiceElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String rtcVoice;

    public ImCmnMsgRtcVoiceElemReq() {
        super(ImMsgCtType.RtcVoice.getCode());
    }
}
