/*
 * Shows the menu actions for one channel group: rename, reorder and delete. The fragment, group
 * and adapter position are fixed when the listener is built. Rename opens an editor activity and
 * writes the returned name back into the shared group object. Sorting and deletion are handed to
 * the fragment's view model.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.common.dialog.DialogUtils
import io.github.anotherjack.avoidonresult.AvoidOnResult

class ChannelItemOptionListener(
    private val fragment: ChannelListFragment,
    private val data: ChannelBean?,
    private val position: Int
) : DialogUtils.OnGroupOptionClickListener {
    override fun onEditClick() {
        //重命名分组
        val intent = Intent(
            fragment.mActivity,
            EditCommunityGroupNameActivity::class.java
        )
        // The `!!` throws if the listener was built with a null group. After this line the
        // compiler treats `data` as non-null, so the callback below can use it without `!!`.
        intent.putExtra("arg_param_item_id", data!!.id)
        intent.putExtra("arg_param_title", data!!.name)
        AvoidOnResult(fragment.mActivity)
            .startForResult(
                intent
            ).subscribe {
                // Any result other than `RESULT_OK`, such as a cancel, leaves the name and the
                // list row untouched.
                if (it.resultCode === Activity.RESULT_OK) {
                    val name = it.data.getStringExtra("arg_param_title")
                    data.name = name
                    // The group object itself is passed as the payload, so the adapter can rebind
                    // just that row. The position is the one captured at construction.
                    fragment.mAdapter.notifyItemChanged(position, data)
                }
            }
    }

    override fun onSortClick() {
        // The dialog is filled from the fragment's current group list. The order saved there
        // reaches `sortGroup` for the fragment's community.
        DialogUtils.showGroupSortDialog(fragment.mActivity!!, fragment.mGroupList,
            object : DialogUtils.OnGroupSortSaveClickListener {
                override fun onSortSaveClick(groupIds: MutableList<Any>) {
                    fragment.vm.sortGroup(fragment.communityBean!!.id, groupIds)
                }
            })
    }

    override fun onDeleteClick() {
        // The group is removed only from the confirm button. Cancel just closes the dialog.
        val dialog1 = VDialog.Builder(fragment.mActivity)
            .subTitle("确定删除该分组？")
            .mainButton("确定")
            .onMainButtonClick {
                fragment.vm.removeGroup(data!!.id)

            }
            .cancelButton("取消")
            .build()
        dialog1.show()
    }

}
