/*
 * Supplies one pager page per wallet entry. Each page is a CangpinListFragment built from the
 * entry's id and walletId, plus a flag that is set when the entry's type is 2. Each page is also
 * handed the hosting dialog and the optional click listener. Page titles are the entry ids, and
 * the page the pager makes primary is kept so callers can reach the one on screen.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivelio.maoyou.base.model.WalletListBean
import com.mivelio.maoyou.biz.chat.im.dialog.CangpinListDialog
import com.mivelio.maoyou.biz.community.CangpinListFragment

class ChatCangpinTabAdapter(val dialog: DialogFragment, fm: FragmentManager, private val list : MutableList<WalletListBean>, val mListener: CangpinListDialog.OnCangpinClickListener?): FragmentStatePagerAdapter(fm) {


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val isWy = list[position].type == 2
        val uid = list[position].id
        val wid = list[position].walletId
        return CangpinListFragment.newInstance(uid, wid, isWy).apply {
            this.setListener(dialog,mListener)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].id
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged recreate every page from the current list.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    var instantFragment: CangpinListFragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        instantFragment = obj as CangpinListFragment
        super.setPrimaryItem(container, position, obj)
    }

    /**
     * Valid only once the pager has set a primary page; before that instantFragment is null and
     * the !! throws.
     */
    fun requireInstantFragment(): Fragment = instantFragment!!

}
