/*
 * Serializable value holding a bot role identity's name, id, colour, description and emjo fields,
 * with Lombok-generated accessors, equality and toString.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImCmnMsgBotRoleIdentity implements Serializable {
    private String identityName;
    private Long   identityId;
    private String colour;
    private Long   emjoId;
    private Integer emjoNum;
    private String identityDesc;
}
