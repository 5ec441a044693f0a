/*
 * Lists community roles for a sort screen, letting unlocked rows be dragged into a new order that
 * getGroupIds then reads back as ids. A row with optionStatus 0 is locked: convert shows a tinted
 * lock and hides its handle, getMovementFlags gives it no movement, and onItemMove refuses it as a
 * drop target. Tapping a handle passes that row's holder to the listener set through
 * setOnStartDragListener.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.CompatUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperAdapter
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperViewHolder
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import java.util.Collections
import android.view.View

class IdGroupSortAdapter : BaseAdapter<CommunityRoleBean, IdGroupSortAdapter.ItemViewHolder>(R.layout.layout_item_group_sort), ItemTouchHelperAdapter {
    /**
     * Set through setOnStartDragListener; a handle tap before that throws, because the lateinit
     * field is still unset.
     */
    private lateinit var mDragStartListener: OnStartDragListener2

    override fun convert(helper: ItemViewHolder, item: CommunityRoleBean) {
        val wrappedDrawable = DrawableCompat.wrap(CompatUtils.getDrawable(context, R.mipmap.icon_lock))
        // colour must be a string Color.parseColor accepts, such as #RRGGBB; the same colour tints
        // both the lock and the name.
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item.colour))
        val lockImage = helper.getView<ImageView>(R.id.lockImage)
        // Locked groups show a lock icon and can't be dragged
        if (item.optionStatus == 0) {
            // Both branches set both views because holders are recycled; otherwise a handle hidden
            // for a locked row would stay hidden when the holder is reused for an unlocked row.
            lockImage.setVisibleOrGone(true)
            lockImage.setImageDrawable(wrappedDrawable)
            helper.setVisible(R.id.ivDrag,false)
        } else {
            lockImage.setVisibleOrGone(false)
            helper.setVisible(R.id.ivDrag,true)
        }
        helper.setText(R.id.tv_name, item.name).setTextColor(R.id.tv_name, Color.parseColor(item.colour))
        // Each row's drag handle gets its own listener, tied to the holder that owns that handle.
        helper.getView<View>(R.id.ivDrag).setOnClickListener {
            mDragStartListener.onStartDrag(helper)
        }
    }

    fun setOnStartDragListener(mDragStartListener: OnStartDragListener2) {
        this.mDragStartListener = mDragStartListener
    }

    /**
     * Runs on a swipe, which getMovementFlags allows only for unlocked rows; the row leaves data,
     * so its id drops out of getGroupIds.
     */
    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder): Int {
        // Locked rows get no flags, so the touch helper never drags or swipes them; other rows
        // move up or down and swipe either way.
        if (data[viewHolder.adapterPosition].optionStatus == 0) {
            return ItemTouchHelper.Callback.makeMovementFlags(0,0)
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        // Example: dragging row 2 up onto locked row 1 returns false and leaves data untouched, so
        // a locked row keeps its place.
        if (data[toPosition].optionStatus == 0) {
            return  false
        }
        Log.i("sortdev", "onItemMove: $fromPosition==$toPosition")

        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Collects ids in current list order, skipping locked rows and any status other than 1; e.g.
     * [A locked, B, C] after dragging C above B gives [C.id, B.id].
     */
    fun getGroupIds(): List<Any> {
        val groupIds = ArrayList<Any>()
        for (mutableGroup in data) {
            if (mutableGroup.optionStatus == 1) {
                groupIds.add(mutableGroup.id)
            }
        }
        return groupIds
    }

    /**
     * Both touch hooks are empty, so picking up or releasing a row does not change its look.
     */
    inner class ItemViewHolder(itemView: View) : BaseViewHolder(itemView), ItemTouchHelperViewHolder {
        override fun onItemSelected() {

        }

        override fun onItemClear() {

        }

    }
}
