/*
 * Binds each row of the manager variant of the voice-room member list: avatar, name in its role
 * colour, mic icon, a "more" button and an optional level badge. Whether the more button shows is
 * decided per row from the viewer's community permissions through CommunityCacheUtils and
 * UserManager. The speaking ripple follows the same split between full and payload binds, with a
 * two-second pause after each start. There is no voice-mode state here.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.ripple.RippleView
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import java.util.concurrent.TimeUnit

/**
 * @des 语音房成员列表
 */
class RTCMemberManagerListAdapter(val ownerUid: Long) :
    BaseAdapter<RTCMemberInfoBean, BaseViewHolder>(R.layout.layout_item_rtc_member_manager) {

    override fun convert(helper: BaseViewHolder, item: RTCMemberInfoBean) {
        ImageLoad.displaySuperElipseImage(
            context,
            item.iconUrl,
            helper.getView(R.id.iv_member_icon),
            item.avatarType
        )
        // The more button stays hidden on the viewer's own row. On other rows it shows if the
        // viewer may mute or ban this member at their option level, or holds VOICE_MANAGE in the
        // community at all.
        helper.setText(R.id.tvMemberName, item.memberName)
            .setImageResource(
                R.id.ivMemberMic, if (item.isOpenMic)
                    R.mipmap.ic_rtc_member_mic_on
                else
                    R.mipmap.ic_rtc_member_mic_off
            )
            .setTextColor(R.id.tvMemberName,Color.parseColor(item.communityRoleInfoVO?.colour?: "#b2adc2"))
            .setGone(
                R.id.ivMemberMore,
                // BRVAH 3's second argument is "gone": hidden unless I may act on this member
                item.userId == UserManager.getInstance().getUserId() || !(
                        CommunityCacheUtils.hasOptionLevel(
                            item.communityId,
                            PermissionCode.USER_MUTED.type,
                            item,
                            ownerUid
                        ) ||
                                CommunityCacheUtils.hasOptionLevel(
                                    item.communityId,
                                    PermissionCode.USER_BAN.type,
                                    item,
                                    ownerUid
                                ) ||
                                (
                                CommunityCacheUtils.hasPermission(item.communityId,PermissionCode.VOICE_MANAGE.type)
                                )

                        )
            )

        // Only stops the ripple, so a row recycled for a member who is not in OPEN_MIC does not
        // keep animating.
        val ripple_fill = helper.getView<RippleView>(R.id.ripple_fill)
        if (item.state != RtcStateType.OPEN_MIC.code) {
            if (ripple_fill.isStart)
                ripple_fill.onStop()
        }

        // The badge needs both a non-empty levelColor and the KEY_ENABLE_TASK flag in fixSp, which
        // defaults to false. If either is missing, both the card and the label are hidden.
        // levelColor goes through Color.parseColor, so it must be a parseable colour string.
        if (!item.levelColor.isNullOrEmpty() && SPFactory.fixSp.getBoolean(
                "KEY_ENABLE_TASK",
                false
            )
        ) {
            helper.setGone(R.id.cardLevel, false)
            helper.setGone(R.id.memberLevel, false)
            helper.getView<CardView>(R.id.cardLevel).setCardBackgroundColor(
                Color.parseColor(
                    item.levelColor
                )
            )
            // Tapping the badge opens the level screen for this member in this community. The
            // listener is replaced on every bind, so a recycled card points at the current item.
            helper.getView<CardView>(R.id.cardLevel).setOnClickListener {
                CommunityLevelActivity.startActivity(
                    context,
                    item.communityId,
                    item.userId
                )
            }
            // Shows, for example, "Lv 3" for level 3.
            helper.setText(R.id.memberLevel, "Lv " + item.level)
        } else {
            helper.setGone(R.id.cardLevel, true)
            helper.setGone(R.id.memberLevel, true)
        }

        // Registers the more button with the adapter's child-click callback, so taps on
        // ivMemberMore reach that listener.
        addChildClickViewIds(R.id.ivMemberMore)

        bindViewClickListener(helper, helper.itemViewType)
    }

    override fun onBindViewHolder(
        helper: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Logger.d("onRemoteAudioPropertiesReport:payloads: $payloads")
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position)
        } else {
            // Here the ripple is gated on state == OPEN_MIC, matching the stop check in convert,
            // rather than on isOpenMic.
            if ((data[position] as RTCMemberInfoBean).state == RtcStateType.OPEN_MIC.code) {
                val ripple_fill = helper.getView<RippleView>(R.id.ripple_fill)
                // Skipped when the ripple is already running, so repeated payloads do not restart
                // it. The scheduled pause fires two seconds after the start.
                if (!ripple_fill.isStart) {
                    ripple_fill.onStart(null)
                    DelayManager.getInstance()
                        .startDelay(2, TimeUnit.SECONDS) { ripple_fill.onPause() }
                }
            }
        }
    }

}
