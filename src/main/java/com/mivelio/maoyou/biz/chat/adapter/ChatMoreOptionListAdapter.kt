/*
 * Builds the per-message action menu shown inside a bottom sheet. Each row's options appear in a
 * nested five-column grid, and a tap is routed by the option's type string. Most actions close the
 * sheet and then report to the DialogUtils listener. Top and recall first ask for confirmation and
 * close the sheet only when the user agrees. The reaction action opens a ReactListDialog for the
 * message given to the constructor, and report opens the community report screen. The context is
 * cast to BaseActivity for reaction and to Activity for report, so it must be one of those.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.OptionItem
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.chat.im.dialog.ReactListDialog
import com.mivelio.maoyou.biz.community.CommunityReportActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

// 消息的更多操作菜单
class ChatMoreOptionListAdapter(val msg: ImCommunityMsg, val listener: DialogUtils.OnMoreOptionClickListener, val bottomSheetDialog: BottomSheetDialog) : BaseAdapter<List<OptionItem>, BaseViewHolder>(R.layout.layout_item_chat_option_list) {

    override fun convert(helper: BaseViewHolder, list: List<OptionItem>) {
        val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView.layoutManager = layoutManager
        val mAdapter = ChatMoreOptionItemAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(list.toMutableList())
        // In every branch the sheet is dismissed before the listener call, so the listener runs
        // with the menu already closed.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (list[position].type) {
                "reply" -> {
                    bottomSheetDialog.dismiss()
                    listener.onReplyClick()
                }
                "retop" -> {
                    // The confirmation text embeds the option's own name, so this branch follows
                    // whatever label the list gives the action. Cancelling leaves the sheet open.
                    VDialog.Builder(context)
                            .subTitle("确定${list[position].name}该条消息？")
                            .mainButton("确定")
                            .onMainButtonClick {
                                bottomSheetDialog.dismiss()
                                listener.onTopClick()
                            }
                            .cancelButton("取消")
                            .build().show()
                }
                "collection" -> {
                    bottomSheetDialog.dismiss()
                    listener.onCollectionClick()
                }
                "reaction" -> {
                    bottomSheetDialog.dismiss()
                    // The reaction list is shown through the activity's fragment manager, which is
                    // why the context is cast to BaseActivity here.
                    ReactListDialog(context as BaseActivity, msg).show((context as BaseActivity).supportFragmentManager)
                }
                "copy" -> {
                    bottomSheetDialog.dismiss()
                    listener.onCopyClick()
                }
                "recall" -> {
                    // Recall uses a fixed "confirm recall" prompt. If the user cancels, the sheet
                    // stays open and the listener is not called.
                    VDialog.Builder(context)
                            .subTitle("确定撤回该条消息？")
                            .mainButton("确定")
                            .onMainButtonClick {
                                bottomSheetDialog.dismiss()
                                listener.onRecallClick()
                            }
                            .cancelButton("取消")
                            .build().show()
                }
                "report" -> {
                    bottomSheetDialog.dismiss()
                    // The report screen is opened with only the activity; the message itself is
                    // not passed along.
                    CommunityReportActivity.startActivity(context as Activity)
                }
            }
        }
    }

}
