/*
 * Request to change one message's content, with Bean Validation rules on each field; content stays
 * raw JSON here rather than typed elements.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.torvenia.mgs.im.sdk.model.ImCmdReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class ImCmnMsgModifyReq extends ImCmdReq {
    public static final int CMD = 1319;

    @Min(1)
    @NotNull
    private Long      communityId;
    @Min(1)
    @NotNull
    private Long      channelId;

    @NotEmpty
    private String            msgId;

    /**
     * Only null is rejected; an empty array passes.
     */
    @NotNull
    private ArrayNode         content;

}
