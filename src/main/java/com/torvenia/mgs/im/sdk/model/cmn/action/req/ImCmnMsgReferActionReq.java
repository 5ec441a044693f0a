/*
 * Action request that refers to exactly one message by its id, marked as non-empty for bean
 * validation.
 */
package com.torvenia.mgs.im.sdk.model.cmn.action.req;

import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionReq;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgReferActionReq extends ImCmnMsgActionReq{

  @NotEmpty
  private String msgId;

  @Override
  public List<String> refMsgIds(){
    // Returns an immutable one-element list, which holds null when msgId is unset.
    return Collections.singletonList(msgId);
  }
}
