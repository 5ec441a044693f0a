/*
 * A click action that opens the shared share dialog for one community.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.utils.ShareUtils
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class ShareCommunityAction(private val activity: BaseActivity, private val communityId: Long) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The community id is passed twice, together with the type tag "community" and a null
        // final argument.
        ShareUtils.showShareCommonDialog(activity, communityId, "community", communityId, null)
    }
}
