/*
 * A screen whose only action is a commit button. A click shows a success toast and closes the
 * screen through onBackPressedSupport; no data is collected or sent here.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.CTextButton
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CommunityReportActivity : BaseActivity() {

    companion object {
        /**
         * Launches with a plain intent and no extras, so the screen receives no input from its
         * caller.
         */
        fun startActivity(activity: Activity) {
            val intent: Intent = Intent(activity, CommunityReportActivity::class.java)
            activity.startActivity(intent)
        }
    }

    var num: Int = 16

    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }

    override fun getContentResource(): Int = R.layout.activity_community_report

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
    }

    override fun setListener() {
        // throttleFirst lets the first click through and drops the others for one second, so a
        // double tap cannot toast twice or close the screen twice.
        val d: Disposable? =
            findViewById<CTextButton>(R.id.btn_commit).clicks().throttleFirst(1, TimeUnit.SECONDS)
                ?.subscribe { v ->
                    showSuccessToast("提交成功")
                    this.onBackPressedSupport()
                }
        addSubscription(d!!)
    }

}
