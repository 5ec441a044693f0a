package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base of the commands a client sends to the server. It adds no fields: the seq of a request
 * travels only in the packet header.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public abstract class ImCmdReq extends ImCmdMsg {
}
