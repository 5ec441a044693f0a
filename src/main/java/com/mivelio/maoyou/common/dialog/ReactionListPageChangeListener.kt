/*
 * Keeps the checked reaction in step with the ViewPager. Selecting page n checks msg.reactions[n],
 * unchecks the entry at oldPos, stores n and refreshes the adapter.
 */
package com.mivelio.maoyou.common.dialog

import androidx.viewpager.widget.ViewPager
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionListItemAdapter
import kotlin.jvm.internal.Ref

class ReactionListPageChangeListener(
    private val msg: ImCommunityMsg,
    private val oldPos: Ref.IntRef,
    private val adapter: ChatReactionListItemAdapter
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page positions are used directly as reactions indexes, so pages must map one-to-one onto
        // msg.reactions. The caller sets oldPos's starting value.
        msg.reactions[position].isChecked = true
        msg.reactions[oldPos.element].isChecked = false
        oldPos.element = position
        adapter.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
