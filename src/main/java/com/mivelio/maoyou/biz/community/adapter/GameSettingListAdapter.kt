/*
 * Binds a game row with icon, name and description, plus an add or remove button whose label,
 * background and text colour follow the item's added value. Taps on the button go to the adapter's
 * child-click listener, where the caller decides what adding or removing does.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.GameListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class GameSettingListAdapter :
    BaseAdapter<GameListBean, BaseViewHolder>(R.layout.layout_item_game_setting) {
    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        ImageLoad.displaySuperElipseImage(
            context,
            item.icon,
            helper.getView<ImageView>(R.id.gameAvatar)
        )
        helper.setText(R.id.gameName, item.name)
        helper.setText(R.id.gameDec, item.description)
        // An added value of 0 shows the add label with white text; any other value, not only 1,
        // shows the remove label, background and colour.
        if (item.added == 0) {
            helper.setText(R.id.btn_add, "添加")
            helper.getView<TextView>(R.id.btn_add).setBackgroundResource(R.drawable.shape_radius_change_addbtn)
            helper.setTextColor(R.id.btn_add, Color.WHITE)
        } else {
            helper.setText(R.id.btn_add, "移除")
            helper.getView<TextView>(R.id.btn_add).setBackgroundResource(R.drawable.shape_radius_change_removebtn)
            helper.setTextColor(R.id.btn_add, Color.parseColor("#B2ADC2"))
        }

        // Registered on every bind so that taps on the button reach the child-click listener with
        // this row's position.
        addChildClickViewIds(R.id.btn_add)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
