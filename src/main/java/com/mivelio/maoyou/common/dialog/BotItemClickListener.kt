/*
 * Holds one bot item's name, rid, bot URL, avatar URL, bot id, frame style, activity and dialog,
 * all fixed at construction. On click it forwards them to BotDialogUtils.onBotItemClick.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.main.BaseActivity

/**
 * BotDialogUtils 使用的 View.OnClickListener，转发到 BotDialogUtils.onBotItemClick
 */
class BotItemClickListener(
    private val name: String,
    private val rid: Long,
    private val botUrl: String,
    private val avatarUrl: String,
    private val activity: BaseActivity,
    private val botId: Long,
    private val frameStyle: Int,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view goes last, after the captured values, in the order the handler takes
        // them.
        BotDialogUtils.onBotItemClick(name, rid, botUrl, avatarUrl, activity, botId, frameStyle, dialog, view)
    }
}
