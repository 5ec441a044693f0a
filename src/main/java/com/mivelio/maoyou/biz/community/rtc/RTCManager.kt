/*
 * Runs one voice channel session for the whole process. It sits on a ByteRTC engine and room, gets
 * its data from server calls through UserModel, and shows it in two bottom sheets (a host room
 * sheet and a member management sheet) plus a floating window while those sheets are closed.
 * Server member lists and IM notifications are folded into shared state: isInRTC, isUpMic,
 * mIsMuteAudio, and the member, on-mic and applicant lists. makeCoHost then pushes that state into
 * the engine, and bindRoomInfo and bindManagerRoomInfo redraw whichever sheet has been inflated.
 * voiceMode 1 is host mode, where only members on the mic capture audio, while 0 is free mode.
 * Entry is showRTCRoomDialog, the engine is built by initEngine, and close or leaveRtcRoom tears
 * it down and dismisses every sheet and the float.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.biz.community.adapter.RTCApplyMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberManagerListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.singleToast
import io.reactivex.disposables.Disposable
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.freddy.silhouette.ext.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.growingio.android.sdk.utils.ThreadUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.RTCStateInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.utils.isLogin
import com.mivelio.maoyou.base.widgets.MyBottomSheetDialog
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.base.widgets.smartpopupwindow.SmartPopupWindow
import com.mivelio.maoyou.base.widgets.voicewave.VoiceWaveView
import com.mivelio.maoyou.base.widgets.voicewave.WaveMode
import com.mivelio.maoyou.biz.community.channelsetting.VoiceChannelSettingActivity
import com.ralrivo.zl.framwork.base.adapter.NoDoubleClickListener
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.utils.BaseUrlUtils
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import com.ss.bytertc.engine.type.PauseResumeControlMediaType
import com.ss.bytertc.engine.type.StreamRemoveReason
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteResultNotify
import com.ypx.imagepicker.utils.PPermissionUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as AndroidSchedulers3

class RTCManager private constructor() {

    companion object {
        @Volatile
        private var sInstance: RTCManager? = RTCManager()

        @JvmStatic
        val instance: RTCManager
            get() {
                // sInstance is created together with the class, so this locked re-check only does
                // work if the field is ever null; every caller receives the same manager and
                // therefore the same shared state.
                if (sInstance == null) {
                    synchronized(RTCManager::class.java) {
                        if (sInstance == null) {
                            sInstance = RTCManager()
                        }
                    }
                }
                return sInstance!!
            }

        // For callers writing getInstance(); renamed on the JVM, where instance's getter has that name.
        @JvmName("requireInstance")
        fun getInstance(): RTCManager = instance
    }

    /**
     * Time of the last ACTION_DOWN on the apply-mic button, in epoch milliseconds; ACTION_UP
     * subtracts it from the current time to decide whether the press lasted long enough for
     * mLongPressed to have applied.
     */
    private var currentPressedTime: Long = 0

    /**
     * Handle of the foreground retry timer started in moveAppToFront; the timer disposes it from
     * inside its own tick once the app reaches the foreground.
     */
    private var disposable: Disposable? = null

    //当前在语音频道的真实状态
    var isInRTC: Boolean = false
    //是否正常上麦
    var isUpMic: Boolean = false
    // Older names of the two flags above
    private val mIsInRTC get() = isInRTC
    private val mIsUpMic get() = isUpMic
    // RTC 视频实例
    private var mRTCVideo: RTCVideo? = null
    // RTC 房间实例
    private var mRTCRoom: RTCRoom? = null
    // 显示主持人房间布局
    lateinit var mHostLayout: View
    // 房间布局
    private lateinit var mLayout: View
    /**
     * Member management sheet built by showRTCManagerList; null until first opened, and both
     * isOpen and leaveRtcRoom test it for showing before using it.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Host room sheet; lateinit, so every method other than showRTCHostRoom tests isInitialized
     * before touching it. Its dismiss listener is what brings up the floating window.
     */
    private lateinit var mHostBottomSheetDialog: BottomSheetDialog
    //主持人显示上麦成员
    private lateinit var mMemberHostAdapter: RTCMemberListAdapter
    //主持人显示申请上麦成员
    private var mMemberApplyAdapter: RTCApplyMemberListAdapter? = null
    //频道管理成员
    private var mMemberManagerAdapter: RTCMemberManagerListAdapter? = null
    //是否是游客
    var isVisitor = false
    //是否使用扬声器播放（默认使用扬声器）
    private var mIsSpeakerPhone = true
    //默认静音麦克风
    var mIsMuteAudio = true
    //默认打开摄像头
    private var mIsMuteVideo = false

    //当前页面
    var mActivity: BaseActivity? = null
    /**
     * Engine and room callbacks built by initHandler just before initEngine hands them to the SDK;
     * leaveRtcRoom sets both back to null so each join gets fresh ones.
     */
    private var mIRtcVideoEventHandler: IRTCVideoEventHandler? = null
    private var mIRtcRoomEventHandler: IRTCRoomEventHandler? = null

    //当前频道信息
    var channelBean: ChannelBean = ChannelBean()
    //当前社区信息
    var communityBean: CommunityBean = CommunityBean()
    /**
     * Every member currently in the channel, as last loaded from the server or copied from
     * channelBean.members; free mode shows this list on the host grid and the management sheet
     * always shows it.
     */
    var mMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()

    //已上麦的用户列表
    var mUpmicMemberList: MutableList<RTCMemberInfoBean> = mutableListOf()
    //申请上麦的用户列表
    private var mApplyMemberList: MutableList<RTCApplyMemberInfoBean> = mutableListOf()

    /**
     * Posts and cancels mLongPressed for the press-and-hold apply gesture on the apply-mic button.
     */
    private val handler = Handler()

    //长按申请上麦
    private val mLongPressed = Runnable {
        mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).performHapticFeedback(0)
        applyUpMic()
    }

    /**
     * 显示观众进入房间
     */
    fun showRTCRoomDialog(
        mActivity: BaseActivity,
        channelBean: ChannelBean,
        communityBean: CommunityBean,
        isVisitor: Boolean
    ) {
        // Switching to another channel is refused while still inside a voice room; the same
        // channel id, or any channel when not in a room, passes and replaces the stored activity,
        // channel, community and visitor flag before the member fetch.
        if (this.channelBean.id != channelBean.id && isInRTC) {
            singleToast("请先退出当前语音频道")
            return
        }
        this.mActivity = mActivity
        this.channelBean = channelBean
        this.communityBean = communityBean
        this.isVisitor = isVisitor
        showRTCRoomDialog()
    }

    /**
     * 观众进入房间
     */
    fun showRTCRoomDialog() {

        // Loads the channel's member list; on success mMemberList is rebuilt and the current
        // user's mute, mic and in-room flags come from their own row, so isInRTC stays false when
        // the user is absent. Example: a row with the user's id and state OPEN_MIC gives isOpenMic
        // true, mIsMuteAudio false and isInRTC true.
        val map = mutableMapOf<String, Any>()
        map["communityId"] = channelBean.communityId
        map["channelId"] = channelBean.id

        UserModel.getVoiceChannelMemberList(map).subscribeWith(
            object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                    mMemberList.clear()
                    isInRTC = false
                    t?.data?.let {
                        it.forEach {
                            it.isOpenMic = (it.state == RtcStateType.OPEN_MIC.code)
                            if (it.userId == UserManager.getInstance().userId) {
                                mIsMuteAudio = !it.isOpenMic
                                isUpMic = (it.isUpMic == 1)
                                isInRTC = true
                            }
                        }
                        // channelBean.members is pointed at the rebuilt list; refreshRoomInfo and
                        // refreshInviteResult later iterate channelBean.members.
                        mMemberList.addAll(it.toMutableList())
                        channelBean.members = mMemberList
                    }
                    // Host mode also needs the on-mic list, which is fetched and handed to
                    // RoomMembersCallback; free mode opens the sheet at once.
                    if (channelBean.voiceMode == 1) {
                        UserModel.getVoiceChannelMicMemberList(map).subscribeWith(
                            RoomMembersCallback(this@RTCManager)
                        )
                    } else {
                        showRTCHostRoom()
                    }
                }

                // A failed fetch still opens the sheet, but treats the user as outside the room.
                override fun onFail(throwable: ApiException) {
                    isInRTC = false
                    singleToast(throwable.msg)
                    showRTCHostRoom()
                }
            })
    }


    // Shows the host room bottom sheet, or only refreshes its state when it is already showing.
    fun showRTCHostRoom() {
        // Outside a room the speaker flag goes back to on, so a new session starts with remote
        // audio playing.
        if (!isInRTC) {
            mIsSpeakerPhone = true
        }
        // An already visible sheet is only refreshed, not rebuilt, so repeated calls never stack
        // dialogs; the float is removed because the sheet is on screen.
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
        // Builds the sheet on whatever activity is on top of the stack now, which also replaces
        // the stored mActivity used by later dialogs.
        mActivity = CActivityManager.getInstance().topActivityInStack as BaseActivity?
        mHostLayout = View.inflate(mActivity, R.layout.layout_rtc_room_host, null)
        val mDialog: BottomSheetDialog
        mHostBottomSheetDialog = MyBottomSheetDialog(mActivity!!)
        mHostBottomSheetDialog.let {
            mDialog = it
            it.setContentView(mHostLayout)
            it.window?.setWindowAnimations(R.style.MyDialogAnimation)
            val parent = mHostLayout.parent as View
            val mDialogBehavior = BottomSheetBehavior.from<View>(parent)
            // Opens fully expanded, and with skipCollapsed a downward drag hides the sheet instead
            // of stopping at a peek height.
            mDialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mDialogBehavior.skipCollapsed = true
            mDialogBehavior.isHideable = true
            mDialog.show()
            // Closing the sheet while logged in and still in the room leaves a floating window as
            // the way back; leaveRtcRoom clears isInRTC before dismissing this sheet, so leaving
            // does not bring up the float.
            mDialog.setOnDismissListener {
                if (isLogin() && isInRTC) {
                    showAppFloat()
                }
            }
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).let { mRecyclerView ->
                mRecyclerView.layoutManager = GridLayoutManager(mActivity, 2)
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
                    // Tapping one's own row does nothing; another member's row opens the action
                    // panel only when the viewer may mute or ban that member, or holds voice
                    // management permission.
                    if (userId != null && targetUserId == userId) {
                        return@setOnItemClickListener
                    }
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
            // The speaker icon reflects mIsSpeakerPhone, which keeps its value across reopening
            // the sheet while still in a room.
            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                .setImageResource(if (mIsSpeakerPhone) R.mipmap.ic_rtc_voice else R.mipmap.ic_rtc_voice_off)
            // Visitors, who have not joined the community, get neither the share button nor the
            // member management button.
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
                    // Only users with voice management permission get the mode popup; its single
                    // entry shows the mode opposite to the current one, and
                    // ChangeVoiceModeClickListener handles the switch.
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
                        popView.findViewById<TextView>(R.id.tvMode).text =
                            if (channelBean.voiceMode == 1) "自由模式" else "主持模式"

                        popView.findViewById<TextView>(R.id.tvMode)
                            .setOnClickListener(
                                ChangeVoiceModeClickListener(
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
                    // A visitor must join the community first; HostRoomJoinCallback carries on from
                    // there. A member joins the room directly.
                    if (isVisitor) {//未加入社区
                        UserModel.joinCommunity(channelBean.communityId)
                            .subscribeWith(HostRoomJoinCallback(this@RTCManager))
                    } else {
                        joinRoom()
                    }
                }
            })
            // Press-and-hold gesture: ACTION_DOWN shrinks the icon from 80 dp to 70 dp, shows its
            // highlight and schedules mLongPressed after 1000 ms. Returning true for every event
            // keeps the later ACTION_UP coming to this listener.
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic)
                .setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            currentPressedTime = System.currentTimeMillis()
                            mHostLayout.findViewById<ImageView>(R.id.ivApplyUpMic).layoutParams.apply {
                                height = getDp2px(70f)
                                width = getDp2px(70f)
                            }
                            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.bgApplyUpMic), true)
                            handler.postDelayed(mLongPressed, 1000)
                        }
                        MotionEvent.ACTION_UP -> {
                            handler.removeCallbacks(mLongPressed)
                            mHostLayout.findViewById<ImageView>(R.id.ivApplyUpMic).layoutParams.apply {
                                height = getDp2px(80f)
                                width = getDp2px(80f)
                            }
                            setVisibleOrGone(mHostLayout.findViewById<ImageView>(R.id.bgApplyUpMic), false)
                            // Held 1000 ms or more: mLongPressed has applied, so the release
                            // cancels the application.
                            val length = System.currentTimeMillis() - currentPressedTime
                            // Example: a 600 ms press removes mLongPressed before it runs, so
                            // nothing was applied and only a toast appears. A 1500 ms press
                            // applied at the 1000 ms mark, and that application is withdrawn here
                            // on release.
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

            // Managers get their own step-down button, but it calls the same downMic as the
            // ordinary member button.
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

            // This toggle leaves the audio route alone. Instead it pauses or resumes all
            // subscribed remote audio, so off means the user hears nobody. Before a room exists
            // only the flag and icon change, and initEngine applies the flag when joining.
            mHostLayout.findViewById<ImageView>(R.id.ivVoice)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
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
            // The float is removed once the sheet is up; host mode then asks the server for the
            // join state, while free mode binds straight from the data just loaded.
            if (EasyFloat.isShow(tag = "type_rtc_float")) {
                EasyFloat.dismiss(tag = "type_rtc_float")
            }

            if (channelBean.voiceMode == 1) {
                refreshJoinState()
            } else {
                bindRoomInfo()
            }
        }
    }

    /**
     * Opens a fresh applicant sheet on every call, with the peek height set to the full screen
     * height so it opens at full size. The adapter is fed mApplyMemberList, and allowApplyUpMic
     * and refreshApplyMemberList call notifyDataSetChanged on it after changing that list.
     */
    private fun showRTCApplyMemberList() {
        val layout = View.inflate(mActivity, R.layout.layout_rtc_apply_member, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag that hides the sheet dismisses the dialog and puts the behaviour back to
                // collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })

        bottomSheetDialog.show()

        layout.findViewById<RecyclerView>(R.id.mRv).layoutManager = LinearLayoutManager(mActivity)

        layout.findViewById<RecyclerView>(R.id.mRv)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mActivity).size(1f.getDp2px())
                    .margin(20f.dp, 0)
                    .colorResId(R.color.c_24232a).build()
            )

        mMemberApplyAdapter = RTCApplyMemberListAdapter(channelBean.ownerUid)
        layout.findViewById<RecyclerView>(R.id.mRv).adapter = mMemberApplyAdapter
        mMemberApplyAdapter!!.setNewInstance(mApplyMemberList)
        mMemberApplyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                // Agree sends approval for that applicant; the row leaves the list only after the
                // server accepts.
                R.id.tvAgree -> {
                    val member = mMemberApplyAdapter!!.data[position]
                    allowApplyUpMic(member.userId)
                }
            }
        }
    }

    private fun showRTCManagerList() {
        // A management sheet that is already showing is rebound rather than rebuilt.
        if (this.mBottomSheetDialog != null && this.mBottomSheetDialog!!.isShowing) {
            bindManagerRoomInfo()
            return
        }

        mActivity = CActivityManager.getInstance().topActivityInStack as BaseActivity?
        mLayout = View.inflate(mActivity, R.layout.layout_rtc_room_manager, null)
        mBottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.dialog)
        mBottomSheetDialog!!.setContentView(mLayout!!)
        mBottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mDialogBehavior = BottomSheetBehavior.from(mLayout!!.parent as View)

        // Starts expanded with collapsing skipped, so a downward drag goes straight to hidden,
        // which the callback below turns into a dismiss.
        mDialogBehavior.state =  BottomSheetBehavior.STATE_EXPANDED
        mDialogBehavior.skipCollapsed = true

        //设置值可以下滑手动隐藏，也可以上滑手动展示
        mDialogBehavior.isHideable = true
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mBottomSheetDialog!!.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
        mBottomSheetDialog!!.show()

        mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.layoutManager = LinearLayoutManager(mActivity)

        mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)
            ?.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mActivity).size(1f.getDp2px())
                    .colorResId(R.color.c_24232a).build()
            )

        // The management list gets a footer and no change animations, like the host grid, since
        // the volume reports also notify rows of this adapter.
        mMemberManagerAdapter = RTCMemberManagerListAdapter(channelBean.ownerUid)
        val footerView = View.inflate(mActivity, R.layout.layout_rtc_footer, null)
        mMemberManagerAdapter!!.setFooterView(footerView)
        if (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator is SimpleItemAnimator) {
            (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.adapter = mMemberManagerAdapter

        // The more button on a row opens the same member action panel that the host grid uses.
        mMemberManagerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.ivMemberMore -> {
                    val member = mMemberManagerAdapter!!.data[position]
                    showRtcRoomMoreDialog(member, position)
                }
            }

        }
        // The settings button, shown only with channel edit or access permission according to
        // bindManagerRoomInfo, opens the channel settings page for this channel.
        mLayout?.findViewById<ImageView>(R.id.ivSetting)?.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                VoiceChannelSettingActivity.startActivity(mActivity!!, channelBean.communityId, channelBean.id, channelBean.name, channelBean.icon)
            }
        })

        // Fills the new sheet right away; later refreshes call bindManagerRoomInfo again.
        bindManagerRoomInfo()
    }


    /**
     * 更新本地音效
     */
    private fun updateLocalAudioStatus() {
        // mIsMuteAudio flips only after openMic or closeMic succeeds, so a failed request leaves
        // the toggle where it was and the next tap retries the same direction.
        if (!mIsMuteAudio) {
            closeMic()
        } else {
            openMic()
        }
    }


    /**
     * 申请上麦
     */
    fun applyUpMic() {
        // Success changes nothing locally; only a failure reaches the user, as a toast.
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.applyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }
        })
    }


    /**
     * 取消申请上麦
     */
    fun cancelApplyUpMic() {
        // Withdraws the pending application; as with applyUpMic, success has no local effect and a
        // failure is shown as a toast.
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.cancelApplyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }
        })
    }


    /**
     * 允许申请上麦
     */
    fun allowApplyUpMic(userId: Long) {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        params["userId"] = userId
        UserModel.allowApplyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // removeAll returns whether any row matched, so the adapter is refreshed only when
                // an applicant was actually dropped.
                if (mApplyMemberList.removeAll { it.userId == userId }) {
                    mMemberApplyAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }

        })

    }


    /**
     * 自己上麦
     */
    fun upMic() {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.upMic(params).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // A response whose ok is null counts as no change. Otherwise the flag is set first
                // because makeCoHost reads it to start capture and make the user visible, and
                // bindRoomInfo then swaps the step-up button for the step-down one.
                t?.ok?.let {
                    isUpMic = true
                    makeCoHost()
                    bindRoomInfo()
                }
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }

        })

    }


    /**
     * 自己下麦
     */
    fun downMic() {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.downMic(params).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                // Mirror of upMic: clearing the flag first lets makeCoHost stop capture and hide
                // the user in host mode before the sheet is redrawn.
                t?.ok?.let {
                    isUpMic = false
                    makeCoHost()
                    bindRoomInfo()
                }
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }

        })
    }

    // ---------- 麦克风控制 ----------

    /**
     * 开麦（放开说话），调用后端接口 + RTC引擎开启音频流
     */
    fun openMic() {
        // Tells the server the user's mic is open. Only on a non-null ok does it publish the local
        // audio stream, clear the mute flag and show the open-mic icon, so the engine never
        // changes before the server agrees.
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        params["userId"] = UserManager.getInstance().userId
        UserModel.openMic(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    t?.ok?.let {
                        mRTCRoom?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                        mIsMuteAudio = false
                        mHostLayout.findViewById<ImageView>(R.id.ivMic)
                            .setImageResource(R.mipmap.ic_rtc_mic)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    /**
     * 关麦（静音），调用后端接口 + RTC引擎停止推送音频流
     */
    fun closeMic() {
        // Same flow as openMic in reverse: the audio stream is unpublished only after the server
        // confirms, and the mute flag it sets is what makeCoHost and initEngine read later.
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        params["userId"] = UserManager.getInstance().userId
        UserModel.closedMic(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    t?.ok?.let {
                        mRTCRoom?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                        mIsMuteAudio = true
                        mHostLayout.findViewById<ImageView>(R.id.ivMic)
                            .setImageResource(R.mipmap.ic_rtc_mic_off)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    // ---------- 刷新RTC数据 ----------

    /**
     * 刷新进房状态，有语音管理权限时获取申请上麦成员
     */
    fun refreshJoinState() {
        // Reads the user's join status for the channel: 0 means outside the room, any other value
        // inside, and 2 on the mic. Example: status 1 gives isInRTC true and isUpMic false.
        val params = LinkedHashMap<String, Any>()
        params["channelId"] = channelBean.id
        UserModel.refreshJoinState(params)
            .subscribeWith(object : ApiResponse<DataEntity<RTCStateInfoBean>>() {
                override fun onSuccess(t: DataEntity<RTCStateInfoBean>?) {
                    t?.let {
                        it.data?.let { rtcStateInfo ->
                            isInRTC = rtcStateInfo.status != 0
                            isUpMic = rtcStateInfo.status == 2
                            // Only voice managers load the applicant list; getApplyMemberInfo
                            // redraws the sheet again when it returns.
                            if (CommunityCacheUtils.hasPermission(
                                    channelBean.communityId,
                                    PermissionCode.VOICE_MANAGE.type
                                )
                            ) {
                                getApplyMemberInfo()
                            }
                            bindRoomInfo()
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                    throwable.msg.singleToast()
                }
            })
    }

    /**
     * 按语音模式刷新上麦成员列表或频道成员列表
     */
    fun refreshChannelVoiceMode() {
        val params = LinkedHashMap<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        // Host mode reloads only the on-mic list and keeps mMemberList as it is; free mode reloads
        // the whole member list.
        if (channelBean.voiceMode == 1) {
            UserModel.getVoiceChannelMicMemberList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                    override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                        mUpmicMemberList.clear()
                        // Muted and off the mic are set first so the current user stays so when not
                        // found in the returned list.
                        mIsMuteAudio = true
                        isUpMic = false
                        t?.let {
                            it.data?.let { memberList ->
                                memberList.forEach { memberInfo ->
                                    mMemberList.forEach { roomMember ->
                                        if (memberInfo.userId == roomMember.userId) {
                                            memberInfo.isOpenMic = roomMember.isOpenMic
                                            memberInfo.isUpMic = 1
                                        }

                                        if (memberInfo.userId == UserManager.getInstance().userId) {
                                            mIsMuteAudio = memberInfo.state != RtcStateType.OPEN_MIC.code
                                            isUpMic = memberInfo.isUpMic == 1
                                        }
                                    }
                                }
                                mUpmicMemberList.addAll(memberList)
                            }
                        }
                        // The engine and both sheets are updated even when the response carries no
                        // data.
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }

                    // On failure the old lists stay, and the current flags are applied again to
                    // the engine and sheets.
                    override fun onFail(throwable: ApiException) {
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }
                })
        } else {
            UserModel.getVoiceChannelMemberList(params)
                .subscribeWith(object : ApiResponse<DataListEntity<RTCMemberInfoBean>>() {
                    override fun onSuccess(t: DataListEntity<RTCMemberInfoBean>?) {
                        mMemberList.clear()
                        isInRTC = false
                        // Same parsing as the first fetch in showRTCRoomDialog. Here isInRTC has
                        // already been cleared, and the rebinding runs only when the response
                        // carries data.
                        t?.let {
                            it.data?.let { memberList ->
                                memberList.forEach { memberInfo ->
                                    memberInfo.isOpenMic = memberInfo.state == RtcStateType.OPEN_MIC.code
                                    if (memberInfo.userId == UserManager.getInstance().userId) {
                                        mIsMuteAudio = !memberInfo.isOpenMic
                                        isUpMic = memberInfo.isUpMic == 1
                                        isInRTC = true
                                    }
                                }
                                mMemberList.addAll(memberList.toMutableList())
                                channelBean.members = mMemberList

                                makeCoHost()
                                bindRoomInfo()
                                bindManagerRoomInfo()
                            }
                        }
                    }

                    // A failed reload treats the user as outside the room before rebinding.
                    override fun onFail(throwable: ApiException) {
                        isInRTC = false
                        makeCoHost()
                        bindRoomInfo()
                        bindManagerRoomInfo()
                    }
                })
        }
    }

    /**
     * 已经在内存中拿到了所有成员的当前状态数据，会清空全部成员列表，重新赋值遍历
     */
    fun refreshRoomInfo() {
        // Rebuilds both lists from channelBean.members without a server call. In host mode the
        // on-mic list takes anyone who is on the mic, invited, or in INVITE_MIC state; free mode
        // leaves that list empty. The online count becomes the size of channelBean.members.
        mMemberList.clear()
        mUpmicMemberList.clear()
        isInRTC = false
        channelBean.members.forEach {
            if (it.userId == UserManager.getInstance().userId) {
                mIsMuteAudio = !it.isOpenMic
                isUpMic = if (channelBean.voiceMode == 1) it.isUpMic == 1 else mIsMuteAudio
                isInRTC = true
            }
            // Each member is stamped with the channel's community id, which the permission checks
            // in the host grid click handler read from the member.
            it.communityId = channelBean.communityId
            if (channelBean.voiceMode == 1) {
                if (it.isUpMic == 1 || it.isInvited == 1 || it.state == RtcStateType.INVITE_MIC.code) {
                    mUpmicMemberList.add(it)
                }
            }
            mMemberList.add(it)
        }
        channelBean.onlineMemberCnt = channelBean.members.size
        makeCoHost()
        bindRoomInfo()
        bindManagerRoomInfo()
    }

    /**
     * 根据邀请结果通知更新成员上麦状态，并重建上麦成员列表
     */
    fun refreshInviteResult(data: ImRtcInviteResultNotify) {
        // Applies an invite result to the matching member. Type 1 puts them on the mic with state
        // UP_MIC, any other type takes them off with DOWN_MIC, and the invited mark is cleared
        // either way. Example: type 2 leaves the member neither on the mic, invited nor in
        // INVITE_MIC state, so the rebuild drops them from the on-mic list.
        mUpmicMemberList.clear()
        channelBean.members.forEach {
            if (it.userId == data.userId) {
                it.isUpMic = if (data.type == 1) 1 else 0
                it.isInvited = 0
                it.state = if (it.isUpMic == 1) RtcStateType.UP_MIC.code else RtcStateType.DOWN_MIC.code

                // When the result concerns the current user, isUpMic follows it so that makeCoHost
                // starts or stops their audio capture.
                if (it.userId == UserManager.getInstance().userId) {
                    isUpMic = it.isUpMic == 1
                }
            }
            if (it.isUpMic == 1 || it.isInvited == 1 || it.state == RtcStateType.INVITE_MIC.code) {
                mUpmicMemberList.add(it)
            }
        }
        makeCoHost()
        bindRoomInfo()
    }

    // ---------- 处理IM消息 ----------

    /**
     * 收到邀请上麦通知后弹出对话框
     * 倒计时 接受/拒绝 超过 60 秒自动关闭对话框
     */
    fun showInviteUpMicDialog(data: ImRtcInviteMicNotify) {
        // The dialog cannot be cancelled, so the user must accept, decline or wait for the timer.
        // Accept sends type 1 and decline sends type 2 with the invite token, and the server reply
        // only matters on failure.
        val inviteUpMicDialog = VDialog.Builder(mActivity)
            .canCancle(false)
            .title("提示（59s）")
            .subTitle("管理员邀请你上麦发言，是否接受？")
            .mainButton("接受")
            .onMainButtonClick {
                val params = LinkedHashMap<String, Any>()
                params["inviteToken"] = data.inviteToken
                params["type"] = 1  // 1=接受
                UserModel.respondInviteUpMic(params)
                    .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                        override fun onSuccess(t: DataEntity<Any>?) {
                        }

                        override fun onFail(throwable: ApiException) {
                            throwable.msg.singleToast()
                        }
                    })
            }
            .cancelButton("拒绝")
            .onCancelClick {
                val params = LinkedHashMap<String, Any>()
                params["inviteToken"] = data.inviteToken
                params["type"] = 2  // 2=拒绝
                UserModel.respondInviteUpMic(params)
                    .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                        override fun onSuccess(t: DataEntity<Any>?) {
                        }

                        override fun onFail(throwable: ApiException) {
                            throwable.msg.singleToast()
                        }
                    })
            }.build()
        inviteUpMicDialog.show()

        // intervalRange emits 1 to 60, the first at once and then one per second, so the title
        // counts down from 59s to 0s. Completion follows the sixtieth tick, about 59 s in, and
        // dismisses the dialog without sending any answer.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ count ->
                inviteUpMicDialog.setTitle("提示（${60 - count}s）")
            }, {
                it.printStackTrace()
            }) {
                inviteUpMicDialog.dismiss()
            }

    }

    /**
     * 根据申请上麦通知更新申请列表：type 为 0 时移除该申请人，为 1 时加入申请列表
     */
    fun refreshApplyMemberList(data: ImRtcApplyMicNotify) {
        // Type 0 removes every entry for that user. The predicate also tests data.type, so any
        // other type removes nothing and hasMember stays false.
        val hasMember = mApplyMemberList.removeAll { it.userId == data.userId && data.type == 0 }

        // Type 1 appends a new applicant built from the notification; userId and avatarType must
        // be non-null here because of the !! casts.
        if (!hasMember && data.type == 1) {

            val memberInfo = RTCApplyMemberInfoBean()

            memberInfo.userId = data.userId!!
            memberInfo.memberName = data.memberName
            memberInfo.iconUrl = data.iconUrl
            memberInfo.nickName = data.nickName
            memberInfo.avatarType = data.avatarType!!
            mApplyMemberList.add(memberInfo)
        }

        // The count badge shows only while there are applicants, and the applicant sheet's
        // adapter, if one was built, is refreshed.
        setVisibleOrGone(mHostLayout.findViewById<TextView>(R.id.tvApplyCount), mApplyMemberList.size > 0)
        mHostLayout.findViewById<TextView>(R.id.tvApplyCount).text = mApplyMemberList.size.toString()

        mMemberApplyAdapter?.notifyDataSetChanged()
    }

    /**
     * Redraws the host sheet from the shared state; it returns without doing anything until
     * showRTCHostRoom has inflated mHostLayout. It sorts both lists, picks the on-mic list in host
     * mode or the full list in free mode, sets which mic buttons show by mode, room state and
     * permission, and shows either the grid or an empty message.
     */
    internal fun bindRoomInfo() {
        if (!::mHostLayout.isInitialized) return
        // sortedWith returns new lists, so both fields are replaced by sorted copies on each call
        // and the adapter is handed the new one below. Free mode (voiceMode 0) only moves the
        // current user first: with o1 the user and o2 not, false.compareTo(true) gives -1.
        mUpmicMemberList = mUpmicMemberList.sortedWith(
            Comparator { o1, o2 ->
                if (channelBean.voiceMode == 0) {
                    //自由模式 本用户优先
                    return@Comparator (o2.userId == UserManager.getInstance().userId)
                        .compareTo(o1.userId == UserManager.getInstance().userId)
                } else {
                    //上麦模式 被邀请上麦用户靠后 本用户优先
                    if (o2.isInvited != 1 && o2.state != RtcStateType.INVITE_MIC.code) {
                        return@Comparator if (o1.userId == UserManager.getInstance().userId) -1 else 1
                    }
                    return@Comparator if (o1.isInvited == 1 || o1.state == RtcStateType.INVITE_MIC.code) 1 else -1
                }
            }
        ).toMutableList()
        // The full list gets the same current-user-first order in every mode.
        mMemberList = mMemberList.sortedWith(
            Comparator { o1, o2 ->
                (o2.userId == UserManager.getInstance().userId)
                    .compareTo(o1.userId == UserManager.getInstance().userId)
            }
        ).toMutableList()
        //根据频道类型分别判断使用mUpmicMemberList 与 mMemberList 更新UI
        val curDatas = if (channelBean.voiceMode == 1) mUpmicMemberList else mMemberList
        mHostLayout.findViewById<TextView>(R.id.tvRoomMode).text = if (channelBean.voiceMode == 1) "主持模式" else "自由模式"
        // The mic controls row exists only in host mode while inside the room. Voice managers can
        // step up directly, see the applicant entry with its count and step down with the manager
        // button; other members see apply while off the mic and step down while on it.
        if (channelBean.voiceMode == 1 && isInRTC) {
            //上麦模式
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApply).setVisibleOrGone(true)
            if (CommunityCacheUtils.hasPermission(channelBean.communityId, PermissionCode.VOICE_MANAGE.type)) {
                //管理员权限
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicUp).setVisibleOrGone(!isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMember).setVisibleOrGone(true)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clManagerMicDown).setVisibleOrGone(isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicDown).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).setVisibleOrGone(false)
                mHostLayout.findViewById<TextView>(R.id.tvApplyCount)
                    .setVisibleOrGone(mApplyMemberList.size > 0)
                //申请上麦数量
                mHostLayout.findViewById<TextView>(R.id.tvApplyCount)
                    .text = mApplyMemberList.size.toString()

            } else {
                //普通成员权限
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicUp).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMember).setVisibleOrGone(false)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clMicDown).setVisibleOrGone(isUpMic)
                mHostLayout.findViewById<ConstraintLayout>(R.id.clManagerMicDown).setVisibleOrGone(false)
                //申请上麦
                mHostLayout.findViewById<ConstraintLayout>(R.id.clApplyMic).setVisibleOrGone(!isUpMic)
            }
        } else {
            //自由模式或未在房间
            mHostLayout.findViewById<ConstraintLayout>(R.id.clApply).setVisibleOrGone(false)
        }
        // The header texts come straight from channelBean; the two count views together read as
        // online count over member limit.
        mHostLayout.findViewById<TextView>(R.id.tvRoomName).text = channelBean.name
        mHostLayout.findViewById<TextView>(R.id.tvCommunityName).text = channelBean.communityName
        mHostLayout.findViewById<TextView>(R.id.tv_num).text = channelBean.onlineMemberCnt .toString()
        mHostLayout.findViewById<TextView>(R.id.tv_count).text = "/${channelBean.memberLimit} ]"
        // The join label follows the visitor flag, matching the tvJoin handler in showRTCHostRoom:
        // visitors join the community first.
        mHostLayout.findViewById<TextView>(R.id.tvJoin).text = if (isVisitor) "加入社群" else "加入语音频道"
        //是否在房间
        if (isInRTC) {
            mHostLayout.findViewById<TextView>(R.id.tvJoin).setVisibleOrGone(false)
            mHostLayout.findViewById<LinearLayout>(R.id.ll_manage).setVisibleOrGone(true)
            // 麦克风开关图标
            mHostLayout.findViewById<ImageView>(R.id.ivMic).setImageResource(if (mIsMuteAudio) R.mipmap.ic_rtc_mic_off else R.mipmap.ic_rtc_mic)
        } else {
            mHostLayout.findViewById<TextView>(R.id.tvJoin).setVisibleOrGone(true)
            mHostLayout.findViewById<LinearLayout>(R.id.ll_manage).setVisibleOrGone(false)
        }
        if (curDatas.isEmpty()) {
            mHostLayout.findViewById<LinearLayout>(R.id.ll_empty).setVisibleOrGone(true)
            // Empty-state text: in host mode inside the room it tells managers to step up and
            // others to apply, in host mode outside the room it invites joining, and in free mode
            // it shows a general prompt.
            val emptyStr = if (channelBean.voiceMode == 1) {
                if (isInRTC) {
                    //上麦模式
                    if (CommunityCacheUtils.hasPermission(channelBean.communityId, PermissionCode.VOICE_MANAGE.type)) {
                        "点击“上麦”可发言"
                    } else {
                        "点击“上麦”可申请上麦发言"
                    }
                } else {
                    "加入频道上麦聊天"
                }
            } else {
                //自由模式
                "自由语音聊天吧"
            }
            mHostLayout.findViewById<TextView>(R.id.tvEmpty).text = emptyStr
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).setVisibleOrGone(false)
        } else {
            mHostLayout.findViewById<LinearLayout>(R.id.ll_empty).setVisibleOrGone(false)
            mHostLayout.findViewById<RecyclerView>(R.id.mRv).setVisibleOrGone(true)
            // The adapter receives the voice mode together with the rows.
            mMemberHostAdapter.setNewInstance(curDatas, channelBean.voiceMode)
        }
    }

    //绑定房间管理信息
    private fun bindManagerRoomInfo() {
        // Redraws the management sheet; it returns without doing anything until showRTCManagerList
        // has inflated mLayout.
        if (!this::mLayout.isInitialized) return
        // members on the mic first
        mMemberList = mMemberList.sortedWith(Comparator { o1, o2 ->
            o2.isUpMic.compareTo(o1.isUpMic)
        }).toMutableList()

        val ivSetting = mLayout.findViewById<ImageView>(R.id.ivSetting)
        ivSetting.setVisibleOrGone(CommunityCacheUtils.hasPermission(
            channelBean.communityId,
            PermissionCode.CHANNEL_INFO_EDIT.type
        ) || CommunityCacheUtils.hasPermission(
            channelBean.communityId,
            PermissionCode.CHANNEL_ACCESS_MANAGE.type
        ))

        mLayout.findViewById<TextView>(R.id.tvManagerRoomName).text = channelBean.name
        mLayout.findViewById<TextView>(R.id.tvManagerCommunityName).text = channelBean.communityName

        mLayout.findViewById<TextView>(R.id.tvNum).text = channelBean.onlineMemberCnt.toString()
        mLayout.findViewById<TextView>(R.id.tvCount).text = "/${channelBean.memberLimit}"

        // Inside the room the list is shown even when empty; outside the room an empty list shows
        // the placeholder instead.
        when (mIsInRTC) {
            true -> {
                mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(false)
                mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(true)

                mMemberManagerAdapter?.setNewData(mMemberList)
            }
            false -> {
                when (mMemberList.isEmpty()) {
                    true -> {
                        mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(true)
                        mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(false)
                    }
                    false -> {
                        mLayout.findViewById<LinearLayout>(R.id.llEmpty).setVisibleOrGone(false)
                        mLayout.findViewById<RecyclerView>(R.id.mManagerRv).setVisibleOrGone(true)

                        mMemberManagerAdapter?.setNewData(mMemberList)
                    }
                }
            }
        }
    }


    //上麦/下麦
    fun makeCoHost() {
        // Applies the mic state to the engine; without an engine nothing happens, and initEngine
        // sets the starting state itself. In host mode, being on the mic starts audio capture and
        // makes the user visible in the room, and being off stops capture and hides them. Free
        // mode always captures and stays visible. In every branch the audio stream is published or
        // unpublished according to mIsMuteAudio.
        if (mRTCVideo == null) {
            return
        }
        if (channelBean.voiceMode == 1) {
            if (mIsUpMic) {
                mRTCVideo!!.startAudioCapture()
                if (mRTCRoom != null) {
                    mRTCRoom!!.setUserVisibility(true)
                    if (mIsMuteAudio) {
                        mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    } else {
                        mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    }
                }
            } else {
                mRTCVideo!!.stopAudioCapture()
                if (mRTCRoom != null) {
                    mRTCRoom!!.setUserVisibility(false)
                    if (mIsMuteAudio) {
                        mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    } else {
                        mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
                    }
                }
            }
        } else {
            mRTCVideo!!.startAudioCapture()
            mRTCRoom!!.setUserVisibility(true)
            if (mIsMuteAudio) {
                mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
            } else {
                mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
            }
        }
    }



    /**
     * Creates the engine and room for channelBean and joins with the given token. The handlers are
     * built first because createRTCVideo and setRTCRoomEventHandler take them, and all settings
     * are applied before joinRoom. The room id is the channel id as a string, and the RTC user id
     * is the current user id as a string.
     */
    internal fun initEngine(token: String) {
        initHandler()

        //创建 RTC 实例
        mRTCVideo = RTCVideo.createRTCVideo(
            Utils.app, BaseUrlUtils.getRTCAppId(), mIRtcVideoEventHandler, null, null
        )
        //创建房间实例
        mRTCRoom = mRTCVideo!!.createRTCRoom(channelBean.id.toString())
        //设置RtcRoom事件回调
        mRTCRoom!!.setRTCRoomEventHandler(mIRtcRoomEventHandler)
        //开启说话音量回调
        mRTCVideo!!.enableAudioPropertiesReport(AudioPropertiesConfig(300, true, true))
        //设置默认音频路由
        mRTCVideo!!.setDefaultAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE)
        //开启音频采集
        if (channelBean.voiceMode == 1) {
            mRTCVideo!!.stopAudioCapture()
            mRTCRoom!!.setUserVisibility(false)
        } else {
            mRTCVideo!!.startAudioCapture()
            mRTCRoom!!.setUserVisibility(true)
        }

        // Publishing follows the mute flag, which defaults to true, so with that default a fresh
        // join sends no audio until openMic succeeds.
        if (mIsMuteAudio) {
            mRTCRoom!!.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        } else {
            mRTCRoom!!.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        }

        // Remote audio starts paused when the speaker toggle was switched off before joining.
        if (mIsSpeakerPhone) {
            mRTCRoom!!.resumeAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO)
        } else {
            mRTCRoom!!.pauseAllSubscribedStream(PauseResumeControlMediaType.RTC_PAUSE_RESUME_CONTROL_AUDIO)
        }

        // Host mode joins with the interactive podcast profile and free mode with the
        // communication profile.
        val channelProfile = if (channelBean.voiceMode == 1) {
            ChannelProfile.CHANNEL_PROFILE_INTERACTIVE_PODCAST
        } else {
            ChannelProfile.CHANNEL_PROFILE_COMMUNICATION
        }

        val roomConfig = RTCRoomConfig(channelProfile, true, true, false)

        //创建加入房间的用户
        val userInfo = UserInfo.create(UserManager.getInstance().userId.toString(), "")
        mRTCRoom!!.joinRoom(token, userInfo, roomConfig)
    }

    /**
     * 初始化房间状态回调
     */
    private fun initHandler() {

        // Engine callbacks: the volume reports highlight speaking rows, warnings and errors are
        // only logged, and a network type of 0 raises a no-network toast.
        mIRtcVideoEventHandler = object : IRTCVideoEventHandler() {
            override fun onSEIMessageReceived(remoteStreamKey: RemoteStreamKey, message: ByteBuffer) {
                super.onSEIMessageReceived(remoteStreamKey, message)
            }

            override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<LocalAudioPropertiesInfo>?) {
                super.onLocalAudioPropertiesReport(audioPropertiesInfos)
                // Local reports look for the current user's rows in both adapters. A row is
                // notified only above a linear volume of 20, with true as the payload, and the
                // notify is posted to the UI thread, where adapters must be updated.
                audioPropertiesInfos?.let {
                    it.forEach {
                        val linearVolume = it.audioPropertiesInfo.linearVolume
                        Logger.d("onLocalAudioPropertiesReport:  linearVolume=$linearVolume")


                        //主持人
                        mMemberHostAdapter.data.forEachIndexed { i, t ->
                            val userId = t.userId
                            if (UserManager.getInstance().userId?.let { userId == it } == true) {
                                if (linearVolume > 20) {
                                    ThreadUtils.runOnUiThread {
                                        mMemberHostAdapter.notifyItemChanged(i, true)
                                    }
                                }
                            }
                        }
                        //管理员和连麦成员
                        mMemberManagerAdapter?.data?.forEachIndexed { i, t ->
                            val userId = t.userId
                            if (UserManager.getInstance().userId?.let { userId == it } == true) {
                                if (linearVolume > 20) {
                                    ThreadUtils.runOnUiThread {
                                        mMemberManagerAdapter?.notifyItemChanged(i, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }


            override fun onRemoteAudioPropertiesReport(
                audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>?,
                totalRemoteVolume: Int
            ) {
                super.onRemoteAudioPropertiesReport(audioPropertiesInfos, totalRemoteVolume)
                // Remote reports match rows by comparing each member's numeric user id, as a
                // string, with the stream's user id. Example: id 1001 at volume 35 notifies the
                // row of each adapter that holds 1001; a volume of 12 notifies nothing.
                audioPropertiesInfos!!.forEach {
                    val userId = it.streamKey.userId
                    val linearVolume = it.audioPropertiesInfo.linearVolume
                    Logger.d("onRemoteAudioPropertiesReport: userId=$userId linearVolume=$linearVolume")

                    //主持人
                    mMemberHostAdapter.data.forEachIndexed { i, t ->
                        if (t.userId.toString() == userId) {
                            if (linearVolume > 20) {
                                ThreadUtils.runOnUiThread {
                                    mMemberHostAdapter.notifyItemChanged(i, true)
                                }
                            }
                        }
                    }
                    //管理员和连麦成员
                    mMemberManagerAdapter?.data?.forEachIndexed { i, t ->
                        if (t.userId.toString() == userId) {
                            if (linearVolume > 20) {
                                ThreadUtils.runOnUiThread {
                                    mMemberManagerAdapter?.notifyItemChanged(i, true)
                                }
                            }
                        }
                    }
                }

            }

            override fun onWarning(warn: Int) {
                super.onWarning(warn)
                Logger.d("onWarning: $warn")
            }

            override fun onError(err: Int) {
                super.onError(err)
                Logger.d("onError: $err")
            }

            /**
             * 创建房间状态的回调
             *
             * @param roomId    要创建的房间Id
             * @param errorCode 错误码
             */
            override fun onCreateRoomStateChanged(roomId: String?, errorCode: Int) {
                super.onCreateRoomStateChanged(roomId, errorCode)
                Logger.d("onCreateRoomStateChanged: $roomId : $errorCode")
            }

            /**
             * 网络类型改变回调
             * @param type 网络类型，0 时提示无网络
             */
            override fun onNetworkTypeChanged(type: Int) {
                super.onNetworkTypeChanged(type)
                if (type == 0) {
                    singleToast("当前无网络，请联网重试")
                }
            }
        }

        // Room callbacks: joins, leaves and stream changes are only logged, text and binary
        // messages pop up in a short-lived dialog, and room errors become a toast carrying the
        // code.
        mIRtcRoomEventHandler = object : RTCRoomEventHandlerAdapter() {

            /**
             * 远端用户加入当前房间
             *
             * @param userInfo - 远端用户信息
             * @param elapsed  - 加入的延迟，单位为 ms
             */
            override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
                Logger.d("onUserJoined: ${userInfo.uid}")
            }

            /**
             * 远端用户离开房间
             *
             * @param uid    - 离开的远端用户 ID
             * @param reason - 用户离开房间原因
             */
            override fun onUserLeave(uid: String, reason: Int) {
                Logger.d("onUserLeave: $uid")
            }

            /**
             * 用户发布屏幕共享流回调
             *
             * @param uid
             * @param type
             */
            override fun onUserPublishScreen(uid: String, type: MediaStreamType) {
                Logger.d("onUserPublishScreen: $uid")
            }

            /**
             * 用户取消发布屏幕共享流回调
             *
             * @param uid    - 远端用户 ID
             * @param type   - 用户的媒体流信息
             * @param reason - 远端流移除原因
             */
            override fun onUserUnpublishScreen(
                uid: String,
                type: MediaStreamType,
                reason: StreamRemoveReason?
            ) {
                Logger.d("onUserUnPublishScreen: $uid")
            }

            /**
             * 用户发布流回调
             *
             * @param uid
             * @param type
             */
            override fun onUserPublishStream(uid: String, type: MediaStreamType) {
                Logger.d("onUserPublishStream: $uid")
            }

            /**
             * 用户取消发布流回调
             *
             * @param uid    - 远端用户 ID
             * @param type   - 用户的媒体流信息
             * @param reason - 远端流移除原因
             */
            override fun onUserUnpublishStream(
                uid: String,
                type: MediaStreamType,
                reason: StreamRemoveReason?
            ) {
                Logger.d("onUserUnPublishStream: $uid")
            }


            /**
             * 接收点对点消息回调
             *
             * @param uid
             * @param message
             */
            override fun onUserMessageReceived(uid: String?, message: String?) {

                super.onUserMessageReceived(uid, message)
                showMessage("收到点对点消息", uid, message)
            }

            /**
             * 接收点对点二进制消息回调
             *
             * @param uid
             * @param message
             */
            override fun onUserBinaryMessageReceived(uid: String?, message: ByteBuffer) {
                super.onUserBinaryMessageReceived(uid, message)
                // Binary payloads are decoded as UTF-8; bytes that fail to decode come back as
                // null and show as the text null in the dialog.
                showMessage("收到点对点消息", uid, byteBufferToString(message))
            }


            /**
             * 接收广播消息回调
             *
             * @param uid
             * @param message
             */
            override fun onRoomMessageReceived(uid: String?, message: String?) {
                super.onRoomMessageReceived(uid, message)
                showMessage("收到广播消息", uid, message)
            }

            /**
             * 接收广播二进制消息回调
             *
             * @param uid
             * @param message
             */
            override fun onRoomBinaryMessageReceived(uid: String?, message: ByteBuffer) {
                super.onRoomBinaryMessageReceived(uid, message)
                showMessage("收到广播消息", uid, byteBufferToString(message))
            }

            /**
             * 点对点消息已发送回调
             *
             * @param msgid
             * @param error
             */
            override fun onUserMessageSendResult(msgid: Long, error: Int) {
                super.onUserMessageSendResult(msgid, error)

                // A non-zero error code is included in the failure toast; zero means the message
                // was sent.
                val tip = if (error != 0) {
                    String.format(Locale.US, "点对点消息发送失败(%d)", error)
                } else {
                    "点对点消息发送成功"
                }
                ThreadUtils.runOnUiThread { singleToast(tip) }
            }

            override fun onRoomError(err: Int) {
                super.onRoomError(err)
                Logger.d("onRoomError: $err")
                val tip = String.format(Locale.US, "error: %d", err)
                singleToast(tip)
            }

            override fun onRoomWarning(warn: Int) {
                super.onRoomWarning(warn)
                Logger.d("onRoomWarning: $warn")
            }
        }

    }


    /**
     * 加入房间
     */
    private fun joinRoom() {

        /** 请求录音权限 */
        RxPermissions(mActivity!!)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribeOn(AndroidSchedulers3.mainThread())
            .observeOn(AndroidSchedulers3.mainThread())
            .subscribe {
                // The server join runs only after RECORD_AUDIO is granted, and JoinRoomCallback
                // handles the reply; a denial offers a dialog pointing to the permission settings.
                // RxJava 3 main-thread schedulers are used because this RxPermissions version
                // returns an RxJava 3 stream.
                if (it) {
                    val params = mutableMapOf<String, Any>()
                    params["communityId"] = channelBean.communityId
                    params["channelId"] = channelBean.id
                    UserModel.joinVoiceChannel(params)
                        .subscribeWith(JoinRoomCallback(this@RTCManager))
                } else {
                    PPermissionUtils
                        .create(mActivity)
                        .showSetPermissionDialog("您拒绝了麦克风权限，如拒绝设置会导致该功能无法使用!是否前去设置？")
                }

            }

    }

    /**
     * 获取语聊房申请员列表
     */
    fun getApplyMemberInfo() {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.getApplyList(params)
            .subscribeWith(object : ApiResponse<DataListEntity<RTCApplyMemberInfoBean>>() {
                override fun onSuccess(t: DataListEntity<RTCApplyMemberInfoBean>?) {

                    // The applicant list is replaced on success and kept as it was on failure;
                    // bindRoomInfo then updates the applicant badge.
                    mApplyMemberList.clear()
                    t?.let {
                        it.data?.let { mApplyMemberList.addAll(it) }
                    }

                    bindRoomInfo()
                }

                override fun onFail(throwable: ApiException) {
                    singleToast(throwable.msg)
                }
            })
    }

    fun leaveRoom() {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id

        UserModel.leaveVoiceChannel(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Only a confirmed leave tears down the engine; on failure the user stays
                    // connected and sees only a toast.
                    if (t != null && t.ok != null) {
                        isInRTC = false
                        setVisibleOrGone(mHostLayout.findViewById<TextView>(R.id.tvJoin), true)
                        setVisibleOrGone(mHostLayout.findViewById<LinearLayout>(R.id.ll_manage), false)
                        leaveRtcRoom()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    singleToast(throwable.msg)
                }
            })
    }

    /**
     * True while the management sheet is showing or while the user is inside a room.
     */
    val isOpen: Boolean get() {
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog!!.isShowing) {
                return true
            }
        }
        return isInRTC
    }

    /**
     * Reports only the room flag, unlike isOpen, which also counts a showing management sheet.
     */
    fun isShow(): Boolean {
        return isInRTC
    }

    /**
     * Inside a room the server is told first, and leaveRoom tears down the engine on success;
     * otherwise only the local teardown runs.
     */
    fun close() {
        if (isInRTC) {
            leaveRoom()
        } else {
            leaveRtcRoom()
        }
    }

    fun leaveRtcRoom() {
        // The flag is cleared first so that the host sheet's dismiss listener below sees the user
        // as out and does not put up the float. The room leaves before it is destroyed, then the
        // engine is destroyed and the handler references are dropped, so the next initEngine
        // starts from scratch.
        isInRTC = false
        if (mRTCRoom != null) {
            mRTCRoom!!.leaveRoom()
            mRTCRoom!!.destroy()
        }
        mRTCRoom = null
        RTCVideo.destroyRTCVideo()
        mIRtcVideoEventHandler = null
        mIRtcRoomEventHandler = null
        mRTCVideo = null
        if (EasyFloat.isShow("type_rtc_float")) {
            EasyFloat.dismiss("type_rtc_float")
        }
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog!!.isShowing) {
                mBottomSheetDialog!!.dismiss()
            }
        }
        if (::mHostBottomSheetDialog.isInitialized) {
            if (mHostBottomSheetDialog!!.isShowing) {
                mHostBottomSheetDialog!!.dismiss()
            }
        }
    }

    private fun showAppFloat() {
        // A floating window tagged type_rtc_float, the tag every dismiss in this class uses. It is
        // shown in the foreground and background, anchored at the bottom-end corner, and settles
        // against the nearer side after a drag.
        EasyFloat.with(Utils.app)
            .setTag("type_rtc_float")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(Gravity.END or Gravity.BOTTOM, (-40f).dp2px, (-100f).dp2px)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayout(R.layout.layout_rtc_float) { view ->
                // 定制化浮窗界面
                view.findViewById<View>(R.id.ivFloat)?.let {
                    // The float's wave view animates four bars in white, each 4 dp wide and 4 dp
                    // apart.
                    with(it as VoiceWaveView) {
                        setShowGravity(Gravity.CENTER)
                        setWaveMode(WaveMode.UP_DOWN)
                        setLineWidth(4f.dp2px)
                        setLineSpace(4f.dp2px)
                        setDuration(500)
                        setLineColor(Color.WHITE)
                        addBody(20)
                        addBody(50)
                        addBody(30)
                        addBody(20)
                        start()
                    }
                }
                // Tapping the float reloads and reopens the room sheet for the stored channel,
                // removes the float and, when the app is in the background, brings its task back
                // to the front.
                view.findViewById<VoiceWaveView>(R.id.ivFloat).setOnClickListener {
                    showRTCRoomDialog()
                    EasyFloat.dismiss("type_rtc_float")
                    if (!isAppRunningForeground(mActivity!!)) {
                        moveAppToFront(mActivity!!)
                    }
                }
            }
            .registerCallback {
                dismiss { }
            }
            .show()
    }

    /***
     * 从成员列表右方提升操作面板
     */
    fun showRtcRoomMoreDialog(member: RTCMemberInfoBean, position: Int) {
        // Action panel for one member; each action shows only when the viewer's permissions allow
        // it against that member.
        val layout = View.inflate(mActivity, R.layout.layout_rtcroom_more_dialog, null)
        val dialog = BottomSheetDialog(mActivity!!, R.style.dialog).apply {
            setContentView(layout)
            window?.setWindowAnimations(R.style.MyDialogAnimation)
        }
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        //将BottomSheet的展开高度设为屏幕高度
        mDialogBehavior.peekHeight = Utils.app.resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false //设置是否可以通过下拉关闭活动
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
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
        // Mute and ban are checked against this member with the channel owner, close-mic with
        // voice management permission alone, and kick with voice management against the member and
        // the community owner, using the member's own community id.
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
        // Inviting is offered only in host mode; for a member already on the mic the same button
        // reads and acts as taking them down.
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
                .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                    // The panel closes only once the server agrees. On error it stays open.
                    override fun onSuccess(t: DataEntity<Any>?) {
                        dialog.dismiss()
                    }

                    override fun onFail(throwable: ApiException) {
                        throwable.msg.singleToast()
                    }
                })
        }
        // Kicking asks for confirmation first, and the panel closes only after the server accepts.
        layout.findViewById<TextView>(R.id.tv_member_kick_out).setOnClickListener {
            VDialog.Builder(mActivity)
                .subTitle("移出频道后，该用户10分钟内无法再次加入，是否确认？")
                .mainButton("确定")
                .onMainButtonClick {
                    UserModel.kickOutVoiceChannel(
                        mutableMapOf(
                            "communityId" to channelBean.communityId,
                            "channelId" to  channelBean.id,
                            "userId" to member.userId
                        )
                    )
                        .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                            override fun onSuccess(t: DataEntity<Any>?) {
                                dialog.dismiss()
                            }

                            override fun onFail(throwable: ApiException) {
                                throwable.msg.singleToast()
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
                // Both requests are sent without reading their result, and the panel closes right
                // after sending.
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
                dialog.dismiss()
            }
        }
        layout.findViewById<TextView>(R.id.tv_member_muted).setOnClickListener {
            // jinyan and fengjin receive only the community and member ids; their results are
            // ignored and the panel closes as soon as the request is sent.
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

    private fun showMessage(title: String, uid: String?, message: String?) {
        // Posted to the UI thread because the RTC message callbacks call it; the dialog closes
        // itself after 2000 ms if it is still open.
        ThreadUtils.runOnUiThread {
            val builder = AlertDialog.Builder(mActivity!!)
            builder.setCancelable(true)
            builder.setTitle(title)
            builder.setMessage("$uid: $message")
            val dialog = builder.create()
            dialog.show()
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }, 2000)
        }
    }

    /**
     * Decodes the buffer as strict UTF-8: malformed or unmappable input throws inside decode, the
     * error is printed, and the result is null.
     */
    fun byteBufferToString(buffer: ByteBuffer): String? {
        var charBuffer: CharBuffer? = null
        var decoded: String? = null
        try {
            val decoder = StandardCharsets.UTF_8.newDecoder()
            charBuffer = decoder.decode(buffer)
            // decode leaves the position at the limit; flip then sets the limit to that position
            // and the position to 0, so the same bytes can be read again. Example: 5 bytes at
            // position 0 and limit 5 end at position 5, and flip returns them to 0 and 5.
            buffer.flip()
            decoded = charBuffer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return decoded
    }


    /**
     * 判断App是否在前台
     */
    fun isAppRunningForeground(context: Context): Boolean {
        // True when any running process with this app's process name has foreground importance.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        for (appProcess in appProcesses) {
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
        // Looks through up to 100 running tasks for the first whose top activity belongs to this
        // package, moves that task to the front, then stops looking.
        val recentTaskInfoList = am.getRunningTasks(100)
        for (recentTask in recentTaskInfoList) {
            assert(recentTask.topActivity != null)
            if (context.packageName == recentTask.topActivity!!.packageName) { // 将我们的App Task切换到前台
                am.moveTaskToFront(recentTask.id, 0)
                //防止抢夺不成功，重复抢夺（最多5次），直到抢夺成功为止
                disposable = Observable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                    .doOnSubscribe { disposable = it }
                    .subscribe {
                        //判断抢夺是否成功，成功则解除订阅，否则重复抢夺
                        if (isAppRunningForeground(context)) {
                            Logger.i("moveTaskToFront success")
                            disposable!!.dispose()
                        } else {
                            Logger.i("moveTaskToFront start")
                            am.moveTaskToFront(recentTask.id, 0)
                        }
                    }
                break
            }
        }
    }
}
