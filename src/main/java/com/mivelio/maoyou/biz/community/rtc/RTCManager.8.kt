package com.mivelio.maoyou.biz.community.rtc

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.widgets.voicewave.VoiceWaveView
import com.mivelio.maoyou.base.widgets.voicewave.WaveMode
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.singleToast
import com.ralrivo.zl.framwork.utils.Utils

class RTCManager private constructor() {

    private var mRTCVideo: RTCVideo? = null
    private var mRTCRoom: RTCRoom? = null
    private var mIRtcVideoEventHandler: IRTCVideoEventHandler? = null
    private var mIRtcRoomEventHandler: IRTCRoomEventHandler? = null
    private var isInRTC = false

    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mActivity: BaseActivity? = null
    lateinit var mHostLayout: View

    private var mHostBottomSheetDialog: BottomSheetDialog? = null

    private var channelBean: ChannelBean = ChannelBean()

    companion object {

        @Volatile
        private var instance: RTCManager? = null

        // Double-checked locking: the @Volatile field lets other threads see the instance once it
        // is published.
        @JvmStatic
        fun getInstance(): RTCManager {
            if (instance == null) {
                synchronized(RTCManager::class.java) {
                    if (instance == null) {
                        instance = RTCManager()
                    }
                }
            }
            return instance!!
        }
    }

    fun leaveRoom() {
        val params = mutableMapOf<String, Any?>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id

        UserModel.leaveVoiceChannel(params)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Teardown runs only when the reply has a non-null ok; on failure the user
                    // just sees a toast and stays in RTC.
                    if (t != null && t.ok != null) {
                        setInRTC(false)
                        // mHostLayout is lateinit, so it must be assigned before this reply
                        // arrives or the access throws.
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
     * Also true while the dialog is showing, even if no room has been joined yet.
     */
    fun isOpen(): Boolean {
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog!!.isShowing) {
                return true
            }
        }
        return isInRTC
    }

    fun isShow(): Boolean {
        return isInRTC
    }

    fun close() {
        // While in a room the server is told first and local teardown runs only after it replies;
        // otherwise local state is torn down at once.
        if (isInRTC) {
            leaveRoom()
        } else {
            leaveRtcRoom()
        }
    }

    fun leaveRtcRoom() {
        isInRTC = false
        if (mRTCRoom != null) {
            // The room is left and destroyed before the engine is destroyed below, and the fields
            // are cleared so nothing reuses released handles.
            mRTCRoom!!.leaveRoom()
            mRTCRoom!!.destroy()
        }
        mRTCRoom = null
        RTCVideo.destroyRTCVideo()
        mIRtcVideoEventHandler = null
        mIRtcRoomEventHandler = null
        mRTCVideo = null
        // The tag must match the one set in showAppFloat; dismissing only if shown keeps this
        // callable when no float exists.
        if (EasyFloat.isShow("type_rtc_float")) {
            EasyFloat.dismiss("type_rtc_float")
        }
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog!!.isShowing) {
                mBottomSheetDialog!!.dismiss()
            }
        }
        if (mHostBottomSheetDialog != null) {
            if (mHostBottomSheetDialog!!.isShowing) {
                mHostBottomSheetDialog!!.dismiss()
            }
        }
    }

    private fun showAppFloat() {
        EasyFloat.with(Utils.app)
            .setTag("type_rtc_float")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(Gravity.END or Gravity.BOTTOM, (-40f).dp2px, (-100f).dp2px)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayout(R.layout.layout_rtc_float) { view ->
                // 定制化浮窗界面
                view.findViewById<View>(R.id.ivFloat)?.let {
                    with(it as VoiceWaveView) {
                        setShowGravity(Gravity.CENTER)
                        setWaveMode(WaveMode.UP_DOWN)
                        setLineWidth(4f.dp2px)
                        setLineSpace(4f.dp2px)
                        setDuration(500)
                        setLineColor(Color.WHITE)
                        // Four bars with these relative heights form the wave.
                        addBody(20)
                        addBody(50)
                        addBody(30)
                        addBody(20)
                        start()
                    }
                }
                // Tapping the float reopens the room dialog and removes the float. mActivity must
                // already be set or this throws.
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
}
