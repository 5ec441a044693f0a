/*
 * Backs the chat input's "more" panel. Each row holds a list of options, laid out by a nested
 * five-column grid driven by ChatMoreItemAdapter. A tap is matched on the option's type string and
 * forwarded to the listener given to setShowMoreListener; until that listener is set, taps do
 * nothing.
 */
package com.mivelio.maoyou.biz.chat.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.kulakeyboard.library.OnMorePanelClickListener
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.OptionItem
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

// 聊天更多面板的选项列表
class ChatMoreListAdapter : BaseAdapter<List<OptionItem>, BaseViewHolder>(R.layout.layout_item_chat_option_list) {

    private var mListener: OnMorePanelClickListener? = null

    override fun convert(helper: BaseViewHolder, list: List<OptionItem>) {
        val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
        // A new layout manager and inner adapter are built on every bind, so the grid always shows
        // the current row's list.
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView.layoutManager = layoutManager
        val mAdapter = ChatMoreItemAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(list.toMutableList())
        // position indexes the inner list, which is the same list passed to setNewData. Types
        // other than photo, file and cangpin are ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (list[position].type) {
                "photo" -> mListener?.onPhotoClick()
                "file" -> mListener?.onFileClick()
                "cangpin" ->mListener?.onCangpinClick()
            }
        }
    }

    fun setShowMoreListener(listener: OnMorePanelClickListener) {
        mListener = listener
    }

}
