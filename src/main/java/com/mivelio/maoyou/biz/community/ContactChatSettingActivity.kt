/*
 * Shows a contact's profile and a switch that adds or removes that contact from the blacklist. The
 * contact uid comes from the intent and is used to fetch user info through ChatInfoSettingVM.
 * contactCase fills the avatar, name, uid, bot icon and switch state. Toggling the switch calls
 * banBlacklist or unbanBlacklist. The syncingSwitch flag keeps a switch change made by code from
 * being treated as a user toggle.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.chat.vm.ChatInfoSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import kotlinx.android.synthetic.main.activity_contact_chat_setting.*

import java.util.concurrent.TimeUnit

class ContactChatSettingActivity : BaseActivity() {

    val vm: ChatInfoSettingVM by lazy {
        ViewModelProviders.of(this).get(ChatInfoSettingVM::class.java)
    }
    /**
     * Stays 0 if the intent has no "arg_param_item_id" extra.
     */
    private var contactUid = 0L
    /**
     * True only while the observer sets the switch from fetched data; the listener checks it and
     * ignores that change.
     */
    private var syncingSwitch = false

    override fun getContentResource(): Int {
        return R.layout.activity_contact_chat_setting
    }

    override fun onInitView(bundle: Bundle?) {}

    override fun onInitData() {
        contactUid = intent.getLongExtra("arg_param_item_id", 0)
        vm.getContactUserInfo(contactUid)
    }

    override fun setListener() {
        // The switch listener is attached only after 100 ms, so switch changes before then trigger
        // no ban or unban call.
        DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) {
            btnSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (syncingSwitch) return@setOnCheckedChangeListener
                if (isChecked) {
                    vm.banBlacklist(contactUid)
                } else {
                    vm.unbanBlacklist(contactUid)
                }
            }
        }
        vm.contactCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { data ->
                        ImageLoad.displaySuperElipseImage(this, data.avatar, ivAvatar, data.avatarType)
                        tvName.text = data.nickname
                        tvUid.text = "uid:${data.userId}"
                        // userType 2 shows the bot icon; any other value hides it.
                        botIcon.setVisibleOrGone(data.userType == 2)

                        // Raising the flag around setCheckedImmediately means the listener returns
                        // early instead of re-sending the state just loaded.
                        syncingSwitch = true
                        btnSwitch.setCheckedImmediately(data.isBlacklisted)
                        syncingSwitch = false
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
        // A successful ban or unban changes nothing on screen; a failure only toasts, and the
        // switch keeps the position the user set.
        vm.banCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }

    companion object {
        /**
         * Stores the uid under the same key that onInitData reads back.
         */
        fun startActivity(activity: Activity, contactUid: Long) {
            activity.startActivity(Intent(activity, ContactChatSettingActivity::class.java).apply {
                putExtra("arg_param_item_id", contactUid)
            })
        }
    }
}
