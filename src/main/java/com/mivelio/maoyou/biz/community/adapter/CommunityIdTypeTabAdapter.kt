/*
 * Supplies one pager page per role in titleList, each titled with the role's name. Every page
 * receives the same origin role, channel, auth type and community values.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.AddCommunityIdGroupMemberFragment
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.FirstCommunityAddIdGroupMemberFragment

class CommunityIdTypeTabAdapter(fm: FragmentManager,
                                private val originRoleId: Int?,
                                private val titleList: List<CommunityRoleBean>,
                                private val channelId: Long?,
                                private val authType: Int?,
                                private val communityId: Long?) : FragmentStatePagerAdapter(fm) {


    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        // Page 0 always uses FirstCommunityAddIdGroupMemberFragment and reads nothing from
        // titleList[0]. Later pages pass their role's id, converted to Int, and its colour, so
        // titleList must follow pager order.
        return when (position) {
            0 -> {
                FirstCommunityAddIdGroupMemberFragment.newInstance(originRoleId,channelId,authType,communityId)
            }
            else -> {
                val roleId = titleList[position].id.toInt()
                val roleColor = titleList[position].colour
                AddCommunityIdGroupMemberFragment.newInstance(originRoleId,roleId,roleColor,channelId,authType,communityId)
            }
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].name
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page from titleList.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }


}
