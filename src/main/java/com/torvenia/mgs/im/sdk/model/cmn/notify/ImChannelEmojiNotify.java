package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

/**
 * 频道表情更新通知；the client reloads the emoji list, so the payload carries nothing it reads.
 */
public class ImChannelEmojiNotify extends ImCmdMsg {

    public static final int CMD = 1600;
}
