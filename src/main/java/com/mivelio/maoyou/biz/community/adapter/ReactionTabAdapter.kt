/*
 * Pages through reactions as one fragment per entry, each built by
 * ReactionListFragment.newInstance from that reaction, with the entry's msgId as its tab title.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.biz.community.ReactionListFragment

class ReactionTabAdapter(
    fm: FragmentManager,
    private val reactions: List<ImCmnMsgReactInfo>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = reactions.size

    /**
     * Builds a new fragment each time the pager asks for a page. The position must lie within
     * reactions, or the list index throws.
     */
    override fun getItem(position: Int): Fragment = ReactionListFragment.newInstance(reactions[position])

    override fun getPageTitle(position: Int): CharSequence {
        return reactions[position].msgId
    }

    /**
     * Page objects are fragments, so every page is rebuilt when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
