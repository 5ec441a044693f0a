/*
 * Pages the expression panel into exactly two fragments. Page 0 shows the normal emoji list and
 * page 1 shows the custom expression list, both read from ExpressionManager when the page is
 * created. Each page gets the listener stored by setListener.
 */
package com.mivelio.maoyou.biz.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.biz.chat.CustomExpressionPagerFragment
import com.mivelio.maoyou.biz.chat.NormalExpressionPagerFragment
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.manager.ExpressionManager

class ExpressionPagerListAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var listener: OnEmojiClickListener? = null


    /**
     * The page count is fixed at 2, which matches the two branches in getItem.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) NormalExpressionPagerFragment.newInstance(ExpressionManager.instance.normalExpressionList)
            .apply {
                // setListener must have been called with a non-null value before any page is
                // created, or this throws a NullPointerException.
                setListener(this@ExpressionPagerListAdapter.listener!!)
            }
        else
            CustomExpressionPagerFragment.newInstance(ExpressionManager.instance.getCustomExpressionList())
                .apply {
                    setListener(this@ExpressionPagerListAdapter.listener!!)
                }
    }

    /**
     * Setting a new listener later does not reach pages that already exist, only pages created
     * afterwards.
     */
    fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }
}
