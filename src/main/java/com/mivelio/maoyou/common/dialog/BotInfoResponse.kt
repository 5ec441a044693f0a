/*
 * Handles the result of the bot-info request. On success it copies the icon URL, version,
 * nickname, type and enable flag into Ref holders shared with the caller, and fills the avatar,
 * name, Rid, intro and nickname views. It then decides which of the welcome, identity-group, vote
 * and lottery sections to show, and only then shows the bottom sheet. A null entity, null data or
 * a failed request leaves the sheet unshown; a failure only produces an error toast.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlin.jvm.internal.Ref

/**
 * BotDialogUtils.showBOTInfoDialog 中加载机器人信息的请求回调，填充弹窗后显示
 */
class BotInfoResponse(
    private val avatar: Ref.ObjectRef<String>,
    private val botVersion: Ref.ObjectRef<String>,
    private val mActivity: BaseActivity,
    private val layout: View,
    private val botName: Ref.ObjectRef<String>,
    private val botType: Ref.ObjectRef<String>,
    private val enableFlag: Ref.IntRef,
    private val communityId: Long, private val bottomSheetDialog: BottomSheetDialog
) : ApiResponse<DataEntity<BotInfoBean>>() {
    override fun onSuccess(t: DataEntity<BotInfoBean>?) {
        t?.data?.let { data ->
            avatar.element = data.iconUrl
            botVersion.element = data.version
            ImageLoad.displaySuperElipseImage(mActivity, data.iconUrl, layout.findViewById<ImageView>(R.id.ivAvatar), data.avatarType)
            layout.findViewById<TextView>(R.id.tvName).text = data.name
            // The literal prefix is joined to the id, so id 42 is displayed as "Rid:42".
            layout.findViewById<TextView>(R.id.tvRid).text = "Rid:" + data.id
            layout.findViewById<TextView>(R.id.intro).text = data.description
            botName.element = data.nickName
            botType.element = data.type
            enableFlag.element = data.enableFlag
            layout.findViewById<TextView>(R.id.tv_nickname).text = data.nickName
            // Any flag other than 1 hides all four feature sections and text2, whatever the type
            // or permission.
            if (enableFlag.element != 1) {
                layout.findViewById<RelativeLayout>(R.id.layoutWelcome).setVisibleOrGone(false)
                layout.findViewById<RelativeLayout>(R.id.layoutIdentityGroup).setVisibleOrGone(false)
                layout.findViewById<RelativeLayout>(R.id.layoutLottery).setVisibleOrGone(false)
                layout.findViewById<LinearLayout>(R.id.layoutVote).setVisibleOrGone(false)
                layout.findViewById<TextView>(R.id.text2).setVisibleOrGone(false)
            } else {
                // Types are matched as exact strings. Only the matching section is touched: the
                // other sections keep the visibility they already have, and an unlisted type
                // changes none of them, not even text2.
                when (data.type) {
                    "WEL" -> {
                        layout.findViewById<RelativeLayout>(R.id.layoutWelcome).setVisibleOrGone(true)
                        // The welcome section and text2 end up visible only when the cached
                        // BOT_INFO_MANAGER permission holds for this community; otherwise they are
                        // gone.
                        layout.findViewById<RelativeLayout>(R.id.layoutWelcome).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                        layout.findViewById<TextView>(R.id.text2).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                    }
                    "TOOL" -> {
                        // For TOOL nothing is shown unconditionally: the whole identity-group
                        // section depends on the permission.
                        layout.findViewById<RelativeLayout>(R.id.layoutIdentityGroup).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                        layout.findViewById<TextView>(R.id.text2).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                    }
                    "VOTE" -> {
                        // For VOTE the section itself is always shown, and only its create entry
                        // depends on the permission. LOTTERY below follows the same split.
                        layout.findViewById<LinearLayout>(R.id.layoutVote).setVisibleOrGone(true)
                        layout.findViewById<RelativeLayout>(R.id.layoutVoteCreate).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                        layout.findViewById<TextView>(R.id.text2).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                    }
                    "LOTTERY" -> {
                        layout.findViewById<RelativeLayout>(R.id.layoutLottery).setVisibleOrGone(true)
                        layout.findViewById<RelativeLayout>(R.id.layoutLotteryCreate).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                        layout.findViewById<TextView>(R.id.text2).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type))
                    }
                }
            }
            // The sheet is shown last, so it never appears before its fields and sections are set.
            bottomSheetDialog.show()
        }
    }

    /**
     * On failure the refs keep their previous values and the dialog is not shown.
     */
    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }
}
