/*
 * Binds one permission row with its name, description and switch. A permission with optionStatus 0
 * is shown locked on and disabled. Any other permission is enabled, and its switch is checked when
 * status is not 0.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdGroupPermissionInfo
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityRolePermissionListAdapter :
    BaseAdapter<IdGroupPermissionInfo, BaseViewHolder>(R.layout.layout_item_role_permission) {

    override fun convert(helper: BaseViewHolder, item: IdGroupPermissionInfo) {
        helper.setText(R.id.tvIdName, item.name)
            .setText(R.id.tvIdDesc, item.desc)
        if (item.optionStatus == 0) {
            helper.getView<SwitchButton>(R.id.btnSwitch).isChecked = true
            helper.setEnabled(R.id.btnSwitch, false)
        } else {
            helper.setEnabled(R.id.btnSwitch, true)
            helper.getView<SwitchButton>(R.id.btnSwitch).isChecked = item.status != 0
        }

        // Registering btnSwitch and binding the holder routes switch taps to the
        // OnItemChildClickListener set by CommunityRolePermissionAdapter.
        addChildClickViewIds(R.id.btnSwitch)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
