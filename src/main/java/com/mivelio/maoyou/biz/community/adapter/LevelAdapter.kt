/*
 * Binds a level ranking list: each row shows the member's avatar and name, a coloured level badge
 * when a level colour is given, and a rank marker taken from the row's adapter position, with
 * medal icons for the first three rows and a number after them.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LevelListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * 等级排行adapter
 */
class LevelAdapter : BaseAdapter<LevelListBean, BaseViewHolder>(R.layout.layout_item_level) {
    override fun convert(helper: BaseViewHolder, item: LevelListBean) {
        ImageLoad.displaySuperElipseImage(context,
            item.avatar,
            helper.getView(R.id.user_avatar),
            item.avatarType
        )
        helper.setText(R.id.user_name,item.memberName)
        // The badge and its text appear only for a non-empty levelColor, which becomes the card
        // colour; e.g. level 5 reads "Lv 5". Both branches set visibility because rows are
        // recycled.
        if(item.levelColor!=null&&!TextUtils.isEmpty(item.levelColor)){
            helper.setGone(R.id.user_level,false)
            helper.setGone(R.id.user_tv_level,false)
            helper.setText(R.id.user_tv_level,"Lv "+item.level)
            (helper.getView(R.id.user_level) as CardView).setCardBackgroundColor(Color.parseColor(item.levelColor))
        }else{
            helper.setGone(R.id.user_level,true)
            helper.setGone(R.id.user_tv_level,true)
        }

        when (helper.adapterPosition) {
            0 -> {
                helper.setGone(R.id.ivNo, false)
                helper.setGone(R.id.tvNo, true)
                helper.getView<ImageView>(R.id.ivNo).setBackgroundResource(R.mipmap.icon_first)
            }
            1 -> {
                helper.setGone(R.id.ivNo, false)
                helper.setGone(R.id.tvNo, true)
                helper.getView<ImageView>(R.id.ivNo).setBackgroundResource(R.mipmap.icon_second)
            }
            2 -> {
                helper.setGone(R.id.ivNo, false)
                helper.setGone(R.id.tvNo, true)
                helper.getView<ImageView>(R.id.ivNo).setBackgroundResource(R.mipmap.icon_third)
            }
            else -> {
                helper.setGone(R.id.ivNo, true)
                helper.setGone(R.id.tvNo, false)
                // Ranks are one-based, so position 3 shows "4"; rows 0 to 2 hide this text and
                // show an icon instead.
                helper.setText(R.id.tvNo, (helper.adapterPosition + 1).toString())
            }
        }
    }
}
