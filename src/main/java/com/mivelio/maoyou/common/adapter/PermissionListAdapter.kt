/*
 * Binds each user permission entry to a row of the permission layout, setting only its name text
 * on that row.
 */
package com.mivelio.maoyou.common.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UserPermissionInfo
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PermissionListAdapter(val mActivity: Context) : BaseAdapter<UserPermissionInfo, BaseViewHolder>(R.layout.layout_item_permission) {
    override fun convert(helper: BaseViewHolder, item: UserPermissionInfo) {
        helper.setText(R.id.permissionName, item.name)
    }

}
