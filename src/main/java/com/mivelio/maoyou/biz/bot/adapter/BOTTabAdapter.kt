/*
 * Feeds a ViewPager's pages from titleList: there is one page per entry, titled by titleName, and
 * each fragment is built for that entry's botcId.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.base.model.BotAboutBean
import com.mivelio.maoyou.biz.bot.BOTAccessListFragment
import com.mivelio.maoyou.biz.bot.BOTInfoFragment

/**
 * @Description BOT 的TAB Activity 的适配器
 */
class BOTTabAdapter(fm: FragmentManager,private val titleList: List<BotAboutBean>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        // Only the first page is a BOTInfoFragment; every later position, such as 1 or 2, gets a
        // BOTAccessListFragment.
        return if (position == 0) {
            BOTInfoFragment.newInstance(titleList[position].botcId)
        } else {
            BOTAccessListFragment.newInstance(titleList[position].botcId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].titleName
    }

    override fun getItemPosition(`object`: Any): Int {
        // Page objects are fragments, so every page is rebuilt when the data set changes.
        return POSITION_NONE
    }
}
