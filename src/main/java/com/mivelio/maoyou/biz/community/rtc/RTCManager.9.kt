package com.mivelio.maoyou.biz.community.rtc

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.utils.ThreadUtils
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * Process-wide holder of the current activity, channel and community used by the voice-room member
 * panel.
 */
class RTCManager private constructor() {
    companion object {

        @JvmStatic
        fun getInstance(): RTCManager? {
            if (instance == null) {
                synchronized(RTCManager::class.java) {
                    if (instance == null) {
                        instance = RTCManager()
                    }
                }
            }
            return instance
        }

        /**
         * The field starts out holding an instance, so the locked branch in getInstance runs only
         * if it is null.
         */
        @Volatile
        private var instance: RTCManager? = RTCManager()
    }

    private lateinit var mLayout:View
    /**
     * Must be set before showRtcRoomMoreDialog or showMessage runs, since both dereference it with
     * !!.
     */
    private var mActivity: BaseActivity? = null
    private var channelBean = ChannelBean()
    private var communityBean = CommunityBean()

    /***
     * 从成员列表右方提升操作面板
     */
    fun showRtcRoomMoreDialog(member: RTCMemberInfoBean, position: Int) {
        val layout = View.inflate(mActivity, R.layout.layout_rtcroom_more_dialog, null)
        val dialog = BottomSheetDialog(mActivity!!, R.style.dialog).apply {
            setContentView(layout)
            window?.setWindowAnimations(R.style.MyDialogAnimation)
        }
        // The sheet container is the parent that setContentView gave the layout, so this must come
        // after setContentView.
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        //将BottomSheet的展开高度设为屏幕高度
        mDialogBehavior.peekHeight = Utils.app.resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false //设置是否可以通过下拉关闭活动
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The dialog is still dismissed if the sheet ever reaches the hidden state. Errors
                // from dismiss are only printed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    try {
                        dialog.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        dialog.show()

        layout.findViewById<ConstraintLayout>(R.id.mLayout).setOnClickListener {
            dialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.tv_member_muted)
            .setVisibleOrGone(
                CommunityCacheUtils.hasOptionLevel(
                    channelBean.communityId,
                    PermissionCode.USER_MUTED.type,
                    member,
                    channelBean.ownerUid
                )
            )
        layout.findViewById<TextView>(R.id.tv_member_ban)
            .setVisibleOrGone(
                CommunityCacheUtils.hasOptionLevel(
                    channelBean.communityId,
                    PermissionCode.USER_BAN.type,
                    member,
                    channelBean.ownerUid
                )
            )
        layout.findViewById<TextView>(R.id.tv_member_close_mic)
            .setVisibleOrGone(
                CommunityCacheUtils.hasPermission(
                    channelBean.communityId,
                    PermissionCode.VOICE_MANAGE.type
                )
            )
        layout.findViewById<TextView>(R.id.tv_member_kick_out)
            .setVisibleOrGone(
                CommunityCacheUtils.hasOptionLevel(
                    member.communityId,
                    PermissionCode.VOICE_MANAGE.type,
                    member,
                    communityBean.ownerUid
                )
            )
        // Shown only in voice mode 1 and to users with the voice-manage permission.
        layout.findViewById<TextView>(R.id.tv_member_invite_up_mic)
            .setVisibleOrGone(
                channelBean.voiceMode == 1 && CommunityCacheUtils.hasPermission(
                    channelBean.communityId,
                    PermissionCode.VOICE_MANAGE.type
                )
            )
        layout.findViewById<TextView>(R.id.tv_member_invite_up_mic)
            .text = if (member.isUpMic == 1) "下麦" else "邀请上麦"
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.tv_member_close_mic).setOnClickListener {
            UserModel.closedMic(mutableMapOf(
                    "communityId" to channelBean.communityId,
                    "channelId" to channelBean.id,
                    "userId" to member.userId))
                .subscribeWith(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // The panel closes only after the server answers. On error it stays open.
                    override fun onNext(t: Any) {
                        dialog.dismiss()
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
        layout.findViewById<TextView>(R.id.tv_member_kick_out).setOnClickListener {
            VDialog.Builder(mActivity)
                .subTitle("移出频道后，该用户10分钟内无法再次加入，是否确认？")
                .mainButton("确定")
                .onMainButtonClick {
                    // The panel closes as soon as the kick-out is confirmed, before the request
                    // has a result.
                    dialog.dismiss()
                    UserModel.kickOutVoiceChannel(
                        mutableMapOf(
                            "communityId" to channelBean.communityId,
                            "channelId" to  channelBean.id,
                            "userId" to member.userId
                        )
                    )
                        .subscribeWith(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: Any) {
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        })
                }
                .cancelButton("取消")
                .build()
                .show()
        }
        layout.findViewById<TextView>(R.id.tv_member_invite_up_mic).setOnClickListener {
            UserModel.let {
                var map = mutableMapOf(
                    "communityId" to channelBean.communityId,
                    "channelId" to  channelBean.id,
                    "userId" to member.userId
                )
                if(member.isUpMic == 1){
                    it.downMicUser(map).subscribeWith(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Any) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
                }else{
                    it.inviteUpMic(map).subscribeWith(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Any) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
                }
                // The panel closes right after the request is sent, whatever its outcome. The
                // muted and ban buttons below do the same.
                dialog.dismiss()
            }
        }
        layout.findViewById<TextView>(R.id.tv_member_muted).setOnClickListener {
            UserModel.let {
                var map = mutableMapOf(
                    "communityId" to channelBean.communityId,
                    "userId" to member.userId
                )
                it.jinyan(map).subscribeWith(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
                dialog.dismiss()
            }
        }
        layout.findViewById<TextView>(R.id.tv_member_ban).setOnClickListener {
            UserModel.let {
                var map = mutableMapOf(
                    "communityId" to channelBean.communityId,
                    "userId" to member.userId
                )
                it.fengjin(map).subscribeWith(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
                dialog.dismiss()
            }
        }
    }

    private fun showMessage(title: String, uid: String, message: String) {
        ThreadUtils.runOnUiThread {
            val builder = AlertDialog.Builder(mActivity!!)
            builder.setCancelable(true)
            builder.setTitle(title)
            builder.setMessage("$uid: $message")
            val dialog = builder.create()
            dialog.show()
            // The message closes itself after 2000 ms unless the user has already closed it.
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }, 2000)
        }
    }

    fun byteBufferToString(buffer: ByteBuffer): String? {
        var charBuffer: CharBuffer? = null
        var decoded: String? = null
        try {
            val decoder = StandardCharsets.UTF_8.newDecoder()
            // Decoding moves the buffer's position to its limit; flip then rewinds it so the same
            // bytes can be read again. Example: position 0, limit 10 becomes position 10 after
            // decode, then position 0, limit 10 after flip. On a decode error the buffer is left
            // as the decoder stopped and null is returned.
            charBuffer = decoder.decode(buffer)
            buffer.flip()
            decoded = charBuffer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return decoded
    }

    private var disposable: Disposable? = null

    /**
     * 判断App是否在前台
     */
    fun isAppRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        for (appProcess in appProcesses) {
            // The app counts as foreground only if its own main process has foreground importance.
            // Other processes of the app are ignored.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 将App切换到前台
     */
    fun moveAppToFront(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 100 running tasks are considered.
        val recentTaskInfoList = am.getRunningTasks(100)
        for (recentTask in recentTaskInfoList) {
            assert(recentTask.topActivity != null)
            if (context.packageName == recentTask.topActivity!!.packageName) { // 将我们的App Task切换到前台
                am.moveTaskToFront(recentTask.id, 0)
                //防止抢夺不成功，重复抢夺（最多5次），直到抢夺成功为止
                disposable = Observable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                    .subscribe {
                        //判断抢夺是否成功，成功则解除订阅，否则重复抢夺
                        if (isAppRunningForeground(context)) {
                            Logger.i("moveTaskToFront success")
                            // Disposing stops the remaining ticks once the app is in the
                            // foreground. Each call overwrites the stored subscription.
                            disposable!!.dispose()
                        } else {
                            Logger.i("moveTaskToFront start")
                            am.moveTaskToFront(recentTask.id, 0)
                        }
                    }
                // Only the first task whose top activity belongs to this package is moved.
                break
            }
        }
    }
}
