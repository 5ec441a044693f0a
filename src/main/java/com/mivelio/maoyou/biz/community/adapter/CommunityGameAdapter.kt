/*
 * Binds each game to a row with its name and a super-ellipse icon, and makes the row's layoutChild
 * and btnGo views report taps to the adapter's item-child click listener.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.GameListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CommunityGameAdapter : BaseAdapter<GameListBean, BaseViewHolder>(R.layout.layout_item_game) {

    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        helper.apply {
            setText(R.id.gameName, item.name)
            ImageLoad.displaySuperElipseImage(context, item.icon, getView<ImageView>(R.id.gameAvatar))
            addChildClickViewIds(R.id.layoutChild, R.id.btnGo)
            // Called on every bind, so the listeners are attached to this holder's current views.
            bindViewClickListener(this, this.itemViewType)
        }
    }

}
