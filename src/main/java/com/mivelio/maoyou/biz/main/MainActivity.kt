/*
 * Entry activity that, on a fresh creation, opens SplashActivity, and on each newly delivered
 * intent stores it and passes itself to OutsideLinkUtils for outside-link parsing.
 */
package com.mivelio.maoyou.biz.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.deepLink.OutsideLinkUtils
import com.mivelio.maoyou.biz.main.vm.MainVM
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.ui.CActivityManager

class MainActivity : BaseActivity() {

    val dialog by lazy { FProgressDialog() }

    val vm by lazy { ViewModelProviders.of(this).get(MainVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.activity_main
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        openSchema()
    }

    override fun onInitData() {
    }

    override fun setListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system only brought an existing task to the front, this instance closes at once
        // and no second splash screen is started.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            this.finish()
            return
        }
        startActivity(Intent(this, SplashActivity::class.java))
        CActivityManager.getInstance().finishActivity()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent first so the link parsing below works on it and not on the intent
        // that first created the activity.
        setIntent(intent)
        openSchema()
    }

    private fun openSchema() {
        OutsideLinkUtils.parseIntent(this@MainActivity)
    }

}
