/*
 * Marker type for message actions that adds nothing beyond ImModule's referenced-ID reporting.
 */
package com.torvenia.mgs.im.sdk.model.common.action;

import com.torvenia.mgs.im.sdk.model.common.ImModule;

public interface ImMsgAction extends ImModule {
}
