/*
 * Shows the signed-in user's profile on a "mine" screen and turns taps on its rows into
 * navigation, cache clearing and logout. setUserInfo fills the views from the user cached in
 * UserManager, or asks ProfileVM to fetch that user when none is cached. Each onResume requests
 * the profile again, and the observers set up in setListeners call setUserInfo whenever a profile,
 * avatar or login result arrives. Logout asks for confirmation first and only clears the local
 * user after the server reports success. A community-info result is posted on RxBus, with gotoType
 * choosing which of two fixed ids goes with it.
 */
package com.mivelio.maoyou.biz.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.rtc.RTCManager
import com.mivelio.maoyou.biz.main.App
import com.mivelio.maoyou.biz.user.profile.AboutActivity
import com.mivelio.maoyou.biz.user.profile.AccountSecurityActivity
import com.mivelio.maoyou.biz.user.profile.ProfileActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.mivelio.maoyou.biz.user.setting.ChatBlackListActivity
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.biz.user.setting.SystemSettingActivity
import com.mivelio.maoyou.biz.user.wallet.DigitalWalletActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.CacheUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlinx.android.synthetic.main.fragment_mine.*
import java.util.concurrent.TimeUnit

class MineFragment : HomeBaseFragment() {

    /**
     * Read only by the communityInfoCase2 observer: 0 selects 388966L for the posted event, and
     * any other value selects 392864L.
     */
    var gotoType = 0

    /**
     * Created on first use and scoped to this fragment, so the click handlers and the observers
     * share one ProfileVM.
     */
    val vm: ProfileVM by lazy {
        ViewModelProviders.of(this)[ProfileVM::class.java]
    }

    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment never has null arguments.
         */
        fun newInstance(): MineFragment = MineFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_mine
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    /**
     * The ID text is built by concatenation, which the lint check would otherwise flag.
     */
    @SuppressLint("SetTextI18n")
    private fun setUserInfo() {
        UserManager.getInstance().currentUser?.let { it ->
            ImageLoad.displaySuperElipseImage(mActivity!!, it.avatar, ivAvatar, it.avatarType)
            ImageLoad.displayImage2(mActivity!!, it.avatar, ivAvatar1)
            tvName.text = it.nickname
            // For example, userId 1024 is shown as "ID:1024".
            tvUserId.text = "ID:" + it.userId
            // The cache size is recomputed on every call, so after a clear the real size returns
            // on the next refresh.
            tvClearCache.text = CacheUtils.getCacheSize(mActivity)
            // A value of 1 or 2 shows a different badge icon; any other value, including 0, hides
            // the badge.
            when (it.identifyType) {
                1 -> {
                    iconAuth.setVisibleOrGone(true)
                    iconAuth.setImageResource(R.mipmap.icon_singel_auth)
                }
                2 -> {
                    iconAuth.setVisibleOrGone(true)
                    iconAuth.setImageResource(R.mipmap.icon_community_auth)
                }
                else -> {
                    iconAuth.setVisibleOrGone(false)
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the label.
            if (!TextUtils.isEmpty(it.identifyContent)) {
                tvAuth.setVisibleOrGone(true)
                tvAuth.text = it.identifyContent
            } else {
                tvAuth.setVisibleOrGone(false)
            }
        } ?: run {
            // No local user yet: load it from the server. With no one signed in (after sign-out)
            // there is no id to load it by.
            UserManager.getInstance().userId?.let { vm.getUserInfo(UserManager.getInstance().token, it) }
        }
    }

    override fun onInitData() {
    }

    override fun setListeners() {
        // throttleFirst passes the first tap and drops the rest for one second, so a double tap
        // acts once; addSubscription keeps each stream so it can be disposed with the fragment.
        addSubscription(ivAvatar.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UserManager.getInstance().currentUser?.let { PhotoUtils.doImagePreview(mActivity!!, it.avatar) }
        })
        addSubscription(tvUserId.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Nothing is copied and no toast is shown while no user is cached.
            UserManager.getInstance().currentUser?.let {
                ClipBoardUtils.copy(it.userId.toString())
                showCenterToast("已复制")
            }
        })
        addSubscription(tvProfileSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ProfileActivity.startActivity(mActivity!!)
        })
        addSubscription(tvDigitalWallet.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DigitalWalletActivity.startActivity(mActivity!!)
        })
        addSubscription(tvAccountSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AccountSecurityActivity.startActivity(mActivity!!)
        })
        addSubscription(tvSystemSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SystemSettingActivity.startActivity(mActivity!!)
        })
        addSubscription(tvBlackList.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ChatBlackListActivity.startActivity(mActivity!!)
        })
        addSubscription(layoutHelp.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommonH5Activity.startActivity(mActivity!!, "https://m.app-help.example/faq")
        })
        addSubscription(tvFeedBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens HomeActivity on the official community with a fixed id and an empty string.
            HomeActivity.startActivity(mActivity!!, App.officialCommunityId, 388966L, "")
        })
        addSubscription(tvRenzheng.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            HomeActivity.startActivity(
                mActivity!!,
                App.officialCommunityId,
                392864L,
                "",
                "personal certificate"
            )
        })
        // The label is set to "0KB" at once rather than measured again after the clean.
        addSubscription(tvClearCache.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CacheUtils.cleanApplicationCache(mActivity)
            tvClearCache.text = "0KB"
        })
        addSubscription(tvGoWeb.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DialogUtils.showGoWebDialog(mActivity!!)
        })
        addSubscription(tvAbout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AboutActivity.startActivity(mActivity!!)
        })
        addSubscription(tvLogout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Only the main button gets a handler here, so any other way of closing the dialog
            // keeps the user signed in.
            VDialog.Builder(mActivity)
                .subTitle("确定要退出登录吗")
                .mainButton("确定")
                .onMainButtonClick {
                    // The call is closed before the logout request, so it is ended even if the
                    // request then fails; it is torn down here at once, as the server may take the
                    // logout first and then refuse the leave of the ended session.
                    RTCManager.getInstance().close()
                    RTCManager.getInstance().leaveRtcRoom()
                    vm.loginOut()
                }
                .cancelButton("取消")
                .build()
                .show()
        })
        // Observers are bound to this fragment's lifecycle, so results arrive only while it is
        // active.
        vm.avatarCase.observe(this) {
            if (it is SuccessCase) {
                setUserInfo()
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        }
        vm.loginCase.observe(this) {
            if (it is SuccessCase) {
                setUserInfo()
            }
        }
        // setUserInfo runs on any result. After a failed fetch it shows the cached user, or
        // requests the user again if none is cached.
        vm.profileCase.observe(this) {
            if (it is SuccessCase) {
                setUserInfo()
            } else {
                setUserInfo()
            }
        }
        // A failed logout request leaves the local user in place, so the screen stays signed in.
        vm.loginOutCase.observe(this) {
            if (it is SuccessCase) {
                UserManager.getInstance().onUserLogout()
                login(mActivity!!)
            }
        }

        // The event carries the returned community info, an empty string and the id chosen by
        // gotoType; for example, gotoType 0 posts 388966L.
        vm.communityInfoCase2.observe(this) {
            when (it) {
                is SuccessCase -> {
                    RxBus.getDefault()
                        .post(
                            it.data?.let { info ->
                                CommunitySearchSelectEvent(
                                    info, "", if (gotoType == 0) 388966L else 392864L
                                )
                            }!!
                        )
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }

    /**
     * Fetches the profile every time the fragment resumes, so edits made on the screens opened
     * from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        vm.getProfile()
    }
}
