/*
 * Contract for action responses, each of which receives a shared message reference context through
 * fill.
 */
package com.torvenia.mgs.im.sdk.model.cmn.action;

import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.common.action.ImMsgAction;

public interface ImCmnMsgActionRsp extends ImMsgAction {

  void fill(ImCmnMsgRefContext refContext);
}
