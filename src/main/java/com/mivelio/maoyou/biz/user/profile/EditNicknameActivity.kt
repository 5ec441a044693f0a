/*
 * Lets the signed-in user edit their nickname: the field is filled from UserManager's current
 * user, the top-bar save menu sends the trimmed text through ProfileVM.editProfile, and the
 * editCase observer handles the result. The sent value is kept in map so that on SuccessCase the
 * same string is copied onto user before the screen closes, while on FailCase only an error toast
 * is shown.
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

class EditNicknameActivity : BaseActivity() {

    //最大输入字数
    var num = 24
    /**
     * Reused across saves, so the nickname key is overwritten and the observer reads the last
     * value sent.
     */
    private lateinit var map: MutableMap<String, Any>
    private lateinit var user: User
    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }

    override fun getContentResource() = R.layout.user_activity_nickname

    override fun onInitView(bundle: Bundle?) {
        user = UserManager.getInstance().currentUser
        map = linkedMapOf()

        findViewById<EditTextField>(R.id.edtAccount).setText(user.nickname)
        // Puts the cursor after the last character, for example at offset 5 for a five-character
        // nickname.
        findViewById<EditTextField>(R.id.edtAccount).setSelection(user.nickname.length)

        // Focus and the soft keyboard are requested 350 ms after view setup rather than at once.
        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {

            UIUtil.requestFocus(findViewById<EditTextField>(R.id.edtAccount))
            UIUtil.showSoftInput(activity!!, findViewById<EditTextField>(R.id.edtAccount))
        }

        StringUtils.lengthFilter(findViewById<EditTextField>(R.id.edtAccount), findViewById(R.id.editTextSize), num)
    }

    override fun onInitData() {

    }

    override fun setListener() {

        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") { view ->
            Tracker.onClick(view)
            findViewById<EditTextField>(R.id.edtAccount).text.toString().trim().let {

                // Input made only of spaces trims to empty and is rejected here, so no request is
                // sent.
                if (it.isEmpty()) {
                    showErrorToast("请输入昵称")
                } else {
                    // The cached user is updated once the request succeeds.
                    map["nickname"] = it

                    vm.editProfile(map)
                }
            }
        }

        vm.editCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    // The cast holds because only a String is stored under this key before
                    // editProfile is called.
                    user.nickname = map["nickname"] as String
                    showSuccessToast("保存成功")
                    // The screen closes only on success, so after a failure the user can retry
                    // with the text still in place.
                    CActivityManager.getInstance().finishActivity(this)
                }
                is FailCase -> showErrorToast(it.msg!!)
            }
        })
    }


    companion object {

        /**
         * No extras are put on the intent because onInitView reads the nickname from UserManager.
         */
        fun startActivity(activity: AppCompatActivity) {

            val intent = Intent(activity, EditNicknameActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
