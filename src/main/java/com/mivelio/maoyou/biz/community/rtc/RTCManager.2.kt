package com.mivelio.maoyou.biz.community.rtc

import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzf.easyfloat.EasyFloat
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.isLogin
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.MyBottomSheetDialog
import com.mivelio.maoyou.base.widgets.smartpopupwindow.SmartPopupWindow
import com.mivelio.maoyou.biz.community.adapter.RTCMemberListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.type.PauseResumeControlMediaType
import com.ralrivo.zl.framwork.base.adapter.NoDoubleClickListener
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.singleToast

class RTCManager private constructor() {

    companion object {
        @Volatile
        @JvmStatic
        var instance: RTCManager? = null
            get() {
                if (field == null) {
                    synchronized(RTCManager::class.java) {
                        if (field == null) {
                            field = RTCManager()
                        }
                    }
                }
                return field
            }
            private set

    }

    private lateinit var mHostLayout: View
    private lateinit var mHostBottomSheetDialog: BottomSheetDialog
    var mActivity: BaseActivity? = null
        private set
    private lateinit var mMemberHostAdapter: RTCMemberListAdapter
    private var mRTCRoom: RTCRoom? = null
    private var isInRTC = false

    /** 是否开启扬声器 */
    private var mIsSpeakerPhone = true
    private var isVisitor = false
    var channelBean = ChannelBean()
        private set

    private var communityBean = CommunityBean()

    private val handler = Handler()


