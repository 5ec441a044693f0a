/*
 * Pager adapter that builds one fragment per titleList entry. Page 0 shows the whole detail
 * entity, every other page shows the list carried by its own entry, and tab titles come from each
 * entry's titleName. The isWy flag is passed unchanged to every page.
 */
package com.mivelio.maoyou.biz.user.wallet.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mivelio.maoyou.base.model.CangpinDetailBean
import com.mivelio.maoyou.base.model.CangpinDetailEntity
import com.mivelio.maoyou.biz.user.wallet.CangpinChangeFragment
import com.mivelio.maoyou.biz.user.wallet.CangpinInfoFragment

class CangpinDetailTabAdapter(
    fm: FragmentManager,
    titleList: List<CangpinDetailBean>,
    detail: CangpinDetailEntity,
    isWy: Boolean
) : FragmentStatePagerAdapter(fm) {
    private val detail: CangpinDetailEntity
    private val titleList: List<CangpinDetailBean>
    private val isWy: Boolean
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        // Page 0 never reads titleList[0].cangpinListBean; that entry only supplies the first tab
        // title, so the info tab must come first in titleList.
        return if (position == 0) {
            CangpinInfoFragment.newInstance(detail, isWy)
        } else {
            val data = titleList[position].cangpinListBean
            CangpinChangeFragment.newInstance(data, isWy)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position].titleName
    }

    override fun getItemPosition(`object`: Any): Int {
        // Page objects are fragments, so every page is rebuilt when the data set changes.
        return POSITION_NONE
    }

    init {
        this.titleList = titleList
        this.detail = detail
        this.isWy = isWy
    }
}
