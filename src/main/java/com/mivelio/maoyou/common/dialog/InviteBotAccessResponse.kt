/*
 * Handles the reply to a bot invite request. On success it posts a BOTDelEvent on RxBus, shows a
 * dialog offering to open the bot settings screen, and then dismisses the bottom sheet. On failure
 * it shows the error message as a toast.
 */
package com.mivelio.maoyou.common.dialog

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.event.BOTDelEvent
import com.mivelio.maoyou.base.model.BotAccessBean
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.BOTSettingActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * 邀请BOT接口回调
 */
class InviteBotAccessResponse(
    private val mActivity: BaseActivity,
    private val bottomSheetDialog: BottomSheetDialog,
    private val botName: String,
    private val botType: String,
    private val botAvatar: String,
    private val communityId: Long
) : ApiResponse<DataEntity<BotAccessBean?>?>() {
    override fun onSuccess(result: DataEntity<BotAccessBean?>?) {
        // The botc id is read from the reply here, before the dialog is shown, so that the
        // settings button click can use it later.
        val botc_id = result?.data?.botcId
        // 发送机器人删除消息
        RxBus.getDefault().post(BOTDelEvent())

        // 提示邀请成功并询问是否立即设置机器人
        VDialog.Builder(mActivity)
            .subTitle("BOT 邀请成功")
            .mainButton("继续逛逛")
            .onMainButtonClick { }
            .cancelButton("设置BOT")
            .onCancelClick {
                // This bean is built only when the settings button is tapped, from the name, type
                // and avatar given to the constructor plus the id returned by the server.
                val botManagerBean = BotManagerBean().apply {
                    name = botName
                    botcId = botc_id!!
                    type = botType
                    iconUrl = botAvatar
                }
                BOTSettingActivity.startActivity(
                    mActivity as AppCompatActivity, communityId, botManagerBean, 1
                )
            }
            .build()
            .show()

        // 关闭底部弹窗
        bottomSheetDialog.dismiss()
    }

    /**
     * Failure only shows the message, because InviteBotConfirmAction has already dismissed the
     * sheet before the request was sent.
     */
    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
