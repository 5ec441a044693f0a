package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.PileLayout
import com.noober.background.drawable.DrawableCreator
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * Multi-type list of category rows (type -1) and channel rows (0 text, 1 post, 2 RTC, 3 link).
 * Category rows expand by inserting their child channels right after themselves and collapse by
 * removing them.
 */
class ChannelListItemAdapter(
    var mOnScrollListener: OnScrollListener,
    var listener: OnChildClickListener,
    var typeFace: Typeface,
    var boldTypeFace: Typeface
) : BaseMultiItemAdapter<ChannelBean>() {
    interface OnChildClickListener {
        fun onChannelSelected(pos: Int, bean: ChannelBean)
    }

    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }

    /**
     * Id of the selected channel; -1 means none is selected yet.
     */
    private var oldChannelId: Long = -1
    private var isVisitor = false

    init {
        addItemType(-1, R.layout.layout_item_category)
        addItemType(0, R.layout.layout_item_channel)
        addItemType(1, R.layout.layout_item_channel)
        addItemType(2, R.layout.layout_item_channel_rtc)
        addItemType(3, R.layout.layout_item_channel)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload means a full bind through convert, which also attaches click handlers.
        // A payload only rebinds the views and leaves the existing handlers in place.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            // Only the first payload is used. It must be a ChannelBean, or the cast throws.
            val bean = payloads[0] as ChannelBean
            when (holder.itemViewType) {
                -1 -> {
                    bindGroupItem(holder, bean)
                }
                0 -> {
                    bindChannelItem(bean, holder)
                }
                1 -> {
                    bindChannelPostItem(bean, holder)
                }
                2 -> {
                    bindChannelRTCItem(bean, holder)
                }
                3 -> {
                    bindChannelLinkItem(bean, holder)
                }
                else -> {}
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        when (holder.itemViewType) {
            -1 -> {
                bindGroupItem(holder, item)
                addChildClickViewIds(R.id.tv_category_add)
                bindViewClickListener(holder, holder.itemViewType)
                holder.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    // Read the position at click time, not bind time, because expanding and
                    // collapsing shift rows.
                    val pos = holder.adapterPosition
                    if (item.isExpand) {
                        item.isExpand = false
                        // Without a payload this takes the full convert path, so the arrow is
                        // redrawn from the now false isExpand.
                        notifyItemChanged(pos)
                        holder.setImageResource(R.id.iv_category_arrow, R.mipmap.icon_arrow_up)
                        item.channels?.takeIf { it.isNotEmpty() }?.let {
                            // Children are removed by equality, and the whole list is refreshed
                            // because they need not be contiguous in data.
                            data.removeAll(item.channels)
                            notifyDataSetChanged()
                        }
                        mOnScrollListener.scrollTo(pos)
                    } else {
                        item.isExpand = true
                        notifyItemChanged(pos)
                        item.channels?.takeIf { it.isNotEmpty() }?.let {
                            // Re-inserted children may carry stale flags, so only the one matching
                            // oldChannelId stays selected.
                            it.forEach { curChannel ->
                                curChannel.isSelected = (curChannel.id == oldChannelId)
                            }
                            // Children go directly under the header. The scroll target is their
                            // last row: a header at 3 with 4 children scrolls to 7.
                            addData(pos + 1, item.channels)
                            mOnScrollListener.scrollTo(pos + item.channels.size)
                        } ?: mOnScrollListener.scrollTo(pos)
                    }
                }
            }
            0 -> {
                bindChannelItem(item, holder)
                holder.getView<View>(R.id.layoutChild).setOnClickListener {
                    Tracker.onClick(it)
                    if (!item.isSelected) {
                        item.isSelected = true
                        // The payload routes this through the partial rebind in onBindViewHolder.
                        notifyItemChanged(holder.adapterPosition, item)
                        if (oldChannelId != -1L) {
                            // The previous row is looked up by id, since its position may have
                            // changed after expand or collapse.
                            data.forEachIndexed { i, curItem ->
                                if (oldChannelId == curItem.id) {
                                    curItem.isSelected = false
                                    notifyItemChanged(i, curItem)
                                }
                            }
                        }
                        oldChannelId = item.id
                    }
                    // Called on every tap, even when the row was already selected.
                    listener.onChannelSelected(oldChannelId.toInt(), item)
                }
            }
            1 -> {
                bindChannelPostItem(item, holder)
                // Types 1 to 3 report taps through the library's child click and long-click
                // listeners instead of a handler here.
                addChildClickViewIds(R.id.layoutChild)
                bindViewClickListener(holder, holder.itemViewType)
                addChildLongClickViewIds(R.id.layoutChild)
                bindViewClickListener(holder, holder.itemViewType)
            }
            2 -> {
                bindChannelRTCItem(item, holder)
                addChildClickViewIds(R.id.layoutChild, R.id.iv_more)
                bindViewClickListener(holder, holder.itemViewType)
                addChildLongClickViewIds(R.id.layoutChild)
                bindViewClickListener(holder, holder.itemViewType)

            }
            3 -> {
                bindChannelLinkItem(item, holder)
                addChildClickViewIds(R.id.layoutChild)
                bindViewClickListener(holder, holder.itemViewType)
                addChildLongClickViewIds(R.id.layoutChild)
                bindViewClickListener(holder, holder.itemViewType)
            }
        }
    }

    private fun bindGroupItem(
        holder: BaseViewHolder,
        item: ChannelBean
    ) {
        holder.setText(R.id.tv_category_name, item.name)
            .setImageResource(
                R.id.iv_category_arrow,
                if (item.isExpand) R.mipmap.icon_arrow_down else R.mipmap.icon_arrow_up
            )
            .setGone(
                R.id.tv_category_add,
                !isVisitor && CommunityCacheUtils.hasPermission(item.communityId, PermissionCode.CHANNEL_CREATE.type)
            )
    }

    /**
     * Both branches set both icon views, so a recycled holder never keeps the previous row's icon
     * state.
     */
    private fun bindChannelItem(
        item: ChannelBean,
        holder: BaseViewHolder
    ) {
        bindUnread(item, holder)
        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoad.displayImage(context, item.icon, holder.getView(R.id.iv_channel_icon))
            holder.setGone(R.id.iv_channel_type, true)
                .setImageResource(R.id.iv_channel_type, R.mipmap.icon_text_channel_type)
        } else {
            holder.setImageResource(R.id.iv_channel_icon, R.mipmap.icon_text_channel_list)
                .setGone(R.id.iv_channel_type, false)
        }
        holder.setText(R.id.text, item.name)
            .setTextColor(
                R.id.text,
                context.resources.getColor(if (item.isSelected) R.color.white else R.color.c_b2adc2)
            )
            .setGone(R.id.bg, item.isSelected)
        // Selection is shown by text colour, the bg view and a bold typeface.
        holder.getView<TextView>(R.id.text).typeface = if (item.isSelected) boldTypeFace else typeFace
    }

    /**
     * Unread badge. remindType 2 gets a gradient, anything else a solid fill. Above 9 unread the
     * shape is a rectangle with 9dp corners, otherwise an oval: 12 gives the rectangle, 5 the
     * oval.
     */
    private fun bindUnread(item: ChannelBean, holder: BaseViewHolder) {
        if (item.remindType == 2) {
            holder.setTextColor(R.id.bg_number, Color.parseColor("#ffffff"))
            val drawable = DrawableCreator.Builder()
                .setShape(if (item.unread > 9) DrawableCreator.Shape.Rectangle else DrawableCreator.Shape.Oval)
                .setCornersRadius(getDp2px(9f))
                .setGradientAngle(180)
                .setGradientColor(Color.parseColor("#A555FF"), Color.parseColor("#602DDD"))
                .build()
            holder.getView<TextView>(R.id.bg_number).background = drawable
        } else {
            holder.setTextColor(R.id.bg_number, Color.parseColor("#E0DBF2"))
            val keepDrawable = DrawableCreator.Builder()
                .setShape(if (item.unread > 9) DrawableCreator.Shape.Rectangle else DrawableCreator.Shape.Oval)
                .setCornersRadius(getDp2px(9f))
                .setSolidColor(Color.parseColor("#3B3A46"))
                .build()
            holder.getView<TextView>(R.id.bg_number).background = keepDrawable
        }
        // Badge visibility depends on the user not being a visitor and unread being above zero.
        holder.setText(R.id.bg_number, NumberUtils.format99Number(item.unread))
            .setGone(R.id.bg_number, isVisitor || item.unread <= 0)
    }

    /**
     * Unlike text channels, selection is not reflected in this row's styling.
     */
    private fun bindChannelPostItem(
        item: ChannelBean,
        holder: BaseViewHolder
    ) {
        bindUnread(item, holder)
        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoad.displayImage(context, item.icon, holder.getView(R.id.iv_channel_icon))
            holder.setGone(R.id.iv_channel_type, true)
                .setImageResource(R.id.iv_channel_type, R.mipmap.icon_post_channel_type)
        } else {
            holder.setImageResource(R.id.iv_channel_icon, R.mipmap.icon_post_channel_list)
                .setGone(R.id.iv_channel_type, false)
        }
        holder.setText(R.id.text, item.name)
    }

    private fun bindChannelLinkItem(
        item: ChannelBean,
        holder: BaseViewHolder
    ) {
        bindUnread(item, holder)
        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoad.displayImage(context, item.icon, holder.getView(R.id.iv_channel_icon))
            holder.setGone(R.id.iv_channel_type, true)
                .setImageResource(R.id.iv_channel_type, R.mipmap.icon_link_channel_type)
        } else {
            holder.setImageResource(R.id.iv_channel_icon, R.mipmap.icon_link_channel_list)
                .setGone(R.id.iv_channel_type, false)
        }
        holder.setText(R.id.text, item.name)
    }

    /**
     * RTC rows show no unread badge. Counts render as two texts: 3 online with a limit of 10 gives
     * "3" and "/10".
     */
    private fun bindChannelRTCItem(
        item: ChannelBean,
        holder: BaseViewHolder
    ) {
        if (!TextUtils.isEmpty(item.icon)) {
            ImageLoad.displayImage(context, item.icon, holder.getView(R.id.iv_channel_icon))
            holder.setGone(R.id.iv_channel_type, true)
                .setImageResource(R.id.iv_channel_type, R.mipmap.icon_voice_channel_type)
        } else {
            holder.setImageResource(R.id.iv_channel_icon, R.mipmap.icon_voice_channel_list)
                .setGone(R.id.iv_channel_type, false)
        }
        holder.setText(R.id.text, item.name)
        holder.setText(R.id.tvCountOnline, item.onlineMemberCnt.toString())
        holder.setText(R.id.tvCount, "/${item.memberLimit}")

        val pileLayout = holder.getView<PileLayout>(R.id.pileLayout)
        item.members?.takeIf {
            it.isNotEmpty()
        }?.apply {
            holder.setGone(R.id.llMember, true)
            // Cleared first because a recycled holder still holds the previous row's avatars.
            pileLayout.removeAllViews()
            forEachIndexed { index, rtcMemberInfoItem ->
                // at most five avatars are shown
                if (index > 4)
                    // Returning from apply ends the whole loop, so only indices 0 to 4 are added.
                    // apply still yields the non-null list, so the elvis branch is not taken.
                    return@apply
                val rtcMemberLayout =
                    View.inflate(context, R.layout.layout_channel_rtc_member, null)
                val avatarUrl = rtcMemberInfoItem.iconUrl
                val userAvatarView = rtcMemberLayout.findViewById<ImageView>(R.id.iv_rtc_member)
                ImageLoad.displaySuperElipseImageAsBitmap(context,
                    avatarUrl,
                    R.mipmap.common_default_avatar, userAvatarView, rtcMemberInfoItem.avatarType)

                pileLayout.addView(rtcMemberLayout)
            }
        } ?: holder.setGone(R.id.llMember, false)

        // Depends on whether there are five or more members.
        if ((item.members?.size ?: 0) > 4) {
            holder.setGone(R.id.iv_more, true)
        } else {
            holder.setGone(R.id.iv_more, false)
        }
    }

    /**
     * pos must be a valid index into data. The list is copied so expand and collapse edits don't
     * change the caller's list. The beans themselves are shared, so their flag changes are seen by
     * the caller.
     */
    fun setNewData(data: MutableList<ChannelBean>, pos: Int, isVisitor: Boolean) {
        oldChannelId = data[pos].id
        // Set before the new data is bound, so badges and the add button use the new value.
        this.isVisitor = isVisitor
        val copy = arrayListOf<ChannelBean>().apply {
            addAll(data)
        }
        super.setNewData(copy)
    }
}
