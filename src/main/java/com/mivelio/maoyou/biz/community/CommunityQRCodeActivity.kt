/*
 * Shows a community's QR code screen and saves a picture of it to the gallery. The community id
 * comes in as an intent extra and is read in `onInitData`. The save button turns the `layoutShare`
 * view into a bitmap and stores it. Taps on the button are throttled.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.BitmapUtil
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_community_qrcode.*
import java.util.concurrent.TimeUnit

/**
 * 频道二维码
 */
class CommunityQRCodeActivity : BaseActivity() {
    companion object {
        /**
         * Puts the community id under the same key that `onInitData` reads.
         */
        fun startActivity(activity: Activity, communityId: Long) {
            val intent = Intent(activity, CommunityQRCodeActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays 0 until `onInitData` runs, and also when the intent has no id extra.
     */
    private var communityId: Long = 0

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun setStatusBar() {
        // Fits the content below the status bar, colors the bar, and uses light icons on both
        // bars.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.c_4f3d9d)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun getContentResource(): Int {
        return R.layout.activity_community_qrcode
    }

    override fun onInitView(bundle: Bundle?) {

    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
    }

    override fun setListener() {
        // The subscription is passed to `addSubscription`. After a handled tap, any taps in the
        // next second are dropped, so a quick double tap saves only one image.
        addSubscription(
            tvSave.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The view is captured as currently drawn. The time-based name gives each save
                    // its own file name.
                    BitmapUtil.saveBmp2Gallery(
                        this,
                        BitmapUtil.convertBitmap(layoutShare),
                        "IMG_" + System.currentTimeMillis()
                    )
                })
    }
}
