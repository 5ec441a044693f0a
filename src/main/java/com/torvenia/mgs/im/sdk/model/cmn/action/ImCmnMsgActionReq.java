/*
 * Base for action requests. Every reference list defaults to empty, so a subclass overrides only
 * the lists it actually populates.
 */
package com.torvenia.mgs.im.sdk.model.cmn.action;

import com.torvenia.mgs.im.sdk.model.common.action.ImMsgAction;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
public abstract class ImCmnMsgActionReq implements ImMsgAction{

  @Override
  public List<String> refMsgIds() {
    // Collections.emptyList is immutable, so callers must not add to the returned list.
    return Collections.emptyList();
  }

  @Override
  public List<Long> refUserIds() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> refCommunityIds() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> refChannelIds() {
    return Collections.emptyList();
  }
}
