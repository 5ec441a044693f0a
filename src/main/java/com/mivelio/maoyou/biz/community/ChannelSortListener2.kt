/*
 * Passes the order saved in the sort dialog to the view model's channel sort for the fragment's
 * community, the same way as `ChannelSortListener`.
 */
package com.mivelio.maoyou.biz.community

import com.mivelio.maoyou.common.dialog.DialogUtils

class ChannelSortListener2(private val fragment: ChannelListFragment) :
    DialogUtils.OnGroupSortSaveClickListener {
    override fun onSortSaveClick(groupIds: MutableList<Any>) {
        fragment.vm.sortChannels(fragment.communityBean!!.id, groupIds)
    }
}
