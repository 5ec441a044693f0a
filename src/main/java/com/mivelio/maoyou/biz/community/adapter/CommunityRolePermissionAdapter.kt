/*
 * Renders role permissions as title rows (type 0) and list rows (type 1). Each list row shows its
 * permissionInfos in a nested CommunityRolePermissionListAdapter. A tap on a nested switch is
 * reported through OnSwitchListener with the permission code and "add" or "remove", and the item's
 * status is then flipped in place.
 */
package com.mivelio.maoyou.biz.community.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.PermissionInfoBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class CommunityRolePermissionAdapter(mOnSwitchListener: OnSwitchListener) :
    BaseMultiItemAdapter<PermissionInfoBean>() {
    var mOnSwitchListener = mOnSwitchListener

    init {
        addItemType(0, R.layout.layout_role_permission_title)
        addItemType(1, R.layout.layout_role_permission)
    }


    override fun convert(helper: BaseViewHolder, item: PermissionInfoBean) {
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.tvPermissionName, item.permissionName)
            }
            1 -> {
                // A fresh nested adapter and layout manager are created on every bind. The switch
                // state therefore survives only in the status fields of item.permissionInfos,
                // which the click handler below mutates.
                val mAdapter = CommunityRolePermissionListAdapter()
                helper.getView<RecyclerView>(R.id.rvPermissionList).layoutManager =
                    LinearLayoutManager(context)
                helper.getView<RecyclerView>(R.id.rvPermissionList).adapter = mAdapter

                mAdapter.setNewData(item.permissionInfos)
                // Status is read before it is flipped. For example, status 0 reports "add" and
                // becomes 1, while any other value reports "remove" and becomes 0. Taps arrive
                // here only because the nested adapter registers btnSwitch as a child click view.
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.btnSwitch -> {
                            if (mAdapter.getItem(position).status == 0) {
                                mOnSwitchListener.onSwitch(mAdapter.getItem(position).code, "add")
                                mAdapter.getItem(position).status = 1
                            } else {
                                mOnSwitchListener.onSwitch(mAdapter.getItem(position).code, "remove")
                                mAdapter.getItem(position).status = 0
                            }

                        }
                    }
                }
            }
        }


    }

    /**
     * doWhat is either "add" or "remove", and code is the tapped permission's code.
     */
    interface OnSwitchListener {
        fun onSwitch(code: String, doWhat: String)
    }

}
