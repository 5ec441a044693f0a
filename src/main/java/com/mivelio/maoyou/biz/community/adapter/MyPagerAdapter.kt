package com.mivelio.maoyou.biz.community.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per fragment of the caller's list, which it may rebuild before notifyDataSetChanged.
 */
class MyPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /** On notifyDataSetChanged a page keeps its fragment's new index; fragments gone are dropped. */
    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        return if (index >= 0) index else POSITION_NONE
    }
}
