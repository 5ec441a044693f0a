/*
 * Supplies the pages of a tabbed pager, one for each CommunityRoleBean in titleList, with each tab
 * titled by its role's name. Page 0 always gets the first-page add-member fragment, which has no
 * role id or colour, whatever titleList[0] holds. Later pages get a fragment built from their own
 * role's id and colour.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateAddIdGroupMemberFragment
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateFirstAddIdGroupMemberFragment

class CreateIdTypeTabAdapter(
    fm: FragmentManager,
    private val originRoleId : Int?,
    private val titleList: List<CommunityRoleBean>,
    private val communityId: Long?) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount() = titleList.size

    override fun getItem(position: Int): Fragment {
        return if (position == 0){
            CreateFirstAddIdGroupMemberFragment.newInstance(originRoleId,communityId)
        } else {
            // originRoleId and communityId may be null and are handed to both fragment kinds as
            // they are.
            CreateAddIdGroupMemberFragment.newInstance(originRoleId,titleList[position].id.toInt(),titleList[position].colour,communityId)
        }
    }

    override fun getPageTitle(position: Int) = titleList[position].name

    /**
     * Pages are always recreated when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
