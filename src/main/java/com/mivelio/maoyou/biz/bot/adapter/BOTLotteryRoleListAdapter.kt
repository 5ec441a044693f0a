/*
 * Lists community roles, each with a switch that is checked when the role's id, as a string, is in
 * identities; setNewData and notifyData replace that set before redrawing.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * @Description BOT 的抽奖指定身份组的适配器
 */
class BOTLotteryRoleListAdapter : BaseAdapter<CommunityRoleBean, BaseViewHolder>(R.layout.layout_item_bot_lottery_role) {
    /**
     * Holds the selected role ids; callers' lists are copied in and never kept.
     */
    private var identities: MutableList<String> = ArrayList()
    override fun convert(helper: BaseViewHolder, item: CommunityRoleBean) {
        // A role without a colour gets #B2ADC2 written into the bean itself, so Color.parseColor
        // never receives an empty value.
        if (item.colour.isNullOrEmpty()) {
            item.colour = "#B2ADC2"
        }
        helper.setText(R.id.roleName,item.name)
            .setTextColor(R.id.roleName, Color.parseColor(item.colour))
        helper.getView<SwitchButton>(R.id.switch_button).setCheckedImmediately(identities.contains(item.id.toString()))
        addChildClickViewIds(R.id.rlBtn)
        bindViewClickListener(helper,helper.itemViewType)
    }

    fun setNewData(data: MutableList<CommunityRoleBean>?,identities: List<String>?) {
        this.identities.clear()
        if (identities != null) {
            this.identities.addAll(identities)
        }
        super.setNewData(data)
    }

    /**
     * A null list leaves no switch checked.
     */
    fun notifyData(identities: List<String>?) {
        this.identities.clear()
        if (identities != null) {
            this.identities.addAll(identities)
        }
        notifyDataSetChanged()
    }
}
