/*
 * Binds permission id-group rows for a channel. The role name is drawn in the group's colour, or
 * #B2ADC2 when color is null. A lock icon is loaded, wrapped and tinted with that same colour.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

import cn.qqtheme.framework.util.CompatUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class ChannelAuthIdGroupListAdapter
    :BaseAdapter<ChannelAuthIdGroupBean,BaseViewHolder>(R.layout.layout_item_channel_auth_idgroup) {
    override fun convert(helper: BaseViewHolder, item: ChannelAuthIdGroupBean) {
        helper.setText(R.id.roleName,item.name).setTextColor(R.id.roleName, Color.parseColor(item.color?:"#B2ADC2"))
        val drawable: Drawable = CompatUtils.getDrawable(context,R.mipmap.icon_lock)
        // wrap returns a drawable that setTint can act on across API levels.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable,Color.parseColor(item.color?:"#B2ADC2"))

    }
}
