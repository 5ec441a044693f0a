/*
 * Remind-read request extending ImCmdMsg, with a command code and no validated fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

public class ImCmnMsgRemindReadReq extends ImCmdMsg {

    public static final int CMD = 1330;
}
