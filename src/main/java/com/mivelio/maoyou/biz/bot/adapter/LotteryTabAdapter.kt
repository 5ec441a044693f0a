/*
 * Supplies one lottery-list page per entry in titleList, labelled with its titleName. Each page
 * receives botcId, that entry's type and communityId.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.bot.LotteryListFragment

/**
 * @Description 抽奖相关Tab适配器
 */
class LotteryTabAdapter(fm:FragmentManager, private val botcId: Long, private val titleList:List<MineTitleBean>, private val communityId:Long):
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return LotteryListFragment.newInstance(botcId, titleList[position].type, communityId)
    }

    override fun getPageTitle(position: Int)=titleList[position].titleName

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so pages always match the current titles.
        return POSITION_NONE
    }

}
