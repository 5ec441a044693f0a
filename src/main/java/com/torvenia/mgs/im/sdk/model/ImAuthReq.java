/*
 * Authentication request under command 1010 whose access token bean validation rejects when null
 * or empty.
 */
package com.torvenia.mgs.im.sdk.model;

import javax.validation.constraints.NotEmpty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImAuthReq extends ImCmdReq {
    public static final int CMD = 1010;

    @NotEmpty
    private String accessToken;
}
