/*
 * Binds each bot permission entry to a row that shows its permissionEnName, and hides the divider
 * under the final row only.
 */
package com.mivelio.maoyou.biz.bot.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BotListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * @Description BOT的查看权限适配器
 */
class BOTAccessAdapter : BaseAdapter<BotListBean.VpBotPermissionBean, BaseViewHolder>(R.layout.layout_item_bot_access) {
    override fun convert(helper: BaseViewHolder, item: BotListBean.VpBotPermissionBean) {
        helper.setText(R.id.text, item.permissionEnName)
        // With three entries, only position 2 equals data.size - 1, so only that row loses its
        // line.
        if (helper.getAdapterPosition() == data.size - 1) {
            helper.setVisible(R.id.line, false)
        } else {
            helper.setVisible(R.id.line, true)
        }
    }
}
