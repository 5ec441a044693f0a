/*
 * Binds a role row: the role name in its colour (falling back to #B2ADC2 when colour is null), its
 * member count, and a lock icon tinted with the role colour. When isAddChannelIdGroupMember is
 * true the lock is always hidden; otherwise it shows only for roles whose optionStatus is 0.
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

class CommunityRoleListAdapter(private var isAddChannelIdGroupMember: Boolean) :
    BaseAdapter<CommunityRoleBean, BaseViewHolder>(R.layout.layout_item_role) {
    override fun convert(helper: BaseViewHolder, item: CommunityRoleBean) {
        helper.setText(
            R.id.roleName,
            item.name
        )
            .setTextColor(R.id.roleName, Color.parseColor(item.colour ?: "#B2ADC2"))
            .setText(R.id.roleNum, item.memberCount.toString())


        // The drawable is wrapped so DrawableCompat.setTint can colour it across API levels.
        val drawable = DrawableCompat.wrap(
            CompatUtils.getDrawable(
                context,
                R.mipmap.icon_lock
            )
        )
        DrawableCompat.setTint(drawable, Color.parseColor(item.colour));

        val lockImage = helper.getView<ImageView>(R.id.lockImage)
        // This flag is fixed at construction, so it holds for every row of the adapter.
        if(isAddChannelIdGroupMember){
            setVisibleOrGone(lockImage,false)
        }else{
            if (item.optionStatus == 0) {
                setVisibleOrGone(lockImage,true)
                lockImage.setImageDrawable(drawable)
            } else {
                setVisibleOrGone(lockImage,false)
            }
        }
    }
}
