/*
 * Supplies the pager tabs for picking id groups and members of a channel. There is one page per
 * CommunityRoleBean in titleList, titled with its name. Page 0 is a
 * FirstChannelAddIdGroupMemberFragment, and each later page is an AddChannelIdGroupMemberFragment
 * for that role's id and colour. The original role id, channel, auth type and community are passed
 * unchanged to every page.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.channelsetting.AddChannelIdGroupMemberFragment
import com.mivelio.maoyou.biz.community.channelsetting.FirstChannelAddIdGroupMemberFragment

class ChannelIdTypeTabAdapter(fm: FragmentManager,private val originRoleId: Int?, private val titleList: MutableList<CommunityRoleBean>,
                              private val channelId:Long?,private val authType:Int?,private val communityId:Long?) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titleList.size
    }
    override fun getItem(position: Int): Fragment {
        return when(position){
            // Page 0 uses nothing from titleList[0] except its name in getPageTitle.
            0 ->FirstChannelAddIdGroupMemberFragment.newInstance(originRoleId,channelId,authType,communityId)
            else->AddChannelIdGroupMemberFragment.newInstance(originRoleId,titleList[position].id.toInt(),
                            titleList[position].colour,channelId,authType,communityId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].name
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so pages
     * are rebuilt after titleList changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
