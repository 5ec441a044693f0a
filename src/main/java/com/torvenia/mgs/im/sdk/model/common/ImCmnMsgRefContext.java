/*
 * Resolves IDs referenced by community messages into loaded objects: user and member profiles,
 * channels, communities, and earlier send notifications keyed by message ID.
 */
package com.torvenia.mgs.im.sdk.model.common;

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.user.ImChannel;
import com.torvenia.mgs.im.sdk.model.user.ImCommunity;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

public interface ImCmnMsgRefContext {
	ImUserProfile getUserProfile(Long userId);

	ImCommunityMemberProfile getMemberProfile(Long userId);

	ImChannel getChannel(Long channelId);

	ImCommunity getCommunity(Long communityId);

	/**
	 * Keyed by the string message ID, unlike the Long keys of the other lookups here.
	 */
	ImCmnMsgSendNotify getCmnMsgNotify(String msgId);
}
