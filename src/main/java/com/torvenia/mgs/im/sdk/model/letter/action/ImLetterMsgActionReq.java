/*
 * Base for letter message actions that reference nothing by default. Every reference list starts
 * empty, and a subclass overrides only the lists that apply to it.
 */
package com.torvenia.mgs.im.sdk.model.letter.action;

import com.torvenia.mgs.im.sdk.model.common.action.ImMsgAction;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 私信消息行为
 */
@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public abstract class ImLetterMsgActionReq implements ImMsgAction {

    /**
     * Returns a shared immutable empty list, so callers must not add to it.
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
