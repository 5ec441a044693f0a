/*
 * Serializable message part that reports the user, community, channel and message IDs it
 * references.
 */
package com.torvenia.mgs.im.sdk.model.common;

import java.io.Serializable;
import java.util.List;

public interface ImModule extends Serializable {
	List<Long> refUserIds();

	List<Long> refCommunityIds();

	List<Long> refChannelIds();

	List<String> refMsgIds();
}
