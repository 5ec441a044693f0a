package com.mivelio.maoyou.biz.community.rtc

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.freddy.silhouette.ext.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.biz.community.adapter.RTCApplyMemberListAdapter
import com.mivelio.maoyou.biz.community.adapter.RTCMemberManagerListAdapter
import com.mivelio.maoyou.biz.community.channelsetting.VoiceChannelSettingActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.adapter.NoDoubleClickListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.singleToast
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class RTCManager private constructor() {

    companion object {
        /**
         * Lazily created singleton, guarded by double-checked locking.
         */
        @Volatile
        @JvmStatic
        var instance: RTCManager? = null
            get() {
                // The getter always returns a non-null instance after this check, even though the
                // property is declared nullable. @Volatile keeps the unlocked read from seeing a
                // half-built object.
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

    /**
     * This starts as true. updateLocalAudioStatus reads it but never writes it.
     */
    private var mIsMuteAudio: Boolean = true

    var mActivity: BaseActivity? = null

    private var mLayout: View? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null

    var channelBean = ChannelBean()

    private var mMemberManagerAdapter: RTCMemberManagerListAdapter? = null
    private var mMemberApplyAdapter: RTCApplyMemberListAdapter? = null
    /**
     * This same list instance is handed to the apply adapter by setNewInstance, and
     * allowApplyUpMic edits it in place.
     */
    private var mApplyMemberList: MutableList<RTCApplyMemberInfoBean> = mutableListOf()

    private fun showRTCApplyMemberList() {
        val layout = View.inflate(mActivity, R.layout.layout_rtc_apply_member, null)
        // mActivity is not assigned in this method. It must already be set, for example by
        // showRTCManagerList, or the !! throws.
        val bottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        // Setting the peek height to the full screen height makes the sheet open at full height
        // instead of a partial peek.
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss()
                    // After dismissing, the behavior is moved out of HIDDEN so it is not left in
                    // that state.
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
                R.id.tvAgree -> {
                    // The member is looked up by position in the adapter's data at click time, not
                    // captured when the row was bound.
                    val member = mMemberApplyAdapter!!.data[position]
                    allowApplyUpMic(member.userId)
                }
            }
        }
    }

    private fun showRTCManagerList() {
        // If the sheet is already open, only its content is refreshed, so a second dialog is never
        // stacked on top.
        if (this.mBottomSheetDialog != null && this.mBottomSheetDialog!!.isShowing) {
            bindManagerRoomInfo()
            return
        }

        // The top activity replaces any earlier mActivity. Later calls that use mActivity!!,
        // including the settings click, depend on this assignment.
        mActivity = CActivityManager.getInstance().topActivityInStack
        mLayout = View.inflate(mActivity, R.layout.layout_rtc_room_manager, null)
        mBottomSheetDialog = BottomSheetDialog(mActivity!!, R.style.dialog)
        mBottomSheetDialog!!.setContentView(mLayout!!)
        mBottomSheetDialog!!.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mDialogBehavior = BottomSheetBehavior.from(mLayout!!.parent as View)

        // Starting expanded with skipCollapsed means a downward drag goes straight to HIDDEN,
        // which the callback turns into a dismiss.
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

        mMemberManagerAdapter = RTCMemberManagerListAdapter(channelBean.ownerUid)
        val footerView = View.inflate(mActivity, R.layout.layout_rtc_footer, null)
        // The footer is set before the adapter is attached to the list.
        mMemberManagerAdapter!!.setFooterView(footerView)
        // Change animations are turned off so that refreshing a row redraws it in place without a
        // cross-fade.
        if (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator is SimpleItemAnimator) {
            (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        mLayout?.findViewById<RecyclerView>(R.id.mManagerRv)?.adapter = mMemberManagerAdapter

        mMemberManagerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.ivMemberMore -> {
                    val member = mMemberManagerAdapter!!.data[position]
                    showRtcRoomMoreDialog(member, position)
                }
            }

        }
        // NoDoubleClickListener keeps a quick double tap from starting the settings screen twice.
        mLayout?.findViewById<ImageView>(R.id.ivSetting)?.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                VoiceChannelSettingActivity.startActivity(mActivity!!, channelBean.communityId, channelBean.id, channelBean.name, channelBean.icon)
            }
        })

        bindManagerRoomInfo()
    }


    /**
     * 更新本地音效
     */
    private fun updateLocalAudioStatus() {
        // This toggles the mic: when the mute flag is false the mic is closed, and when it is true
        // the mic is opened.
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
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        // A successful request does nothing locally. Only a failure is shown, as a toast with the
        // server message.
        UserModel.applyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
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
        val params = mutableMapOf<String, Any>()
        params["communityId"] = channelBean.communityId
        params["channelId"] = channelBean.id
        UserModel.cancelApplyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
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
        UserModel.allowApplyUpMic(params).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
                // removeAll returns false when no applicant has this userId, and in that case the
                // list is not refreshed.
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
        UserModel.upMic(params).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
                // The local switch happens whenever ok is non-null, whatever its value. A null
                // body or a null ok leaves the mic state unchanged.
                t?.ok?.let {
                    // The mic flag is set before makeCoHost and bindRoomInfo are called.
                    setUpMic(true)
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
        UserModel.downMic(params).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
                // This is the same non-null ok guard as in upMic, with the flag set to false
                // before the same two calls.
                t?.ok?.let {
                    setUpMic(false)
                    makeCoHost()
                    bindRoomInfo()
                }
            }

            override fun onFail(throwable: ApiException) {
                throwable.msg.singleToast()
            }

        })
    }

}
