/*
 * Lets the user enter or edit a recipient name, phone and address, and returns them to the caller
 * as a ReceivingInfoBean result. The companion helper starts it with an optional existing bean,
 * and onInitData reads that bean back under the same extra key to prefill the three fields.
 * Tapping save trims the fields and checks them in a fixed order. On the first failure it shows an
 * error toast and stays open; once every check passes it puts a new bean under the "info" extra
 * and finishes with RESULT_OK.
 */
package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ReceivingInfoBean
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.concurrent.TimeUnit

class ReceivingInfoActivity : BaseActivity() {

    companion object {
        /**
         * A null info still opens the screen, with empty fields. The result comes back under
         * request code 333, which the calling activity has to match in onActivityResult.
         */
        fun startActivity(activity: AppCompatActivity, info: ReceivingInfoBean?) {
            val intent = Intent(activity, ReceivingInfoActivity::class.java)
            intent.putExtra("arg_param_item_id", info)
            activity.startActivityForResult(intent,333)
        }
    }
    /**
     * These fields hold the trimmed values from the latest save tap and are overwritten on every
     * tap before validation.
     */
    private var name = ""
    private var phone = ""
    private var address = ""


    override fun getContentResource(): Int {
        return R.layout.user_activity_receiving_info
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {
        // The key must match the one used in startActivity. A missing extra gives null, which
        // leaves the fields empty.
        val info = intent.getSerializableExtra("arg_param_item_id") as ReceivingInfoBean?
        if (info != null) {
            setUserInfo(info)
        }
    }

    override fun setListener() {
        // throttleFirst drops further taps for one second after the first, so a quick double tap
        // cannot validate and finish twice.
        val disposable = findViewById<TextView>(R.id.btnSave).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                name = findViewById<EditText>(R.id.edName).text.toString().trim()
                phone = findViewById<EditText>(R.id.edPhone).text.toString().trim()
                address = findViewById<EditText>(R.id.edAddress).text.toString().trim()
                // All emptiness checks run before any length check. For example, a 60-character
                // name with a blank phone shows the phone-empty toast, not the name-length one.
                if (TextUtils.isEmpty(name)) {
                    showErrorToast("收件人不能为空")
                } else if (TextUtils.isEmpty(phone)) {
                    showErrorToast("手机号不能为空")
                } else if (TextUtils.isEmpty(address)) {
                    showErrorToast("收货地址不能为空")
                } else   if (StringUtils.getCharacterNum(name) > 50) {
                    showErrorToast("输入的收件人姓名最多50个字符")
                } else  if (StringUtils.getCharacterNum(phone) > 11) {
                    showErrorToast("输入的收件人手机号最多11位")
                } else  if (StringUtils.getCharacterNum(address) > 50) {
                    showErrorToast("输入的收件人地址最多50个字符")
                } else {
                    val bean =ReceivingInfoBean()
                    bean.name = name
                    bean.phone = phone
                    bean.address = address
                    // The bean is attached to this activity's own launching intent, and that
                    // intent is returned as the result data.
                    intent.putExtra("info", bean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
        addSubscription(disposable)
    }

    private fun setUserInfo(bean: ReceivingInfoBean) {
        findViewById<EditText>(R.id.edName).setText(bean.name)
        findViewById<EditText>(R.id.edPhone).setText(bean.phone)
        findViewById<EditText>(R.id.edAddress).setText(bean.address)

    }





}
