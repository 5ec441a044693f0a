/*
 * Lists bot permissions as permissionEnName followed by 权限, and hides the divider under the last
 * row.
 */
package com.mivelio.maoyou.biz.bot.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BotListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * @Description BOT 的权限列表的适配器
 */
class BOTPermissionListAdapter : BaseAdapter<BotListBean.VpBotPermissionBean, BaseViewHolder>(R.layout.layout_item_bot_permission){
    override fun convert(helper: BaseViewHolder, item: BotListBean.VpBotPermissionBean) {
        helper.setText(R.id.permissionName,item.permissionEnName + "权限")
        // This compares the adapter position with data.size, so with a single entry position 0 is
        // the last row and shows no line.
        if (helper.getAdapterPosition() == data.size - 1) {
            helper.setVisible(R.id.line, false)
        } else {
            helper.setVisible(R.id.line, true)
        }
    }
}
