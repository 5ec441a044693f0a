/*
 * Item-click listener for a permission list shown in a bottom sheet. On a tap, it passes the
 * dialog, behavior, permission adapter, activity, id, community profile and map it was built with
 * to DialogUtils.handlePermissionItemClick. It also passes the clicked adapter, view and position,
 * so all of the click handling happens there.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.common.adapter.PermissionListAdapter
import com.ralrivo.zl.framwork.base.ui.BaseActivity

    class PermissionItemClickListener(
        val dialog: BottomSheetDialog,
        val behavior: BottomSheetBehavior<*>,
        val permissionAdapter: PermissionListAdapter,
        val activity: BaseActivity,
        val id: Long,
        val profile: ImCommunityProfile,
        val map: Map<*, *>
    ) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Both the stored permissionAdapter and the adapter that raised the click are passed,
            // followed by the tapped view and its position.
            DialogUtils.handlePermissionItemClick(dialog,behavior,permissionAdapter,activity,id,profile,map,adapter,view,position)
        }
    }
