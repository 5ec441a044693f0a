/*
 * Remind-read reply typed with Object, so the payload shape is not fixed.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

public class ImCmnMsgRemindReadRsp extends ImCmdRsp<Object> {

    public static final int CMD = 1331;
}
