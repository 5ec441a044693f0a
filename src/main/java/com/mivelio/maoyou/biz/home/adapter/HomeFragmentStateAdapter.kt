/*
 * Supplies the bottom-tab pages to a ViewPager2: the page count is the length of the PAGES name
 * array, and each position gets a freshly created fragment from createFragment.
 */
package com.mivelio.maoyou.biz.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivelio.maoyou.biz.community.CommunityMainFragment
import com.mivelio.maoyou.biz.home.HomeFragment
import com.mivelio.maoyou.biz.home.MineFragment
import com.mivelio.maoyou.biz.message.MessageFragment

/**
 * 底部Tab适配器
 */
class HomeFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        //页面标签
        private val PAGES: Array<String> = arrayOf(
            HomeFragment::class.java.simpleName,
            CommunityMainFragment::class.java.simpleName,
            MineFragment::class.java.simpleName
        )
    }

    /**
     * Position 0 is the community page, 1 messages and 2 the user page, and any other position
     * falls back to HomeFragment. The order in this when block, not the order of PAGES, decides
     * which tab shows which page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CommunityMainFragment.newInstance()
            1 -> MessageFragment.newInstance()
            2 -> MineFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return PAGES.size
    }
}
