package com.mivelio.maoyou.biz.user.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinDetailBean
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.wallet.adapter.CangpinDetailTabAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlinx.android.synthetic.main.activity_detail_cangpin.*

/**
 * A collectible: cover (type 3 plays as video), name, number, then the tabs info / transfer
 * history. My own collectible (isMine) can be set as my avatar.
 */
class CangpinDetailActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, item: CangpinListBean, isMine: Boolean, isWy: Boolean, did: String) {
            val intent = Intent(context, CangpinDetailActivity::class.java)
            intent.putExtra("arg_param_item", item)
            intent.putExtra("arg_param_item_id", isMine)
            intent.putExtra("arg_param_item_id2", isWy)
            intent.putExtra("arg_param_item_id3", did)
            context.startActivity(intent)
        }
    }

    val vm: DigitalWalletVM by lazy { ViewModelProviders.of(this).get(DigitalWalletVM::class.java) }

    private lateinit var item: CangpinListBean
    private var isMine = false
    private var isWy = false
    private var did = ""

    override fun getContentResource(): Int = R.layout.activity_detail_cangpin

    override fun onInitView(savedInstanceState: Bundle?) {
        item = intent.getSerializableExtra("arg_param_item") as CangpinListBean
        isMine = intent.getBooleanExtra("arg_param_item_id", false)
        isWy = intent.getBooleanExtra("arg_param_item_id2", false)
        did = intent.getStringExtra("arg_param_item_id3") ?: ""

        cTopBar.setTitleText("藏品详情")
        cangpin_name.text = item.name
        tvNumber.text = "#" + item.number
        ImageLoad.displayImage2(this, item.url, ivAvatar1)
        val isVideo = item.type == 3
        cangpin_video.setVisibleOrGone(isVideo)
        cangpin_image.setVisibleOrGone(!isVideo)
        if (isVideo) {
            cangpin_video.setOnPreparedListener { it.isLooping = true }
            cangpin_video.setVideoPath(item.url)
            cangpin_video.start()
        } else {
            ImageLoad.displayImage(this, item.url, R.mipmap.common_default_cangpin, cangpin_image)
        }
        if (isMine) {
            cTopBar.addMenu("设为头像") {
                VDialog.Builder(this)
                    .subTitle("确定将该藏品设为头像吗")
                    .mainButton("确定")
                    .onMainButtonClick { vm.editNFTAvatar(itemParams(), isWy) }
                    .cancelButton("取消")
                    .build()
                    .show()
            }
        }
    }

    /** The collectible's key; a Weiyi one also carries the wallet's did. */
    private fun itemParams(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["contractAddress"] = item.contractAddress ?: ""
        map["number"] = item.number.toString()
        if (isWy) {
            map["did"] = did
        }
        return map
    }

    override fun onInitData() {
        vm.getCangpinDetail(itemParams())
    }

    override fun setListener() {
        vm.cangpinDetailCase.observe(this) {
            when (it) {
                is SuccessCase -> it.data?.let { detail ->
                    val info = CangpinDetailBean()
                    info.titleName = "藏品信息"
                    val history = CangpinDetailBean()
                    history.titleName = "流转记录"
                    history.cangpinListBean = item
                    viewPager.adapter =
                        CangpinDetailTabAdapter(supportFragmentManager, listOf(info, history), detail, isWy)
                    tab.setViewPager(viewPager)
                }
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
        vm.editCase.observe(this) {
            when (it) {
                is SuccessCase -> showCenterToast("设置成功")
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (cangpin_video.isPlaying) cangpin_video.pause()
    }

    override fun onResume() {
        super.onResume()
        if (item.type == 3 && !cangpin_video.isPlaying) cangpin_video.start()
    }
}
