/*
 * Shows a message's reactions as a bottom sheet: a horizontal strip of reaction tabs above a
 * ViewPager with one page per reaction. Both views work from the same reactions list, and each
 * item's isChecked flag marks the selected tab. Tapping a tab only moves the pager. The pager's
 * page-change callback then moves the checked flag, redraws the strip and scrolls it, so the two
 * views stay in step through one path.
 */
package com.mivelio.maoyou.biz.chat.im.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionListItemAdapter
import com.mivelio.maoyou.biz.community.adapter.ReactionTabAdapter
import com.ralrivo.zl.framwork.utils.dp2px
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class ReactListDialog() : DialogFragment() {

    private var msg: ImCommunityMsg = ImCommunityMsg()
    private var mContext: Activity? = null
    private var position: Int = 0

    /**
     * The message must not be null, because the !! throws on null. position is the index of the
     * reaction to open on.
     */
    constructor(context: Activity, message: ImCommunityMsg?, position: Int = 0) : this() {
        mContext = context
        msg = message!!
        this.position = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is set up before the view is returned: full width, content height, pinned to
        // the bottom, with the custom animation style, no decor padding and a transparent
        // background so the layout's own look shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT//宽高可设置具体大小
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.MyDialogAnimation
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable())
        val v = inflater.inflate(R.layout.layout_reaction, null)
        bindView(v)
        return v
    }

    private fun bindView(v: View) {
        // Rebuilt by the system (e.g. on rotation), the dialog has lost its message: close it.
        if (msg.reactions == null) {
            dismissAllowingStateLoss()
            return
        }
        val adapter: ChatReactionListItemAdapter = ChatReactionListItemAdapter()
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        v.findViewById<RecyclerView>(R.id.rv_react_list).setLayoutManager(layoutManager)
        v.findViewById<RecyclerView>(R.id.rv_react_list).addItemDecoration(
            VerticalDividerItemDecoration.Builder(v.context).size(10f.dp2px).build()
        )
        v.findViewById<RecyclerView>(R.id.rv_react_list).setAdapter(adapter)
        // Index of the currently checked reaction, read and changed only by onPageSelected. It
        // starts at 0 to match the pager's default page.
        var oldPos = 0
        // Only the starting tab is checked. For example, position 2 of 4 gives false, false, true,
        // false.
        msg.reactions.forEachIndexed { i, it -> it.isChecked = i == position }
        adapter.setNewData(msg.reactions)
        val pagerAdapter = ReactionTabAdapter(childFragmentManager,msg.reactions)
        v.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // Here position is the tapped item's index and shadows the field. Changing the page leaves
        // the checked-state update to onPageSelected.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llEmoji){
                v.findViewById<ViewPager>(R.id.viewPager).currentItem = position
            }
        }
        v.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

            // Moves the single checked flag from oldPos to p0, redraws the whole strip and scrolls
            // it so the selected tab is visible.
            override fun onPageSelected(p0: Int) {
                msg.reactions[p0].isChecked = true
                msg.reactions[oldPos].isChecked = false
                oldPos = p0
                adapter.notifyDataSetChanged()
                v.findViewById<RecyclerView>(R.id.rv_react_list).scrollToPosition(p0)
            }
        })
        // Opens on position. For position 3 this fires onPageSelected(3), which checks item 3,
        // unchecks item 0 and sets oldPos to 3. For position 0 no callback fires, and the flags
        // set by forEachIndexed stand.
        v.findViewById<ViewPager>(R.id.viewPager).currentItem = position
    }

     /**
      * Shows with the fragment's current tag, so callers pass only the manager.
      */
     fun show(manager: FragmentManager){
        super.show(manager, tag)
    }

}
