/*
 * Supplies one vote-list page per entry in titleList, labelled with its titleName. Each page is
 * created from botcId, that entry's status and communityId.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.bot.VoteListFragment

/**
 * @Description 投票相关Tab适配器
 */
class VoteTabAdapter(fm: FragmentManager,
                     private val botcId: Long,
                     private val titleList: List<MineTitleBean>,
                     private val communityId: Long):
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return VoteListFragment.newInstance(botcId, titleList[position].status, communityId)
    }

    override fun getPageTitle(position: Int)=titleList[position].titleName

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes every existing page count as stale, so notifyDataSetChanged
        // recreates all of them from titleList.
        return POSITION_NONE

    }

}
