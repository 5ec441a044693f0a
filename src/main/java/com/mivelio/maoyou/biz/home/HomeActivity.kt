package com.mivelio.maoyou.biz.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.UpdateInfoBean
import com.mivelio.maoyou.base.service.utils.UpdateDownloader
import com.mivelio.maoyou.base.service.utils.UpdateProgressListener
import com.mivelio.maoyou.base.deepLink.OutsideLinkUtils
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.event.SetCurrentItemEvent
import com.mivelio.maoyou.base.event.SetMenuItemEvent
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.biz.home.adapter.HomeFragmentStateAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.main.vm.MainVM
import com.mivelio.maoyou.databinding.DialogDownloadBinding
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_home.*
import java.util.concurrent.TimeUnit

/**
 * The home screen: tabs 0 communities, 1 messages, 2 mine (HomeFragmentStateAdapter).
 * The "locating" extra (CommunityMsgLocatingEvent JSON) opens a community / channel / message;
 * the "payload" extra (a push) is handled by OutsideLinkUtils.
 */
class HomeActivity : BaseActivity() {

    val vm by lazy { ViewModelProviders.of(this).get(MainVM::class.java) }

    private val tabs: List<TextView> by lazy { listOf(tvTabCommunity, tvTabMessage, tvTabMine) }

    override fun getContentResource(): Int = R.layout.activity_home

    override fun onInitView(savedInstanceState: Bundle?) {
        homePager.adapter = HomeFragmentStateAdapter(this)
        // Tabs change only from the bar: a swipe would fight the community drawer.
        homePager.isUserInputEnabled = false
        // All three pages stay alive, so their RxBus listeners keep running.
        homePager.offscreenPageLimit = 2
        selectTab(0)
    }

    override fun onInitData() {
        // Clears a voice presence left by a killed run.
        vm.openApp()
        vm.checkVersion()
        // Deferred so the RxBus listeners below are subscribed when the intent's events are posted.
        DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) { handleIntent() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        val locating = intent.getStringExtra("locating")
        if (!locating.isNullOrEmpty()) {
            // Consumed once, so a later onNewIntent without it does not open it again.
            intent.removeExtra("locating")
            vm.getCommunityInfo3(GsonUtils.fromJson(locating, CommunityMsgLocatingEvent::class.java))
        }
        OutsideLinkUtils.parseIntent(this)
    }

    private fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        homePager.setCurrentItem(index, false)
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.white else R.color.c_b2adc2))
        }
    }

    override fun setListener() {
        tabs.forEachIndexed { i, tab ->
            tab.setOnClickListener {
                Tracker.onClick(it)
                selectTab(i)
            }
        }
        vm.communityInfoCase2.observe(this) {
            when (it) {
                is SuccessCase -> it.data?.let { bean -> RxBus.getDefault().post(CommunitySearchSelectEvent(bean)) }
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
        vm.updateCase.observe(this) {
            if (it is SuccessCase) it.data?.let { info -> showUpdateDialog(info) }
        }
        vm.communityInfoCase3.observe(this) {
            when (it) {
                is SuccessCase -> it.data?.let { (bean, loc) ->
                    RxBus.getDefault().post(
                        CommunitySearchSelectEvent(bean, "", loc.channelId, loc.msgId, loc.source_id)
                    )
                }
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
    }

    /**
     * Offers the newer version: "以后再说" skips an optional one (a forced one has no way out), "立即更新"
     * downloads it with its progress shown here and in the notification, then opens the installer.
     */
    private fun showUpdateDialog(info: UpdateInfoBean) {
        val forced = info.update_type == 2
        val binding = DialogDownloadBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.VDialog)
        dialog.setContentView(binding.getRoot()) // binding.root is the inner card
        dialog.setCancelable(!forced)
        binding.tvVersion.text = "V ${info.latest_version}"
        binding.tvSubtitle.text = info.desc
        binding.cancelBtn.setVisibleOrGone(!forced)
        binding.cancelBtn.setOnClickListener { dialog.dismiss() }
        binding.downBt.setOnClickListener {
            binding.llBottom.setVisibleOrGone(false)
            binding.ll.setVisibleOrGone(true)
            UpdateDownloader.download(this, info, object : UpdateProgressListener {
                override fun start() {
                    binding.progressBar.progress = 0
                }

                override fun update(progress: Int) {
                    binding.progressBar.progress = progress
                }

                override fun error() {
                    showErrorToast("下载失败，请重试")
                    binding.ll.setVisibleOrGone(false)
                    binding.llBottom.setVisibleOrGone(true)
                }

                override fun success() {
                    // A forced update stays in front until the new version is installed.
                    if (!forced) dialog.dismiss()
                }
            })
        }
        dialog.show()
    }

    override fun registerEvent() {
        addRxBusEvent(SetCurrentItemEvent::class.java) { selectTab(it.index) }
        addRxBusEvent(SetMenuItemEvent::class.java) { vm.getCommunityInfo2(it.communityId) }
        // A community or message opened from anywhere is shown on the community tab.
        addRxBusEvent(CommunitySearchSelectEvent::class.java) { selectTab(0) }
        addRxBusEvent(CommunityMsgLocatingEvent::class.java) { selectTab(0) }
        // A request found the login gone (ApiResponse): sign out and go to login, as MineFragment does.
        addRxBusEvent(ReLoginEvent::class.java) {
            showErrorToast(it.msg)
            UserManager.getInstance().onUserLogout()
            login(this)
        }
    }

    companion object {
        /**
         * Opens the home screen on [communityId], on [channelId] if not 0, located at [msgId] if
         * not empty; [sourceId] is reported with the community view.
         */
        fun startActivity(
            context: Context,
            communityId: Long,
            channelId: Long = 0L,
            msgId: String = "",
            sourceId: String = "other"
        ) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(
                "locating",
                GsonUtils.toJson(CommunityMsgLocatingEvent(communityId, channelId, msgId, sourceId))
            )
            context.startActivity(intent)
        }
    }
}
