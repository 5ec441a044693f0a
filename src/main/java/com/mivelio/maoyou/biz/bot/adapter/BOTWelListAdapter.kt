/*
 * Lists welcome-message entries as swipeable rows whose text is built by MessageUtils from each
 * ArrayNode item, with a white placeholder prefix builder handed in. Taps on the text or on the
 * delete button go to the one registered listener, along with the row's adapter position. Swiping
 * is allowed only while the adapter reports more than one item.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.node.ArrayNode
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.SwipeMenuLayout
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class BOTWelListAdapter : BaseAdapter<ArrayNode, BaseViewHolder>(R.layout.layout_item_bot_wel_content) {

    interface onSwipeListener {
        fun onDel(pos: Int)
        fun onItemClick(pos: Int)

    }

    private var mOnSwipeListener: onSwipeListener? = null

    override fun convert(helper: BaseViewHolder, item: ArrayNode) {
        var usernameColorSpan: ForegroundColorSpan?
        val spannableString = SpannableStringBuilder("@用户昵称# ")
        //设置用户昵称颜色
        usernameColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
        // The span covers the whole prefix before MessageUtils receives it, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the white colour.
        spannableString.setSpan(usernameColorSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sb = MessageUtils.getMessageSBuilder(item, spannableString)
        helper.setText(R.id.tvContent, sb)
        // With a single entry left, the row cannot be swiped open, so its delete button cannot be
        // reached.
        helper.getView<SwipeMenuLayout>(R.id.swipeMenuLayout).setSwipeEnable(itemCount > 1)
        helper.getView<View>(R.id.tvContent).setOnClickListener {
            Tracker.onClick(it)
            // The position is read at click time rather than bind time, so it follows rows that
            // have moved since binding.
            mOnSwipeListener?.onItemClick(helper.adapterPosition)
        }
        helper.getView<View>(R.id.tv_del).setOnClickListener {
            Tracker.onClick(it)
            mOnSwipeListener?.onDel(helper.adapterPosition)
        }


    }

    /**
     * Only one listener is kept, and passing null stops the forwarding.
     */
    fun setOnItemSwipeListener(mOnDelListener: onSwipeListener?) {
        this.mOnSwipeListener = mOnDelListener
    }
}
