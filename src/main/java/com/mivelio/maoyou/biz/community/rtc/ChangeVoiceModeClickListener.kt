/*
 * Asks the user to confirm switching the channel mode, then sends channelId, communityId and the
 * new mode, and hands the reply to ChangeVoiceModeCallback along with the popup it must close.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.base.widgets.smartpopupwindow.SmartPopupWindow
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.adapter.NoDoubleClickListener

class ChangeVoiceModeClickListener(
    private val manager: RTCManager,
    private val popView: View,
    private val popupWindow: SmartPopupWindow
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View) {
        VDialog.Builder(manager.mActivity)
            .subTitle("是否将频道模式改为" + popView.findViewById<TextView>(R.id.tvMode).text + "？")
            .mainButton("确定")
            .onMainButtonClick {
                // Toggles between two modes: 1 becomes 0, and any other value, including 0,
                // becomes 1.
                val mode = if (manager.channelBean.voiceMode == 1) 0 else 1
                val map = mutableMapOf<String, Any>()
                map["channelId"] = manager.channelBean.id
                map["communityId"] = manager.channelBean.communityId
                map["mode"] = mode
                UserModel.changeVoiceMode(map).subscribeWith(ChangeVoiceModeCallback(manager, mode, popupWindow))
            }
            .cancelButton("取消")
            .build()
            .show()
    }
}
