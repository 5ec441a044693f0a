/*
 * Passes the order saved in the group-sort dialog to the view model as a channel sort for the
 * fragment's current community.
 */
package com.mivelio.maoyou.biz.community

import com.mivelio.maoyou.common.dialog.DialogUtils

class ChannelSortListener(private val fragment: ChannelListFragment) :
    DialogUtils.OnGroupSortSaveClickListener {
    override fun onSortSaveClick(groupIds: MutableList<Any>) {
        fragment.vm.sortChannels(fragment.communityBean!!.id, groupIds)
    }
}
