/*
 * Abstract base for letter request elements. It stores the content-type code, which each subclass
 * shown here sets from its no-arg constructor, and it reports no referenced ids of any kind.
 */
package com.torvenia.mgs.im.sdk.model.letter.content;

import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public abstract class ImLetterMsgElemReq implements ImMsgElem {

    @NotNull
    private Integer type;

    /**
     * Collections.emptyList is immutable, so callers cannot add ids to these results.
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
