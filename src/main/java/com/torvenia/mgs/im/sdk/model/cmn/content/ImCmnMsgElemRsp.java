package com.torvenia.mgs.im.sdk.model.cmn.content;

import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem;

/**
 * @desc Im 社区消息元素响应
 */
public interface ImCmnMsgElemRsp extends ImMsgElem {

    /**
     * 元素转消息
     */
    String toMessage();

    /**
     * 填充上下文
     *
     * @param ctx
     */
    void fill(ImCmnMsgRefContext ctx);

}
