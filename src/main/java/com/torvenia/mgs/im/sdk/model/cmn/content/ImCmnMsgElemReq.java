/*
 * Abstract base for outgoing community message elements: it carries only the element type code,
 * which validation requires to be non-null, and by default reports no referenced message, user,
 * community or channel ids.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content;

import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc Im 社区消息元素
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public abstract class ImCmnMsgElemReq implements ImMsgElem {

    /**
     * 元素类型
     *
     * @see com.torvenia.mgs.im.sdk.enums.ImMsgCtType
     */
    @NotNull
    private Integer type;

    /**
     * Each default returns an immutable empty list, so callers can iterate without null checks but
     * cannot add to it.
     */
    @Override
    public List<String> refMsgIds() {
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
