/*
 * Pages one list fragment per title entry, each built from the entry's type and the shared
 * community id, with the entry's name as the tab label.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.community.communitysetting.FengjinListFragment

class FengjinTabAdapter(
    fm: FragmentManager,
    private val titleList: MutableList<MineTitleBean>,
    private val communityId: Long
) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position].titleName
    }

    override fun getCount(): Int {
        return titleList.size
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
     * so a changed title list yields fresh fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * A new fragment is created each time the pager asks for a page; it is not cached here.
     */
    override fun getItem(position: Int): Fragment {
        return FengjinListFragment.newInstance(titleList[position].type, communityId)
    }

}
