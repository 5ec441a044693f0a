/*
 * Action that quotes one earlier letter message by its id. It reports that id as its only
 * referenced message.
 */
package com.torvenia.mgs.im.sdk.model.letter.action.req;

import com.torvenia.mgs.im.sdk.model.letter.action.ImLetterMsgActionReq;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 引用消息(消息行为)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class ImLetterMsgReferActionReq extends ImLetterMsgActionReq {

    /**
     * Must be non-empty when validated, because it is the single id returned below.
     */
    @NotEmpty
    private String msgId;

    /**
     * Returns an immutable one-element list; an unset msgId gives a list holding null.
     */
    @Override
    public List<String> refMsgIds() {
        return Collections.singletonList(msgId);
    }
}
