/*
 * Request to react to a message, validated field by field; every id must be present and at least
 * 1.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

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
public class ImCmnMsgReactReq extends ImCmdReq {
    public static final int CMD = 1345;

    @Min(1)
    @NotNull
    private Long    communityId;
    @Min(1)
    @NotNull
    private Long    channelId;

    @NotEmpty
    private String  msgId;
    @Min(1)
    @NotNull
    private Long    faceId;
    /**
     * Only presence is checked, so any integer, zero or negative included, is accepted.
     */
    @NotNull
    private Integer op;
}
