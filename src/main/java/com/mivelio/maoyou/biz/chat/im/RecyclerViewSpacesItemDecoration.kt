package com.mivelio.maoyou.biz.chat.im

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距，key 为 top_decoration / bottom_decoration / left_decoration / right_decoration，
 * 值为像素。The map is read on every layout, so later changes to it apply.
 */
class RecyclerViewSpacesItemDecoration(private val spaces: Map<String, Int?>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spaces[TOP_DECORATION] ?: 0
        outRect.bottom = spaces[BOTTOM_DECORATION] ?: 0
        outRect.left = spaces[LEFT_DECORATION] ?: 0
        outRect.right = spaces[RIGHT_DECORATION] ?: 0
    }

    companion object {
        const val TOP_DECORATION = "top_decoration"
        const val BOTTOM_DECORATION = "bottom_decoration"
        const val LEFT_DECORATION = "left_decoration"
        const val RIGHT_DECORATION = "right_decoration"
    }
}
