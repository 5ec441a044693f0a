/*
 * Binds a role row whose name and lock icon take the role's colour, and whose choose icon reflects
 * two flags: whether the role is checked and whether optionStatus allows it to be changed. The
 * lock image is shown only when optionStatus is 0.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import cn.qqtheme.framework.util.CompatUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone

class IdGroupManagerListAdapter :
    BaseAdapter<CommunityRoleBean, BaseViewHolder>(R.layout.layout_item_id_group_manager) {
    override fun convert(helper: BaseViewHolder, item: CommunityRoleBean) {
        // A null or empty colour is replaced on the item itself, so later binds and any other code
        // reading the item see the default too.
        if (item.colour.isNullOrEmpty()) {
            item.colour = "#B2ADC2"
        }

        helper.setText(R.id.roleName, item.name)
            .setTextColor(R.id.roleName, Color.parseColor(item.colour))
        // The lock drawable is tinted with the role colour and used only in the two branches where
        // optionStatus is 0.
        val lockDrawable = CompatUtils.getDrawable(context, R.mipmap.icon_lock)

        val wrappedDrawable = DrawableCompat.wrap(lockDrawable)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item.colour))

        val lockImage = helper.getView<ImageView>(R.id.lockImage)


        // The four branches cover checked or unchecked crossed with optionStatus 0 or 1; any other
        // optionStatus matches none, so a recycled row keeps its previous icon and lock
        // visibility.
        if (item.isChecked && item.optionStatus == 0) {//已选中且不可操作
            helper.setImageResource(R.id.chooseBtn, R.mipmap.idgroup_choose_lock)
            setVisibleOrGone(lockImage, true)
            lockImage.setImageDrawable(wrappedDrawable)
        } else if (item.isChecked && item.optionStatus == 1) {//已选中且可操作
            helper.setImageResource(R.id.chooseBtn, R.mipmap.idgroup_choose)
            setVisibleOrGone(lockImage, false)
        } else if (!item.isChecked && item.optionStatus == 0) {//默认不选中 并且不可操作
            helper.setImageResource(R.id.chooseBtn, R.mipmap.id_group_unchoose_lock)
            setVisibleOrGone(lockImage, true)
            lockImage.setImageDrawable(wrappedDrawable)
        } else if (!item.isChecked && item.optionStatus == 1) {//默认不选中 可操作
            helper.setImageResource(R.id.chooseBtn, R.mipmap.idgroup_unchoose)
            setVisibleOrGone(lockImage, false)
        }
    }
}
