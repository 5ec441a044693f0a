/*
 * Binds each voice-room member row: avatar, name in its role colour, mic icon, manager badge, and
 * a blurred "inviting" overlay with a loading indicator. The overlay is decided only after the
 * avatar request finishes, inside a one-shot pre-draw listener, so the row can first be captured
 * as a bitmap and blurred. A full bind stops the speaking ripple unless the member's state is
 * OPEN_MIC. A bind with any payload skips convert and only starts the ripple, which pauses itself
 * after two seconds. voiceMode, set through setNewInstance, gates the invite-state case of the
 * overlay.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.BitmapUtil
import com.mivelio.maoyou.base.widgets.RenderScriptGaussianBlur
import com.mivelio.maoyou.base.widgets.ripple.RippleView
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.wang.avi.AVLoadingIndicatorView

import java.util.concurrent.TimeUnit

/**
 * @des 语音房成员列表
 */
class RTCMemberListAdapter(
    val ownerUid: Long
) :
    BaseAdapter<RTCMemberInfoBean, BaseViewHolder>(R.layout.layout_item_rtc_member_host) {

    /**
     * Defaults to 0, so until setNewInstance passes another mode the overlay appears only for
     * members with isInvited == 1.
     */
    private var voiceMode: Int = 0

    override fun convert(helper: BaseViewHolder, item: RTCMemberInfoBean) {
        ImageLoad.displaySuperElipseImage(
            context,
            item.iconUrl,
            helper.getView(R.id.iv_member_icon),
            item.avatarType,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A member whose avatar fails to load (none, or a bad URL) gets the same
                    // inviting overlay over the placeholder.
                    return onResourceReady(null, model, target, null, isFirstResource)
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    // Runs once the avatar request settles either way, so the overlay check sees
                    // the finished avatar. The work waits for the next pre-draw because the row
                    // must have its laid-out size before clLayout is turned into the bitmap that
                    // gets blurred.
                    val ivInviting = helper.getView<ConstraintLayout>(R.id.clLayout)
                    ivInviting.viewTreeObserver
                        .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Removed first so the capture and blur run once per request, not
                                // on every frame.
                                ivInviting.viewTreeObserver.removeOnPreDrawListener(this)

                                when {
                                    // && binds tighter than ||, so the invite-mic state only
                                    // counts in voice mode 1, but isInvited == 1 shows the overlay
                                    // in any mode. Example: voiceMode 0, state INVITE_MIC and
                                    // isInvited 0 take the else branch.
                                    voiceMode == 1 && item.state == RtcStateType.INVITE_MIC.code || item.isInvited == 1 -> {
                                        // clInviting is made visible before the capture. The
                                        // blurred copy of the row then goes into ivInviting, and
                                        // the loading indicator starts.
                                        helper.setGone(R.id.clInviting, false)
                                        val bitmap = BitmapUtil.convertBitmap(ivInviting)
                                        helper.setImageBitmap(
                                            R.id.ivInviting,
                                            RenderScriptGaussianBlur(context).gaussianBlur(
                                                25,
                                                bitmap
                                            )
                                        )
                                        helper.getView<AVLoadingIndicatorView>(R.id.avi).show()
                                    }
                                    else -> {
                                        helper.setGone(R.id.clInviting, true)
                                        helper.getView<AVLoadingIndicatorView>(R.id.avi).hide()
                                    }
                                }
                                // Returning false cancels only this frame's draw. The listener is
                                // already removed, so the next pass draws the updated row.
                                return false
                            }
                        })
                    return true
                }
            }
        )
        // A member counts as a manager either by the isManager flag or by holding VOICE_MANAGE. A
        // null permission list counts as not holding it.
        val manager = item.isManager == 1 || (item.cmnPermissionEnumList
            ?.contains(PermissionCode.VOICE_MANAGE.type)
            ?: false)
        // Names without a role colour fall back to the fixed grey. Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        helper.setGone(R.id.ivManagerAvatar, !manager)
            .setText(R.id.tvMemberName, item.memberName)
            .setImageResource(
                R.id.ivMemberMic, if (item.isOpenMic)
                    R.mipmap.ic_rtc_member_mic_on
                else
                    R.mipmap.ic_rtc_member_mic_off
            )
            .setTextColor(
                R.id.tvMemberName,
                Color.parseColor(item.communityRoleInfoVO?.colour ?: "#b2adc2")
            )


        val ripple_fill = helper.getView<RippleView>(R.id.ripple_fill)
        // The full bind only ever stops the ripple, and starting it is left to the payload path
        // below. A rebind after the member leaves OPEN_MIC therefore ends any ripple still running
        // on a recycled row.
        if (item.state != RtcStateType.OPEN_MIC.code) {
            if (ripple_fill.isStart)
                ripple_fill.onStop()
        }

        bindViewClickListener(helper, helper.itemViewType)
    }

    override fun onBindViewHolder(
        helper: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Logger.d("onRemoteAudioPropertiesReport:payloads: $payloads")
        // An empty payload list means a normal bind through convert. Any non-empty payload,
        // whatever it holds, is treated as an audio-activity tick and touches only the ripple.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position)
        } else {
            // Unlike convert, which checks state, this path checks isOpenMic.
            if ((data[position] as RTCMemberInfoBean).isOpenMic) {
                val ripple_fill = helper.getView<RippleView>(R.id.ripple_fill)
                // A ripple that is already running is left alone. Ticks arriving inside the
                // two-second window neither restart it nor queue extra pause calls.
                if (!ripple_fill.isStart) {
                    ripple_fill.onStart(null)
                    DelayManager.getInstance()
                        .startDelay(2, TimeUnit.SECONDS) { ripple_fill.onPause() }
                }
            }
        }
    }

    fun setNewInstance(list: MutableList<RTCMemberInfoBean>?, voiceMode: Int) {
        // Stored before super.setNewInstance so the binds triggered by the new list already read
        // the new mode.
        this.voiceMode = voiceMode
        super.setNewInstance(list)
    }

}
