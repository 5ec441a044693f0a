/*
 * Shows each managed bot with its icon, its name and the number of days since it joined the
 * current community, and registers btn_setting clicks for the adapter's click listener.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BotManagerBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Description BOT 管理列表的适配器
 */
class BOTManagerListAdapter : BaseAdapter<BotManagerBean, BaseViewHolder>(R.layout.layout_item_bot_manager){
    override fun convert(helper: BaseViewHolder, item: BotManagerBean) {
        ImageLoad.displaySuperElipseImageAsBitmap(context,item.iconUrl,helper.getView<ImageView>(R.id.avatar))
        // The day count is inserted into 已入群 … 天, so 5 gives 已入群 5 天.
        helper.setText(R.id.botName,item.name)
            .setText(R.id.joinDays,"已入群 ${item.joinedCurrentCommunityDay} 天")
        addChildClickViewIds(R.id.btn_setting)
        bindViewClickListener(helper,helper.itemViewType)
    }
}
