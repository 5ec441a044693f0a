/*
 * Shows a read-only preview of an identity group and lets the user publish it. The group arrives
 * as a Serializable extra, which companion startActivity writes. onInitData builds three things
 * from it: the leading text followed by a bot-role view, a wrapping row of emoji chips with one
 * chip per identity, and a request for the bot's profile. The publish button sends the same object
 * to BotIdentityGroupMainVM. Two observers react to the view model's LiveData results: one fills
 * in the profile header, and the other closes loading and, on success, returns RESULT_OK and
 * finishes.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.biz.bot.adapter.BOTIdentityGroupListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotIdentityGroupMainVM
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionItemAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotRoleElemRsp
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import kotlinx.android.synthetic.main.activity_bot_preview_identity_group.*

import java.util.concurrent.TimeUnit

class BOTPreviewIdentityGroupActivity : BaseActivity() {

    private var mAdapter: BOTIdentityGroupListAdapter?= null
    private var communityId = 0L
    private var botcId = 0L
    private var name = ""
    private var enableFlag = false
    private var identityGroupInfo = IdentityGroupInfoBean()

    val vm by lazy {
        ViewModelProviders.of(this).get(BotIdentityGroupMainVM::class.java)
    }

    override fun getContentResource() = R.layout.activity_bot_preview_identity_group

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {
        // The extra must be present and must be an IdentityGroupInfoBean, because the non-null
        // cast throws otherwise; startActivity below is what guarantees this.
        identityGroupInfo = intent.getSerializableExtra("arg_param_item") as IdentityGroupInfoBean

        // 内容
        tv_content.clearAllLayout()
        // The layout is cleared before appending, so the text goes in first and the bot-role view
        // is appended after it at the new last index.
        tv_content.addTextViewAtIndex(tv_content.lastIndex, identityGroupInfo.leadingContent)
        val botRoleRsp = ImCmnMsgBotRoleElemRsp()
        botRoleRsp.identityList = identityGroupInfo.identityList
        // botRole身份展示
        botRoleRsp.multipleIdentityFlag = identityGroupInfo.multipleIdentityFlag
        tv_content.addCustomBotRoleViewAtIndex(tv_content.lastIndex, botRoleRsp)
        // 标签
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        rvtags.layoutManager = flexboxLayoutManager
        (rvtags.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val faceAdapter = ChatReactionItemAdapter()
        rvtags.adapter = faceAdapter
        val tags = mutableListOf<ImCmnMsgReactInfo>()
        // Each identity becomes one chip with count fixed at 1, so three identities give three
        // chips that each show 1.
        identityGroupInfo.identityList.forEach {
            val tag = ImCmnMsgReactInfo()
            tag.faceId = it.emjoId
            tag.count = 1
            tags.add(tag)
        }
        faceAdapter.setNewData(tags)
        // BOT资料
        vm.getBOTInfo(identityGroupInfo.botcId)

    }

    override fun setListener() {
        // throttleFirst drops any further taps within one second of the first one.
        addSubscription(tvBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onBackPressedSupport()
        })
        // The same throttle keeps a quick double tap from sending the publish request twice.
        addSubscription(tvPublish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // This loading indicator is dismissed by the identityGroupInfoCase observer, on both
            // success and failure.
            showLoading()
            vm.operateIdentityGroupInfo(identityGroupInfo)
        })
        // BOT资料
        vm.botInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    val data = it.data
                    // If the call succeeds but returns null data, the avatar, nickname and time
                    // are left as they were.
                    if (null != data) {
                        // 头像
                        ImageLoad.displaySuperElipseImage(this, data.iconUrl, iv_avatar)
                        // 昵称
                        tv_nickname.text = data.getNickName()
                        // 时间
                        tv_time.text = TimeUtils.getFriendlyTimeSpanByNow(System.currentTimeMillis())
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
        vm.identityGroupInfoCase.observe(this) {
            dismissLoading()
            when (it) {
                is SuccessCase -> {
                    val data = it.data
                    // If the call succeeds but returns null data, the screen shows no toast and
                    // does not finish; only the loading indicator is dismissed.
                    if (null != data) {
                        showCenterToast("发布成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }

    companion object {

        /**
         * Stores the group under the "arg_param_item" key that onInitData reads back.
         */
        fun startActivity(activity: AppCompatActivity, identityGroupInfo: IdentityGroupInfoBean) {
            val intent = Intent(activity, BOTPreviewIdentityGroupActivity::class.java)
            intent.putExtra("arg_param_item", identityGroupInfo)
            activity.startActivity(intent)
        }

    }

}
