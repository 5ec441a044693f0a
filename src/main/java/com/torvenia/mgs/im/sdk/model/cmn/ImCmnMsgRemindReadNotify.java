/*
 * Remind-read notice adding no fields to ImCmdMsg beyond its command code.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

public class ImCmnMsgRemindReadNotify extends ImCmdMsg {

    public static final int CMD = 1332;
}
