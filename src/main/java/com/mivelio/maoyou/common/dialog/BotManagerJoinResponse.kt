/*
 * Handles the join request made from the bot-manager sheet. When the response carries community
 * data, it closes the sheet, opens HomeActivity and posts a locating event for the official
 * community on RxBus. A null entity or null data does nothing, and a failure shows the error
 * message as a toast.
 */
package com.mivelio.maoyou.common.dialog

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.App
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * BotDialogUtils.showBOTManagerDialog 中的请求回调，成功后回到首页并定位到官方社区消息
 */
class BotManagerJoinResponse(
    private val bottomSheetDialog: BottomSheetDialog,
    private val mActivity: BaseActivity
) : ApiResponse<DataEntity<CommunityBean>>() {
    override fun onSuccess(t: DataEntity<CommunityBean>?) {
        t?.let {
            // An entity whose data is null counts as no result: the sheet stays open and no
            // navigation happens.
            if (it.data != null) {
                // The sheet is dismissed first so it is not left attached to the activity being
                // navigated away from.
                bottomSheetDialog.dismiss()
                val intent = Intent(mActivity, HomeActivity::class.java)
                mActivity.startActivity(intent)
                // The event is posted right after startActivity is called. It carries
                // App.officialCommunityId along with the fixed values 388966L and "1" as they
                // stand.
                RxBus.getDefault().post(
                    CommunityMsgLocatingEvent(
                        App.officialCommunityId,
                        388966L, "1"
                    )
                )
            }
        }
    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
