/*
 * Base for command messages that answers every ImModule reference query with an immutable empty
 * list, so subclasses report no referenced message, user, community or channel ids unless they
 * override.
 */
package com.torvenia.mgs.im.sdk.model;

import com.torvenia.mgs.im.sdk.model.common.ImModule;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Data
public abstract class ImCmdMsg implements ImModule {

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