    // Shows the host room bottom sheet, or only refreshes its state when it is already showing.
    fun showRTCHostRoom() {
        // The speaker defaults to on for each new session. While already in a call, the user's
        // last choice is kept.
        if (!isInRTC) {
            mIsSpeakerPhone = true
        }
        // Calling this again while the sheet is up does not build a second sheet. It only hides
        // the floating window and refreshes the content.
        if (::mHostBottomSheetDialog.isInitialized && mHostBottomSheetDialog.isShowing) {
            if (EasyFloat.isShow(tag = "type_rtc_float")) {
                EasyFloat.dismiss(tag = "type_rtc_float")
            }
            if (channelBean.voiceMode == 1) {
                refreshJoinState()
            } else {
                bindRoomInfo()
            }
            return
        }
        // The sheet is attached to whichever activity is on top of the stack at this moment, and
        // mActivity keeps pointing at it until the next build.
        mActivity = CActivityManager.getInstance().topActivityInStack
        mHostLayout = View.inflate(mActivity, R.layout.layout_rtc_room_host, null)
        val mDialog: BottomSheetDialog
        mHostBottomSheetDialog = MyBottomSheetDialog(mActivity!!)
        mHostBottomSheetDialog.let {
            mDialog = it
            it.setContentView(mHostLayout)
            it.window?.setWindowAnimations(R.style.MyDialogAnimation)
            // The content's parent is the sheet container, which only exists after setContentView.
            // BottomSheetBehavior.from needs that container, not the inflated layout.
            val parent = mHostLayout.parent as View
            val mDialogBehavior = BottomSheetBehavior.from<View>(parent)
            mDialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Starting expanded with skipCollapsed and isHideable set means a swipe down hides the
            // sheet straight away, with no half-height state.
            mDialogBehavior.skipCollapsed = true
            mDialogBehavior.isHideable = true
            mDialog.show()
            // Closing the sheet while still in the call and logged in moves the room into the
            // floating window. Showing the sheet dismisses that window again.
            mDialog.setOnDismissListener {
                if (isLogin() && isInRTC) {
                    showAppFloat()
                }
            }
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).let { mRecyclerView ->
                mRecyclerView.layoutManager = GridLayoutManager(mActivity, 2)
                // The owner uid is read once here. A later change to channelBean is not seen by
                // this adapter.
                mMemberHostAdapter = RTCMemberListAdapter(channelBean.ownerUid).apply {
                    val footView = View.inflate(mActivity, R.layout.layout_rtc_footer, null)
                    setFooterView(footView)
                }
                (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.let {
                    it.supportsChangeAnimations = false
                    it.changeDuration = 0
                }
                mRecyclerView.adapter = mMemberHostAdapter
                mMemberHostAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    val mRTCMemberInfoBean = mMemberHostAdapter.data[position] as RTCMemberInfoBean
                    val targetUserId = mRTCMemberInfoBean.userId
                    val userId = UserManager.getInstance().userId
                    // Tapping your own entry opens nothing.
                    if (userId != null && targetUserId == userId) {
                        return@setOnItemClickListener
                    }
                    // The member menu opens only if the current user may mute this member, ban
                    // this member, or holds VOICE_MANAGE.
                    if (CommunityCacheUtils.hasOptionLevel(
                            mRTCMemberInfoBean.communityId,
                            PermissionCode.USER_MUTED.type, mRTCMemberInfoBean, channelBean.ownerUid
                        ) || CommunityCacheUtils.hasOptionLevel(
                            mRTCMemberInfoBean.communityId,
                            PermissionCode.USER_BAN.type, mRTCMemberInfoBean, channelBean.ownerUid
                        ) || CommunityCacheUtils.hasPermission(
                            mRTCMemberInfoBean.communityId,
                            PermissionCode.VOICE_MANAGE.type
                        )
                    ) {
                        showRtcRoomMoreDialog(mRTCMemberInfoBean, position)
                    }
                }
            }
            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                .setImageResource(if (mIsSpeakerPhone) R.mipmap.ic_rtc_voice else R.mipmap.ic_rtc_voice_off)
            // Visitors, meaning non-members of the community, do not get share or more.
            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.ivShare), !isVisitor)
            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.ivMore), !isVisitor)




            mHostLayout.findViewById<ImageView>(R.id.ivShare).setOnClickListener {
                Tracker.onClick(it)
                ShareUtils.showShareCommonDialog(
                    mActivity!!,
                    communityBean.id,
                    "channel",
                    channelBean.id,
                    null
                )
            }

            mHostLayout.findViewById<TextView>(R.id.tvRoomMode).setOnClickListener(object :
                NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Only VOICE_MANAGE holders can open the mode switch popup.
                    if (CommunityCacheUtils.hasPermission(
                            channelBean.communityId,
                            PermissionCode.VOICE_MANAGE.type
                        )
                    ) {
                        val popView =
                            LayoutInflater.from(mActivity)
                                .inflate(R.layout.layout_item_rtc_mode, null)
                        val popupWindow = SmartPopupWindow.Builder.build(mActivity, popView)
                            .setOutsideTouchDismiss(true)
                            .createPopupWindow()
                        popupWindow.showAsDropDown(v)
                        // The label depends only on whether voiceMode is 1.
                        popView.findViewById<TextView>(R.id.tvMode).text =
                            if (channelBean.voiceMode == 1) "自由模式" else "主持模式"

                        popView.findViewById<TextView>(R.id.tvMode)
                            .setOnClickListener(
                                RTCModeOptionClickListener(
                                    this@RTCManager,
                                    popView,
                                    popupWindow
                                )
                            )
                    }
                }
            })


            mHostLayout.findViewById<ImageView>(R.id.ivMore).setOnClickListener(object :
                NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    showRTCManagerList()
                }
            })
            mHostLayout.findViewById<TextView>(R.id.tvJoin).setOnClickListener(object :
                NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // A visitor must join the community first; RTCJoinObserver carries on from
                    // there. A member joins the room directly.
                    if (isVisitor) {//未加入社区
                        UserModel.joinCommunity(channelBean.communityId)
                            .subscribeWith(RTCJoinObserver(this@RTCManager))
                    } else {
                        joinRoom()
                    }
                }
            })
            // This is a press-and-hold control. Every event returns true, so the layout keeps
            // receiving the events that follow ACTION_DOWN.
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic)
                .setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The icon shrinks from 80dp to 70dp while held, and the long-press
                            // action fires after 1000 ms.
                            currentPressedTime = System.currentTimeMillis()
                            mHostLayout.findViewById<ImageView>(R.id.ivApplyUpMic).layoutParams.apply {
                                height = getDp2px(70f)
                                width = getDp2px(70f)
                            }
                            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.bgApplyUpMic), true)
                            handler.postDelayed(mLongPressed, 1000)
                        }
                        MotionEvent.ACTION_UP -> {
                            // If the button is released before 1000 ms, the pending long-press
                            // action is removed and never runs.
                            handler.removeCallbacks(mLongPressed)
                            mHostLayout.findViewById<ImageView>(R.id.ivApplyUpMic).layoutParams.apply {
                                height = getDp2px(80f)
                                width = getDp2px(80f)
                            }
                            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.bgApplyUpMic), false)
                            // mLongPressed resets currentPressedTime when it fires, so after a
                            // long press this measures time since it fired. For example: press at
                            // 0, fire at 1000, release at 1500 gives 500, which shows the toast
                            // and skips cancelApplyUpMic. Releasing at 2100 gives 1100 and
                            // cancels.
                            val length = System.currentTimeMillis() - currentPressedTime
                            if (length < 1000) {
                                singleToast("按键时间太短")
                                return@setOnTouchListener true
                            }
                            cancelApplyUpMic()
                        }
                    }
                    true
                }
            mHostLayout.findViewById<ImageView>(R.id.iv_back)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        mHostBottomSheetDialog.dismiss()
                    }
                })
            mHostLayout.findViewById<ConstraintLayout>(R.id.clMember)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        showRTCApplyMemberList()
                    }
                })
            mHostLayout.findViewById<ConstraintLayout>(R.id.clMicUp)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        upMic()
                    }
                })
            mHostLayout.findViewById<ConstraintLayout>(R.id.clMicDown)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        downMic()
                    }
                })

            mHostLayout.findViewById<ConstraintLayout>(R.id.clManagerMicDown)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        downMic()
                    }
                })
            mHostLayout.findViewById<ImageView>(R.id.ivLeave)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        close()
                    }
                })
            mHostLayout.findViewById<ImageView>(R.id.ivMic)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        updateLocalAudioStatus()
                    }
                })

            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // The speaker toggle pauses or resumes audio on every subscribed stream.
                        // The icon follows the flag even when no room exists.
                        mIsSpeakerPhone = !mIsSpeakerPhone;
                        if (mIsSpeakerPhone) {
                            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                                .setImageResource(R.mipmap.ic_rtc_voice)
                            mRTCRoom?.resumeAllSubscribedStream(
                                PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO
                            )
                        } else {
                            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                                .setImageResource(R.mipmap.ic_rtc_voice_off)
                            mRTCRoom?.pauseAllSubscribedStream(
                                PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO
                            )
                        }
                    }
                })
            if (EasyFloat.isShow(tag = "type_rtc_float")) {
                EasyFloat.dismiss(tag = "type_rtc_float")
            }

            // voiceMode 1 goes through refreshJoinState; every other mode rebinds the full room
            // info.
            if (channelBean.voiceMode == 1) {
                refreshJoinState()
            } else {
                bindRoomInfo()
            }
        }
    }

    private var currentPressedTime = 0L

    /**
     * Runs 1000 ms after ACTION_DOWN unless the release removed it first.
     */
    private val mLongPressed = Runnable {
        // Guarded because this field can run before the host layout has been inflated.
        if (::mHostLayout.isInitialized) {
            // Restarting the timer here makes the release check count from the moment this fired.
            currentPressedTime = System.currentTimeMillis()
            // In voiceMode 0, applyFlag chooses between going up and applying. Every other mode
            // resolves to leaving the mic.
            val targetAction = if (channelBean.voiceMode == 0) {
                if (channelBean.applyFlag) {
                    SelectedType.UP_MICROPHONE
                } else {
                    SelectedType.APPLY_MICROPHONE
                }
            } else {
                SelectedType.LEAVE_MICROPHONE
            }
            // Both up and apply show the enabled background; leave shows the disabled one.
            val targetHintId = when (targetAction) {
                SelectedType.UP_MICROPHONE -> R.drawable.shape_bottom_voice_top_bg
                SelectedType.APPLY_MICROPHONE -> R.drawable.shape_bottom_voice_top_bg
                else -> R.drawable.shape_bottom_voice_top_bg_disable
            }

            mHostLayout.findViewById<ImageView>(R.id.ivApplyUpMic)
                .setImageResource(targetHintId)
            // Only the apply case acts here. The flag is set before the request, so the next long
            // press resolves to UP_MICROPHONE.
            when (targetAction) {
                SelectedType.APPLY_MICROPHONE -> {
                    channelBean.applyFlag = true
                    applyUpMic()
                }
            }
        }
    }


}
