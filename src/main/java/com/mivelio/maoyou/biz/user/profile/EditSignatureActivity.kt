/*
 * Lets the signed-in user edit their signature in the same way as the nickname screen. The field
 * is filled from UserManager's current user, and saving sends the trimmed text through
 * ProfileVM.editProfile. The text is copied onto user only after editCase reports SuccessCase.
 * Here the input limit is 64, and the length filter is attached before the text is filled in.
 */
package com.mivelio.maoyou.biz.user.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.utils.UIUtil
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import java.util.concurrent.TimeUnit

class EditSignatureActivity : BaseActivity() {

    //最大输入字数
    var num = 64
    /**
     * Holds the last signature sent, which the success branch copies onto user.
     */
    private lateinit var map: MutableMap<String, Any>
    private lateinit var user: User
    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }

    override fun getContentResource() = R.layout.user_activity_signature

    override fun onInitView(bundle: Bundle?) {
        // Runs before the signature is put into the field, whereas the nickname screen attaches
        // its filter last.
        StringUtils.lengthFilter(findViewById<EditTextField>(R.id.edtAccount), findViewById(R.id.editTextSize), num)

        user = UserManager.getInstance().currentUser
        map = linkedMapOf()

        findViewById<EditTextField>(R.id.edtAccount).setText(user.signature)
        findViewById<EditTextField>(R.id.edtAccount).setSelection(user.signature.length)

        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {

            UIUtil.requestFocus(findViewById<EditTextField>(R.id.edtAccount))
            UIUtil.showSoftInput(activity!!, findViewById<EditTextField>(R.id.edtAccount))
        }
    }

    override fun onInitData() {

    }

    override fun setListener() {

        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") { view ->
            Tracker.onClick(view)
            // There is no empty check here: blank or space-only input trims to "" and is still
            // sent, and on success user.signature becomes "".
            findViewById<EditTextField>(R.id.edtAccount).text.toString().trim().let {

                // The cached user changes only once the request succeeds.
                map["signature"] = it

                vm.editProfile(map)
            }
        }

        vm.editCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    // Reads back the value stored just before editProfile, so a failed request
                    // leaves user unchanged.
                    user.signature = map["signature"] as String
                    showSuccessToast("保存成功")
                    // The screen closes through CActivityManager only on success; on a failure the
                    // message is shown and the editor stays open.
                    CActivityManager.getInstance().finishActivity(this)
                }
                is FailCase -> showErrorToast(it.msg!!)
            }
        })
    }


    companion object {

        /**
         * Starts the screen with a bare intent, because onInitView reads the signature from
         * UserManager and not from extras.
         */
        fun startActivity(activity: AppCompatActivity) {

            val intent = Intent(activity, EditSignatureActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
