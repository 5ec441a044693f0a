/*
 * Builds and shows the app's bottom-sheet dialogs for communities, members, chat messages,
 * reactions, sorting, channel selection and confirmations, each from a layout inflated on every
 * call. Most show methods follow one sequence: inflate a layout, place it in a BottomSheetDialog
 * with the dialog style and animation, set the sheet's peek height to the full screen height,
 * cancel on the hidden state, show the sheet, then wire its rows. Rows lead to activities, to
 * UserModel requests, or to the listener interfaces declared at the end. Whether a row is visible
 * is decided once, from CommunityCacheUtils permission checks and a few flags, when the sheet
 * opens. Some sheets lead to others: the user info sheet opens the user manager sheet, and the
 * message option sheet opens the full reaction picker. The handle* entry points let outside click
 * listeners reach the same private paths.
 */
package com.mivelio.maoyou.common.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.DefaultChannelBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.OptionItem
import com.mivelio.maoyou.base.model.UserPermissionInfo
import com.mivelio.maoyou.base.model.XiyouduBean
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.circleindicator.CircleIndicator2
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.base.widgets.helper.SimpleItemTouchHelperCallback
import com.mivelio.maoyou.biz.bot.BOTInviteActivity
import com.mivelio.maoyou.biz.bot.BOTManagerActivity
import com.mivelio.maoyou.biz.chat.SingleChatActivity
import com.mivelio.maoyou.biz.chat.adapter.ChatMoreOptionListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionListItemAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectChannelGroupListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectChannelListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatSelectDefaultChannelListAdapter
import com.mivelio.maoyou.biz.chat.adapter.SelectChannelListAdapter
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.mivelio.maoyou.biz.community.CommunityReportActivity
import com.mivelio.maoyou.biz.community.adapter.CommunityChannelSortAdapter
import com.mivelio.maoyou.biz.community.adapter.CommunityGroupSortAdapter
import com.mivelio.maoyou.biz.community.adapter.IdGroupSortAdapter
import com.mivelio.maoyou.biz.community.adapter.OnStartDragListener
import com.mivelio.maoyou.biz.community.adapter.OnStartDragListener2
import com.mivelio.maoyou.biz.community.adapter.ReactionTabAdapter
import com.mivelio.maoyou.biz.community.adapter.XiyouduListAdapter
import com.mivelio.maoyou.biz.community.communitysetting.CommunityInviteCodeActivity
import com.mivelio.maoyou.biz.community.communitysetting.CommunityMemberSearchActivity
import com.mivelio.maoyou.biz.community.communitysetting.CommunityNotifySettingActivity
import com.mivelio.maoyou.biz.community.communitysetting.CommunitySettingActivity
import com.mivelio.maoyou.biz.community.communitysetting.EditCommunityNickNameActivity
import com.mivelio.maoyou.biz.community.communitysetting.CreateChannelTypeActivity
import com.mivelio.maoyou.biz.community.communitysetting.IdGroupManagerActivity
import com.mivelio.maoyou.biz.community.createchannel.linkchannel.CreateLinkChannelActivity
import com.mivelio.maoyou.biz.community.createchannel.textchannel.CreateChannelActivity
import com.mivelio.maoyou.biz.community.createchannel.voicechannel.CreateVoiceChannelActivity
import com.mivelio.maoyou.biz.user.profile.ProfileActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.adapter.PermissionListAdapter
import com.mivelio.maoyou.manager.ExpressionManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.enums.ImMsgReactOp
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactReq
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * DialogUtils holds no state of its own. Each call builds a fresh sheet, and everything that sheet
 * needs lives in local variables captured by its listeners.
 */
object DialogUtils {

    /**
     * Shows the community sheet for communityBean: header details, then rows for settings, invite
     * code, notifications, invite sharing, member list, nickname, level, channel creation, BOT and
     * leaving. Each row shows only when its permission or flag allows it. userNickName fills the
     * nickname row and seeds the nickname editor. level and levelColor feed the level badge, which
     * needs both of them plus the task flag.
     */
    fun showCommunityDialog(
        mActivity: BaseActivity,
        communityBean: CommunityBean,
        userNickName: String,
        userId: Long,
        level: Int?,
        levelColor: String?
    ) {
        val layout = View.inflate(mActivity, R.layout.layout_community_info, null)
        // R.style.dialog is the sheet theme and MyDialogAnimation is its window animation; every
        // sheet built in this object uses the same pair.
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        // BottomSheetBehavior.from needs the sheet container, which exists only after
        // setContentView has placed layout inside it. layout.parent is that container, so this
        // line must come after setContentView.
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        // The peek height is set to the full display height, so the collapsed state already shows
        // the whole sheet rather than a partial strip. The sheets below repeat this setting.
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        // When the user drags the sheet until it is hidden, the dialog is cancelled so its window
        // goes away as well; onSlide is left empty.
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        // hasBot is refreshed from the server only for users who hold BOT_INFO_MANAGER, and the
        // BOT row further down is shown under the same permission.
        if (CommunityCacheUtils.hasPermission(
                communityBean.id,
                PermissionCode.BOT_INFO_MANAGER.type
            )
        ) {
            UserModel.getCommunityInfo(communityBean.id)
                .subscribeWith(object : BaseResultObserver<CommunityBean>() {
                    override fun onSuccess(t: CommunityBean?) {
                        t?.let {
                            // Writes into the caller's communityBean. onCommunityBotClick reads
                            // hasBot when the row is tapped, so a tap made after this response
                            // arrives uses the new value, and a tap made before it uses the value
                            // the caller passed in.
                            communityBean.hasBot = it.hasBot
                        }
                    }

                })
        }

        // Inside run, unqualified names such as id, avatarType, members and description resolve to
        // communityBean's properties.
        communityBean.let {communities ->
                communities.run {
                    // communityId, name and isOnwer are captured here so the click handlers below
                    // keep these values. isOnwer holds ownerUid, which is an id and not a flag;
                    // the exit row compares it with the current user's id.
                    val communityId = id
                    val name = this.name
                    val isOnwer = this.ownerUid
                    val avatar = this.avatar
                    ImageLoad.displaySuperElipseImage(mActivity, avatar, layout.findViewById(R.id.ivLogo),avatarType)
                    layout.findViewById<TextView>(R.id.tvCommunityName).text = this.name
                    layout.findViewById<TextView>(R.id.tvCommunityNo).text = "社群号：${this.id}"
                    // A null or empty description hides the description view entirely rather than
                    // leaving a blank line.
                    if (!TextUtils.isEmpty(this.description)) {
                        setVisibleOrGone(layout.findViewById(R.id.tvCommunityDesc), true)
                        layout.findViewById<TextView>(R.id.tvCommunityDesc).text = this.description
                    } else {
                        setVisibleOrGone(layout.findViewById(R.id.tvCommunityDesc), false)
                    }
                    layout.findViewById<TextView>(R.id.memberNum).text = "${this.members}人"

                    // The auth icon appears only when identifyType is exactly 2. The auth text
                    // line does not depend on it and follows identifyContent instead.
                    setVisibleOrGone(layout.findViewById(R.id.iconAuth_community), this.identifyType == 2)
                    if (!TextUtils.isEmpty(this.identifyContent)) {
                        setVisibleOrGone(layout.findViewById(R.id.tvAuth_community), true)
                        layout.findViewById<TextView>(R.id.tvAuth_community).text = this.identifyContent
                    } else setVisibleOrGone(layout.findViewById(R.id.tvAuth_community), false)
                    // The divider and the settings row use the same check,
                    // hasCommunityManagerPermission, so they always appear together.
                    setVisibleOrGone(
                        layout.findViewById(R.id.line1), CommunityCacheUtils.hasCommunityManagerPermission(this.id)
                    )
                    setVisibleOrGone(
                        layout.findViewById(R.id.layoutGroupSetting),
                        CommunityCacheUtils.hasCommunityManagerPermission(this.id)
                    )
                    // throttleFirst lets the first tap in each one-second window through and drops
                    // the rest, so a double tap starts CommunitySettingActivity once. The other
                    // rx-driven rows use the same one-second throttle.
                    layout.findViewById<View>(R.id.layoutGroupSetting).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                            CommunitySettingActivity.startActivity(mActivity as AppCompatActivity, communityId, isOnwer, name, communityBean.isEnableConfigRoleIcon, communityBean.isEnableTask)
                            bottomSheetDialog.dismiss()
                        }

                    // Invite code data comes from the cached sender of this community. With no
                    // cached sender the row is hidden and tvInviteCode keeps its inflated text. A
                    // non-empty deadline is shown with the 截止 suffix.
                    val sender = CommunityCacheUtils.getSender(communityId)
                    val canFillInviteCode = sender?.canFillInviteCode ?: false
                    val inviteCodeDeadTime = sender?.inviteCodeDeadTime ?: ""
                    setVisibleOrGone(layout.findViewById(R.id.layout_inviteCode), canFillInviteCode)
                    if (!TextUtils.isEmpty(inviteCodeDeadTime)) {
                        layout.findViewById<TextView>(R.id.tvInviteCode).text = "${inviteCodeDeadTime}截止"
                    }
                    layout.findViewById<View>(R.id.layout_inviteCode).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            CommunityInviteCodeActivity.startActivity(mActivity as AppCompatActivity, communityId)
                            bottomSheetDialog.dismiss()
                        }
                    layout.findViewById<View>(R.id.layoutNotifySetting).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Opens the notification settings screen and closes the sheet. The
                            // invite row just below does not close it, so its share sheet opens
                            // above the community sheet.
                            showNotifyOptionDialog(mActivity, communityId)
                            bottomSheetDialog.dismiss()
                        }
                    layout.findViewById<View>(R.id.layoutInvite).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            showInviteDialog(mActivity, communityId)
                        }
                    layout.findViewById<View>(R.id.layout_memberList).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // The member search screen receives the KEY_ENABLE_TASK flag from the
                            // fixed preferences, which reads false when the flag was never stored.
                            CommunityMemberSearchActivity.startActivity(mActivity, communityId, name, SPFactory.getFixSp().getBoolean("KEY_ENABLE_TASK", false))
                            bottomSheetDialog.dismiss()
                        }
                    layout.findViewById<TextView>(R.id.tv_nickname).text = userNickName
                    layout.findViewById<View>(R.id.layout_modify_nickname).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // The lambda runs right after the nickname editor is started, because
                            // showModifyNickNameDialog invokes it synchronously, and the sheet
                            // closes on that path.
                            showModifyNickNameDialog(mActivity, communityId, userNickName) {
                                bottomSheetDialog.dismiss()
                            }
                        }
                    // The badge shows only when levelColor is non-null and non-empty, level is
                    // non-null and KEY_ENABLE_TASK is true; if any is missing, both the card and
                    // the text are hidden. Color.parseColor accepts strings such as "#FF6A00" and
                    // throws IllegalArgumentException on a string it cannot parse. For example,
                    // level 3 with "#FF6A00" shows "Lv 3" on a card of that colour.
                    if (levelColor != null &&
                        !TextUtils.isEmpty(levelColor) && level != null && SPFactory.getFixSp().getBoolean(
                            "KEY_ENABLE_TASK", false
                        )
                    ) {
                        setVisibleOrGone(layout.findViewById(R.id.bgLevel), true)
                        setVisibleOrGone(layout.findViewById(R.id.tv_level), true)
                        layout.findViewById<CardView>(R.id.bgLevel)
                            .setCardBackgroundColor(
                                Color.parseColor(
                                    levelColor
                                )
                            )
                        layout.findViewById<TextView>(R.id.tv_level).text = "Lv $level"
                    } else {
                        setVisibleOrGone(layout.findViewById(R.id.bgLevel), false)
                        setVisibleOrGone(layout.findViewById(R.id.tv_level), false)
                    }
                    // The level row depends only on the task flag, so it can show even when the
                    // badge above is hidden for lack of a level or colour.
                    setVisibleOrGone(
                        layout.findViewById(R.id.layout_community_level),
                        SPFactory.getFixSp().getBoolean("KEY_ENABLE_TASK", false)
                    )
                    layout.findViewById<View>(R.id.layout_community_level).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            CommunityLevelActivity.startActivity(mActivity, communityId, userId)
                            bottomSheetDialog.dismiss()
                        }
                    // Creating channels and creating channel types share one container gated by
                    // CHANNEL_CREATE. The two rows inside use plain click listeners.
                    setVisibleOrGone(
                        layout.findViewById(R.id.layout_channel), CommunityCacheUtils.hasPermission(
                            communityBean.id, PermissionCode.CHANNEL_CREATE.type
                        )
                    )
                    layout.findViewById<RelativeLayout>(R.id.layout_createChannel).setOnClickListener {
                        // Opens the channel type chooser with groupName "" and groupId 0, which
                        // that chooser passes unchanged to the create screens.
                        showCreateChannelDialog(mActivity, communityId,"",0)
                        bottomSheetDialog.dismiss()
                    }
                    layout.findViewById<RelativeLayout>(R.id.layout_createChannelType).setOnClickListener {
                        CreateChannelTypeActivity.startActivity(mActivity as AppCompatActivity, communityId)
                        bottomSheetDialog.dismiss()
                    }
                    setVisibleOrGone(
                        layout.findViewById(R.id.layout_BOT), CommunityCacheUtils.hasPermission(
                            this.id, PermissionCode.BOT_INFO_MANAGER.type
                        )
                    )
                    // The BOT row goes through onCommunityBotClick, the same path that
                    // handleCommunityActionClick takes.
                    layout.findViewById<RelativeLayout>(R.id.layout_BOT).setOnClickListener {
                        onCommunityBotClick(
                            communityBean,
                            mActivity,
                            communityId,
                            bottomSheetDialog,
                            mDialogBehavior,
                            it
                        )
                    }
                    // The exit row shows when no user id is stored or when the current user is not
                    // the owner, so an owner never sees it.
                    setVisibleOrGone(
                        layout.findViewById(R.id.layout_exitCommunity),
                        UserManager.getInstance().userId == null || isOnwer != UserManager.getInstance().userId.toLong()
                    )
                    // The confirm dialog opens over the sheet, which closes once the quit succeeds.
                    layout.findViewById<View>(R.id.layout_exitCommunity).clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ConfirmQuitCommunityAction(mActivity, name, communityId, bottomSheetDialog, mDialogBehavior))
                }
            }
        }


    /**
     * A hasBot value of 1 opens BOT management. Any other value, including that of a bean that was
     * never refreshed, opens the BOT invite flow. Both screens get the community name; afterwards
     * the sheet closes and its behavior is set back to collapsed.
     */
    private fun onCommunityBotClick(communityBean: CommunityBean, mActivity: BaseActivity, communityId: Long, bottomSheetDialog: BottomSheetDialog, mDialogBehavior: BottomSheetBehavior<View>, it: View?) {
        if (communityBean.hasBot == 1) {
            BOTManagerActivity.startActivity(
                mActivity as AppCompatActivity,
                communityId,
                communityBean.name
            )
        } else {
            BOTInviteActivity.startActivity(
                mActivity as AppCompatActivity,
                communityId,
                communityBean.name
            )
        }
        bottomSheetDialog.dismiss()
        mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Notification settings of the community, from the community sheet.
     */
    private fun showNotifyOptionDialog(mActivity: BaseActivity, communityId: Long) {
        // Starts the activity only and builds no sheet; the caller closes the community sheet
        // itself.
        CommunityNotifySettingActivity.startActivity(mActivity as AppCompatActivity, communityId)
    }

    /**
     * The share sheet inviting to the community, shown over the community sheet.
     */
    private fun showInviteDialog(mActivity: BaseActivity, communityId: Long) {
        // ShareUtils builds the share sheet with "community" as the share type. The community id
        // is given as both the second and the fourth argument, and the last argument is null.
        ShareUtils.showShareCommonDialog(mActivity, communityId, "community", communityId, null)
    }

    /**
     * Edits the user's nickname in the community, seeded with the current one; onOpened runs once
     * the editor is open.
     */
    private fun showModifyNickNameDialog(mActivity: BaseActivity, communityId: Long, userNickName: String, onOpened: () -> Unit) {
        // Runs onOpened synchronously after starting the editor, so a caller's dismiss happens
        // within the same tap.
        EditCommunityNickNameActivity.startActivity(mActivity as AppCompatActivity, communityId, userNickName)
        onOpened()
    }

    /**
     * Click entry of CommunityActionClickListener: the BOT row of the community sheet.
     */
    fun handleCommunityActionClick(bean: CommunityBean, activity: BaseActivity, id: Long, dialog: BottomSheetDialog, behavior: BottomSheetBehavior<*>, view: View?) {
        // The behavior arrives from the listener as BottomSheetBehavior<*>. The unchecked cast
        // only restores the View type that onCommunityBotClick declares, and that method only
        // dismisses and sets the state.
        @Suppress("UNCHECKED_CAST")
        onCommunityBotClick(bean, activity, id, dialog, behavior as BottomSheetBehavior<View>, view)
    }

    /**
     * Click entry of DialogActionClickListener: the more button of the user info sheet. ref holds
     * the fetched profile; the management sheet opens only when it is non-null.
     */
    fun handleDialogClick(dialog: BottomSheetDialog, behavior: BottomSheetBehavior<*>, activity: BaseActivity, id: Long, ref: Ref.ObjectRef<*>, view: View?) {
        // Dismisses and collapses before reading ref, so the info sheet closes even when no
        // profile has arrived; a null element opens nothing. Because the element is cast to
        // ImCommunityProfile?, ref must hold that type or null.
        dialog.dismiss()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        (ref.element as ImCommunityProfile?)?.let {
            showUserManagerDialog(activity, id, it)
        }
    }

    /**
     * Item click of PermissionItemClickListener: the management rows of the user manager sheet,
     * keyed by their label as in showUserManagerDialog. map carries userId and communityId.
     */
    fun handlePermissionItemClick(
        dialog: BottomSheetDialog,
        behavior: BottomSheetBehavior<*>,
        permissionAdapter: PermissionListAdapter,
        activity: BaseActivity,
        id: Long,
        profile: ImCommunityProfile,
        map: Map<*, *>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Takes the same steps as the item handler inside showUserManagerDialog: close the sheet,
        // then act on the tapped row's label.
        dialog.dismiss()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        @Suppress("UNCHECKED_CAST")
        val body = map as Map<String, Any>
        val item: UserPermissionInfo = permissionAdapter.getItem(position) as UserPermissionInfo
        // Dispatch is by label text, so these strings must match the labels added in
        // showUserManagerDialog exactly; a label that matches no branch does nothing.
        when (item.name) {
            "禁言" -> {
                // The request is sent only when the main button is pressed. Cancel closes the
                // confirm dialog without any call, and onSuccess ignores the returned result.
                VDialog.Builder(activity).subTitle("禁言后，该用户将不能发言").mainButton("确定").onMainButtonClick {
                    UserModel.jinyan(body)
                        .subscribeWith(object : BaseResultObserver<Boolean>(false) {
                            override fun onSuccess(t: Boolean?) {
                            }
                        })
                }.cancelButton("取消").build().show()
            }
            "永久封禁" -> {
                VDialog.Builder(activity).subTitle("永久封禁后，该用户将被移出社群且\n不能再次加入").mainButton("确定").onMainButtonClick {
                    UserModel.fengjin(body)
                        .subscribeWith(object : BaseResultObserver<Boolean>(false) {
                            override fun onSuccess(t: Boolean?) {
                            }
                        })
                }.cancelButton("取消").build().show()
            }
            "管理身份组" -> {
                // profile.userId is narrowed with toInt() for the role manager screen, which also
                // receives the member's current roleList.
                IdGroupManagerActivity.startActivity(activity as AppCompatActivity, id, profile.userId.toInt(), profile.roleList)
            }
        }
    }

    fun showInviteOfficialDialog(mActivity: BaseActivity) {
        // Shows a link with a copy button. The copy handler reads tvLink when tapped, so it copies
        // the text set a few lines below, then closes the sheet.
        val layout = View.inflate(mActivity, R.layout.layout_community_invite, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        layout.findViewById<View>(R.id.tvCopy).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipBoardUtils.copy(layout.findViewById<TextView>(R.id.tvLink).text.toString())
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.tvLink).text = "https://app.example/"
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()

    }
    fun showGoWebDialog(mActivity: BaseActivity) {
        // Follows the same sequence as showInviteOfficialDialog on the web layout: tvWebCopy
        // copies tvWebLink's current text and closes the sheet.
        val webLayout = View.inflate(mActivity, R.layout.layout_community_web, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(webLayout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        webLayout.findViewById<View>(R.id.tvWebCopy).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ClipBoardUtils.copy(webLayout.findViewById<TextView>(R.id.tvWebLink).text.toString())
            bottomSheetDialog.dismiss()
        }
        webLayout.findViewById<TextView>(R.id.tvWebLink).text = "https://app.example/"
        val mDialogBehavior = BottomSheetBehavior.from(webLayout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()

    }

    /**
     * 注销账号
     */
    fun showAccountCancellationDialog(mActivity: BaseActivity, listener: OnSureClickListener) {
        val layout = View.inflate(mActivity, R.layout.layout_account_cancellation_dialog, null)
        // The sure button calls listener.onSureClick and leaves the sheet open; closing it is left
        // to the listener or the user.
        layout.findViewById<TextView>(R.id.btnSure).setOnClickListener {
            listener.onSureClick()
        }
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }
        })
        bottomSheetDialog.show()

    }


    /**
     * 用户管理功能
     */
    private fun showUserManagerDialog(
        mActivity: BaseActivity,
        communityId: Long,
        sender: ImCommunityProfile
    ) {
        // Shows management actions for sender, the profile that showUserInfoDialog fetched:
        // moderation rows, a block row and a report row. Rows are built from permissions at open
        // time, and a tapped row is acted on by its label.
        val layout = View.inflate(mActivity, R.layout.layout_user_manager_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        // userId and communityId form the request body for the jinyan and fengjin calls;
        // handlePermissionItemClick receives a map of the same shape.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = sender.userId
        map["communityId"] = communityId
        val adapter = PermissionListAdapter(mActivity)
        val permissionInfoList = mutableListOf<UserPermissionInfo>()
        // The first two rows require hasOptionLevel for USER_MUTED or USER_BAN against sender, and
        // a sender who is not the current user. The role row needs only ROLE_MEMBER_MANAGE, so it
        // can appear for oneself. For example, a manager holding all three rights sees three rows
        // on another member's sheet, and only 管理身份组 on their own.
        if (CommunityCacheUtils.hasOptionLevel(
                communityId,
                PermissionCode.USER_MUTED.type,
                sender
            ) && sender.userId.toInt() != UserManager.getInstance().userId.toInt()
        ) {
            val permissionInfo = UserPermissionInfo()
            permissionInfo.setName("禁言")
            permissionInfoList.add(permissionInfo)
        }
        if (CommunityCacheUtils.hasOptionLevel(
                communityId,
                PermissionCode.USER_BAN.type,
                sender
            ) && sender.userId.toInt() != UserManager.getInstance().userId.toInt()
        ) {
            val permissionInfo2 = UserPermissionInfo()
            permissionInfo2.setName("永久封禁")
            permissionInfoList.add(permissionInfo2)
        }
        if (CommunityCacheUtils.hasPermission(
                communityId,
                PermissionCode.ROLE_MEMBER_MANAGE.type
            )
        ) {
            val permissionInfo3 = UserPermissionInfo()
            permissionInfo3.setName("管理身份组")
            permissionInfoList.add(permissionInfo3)
        }
        adapter.setNewData(permissionInfoList)
        // Closes the sheet first, then acts. The first two actions go through a VDialog confirm
        // and do not inspect the server's answer; the role row opens the role manager straight
        // away.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val item: UserPermissionInfo = adapter.getItem(i) as UserPermissionInfo
            val name = item.name
            when (name) {
                "禁言" -> {
                    VDialog.Builder(mActivity).subTitle("禁言后，该用户将不能发言").mainButton("确定").onMainButtonClick {
                        UserModel.jinyan(map)
                            .subscribeWith(object : BaseResultObserver<Boolean>(false) {
                                override fun onSuccess(t: Boolean?) {
                                }

                            })
                    }.cancelButton("取消").build().show()
                }
                "永久封禁" -> {
                    VDialog.Builder(mActivity).subTitle("永久封禁后，该用户将被移出社群且\n不能再次加入").mainButton("确定").onMainButtonClick {
                        UserModel.fengjin(map)
                            .subscribeWith(object : BaseResultObserver<Boolean>(false) {
                                override fun onSuccess(t: Boolean?) {
                                }

                            })
                    }.cancelButton("取消").build().show()

                }
                "管理身份组" -> {
                    IdGroupManagerActivity.startActivity(mActivity as AppCompatActivity,communityId,sender.userId.toInt(),sender.roleList)
                }
            }
        }
        layout.findViewById<RecyclerView>(R.id.permissionList).layoutManager =
            LinearLayoutManager(mActivity)
        // The whole management section is hidden when no row qualified, for example when an
        // ordinary member views another member.
        setVisibleOrGone(layout.findViewById(R.id.layout_manager), permissionInfoList.isNotEmpty())
        layout.findViewById<RecyclerView>(R.id.permissionList).adapter = adapter
        layout.findViewById<RecyclerView>(R.id.permissionList).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity).size(getDp2px(1f).toInt())
                .colorResId(R.color.c_24232a).build()
        )
        // The layout_pingbi and layout_jubao rows show only for other users; both ids are compared
        // after toInt().
        setVisibleOrGone(
            layout.findViewById(R.id.layout_pingbi),
            sender.userId.toInt() != UserManager.getInstance().userId.toInt()
        )
        setVisibleOrGone(
            layout.findViewById(R.id.layout_jubao),
            sender.userId.toInt() != UserManager.getInstance().userId.toInt()
        )
        layout.findViewById<RelativeLayout>(R.id.layout_pingbi).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // On confirm, banBlacklist is sent with the member's id under the key blockUid, and
            // the answer is not inspected.
            VDialog.Builder(mActivity).subTitle("屏蔽私聊后，将不再收到该用户的\n私聊信息").mainButton("确定").onMainButtonClick {
                    val map1: MutableMap<String, Any> = mutableMapOf()
                    map1["blockUid"] = sender.userId
                    UserModel.banBlacklist(map1)
                        .subscribeWith(object : BaseResultObserver<Boolean>(false) {
                            override fun onSuccess(t: Boolean?) {
                            }
                        })
                }.cancelButton("取消").build().show()
        }
        layout.findViewById<RelativeLayout>(R.id.layout_jubao).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Report opens CommunityReportActivity without passing any member or message id.
            CommunityReportActivity.startActivity(mActivity)
        }
    }


    /**
     * 用户信息功能
     */
    fun showUserInfoDialog(
        mActivity: BaseActivity,
        sender: ImCommunityMemberProfile,
        communityId: Long
    ) {
        // Fills the member card from sender at once, but the sheet is shown only after
        // getUserDetails answers. The fetched profile is kept for the manager sheet that the more
        // button opens.
        val layout = View.inflate(mActivity, R.layout.layout_user_info_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }
        })
        // isSelf decides the chat button's text and action, and whether the more button appears.
        val isSelf = sender.userId.toInt() == UserManager.getInstance().userId.toInt()
        ImageLoad.displaySuperElipseImage(
            mActivity,
            sender.avatar,
            layout.findViewById(R.id.ivAvatar),
            sender.avatarType
        )
        // A userType of 2 shows botIcon and hides the level badge. For every other userType the
        // badge follows the same rule as in showCommunityDialog: colour, level and task flag must
        // all be present.
        if (sender.userType != null && sender.userType == 2) {
            setVisibleOrGone(layout.findViewById(R.id.botIcon), true)
            setVisibleOrGone(layout.findViewById(R.id.user_bgLevel), false)
        } else {
            setVisibleOrGone(layout.findViewById(R.id.botIcon), false)
            if (sender.levelColor != null &&
                sender.level != null &&
                !TextUtils.isEmpty(sender.levelColor) && SPFactory.getFixSp().getBoolean("KEY_ENABLE_TASK", false)
            ) {
                setVisibleOrGone(layout.findViewById(R.id.user_bgLevel), true)
                setVisibleOrGone(layout.findViewById(R.id.user_tvLevel), true)
                layout.findViewById<CardView>(R.id.user_bgLevel)
                    .setCardBackgroundColor(Color.parseColor(sender.levelColor))
                // Tapping the level badge opens the level screen for this member in this
                // community.
                layout.findViewById<CardView>(R.id.user_bgLevel).setOnClickListener {
                    CommunityLevelActivity.startActivity(mActivity, communityId, sender.userId)
                }
                layout.findViewById<TextView>(R.id.user_tvLevel).text = "Lv ${sender.level}"
            } else {
                setVisibleOrGone(layout.findViewById(R.id.user_bgLevel), false)
                setVisibleOrGone(layout.findViewById(R.id.user_tvLevel), false)
            }
        }
        layout.findViewById<TextView>(R.id.tvName).text = sender.memberName
        layout.findViewById<TextView>(R.id.tvUid).text = "uid:${sender.userId}"
        // mSender starts as an empty profile and is replaced by the server's answer, which may be
        // null. A null answer still shows the sheet, but the more button then opens nothing.
        var mSender: ImCommunityProfile? = ImCommunityProfile()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["communityId"] = communityId
        map["userId"] = sender.userId
        // The sheet is shown once the member details have been loaded
        UserModel.getUserDetails(map).subscribeWith(object : BaseResultObserver<ImCommunityProfile>() {
                override fun onSuccess(t: ImCommunityProfile?) {
                    mSender = t
                    bottomSheetDialog.show()
                }

            })

        // On one's own card the button reads 编辑资料 and opens ProfileActivity. On anyone else's it
        // reads 找ta聊天 and opens a single chat with the member's id, name and userType.
        if (isSelf) {
            layout.findViewById<TextView>(R.id.btnChat).text = "编辑资料"

            layout.findViewById<TextView>(R.id.btnChat).setOnClickListener {
                bottomSheetDialog.dismiss()
                mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                ProfileActivity.startActivity(mActivity as AppCompatActivity)
            }
        } else {
            layout.findViewById<TextView>(R.id.btnChat).text = "找ta聊天"
            layout.findViewById<TextView>(R.id.btnChat).setOnClickListener {
                bottomSheetDialog.dismiss()
                mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                SingleChatActivity.startActivity(
                    mActivity as AppCompatActivity,
                    sender.userId,
                    sender.memberName,
                    sender.userType
                )
            }
        }
        // && binds tighter than ||, so the more button shows for any other member, and for oneself
        // only with ROLE_MEMBER_MANAGE. For example, viewing oneself without that right evaluates
        // to false || false, and the button is hidden.
        setVisibleOrGone(
            layout.findViewById(R.id.btnMore), isSelf && CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.ROLE_MEMBER_MANAGE.type
            ) || !isSelf
        )
        layout.findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            PhotoUtils.doImagePreview(mActivity, sender.avatar)
        }
        // Uses the profile fetched above, not sender, and closes this sheet before the manager
        // sheet opens.
        layout.findViewById<ImageView>(R.id.btnMore).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mSender?.let {
                showUserManagerDialog(mActivity, communityId, it)
            }

        }

    }

    /** The members of the role groups the member list answers with, each with its group's role and colour. */
    private fun groupMembers(groups: List<CommunityMemberEntity>) =
        groups.flatMap { g -> g.members.onEach { it.roleId = g.id; it.colour = g.colour } }

    /**
     * Lists members for an @ mention in pages of 20, appending each page in order. roleId is the
     * paging cursor: after each page it takes the roleId that groupMembers stamped on the last
     * member, and load more sends it back together with any search text. For example, a page whose
     * last group has id 9 sets roleId to 9 for the next request; an empty page sets it to 0.
     */
    fun showAtMemberDialog(
        mActivity: BaseActivity,
        communityId: Long,
        channelId: Long,
        listener: OnItemClickListener
    ) {
        val layout = View.inflate(mActivity, R.layout.layout_chat_remind, null)
        layout.findViewById<RecyclerView>(R.id.mRemindRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = ChatRemindMemberListAdapter()
        layout.findViewById<RecyclerView>(R.id.mRemindRv).adapter = mAdapter
        // Pull to refresh is switched off, so pulling does not reach onRefresh; load more stays
        // available.
        layout.findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        // isHideable false stops the sheet from being dragged into the hidden state, so dragging
        // never reaches the callback's cancel branch. ivClose and the row taps end the sheet
        // instead.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<TextView>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // tvALl shows only with USER_AT_ALL; a tap closes the sheet and calls onAllClick.
        setVisibleOrGone(
            layout.findViewById(R.id.tvALl), CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.USER_AT_ALL.type
            )
        )
        layout.findViewById<TextView>(R.id.tvALl).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            listener.onAllClick()
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The tapped CommunityMemberBean is passed as Any, so the listener has to cast it.
            listener.onItemClick(mAdapter.data[i])
        }
        val mSourceList: MutableList<CommunityMemberBean> = mutableListOf()
        val map: MutableMap<String, Any> = mutableMapOf()
        // roleId starts at 0 and is shared by the initial load, load more, refresh and search
        // below; each of them either resets it or advances it.
        var roleId = 0
        map["communityId"] = communityId
        map["channelId"] = channelId
        map["limit"] = 20
        // The first page is requested with no roleId and no nickname.
        UserModel.getCommunityMemberList(map)
            .subscribeWith(object : BaseResultObserver<MutableList<CommunityMemberEntity>>() {
                override fun onSuccess(t: MutableList<CommunityMemberEntity>?) {
                    t?.let {
                        mSourceList.addAll(groupMembers(it))
                        mAdapter.setNewData(mSourceList)
                        roleId = mSourceList.lastOrNull()?.roleId ?: 0
                    }
                }

            })
        layout.findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Starts again from the first page with roleId reset; finishRefresh is called only
                // when the answer is non-null.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mSourceList.clear()
                    val map: MutableMap<String, Any> = mutableMapOf()
                    map["communityId"] = communityId
                    map["channelId"] = channelId
                    roleId = 0
                    map["limit"] = 20
                    UserModel.getCommunityMemberList(map)
                        .subscribeWith(object :
                            BaseResultObserver<MutableList<CommunityMemberEntity>>() {
                            override fun onSuccess(t: MutableList<CommunityMemberEntity>?) {
                                t?.let {
                                    mSourceList.addAll(groupMembers(it))
                                    mAdapter.setNewData(mSourceList)
                                    roleId = mSourceList.last().roleId
                                    refreshLayout.finishRefresh()
                                }
                            }

                        })
                }

                // Sends the current cursor and, when the search box has text, that text as
                // nickname, so paging continues within a search. finishLoadMore is called only
                // when the answer is non-null.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    val map: MutableMap<String, Any> = mutableMapOf()
                    map["roleId"] = roleId
                    val keyword = layout.findViewById<TextView>(R.id.edtSearch).text
                    if (!TextUtils.isEmpty(keyword)) {
                        map["nickname"] = keyword.toString()
                    }
                    map["communityId"] = communityId
                    map["channelId"] = channelId
                    map["limit"] = 20
                    UserModel.getCommunityMemberList(map)
                        .subscribeWith(object :
                            BaseResultObserver<MutableList<CommunityMemberEntity>>() {
                            override fun onSuccess(t: MutableList<CommunityMemberEntity>?) {
                                t?.let {
                                    mSourceList.addAll(groupMembers(it))
                                    mAdapter.setNewData(mSourceList)
                                    roleId = mSourceList.lastOrNull()?.roleId ?: 0
                                    refreshLayout.finishLoadMore()
                                }
                            }

                        })
                }

            })
        // skipInitialValue ignores the text present at subscription, so opening the sheet fires
        // only the initial load. Each later change starts a new first page, with nickname when
        // there is text and without it when the box was cleared.
        layout.findViewById<android.widget.TextView>(R.id.edtSearch).textChanges().skipInitialValue().subscribe {
            if (!TextUtils.isEmpty(it)) {
                mSourceList.clear()
                val map: MutableMap<String, Any> = mutableMapOf()
                map["nickname"] = it.toString()
                map["communityId"] = communityId
                map["channelId"] = channelId
                roleId = 0
                map["limit"] = 20
                UserModel.getCommunityMemberList(map)
                    .subscribeWith(object :
                        BaseResultObserver<MutableList<CommunityMemberEntity>>() {
                        override fun onSuccess(t: MutableList<CommunityMemberEntity>?) {
                            // Drops answers for text that is no longer in the box. For example,
                            // typing a and then ab sends two requests; if the answer for a arrives
                            // while the box reads ab, it is ignored and only the answer for ab
                            // fills the list.
                            if (layout.findViewById<android.widget.TextView>(R.id.edtSearch).text.toString() != map["nickname"]) return
                            t?.let {
                                // Clears the list again because another answer may have appended
                                // to mSourceList since the earlier clear.
                                mSourceList.clear()
                                mSourceList.addAll(groupMembers(it))
                                mAdapter.setNewData(mSourceList)
                                roleId = mSourceList.lastOrNull()?.roleId ?: 0
                            }
                        }

                    })
            } else {
                mSourceList.clear()
                val map: MutableMap<String, Any> = mutableMapOf()
                map["communityId"] = communityId
                map["limit"] = 20
                map["channelId"] = channelId
                UserModel.getCommunityMemberList(map)
                    .subscribeWith(object :
                        BaseResultObserver<MutableList<CommunityMemberEntity>>() {
                        override fun onSuccess(t: MutableList<CommunityMemberEntity>?) {
                            // Likewise, the answer for the cleared box is ignored if the user has
                            // typed again before it returns.
                            if (!TextUtils.isEmpty(layout.findViewById<android.widget.TextView>(R.id.edtSearch).text)) return
                            t?.let {
                                mSourceList.clear()
                                mSourceList.addAll(groupMembers(it))
                                mAdapter.setNewData(mSourceList)
                                roleId = mSourceList.lastOrNull()?.roleId ?: 0
                            }
                        }

                    })
            }
        }
    }

    fun showSelectChannelDialog(
        mActivity: BaseActivity,
        communityId: Long,
        listener: OnItemClickListener
    ) {
        // Lists the community's channels and passes the tapped ChannelBean to
        // listener.onItemClick. The list is requested before the sheet is built and fills the
        // adapter whenever it arrives.
        val layout = View.inflate(mActivity, R.layout.layout_chat_select_channel, null)
        layout.findViewById<RecyclerView>(R.id.mChannelRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = ChatSelectChannelListAdapter()
        layout.findViewById<RecyclerView>(R.id.mChannelRv).adapter = mAdapter
        // This empty handler is replaced by the one set after show().
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

        }
        UserModel.getChannels(communityId).subscribeWith(object : BaseResultObserver<MutableList<ChannelBean>>() {
            override fun onSuccess(t: MutableList<ChannelBean>?) {
                t?.let { mAdapter.setNewData(it) }
            }

        })
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        // The sheet is dismissed and collapsed before the callback, so the listener runs while the
        // sheet is already closing.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            listener.onItemClick(mAdapter.data[i])
        }
    }

    /**
     *单聊更多弹窗
     */
    fun showSingleMoreOptionDialog(
        mActivity: BaseActivity,
        msg: ImLetterMsg,
        listener: OnMoreOptionClickListener
    ) {
        // Long-press menu for a direct message. Its rows come from the layout, and each is shown
        // or hidden according to the message's first content type and whether the current user
        // sent it.
        val layout = View.inflate(mActivity, R.layout.layout_single_chat_more, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<LinearLayout>(R.id.llCollection).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            listener.onCollectionClick()
        }
        layout.findViewById<LinearLayout>(R.id.llReply).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            listener.onReplyClick()
        }
        layout.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            listener.onCopyClick()
        }
        layout.findViewById<LinearLayout>(R.id.llReport).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            CommunityReportActivity.startActivity(mActivity)
        }
        val isSelf = msg.from == UserManager.getInstance().userId
        // Collection shows only when the first content item's type equals ImMsgCtType.Image's
        // code, and copy is hidden only for Digital. These reads need msg.content to have at least
        // one element.
        setVisibleOrGone(
            layout.findViewById(R.id.llCollection),
            ImMsgCtType.Image.code != null && msg.content[0].get("type").asInt() == ImMsgCtType.Image.code
        )
        setVisibleOrGone(
            layout.findViewById(R.id.llCopy),
            !(ImMsgCtType.Digital.code != null && msg.content[0].get("type").asInt() == ImMsgCtType.Digital.code)
        )
        // Report is for other people's messages and recall for one's own, so exactly one of the
        // two is visible.
        setVisibleOrGone(
            layout.findViewById(R.id.llReport),
            !isSelf
        )
        setVisibleOrGone(
            layout.findViewById(R.id.llRecall),
            isSelf
        )
        layout.findViewById<LinearLayout>(R.id.llRecall).setOnClickListener {
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Recall needs a second confirmation; onRecallClick runs only when the main button is
            // pressed.
            val dialog = VDialog.Builder(mActivity)
                .subTitle("确定撤回该条消息？")
                .mainButton("确定").onMainButtonClick {
                    listener.onRecallClick()
                }.cancelButton("取消").build()
            dialog.show()
        }
    }

    /**
     *消息更多弹窗
     */
    fun showMoreOptionDialog(
        mActivity: BaseActivity,
        msg: ImCommunityMsg,
        listener: OnMoreOptionClickListener
    ) {
        // Long-press menu for a community message. It shows a paged row of options, built from the
        // sender kind, the content type, the reactions and the user's permissions. Senders that
        // are not bot roles also get a reaction grid.
        val layout = View.inflate(mActivity, R.layout.layout_chat_more, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        val isSelf = msg.from == UserManager.getInstance().userId
        // isSticky needs sticky to be exactly 1. Null or any other value counts as not sticky, and
        // the retop label then reads 置顶.
        val isSticky = msg.sticky != null && msg.sticky == 1
        val isBotRole = BotDialogUtils.isBotRole(msg.sender.type)
        val isBot = BotDialogUtils.isBot(msg.sender.type)
        val list: MutableList<List<OptionItem>> = mutableListOf()
        val optionList: MutableList<OptionItem> = mutableListOf()
        // Branch order matters: a sender for whom isBot holds takes this branch whatever isBotRole
        // returns. Bot messages get the reaction view (when reactions exist), recall and retop
        // (with BOT_INFO_MANAGER), and report. Bot-role messages get the same options without the
        // reaction view.
        if (isBot) {
            if (!msg.reactions.isNullOrEmpty()) {
                val reactionItem = OptionItem("reaction", "查看反应", R.mipmap.ic_reaction)
                optionList.add(reactionItem)
            }
            // For bot and bot-role messages, BOT_INFO_MANAGER, not MESSAGE_STICK, governs recall
            // and retop.
            if (CommunityCacheUtils.hasPermission(msg.communityId, PermissionCode.BOT_INFO_MANAGER.type)) {
                val recallItem = OptionItem("recall", "撤回", R.mipmap.ic_chat_cancel)
                optionList.add(recallItem)
                val retopItem = OptionItem(
                    "retop",
                    if (isSticky) "取消置顶" else "置顶",
                    R.mipmap.ic_chat_top
                )
                optionList.add(retopItem)
            }
            val reportItem = OptionItem("report", "投诉举报", R.mipmap.ic_chat_report)
            optionList.add(reportItem)
        } else if (isBotRole) {
            if (CommunityCacheUtils.hasPermission(msg.communityId, PermissionCode.BOT_INFO_MANAGER.type)) {
                val recallItem = OptionItem("recall", "撤回", R.mipmap.ic_chat_cancel)
                optionList.add(recallItem)
                val retopItem = OptionItem(
                    "retop",
                    if (isSticky) "取消置顶" else "置顶",
                    R.mipmap.ic_chat_top
                )
                optionList.add(retopItem)
            }
            val reportItem = OptionItem("report", "投诉举报", R.mipmap.ic_chat_report)
            optionList.add(reportItem)
        } else {
            // Ordinary messages get collection for images, copy unless the type is Digital or
            // File, reply always, the reaction view when reactions exist, and retop with
            // MESSAGE_STICK. For example, another member's text message with no reactions, viewed
            // by a user with MESSAGE_STICK, yields copy, reply and retop: three items before the
            // role answer adds more.
            if (ImMsgCtType.Image.code != null && msg.content[0].get("type").asInt() == ImMsgCtType.Image.code) {
                val collectionItem = OptionItem("collection", "收藏表情", R.mipmap.ic_chat_collection)
                optionList.add(collectionItem)
            }
            if (!(ImMsgCtType.Digital.code != null && msg.content[0].get("type").asInt() == ImMsgCtType.Digital.code)
                && !(ImMsgCtType.File.code != null && msg.content[0].get("type").asInt() == ImMsgCtType.File.code)
            ) {
                val copyItem = OptionItem("copy", "复制", R.mipmap.ic_chat_copy)
                optionList.add(copyItem)
            }
            val replyItem = OptionItem("reply", "回复", R.mipmap.ic_reply)
            optionList.add(replyItem)
            if (!msg.reactions.isNullOrEmpty()) {
                val reactionItem = OptionItem("reaction", "查看反应", R.mipmap.ic_reaction)
                optionList.add(reactionItem)
            }
            if (CommunityCacheUtils.hasPermission(msg.communityId, PermissionCode.MESSAGE_STICK.type)) {
                val retopItem = OptionItem(
                    "retop",
                    if (isSticky) "取消置顶" else "置顶",
                    R.mipmap.ic_chat_top
                )
                optionList.add(retopItem)
            }
        }
        // list holds pages of options. Only optionList is added here, and the adapter shows each
        // page as one item of a horizontal list.
        list.add(optionList)
        // optionList2 starts empty and goes to MoreOptionDialogCallback along with the pages. The
        // unchecked cast to MutableList<OptionItem> holds because the list contains nothing yet.
        val optionList2: MutableList<Any> = mutableListOf()
        // The adapter receives msg, listener and the dialog, so option taps are handled inside it;
        // the item click below only closes the sheet.
        val listAdapter = ChatMoreOptionListAdapter(msg, listener, bottomSheetDialog)
        val layoutManager =
            LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        layout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        layout.findViewById<RecyclerView>(R.id.recycler_view).adapter = listAdapter
        listAdapter.setNewData(list)
        listAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
        }
        // PagerSnapHelper snaps the horizontal list one page at a time, and CircleIndicator2 draws
        // one dot per page. Registering the indicator's data observer keeps the dots in step when
        // the adapter's data changes later.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(layout.findViewById<RecyclerView>(R.id.recycler_view))
        layout.findViewById<CircleIndicator2>(R.id.indicator).attachToRecyclerView(
            layout.findViewById<RecyclerView>(R.id.recycler_view),
            pagerSnapHelper
        )
        listAdapter.registerAdapterDataObserver(layout.findViewById<CircleIndicator2>(R.id.indicator).adapterDataObserver)

       // Bot-role senders get no reaction grid. All other senders, bots included, get a 7-column
       // grid of six quick reactions followed by a more cell.
       if(isBotRole){
           setVisibleOrGone(layout.findViewById(R.id.rv_reaction),false)
       }else{
           setVisibleOrGone(layout.findViewById(R.id.rv_reaction),true)
           val adapter = ChatReactionAdapter(msg)
           val reactionlayoutManager =
               GridLayoutManager(mActivity, 7)
           layout.findViewById<RecyclerView>(R.id.rv_reaction).layoutManager = reactionlayoutManager
           layout.findViewById<RecyclerView>(R.id.rv_reaction).adapter = adapter
           // map holds communityId and, for senders who are not bots, the sender's userId for
           // getUserRoles.
           val map: MutableMap<String, Any> = mutableMapOf()
           map["communityId"] = msg.communityId
           // The sender's roles are only fetched for senders who are not bots; when they arrive
           // (after optionList is already inside the adapter's data) MoreOptionDialogCallback adds
           // recall (own message, or MESSAGE_DELETE at a higher role) and report.
           if (!isBot) {
               map["userId"] = msg.sender.userId
               @Suppress("UNCHECKED_CAST")
               UserModel.getUserRoles(map)
                   .subscribeWith(MoreOptionDialogCallback(Ref.BooleanRef().apply { element = isSelf }, optionList,
                       optionList2 as MutableList<OptionItem>, list as MutableList<MutableList<OptionItem>>, layout, listAdapter, msg))
           }


           val emojiList = mutableListOf<Emoji>()
           // Takes the first six normal expressions, so the expression list must hold at least
           // six; subList throws otherwise.
           emojiList.addAll(ExpressionManager.getInstance().normalExpressionList.subList(0, 6))
           // A blank Emoji is appended as the seventh cell, and its null icon is what marks it as
           // the more button.
           val emoji = Emoji()
           emojiList.add(emoji)
           adapter.setNewData(emojiList)
           // Fires for taps on the child views the adapter registers, not on the whole cell; the
           // sheet closes before the reaction is handled.
           adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
               bottomSheetDialog.dismiss()
               val item = emojiList[i] as Emoji
               // The more cell is recognised by all three conditions: last position, index 6 and
               // no icon. Any other cell sends a reaction with faceId position + 1; the third cell
               // (position 2) sends face 3, the same numbering as the first six cells of
               // showReactionMoreDialog.
               if (i == emojiList.size - 1 && i == 6 && item.getIcon() == null) {
                   showReactionMoreDialog(mActivity,msg)
               } else {
                   val sendRequest = ImCmnMsgReactReq()
                   sendRequest.setCommunityId(msg.communityId)
                   sendRequest.setChannelId(msg.channelId)
                   sendRequest.setMsgId(msg.msgId)
                   sendRequest.setFaceId((i + 1).toLong())
                   sendRequest.setOp(ImMsgReactOp.Send.code)
                   MessageUtils.sendCommunityMessageRection(sendRequest)
               }
           }
       }
    }

    /**
     * Lists who reacted, with one tab per entry in msg.reactions: a horizontal tab strip above a
     * ViewPager, kept in sync in both directions. With no reactions the sheet opens with nothing
     * bound.
     */
    fun showReactionListDialog(mActivity: BaseActivity, msg: ImCommunityMsg) {
        val layout = View.inflate(mActivity, R.layout.layout_reaction, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        if (!msg.reactions.isNullOrEmpty()) {
            val adapter = ChatReactionListItemAdapter()
            val layoutManager =
                LinearLayoutManager(mActivity)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            layout.findViewById<RecyclerView>(R.id.rv_react_list).layoutManager = layoutManager
            layout.findViewById<RecyclerView>(R.id.rv_react_list).adapter = adapter
            // oldPos is the tab checked last. It starts at 0 because the first reaction is
            // pre-checked, matching the pager's initial page.
            var oldPos = 0
            msg.reactions[0].setChecked(true)
            adapter.setNewData(msg.reactions)
            // The pages are fragments managed by the activity's supportFragmentManager, one per
            // reaction.
            val pagerAdapter = ReactionTabAdapter(mActivity.supportFragmentManager, msg.reactions)
            layout.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
            // A tab tap only moves the pager; the checked state is updated in onPageSelected, so
            // swipes and taps follow one path.
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                layout.findViewById<ViewPager>(R.id.viewPager).currentItem = i
            }
            layout.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // For example, moving from tab 0 to tab 2 checks reactions[2], unchecks
                    // reactions[0], tells the adapter position 2, sets oldPos to 2 and redraws.
                    // Selecting the current tab again only re-checks it.
                    override fun onPageSelected(position: Int) {
                        msg.reactions[position].setChecked(true)
                        if (oldPos != position) {
                            msg.reactions[oldPos]?.setChecked(false)
                            adapter.setChecked(position)
                        }
                        oldPos = position
                        adapter.notifyDataSetChanged()
                    }

                })
        }
    }
    /**
     * Full reaction picker: every normal expression in a 7-column grid. A tap closes the sheet and
     * sends a Send reaction for this message with faceId position + 1, so position 0 sends face 1.
     */
    fun showReactionMoreDialog(mActivity: BaseActivity,msg: ImCommunityMsg){
        val layout = View.inflate(mActivity, R.layout.layout_reaction_more, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        val adapter = ChatReactionAdapter(msg)
        val layoutManager =
            GridLayoutManager(mActivity, 7)
        layout.findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        layout.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        val list = ExpressionManager.getInstance().normalExpressionList
        adapter.setNewData(list)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
            val sendRequest = ImCmnMsgReactReq()
            sendRequest.setCommunityId(msg.communityId)
            sendRequest.setChannelId(msg.channelId)
            sendRequest.setMsgId(msg.msgId)
            sendRequest.setFaceId((i + 1).toLong())
            sendRequest.setOp(ImMsgReactOp.Send.code)
            MessageUtils.sendCommunityMessageRection(sendRequest)
        }
    }

    /**
     * 社群频道分组操作
     */
    fun showGroupOptionDialog(
        mActivity: BaseActivity,
        communityId: Long,
        listener: OnGroupOptionClickListener
    ) {
        val layout = View.inflate(mActivity, R.layout.layout_group_setting, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()

        // Each of the three rows has its own permission: CHANNEL_GROUP_EDIT for renaming,
        // CHANNEL_GROUP_SORT for sorting and CHANNEL_GROUP_REMOVE for deleting. A user with none
        // of them sees no row.
        setVisibleOrGone(
            layout.findViewById(R.id.tv_edit_name), CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.CHANNEL_GROUP_EDIT.type
            )
        )
        setVisibleOrGone(
            layout.findViewById(R.id.tv_sort), CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.CHANNEL_GROUP_SORT.type
            )
        )
        setVisibleOrGone(
            layout.findViewById(R.id.tv_delete), CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.CHANNEL_GROUP_REMOVE.type
            )
        )
        // Each tap closes the sheet and then calls the listener method for its row; the behavior
        // state is not reset here.
        layout.findViewById<TextView>(R.id.tv_edit_name).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onEditClick()
        }
        layout.findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onSortClick()
        }
        layout.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onDeleteClick()
        }
    }

    fun showGroupSortDialog(
        mActivity: BaseActivity,
        mChannelList: MutableList<ChannelBean>,
        listener: OnGroupSortSaveClickListener
    ) {
        // Drag-to-sort sheet for channel groups. Nothing is saved until the save button, which
        // passes mAdapter.getGroupIds() to the listener.
        val layout = View.inflate(mActivity, R.layout.layout_group_sort, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = CommunityGroupSortAdapter()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).adapter = mAdapter

        // SimpleItemTouchHelperCallback drives moves through mAdapter, and the helper must be
        // attached to the same RecyclerView that shows that adapter.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(layout.findViewById<RecyclerView>(R.id.mGroupSortRv))
        // Unlike the channel and role sort sheets, this listener does not call startDrag.
        mAdapter.setOnStartDragListener(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
            }

        })
        // The adapter gets a new list holding the caller's beans, so reordering changes this list
        // and not mChannelList.
        val list: MutableList<ChannelBean> = mutableListOf()
        list.addAll(mChannelList)
        mAdapter.setNewData(list)
        // Cancel closes the sheet without calling the listener, so any reordering is dropped.
        layout.findViewById<TextView>(R.id.ivSortCanccel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.ivSortSave).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onSortSaveClick(mAdapter.getGroupIds())
        }
    }

    fun showChannelSortDialog(
        mActivity: BaseActivity,
        mChannelList: MutableList<ChannelBean>,
        listener: OnGroupSortSaveClickListener
    ) {
        // Uses the same layout and steps as showGroupSortDialog, but for channels: drags start
        // from the adapter's onStartDrag, and save reports getChannelIds().
        val layout = View.inflate(mActivity, R.layout.layout_group_sort, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = CommunityChannelSortAdapter()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).adapter = mAdapter

        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(layout.findViewById<RecyclerView>(R.id.mGroupSortRv))
        mAdapter.setOnStartDragListener(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                // startDrag needs a holder, so the nullable argument is asserted with !!; a null
                // holder throws here.
                mItemTouchHelper.startDrag(viewHolder!!)
            }

        })
        val list: MutableList<ChannelBean> = mutableListOf()
        list.addAll(mChannelList)
        mAdapter.setNewData(list)
        layout.findViewById<TextView>(R.id.ivSortCanccel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.ivSortSave).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onSortSaveClick(mAdapter.getChannelIds())
        }
    }

    fun showIdGroupSortDialog(
        mActivity: BaseActivity,
        mIdGroupList: MutableList<CommunityRoleBean>,
        listener: OnGroupSortSaveClickListener
    ) {
        // Role sort sheet on its own layout, with CommunityRoleBean items. OnStartDragListener2
        // hands over a non-null holder, so no assertion is needed.
        val layout = View.inflate(mActivity, R.layout.layout_id_group_sort, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = IdGroupSortAdapter()
        layout.findViewById<RecyclerView>(R.id.mGroupSortRv).adapter = mAdapter

        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(layout.findViewById<RecyclerView>(R.id.mGroupSortRv))
        mAdapter.setOnStartDragListener(object : OnStartDragListener2 {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                mItemTouchHelper.startDrag(viewHolder)
            }

        })
        val list: MutableList<CommunityRoleBean> = mutableListOf()
        list.addAll(mIdGroupList)
        mAdapter.setNewData(list)
        layout.findViewById<TextView>(R.id.ivSortCanccel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.ivSortSave).setOnClickListener {
            bottomSheetDialog.dismiss()
            // getGroupIds() is copied with toMutableList() to match onSortSaveClick's
            // MutableList<Any> parameter.
            listener.onSortSaveClick(mAdapter.getGroupIds().toMutableList())
        }
    }

    fun showSelectChannelGroupDialog(
        mActivity: BaseActivity,
        communityId: Long,
        groupId: Long,
        listener: OnItemClickListener
    ) {
        // Lists channel groups with their channels and pre-checks the channel whose id equals
        // groupId; the listener receives the tapped top-level item.
        val layout = View.inflate(mActivity, R.layout.layout_chat_select_channel_group, null)
        layout.findViewById<RecyclerView>(R.id.mChannelRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = ChatSelectChannelGroupListAdapter()
        layout.findViewById<RecyclerView>(R.id.mChannelRv).adapter = mAdapter
        UserModel.getChannelGroupList(communityId)
            .subscribeWith(object : BaseResultObserver<MutableList<ChannelBean>>() {
                override fun onSuccess(t: MutableList<ChannelBean>?) {
                    t?.let { list ->
                        originPosition@ for (i in list.indices) {
                            for (j in list[i].channels.indices) {
                                // Every element of channels is cast to ChannelBean.
                                if ((list[i].channels[j] as ChannelBean).id == groupId) {
                                    (list[i].channels[j] as ChannelBean).isCheck = true
                                    break@originPosition
                                }
                            }
                        }
                        mAdapter.setNewData(list)
                    }
                }

            })
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        // Here the listener runs before the sheet closes, the reverse order of the other selection
        // sheets in this object.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            listener.onItemClick(mAdapter.data[i])
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun showSelectChannelDialog2(
        mActivity: BaseActivity,
        communityId: Int,
        listener: OnItemClickListener
    ) {
        // Multi-select channel list for a community id given here as an Int. A tap toggles a
        // channel's isCheck, and the sure button hands back the ids of all checked channels.
        val layout = View.inflate(mActivity, R.layout.layout_chat_select_channel2, null)
        layout.findViewById<RecyclerView>(R.id.mChannelRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = SelectChannelListAdapter()
        layout.findViewById<RecyclerView>(R.id.mChannelRv).adapter = mAdapter
        UserModel.getChannelListNew(communityId)
            .subscribeWith(object : BaseResultObserver<MutableList<ChannelBean>>() {
                override fun onSuccess(t: MutableList<ChannelBean>?) {
                    t?.let { mAdapter.setNewData(it) }
                }

            })
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)
        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        // Collects ids in adapter order; for example, A (id 3, checked), B (id 4) and C (id 7,
        // checked) give [3, 7]. With nothing checked the listener gets an empty list, and it runs
        // before the sheet closes.
        layout.findViewById<TextView>(R.id.btnSure).setOnClickListener {
            val list: ArrayList<Long> = arrayListOf()
            for (i in mAdapter.data.indices) {
                val b = mAdapter.data[i] as ChannelBean
                if (b.isCheck) {
                    list.add(b.id)
                }
            }
            listener.onSureClick(list)
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val b = mAdapter.data[i] as ChannelBean

            // Toggles the flag on the bean itself and redraws the whole list; nothing is sent
            // until sure is pressed.
            b.isCheck = !b.isCheck
            mAdapter.notifyDataSetChanged()
        }
    }

    fun showRemoveStickyDialog(
        mActivity: BaseActivity,
        communityId: Long,
        listener: OnSureClickListener
    ) {
        // Actions for a sticky message: locate, remove (only with MESSAGE_STICK) and cancel.
        val layout = View.inflate(mActivity, R.layout.layout_sticky_remove, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        setVisibleOrGone(
            layout.findViewById(R.id.tv_remove_sticky), CommunityCacheUtils.hasPermission(
                communityId, PermissionCode.MESSAGE_STICK.type
            )
        )
        // onLocatingClick has an empty default in OnSureClickListener, so an implementer that does
        // not override it gets no action here.
        layout.findViewById<TextView>(R.id.tv_locating).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onLocatingClick()
        }
        layout.findViewById<TextView>(R.id.tv_remove_sticky).setOnClickListener {
            // The confirm dialog is built, the sheet is closed and then the confirm is shown;
            // onSureClick runs only when its main button is pressed.
            val dialog = VDialog.Builder(mActivity)
                .subTitle("确定取消置顶该条消息？")
                .mainButton("确定").onMainButtonClick {
                    listener.onSureClick()
                }.cancelButton("取消").build()
            bottomSheetDialog.dismiss()
            dialog.show()
        }
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    fun showJoinGroupDialog(
        mActivity: BaseActivity,
        communityBean: CommunityBean,
        ansStr: String,
        listener: OnJoinGroupSureClickListener
    ) {
        // Join form showing the community's avatar, name and owner, and the question text ansStr.
        // The answer field's trimmed text goes to the listener together with the dialog itself.
        val layout = View.inflate(mActivity, R.layout.layout_join_group_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        ImageLoad.displaySuperElipseImage(mActivity, communityBean.avatar, layout.findViewById<ImageView>(R.id.avatar), 0)
        layout.findViewById<TextView>(R.id.communityName).text = communityBean.name
        layout.findViewById<TextView>(R.id.nameInfo).text = "群主： ${communityBean.ownerName}"
        layout.findViewById<TextView>(R.id.tvQa).text = "问题：$ansStr"
        // btnOk does not close the sheet; the listener receives bottomSheetDialog and closes it
        // when it decides to.
        layout.findViewById<TextView>(R.id.btnOk).setOnClickListener {
            listener.onSureClick(bottomSheetDialog, layout.findViewById<EditTextField>(R.id.edtAccount).text.toString().trim())
        }

    }

    /**
     * 注销账号弹窗
     */
    fun showCloseAccountDialog(mActivity: BaseActivity, listener: OnSureClickListener) {
        // btnClose calls onSureClick and leaves the sheet open for the listener to handle;
        // btnCancel only closes it.
        val layout = View.inflate(mActivity, R.layout.layout_account_close_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<TextView>(R.id.btnClose).setOnClickListener {
            listener.onSureClick()

        }
        layout.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            bottomSheetDialog.dismiss()

        }
    }

    /**
     * 设置积分规则点击积分弹出弹窗
     */
    fun showSetPointsDialog(
        mActivity: com.mivelio.maoyou.biz.main.BaseActivity,
        listener: OnSetPointsClickListener
    ) {
        // Takes the BaseActivity from biz.main, a different class from the BaseActivity the other
        // methods take. The edit and delete rows each close the sheet and then call the listener.
        val layout = View.inflate(mActivity, R.layout.layout_set_points_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onSetPointsClick()
        }
        layout.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onDeletePointsClick()
        }
    }

    /**
     * 分享链接频道弹窗
     */
    fun showLinkChannelShareDialog(mActivity: BaseActivity, webUrl: String) {
        // Copy puts webUrl on the clipboard and shows a toast. Open sends a view intent for
        // webUrl; an empty webUrl skips the intent and only closes the sheet.
        val layout = View.inflate(mActivity, R.layout.layout_channel_share_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<LinearLayout>(R.id.copyLink).setOnClickListener {
            ClipBoardUtils.copy(webUrl)
            showCenterToast("已复制")
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<LinearLayout>(R.id.bowerOpen).setOnClickListener {
            if (!TextUtils.isEmpty(webUrl)) {
                val uri = Uri.parse(webUrl)
                val intent = Intent()
                // The action and category are given as their string values, which equal
                // Intent.ACTION_VIEW and Intent.CATEGORY_BROWSABLE.
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = uri
                mActivity.startActivity(intent)
            }
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * 编辑BOT头像弹窗
     */
    fun showEditBOTAvatarDialog(mActivity: BaseActivity, listener: OnEditBOTAvatarClickListener) {
        // Three rows: edit and reset close the sheet and then call the listener, and cancel only
        // closes it. onEditAvatarClick has an empty default, so a listener that overrides only the
        // reset method does nothing on edit.
        val layout = View.inflate(mActivity, R.layout.layout_edit_avatar_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<TextView>(R.id.tv_edit_avatar).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onEditAvatarClick()
        }
        layout.findViewById<TextView>(R.id.tv_reset_avatar).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onResetAvatarClick()
        }
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * 编辑频道图标弹窗
     */
    fun showEditChannelIconDialog(mActivity: BaseActivity, listener: OnEditChannelIconClickListener) {
        // Same layout of rows as showEditBOTAvatarDialog, on the channel icon layout; the
        // tv_edit_avatar and tv_reset_avatar ids are reused for the icon actions.
        val layout = View.inflate(mActivity, R.layout.layout_edit_channell_icon_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<TextView>(R.id.tv_edit_avatar).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onEditIconClick()
        }
        layout.findViewById<TextView>(R.id.tv_reset_avatar).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onResetIconClick()
        }
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * 选择钱包弹窗
     */
    fun showWallerChooseDialog(mActivity: BaseActivity, listener: OnLinkWalletClickListener) {
        // Three rows, hongdong, kuanyu and weiyi, each close the sheet and then call the listener
        // method with the matching name; onHongDongLink's default does nothing.
        val layout = View.inflate(mActivity, R.layout.layout_choose_wallet, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RelativeLayout>(R.id.hongdong).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onHongDongLink()
        }
        layout.findViewById<RelativeLayout>(R.id.kuanyu).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onKuanYuLink()
        }
        layout.findViewById<RelativeLayout>(R.id.weiyi).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onWeiYiLink()
        }
    }

    /**
     * 创建频道弹窗
     */
    fun showCreateChannelDialog(mActivity: BaseActivity, communityId: Long,groupName:String,groupId:Long) {
        // Channel type chooser: the link, text and voice rows start their create screens with
        // communityId, groupName and groupId, and the post row only closes the sheet. The voice
        // screen takes groupId before groupName, and takes an Activity rather than an
        // AppCompatActivity.
        val layout = View.inflate(mActivity, R.layout.layout_channel_create_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RelativeLayout>(R.id.layoutLinkChannel).setOnClickListener {
            CreateLinkChannelActivity.startActivity(mActivity as AppCompatActivity,communityId,groupName,groupId)
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<RelativeLayout>(R.id.layoutTextChannel).setOnClickListener {
            bottomSheetDialog.dismiss()
            CreateChannelActivity.startActivity(mActivity as AppCompatActivity,communityId,groupName,groupId)
        }
        layout.findViewById<RelativeLayout>(R.id.layoutPostChannel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<RelativeLayout>(R.id.layoutVoiceChannel).setOnClickListener {
            bottomSheetDialog.dismiss()
            CreateVoiceChannelActivity.startActivity(mActivity as Activity,communityId,groupId,groupName)
        }

    }

    /**
     * id图标弹窗
     */
    fun showCreateIdIconDialog(mActivity: BaseActivity,isHaveIcon:Boolean,listener:OnIDIconDialogListener) {
        // Add closes the sheet and calls onAdd; del closes it and calls onDel.
        val layout = View.inflate(mActivity, R.layout.layout_idicon_create_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<LinearLayout>(R.id.layoutAdd).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onAdd()
        }
        setVisibleOrGone(layout.findViewById(R.id.layoutDel),!isHaveIcon)
        layout.findViewById<LinearLayout>(R.id.layoutDel).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onDel()
        }
    }

    /**
     * onAdd has an empty default, so an implementer must provide only onDel.
     */
    interface OnIDIconDialogListener{
        fun onAdd() {

        }
        fun onDel()

    }

    /**
     * 选择频道默认频道入口页跳转
     */
    fun showSelectDefaultChannelDialog(mActivity: BaseActivity, communityId: Long,channelId:Long, listener: OnItemClickListener) {
        // Lists the community's default channel candidates with channelId pre-checked; a tap
        // closes the sheet and hands the DefaultChannelBean to onItemClick.
        val layout = View.inflate(mActivity, R.layout.layout_chat_select_defaulit_channel, null)
        layout.findViewById<RecyclerView>(R.id.mChannelRv).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = ChatSelectDefaultChannelListAdapter()
        layout.findViewById<RecyclerView>(R.id.mChannelRv).adapter = mAdapter
        // Placeholder handler, replaced by the one set after show().
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

        }

        UserModel.getDefaultChannelList(communityId).subscribeWith(object : BaseResultObserver<MutableList<DefaultChannelBean>>() {
            override fun onSuccess(t: MutableList<DefaultChannelBean>?) {
                t?.let {
                    // Every channel whose channelId equals channelId is checked, with no early exit.
                    for(i in 0 until it.size){
                        if(it[i].channelId == channelId){
                            it[i].isChecked = true
                        }

                    }
                    mAdapter.setNewData(it)
                }
            }
        })
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bottomSheetDialog.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            listener.onItemClick(mAdapter.data[i])
        }
    }

    /**
     * 选择平台弹窗
     */
    fun showPingtaiChooseDialog(mActivity: BaseActivity, listener: OnPingTaiClickListener) {
        // Two rows, each closing the sheet before calling OnPingTaiClickListener.
        val layout = View.inflate(mActivity, R.layout.layout_choose_pingtai, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
        layout.findViewById<RelativeLayout>(R.id.hongdong).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onKuanYuLink()
        }
        layout.findViewById<RelativeLayout>(R.id.weiyi).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onWeiYiLink()
        }
    }

    /**
     * 稀有度选择弹窗
     */
    fun showXiyouduChooseDialog(mActivity: BaseActivity, listener: OnXiyouduClickListener) {
        // The dialog is created before the adapter's click handler so that the handler can close
        // it. Results are appended to list and shown; a tap passes the tapped XiyouduBean to the
        // listener and then closes the sheet.
        val list: MutableList<XiyouduBean> = mutableListOf()
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        val layout = View.inflate(mActivity, R.layout.layout_choose_xiyoudu, null)
        layout.findViewById<RecyclerView>(R.id.xiyouduList).layoutManager =
            LinearLayoutManager(mActivity)
        val mAdapter = XiyouduListAdapter()
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            listener.onXiyouduClick(baseQuickAdapter.data[i] as XiyouduBean)
            bottomSheetDialog.dismiss()
        }
        layout.findViewById<RecyclerView>(R.id.xiyouduList).adapter = mAdapter
        UserModel.getWyXiyoudu("dwq")
            .subscribeWith(object : BaseResultObserver<MutableList<XiyouduBean>>() {
                override fun onSuccess(t: MutableList<XiyouduBean>?) {
                    t?.let {
                        list.addAll(it)
                        mAdapter.setNewData(list)
                    }
                }

            })
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.cancel()
                }
            }

        })
        bottomSheetDialog.show()
    }

    /**
     * 编辑BOT头像
     */
    interface OnEditBOTAvatarClickListener {
        /**
         * onEditAvatarClick defaults to doing nothing; onResetAvatarClick must be implemented.
         */
        fun onEditAvatarClick(){

        }

        fun onResetAvatarClick()


    }

    /**
     * 编辑频道图标
     */
    interface OnEditChannelIconClickListener {
        /**
         * onEditIconClick defaults to doing nothing; onResetIconClick must be implemented.
         */
        fun onEditIconClick(){

        }
        fun onResetIconClick()


    }


    /**
     * 设置积分规则
     */
    interface OnSetPointsClickListener {
        /**
         * onSetPointsClick defaults to doing nothing; onDeletePointsClick must be implemented.
         */
        fun onSetPointsClick(){

        }
        fun onDeletePointsClick()
    }

    /**
     * 加入社群确认
     */
    interface OnJoinGroupSureClickListener {
        /**
         * Receives the join sheet itself, because the join button leaves closing to the listener,
         * along with the trimmed answer.
         */
        fun onSureClick(bottomSheetDialog: BottomSheetDialog,trim: String)
    }

    /**
     * 确认点击
     */
    interface OnSureClickListener {
        /**
         * Shared by the account and sticky sheets. Only showRemoveStickyDialog calls
         * onLocatingClick, which defaults to nothing; onSureClick has no default.
         */
        fun onLocatingClick(){

        }
        fun onSureClick()
    }


    /**
     * 链接钱包
     */
    interface OnLinkWalletClickListener {
        /**
         * onHongDongLink defaults to nothing, and only showWallerChooseDialog calls it.
         */
        fun onHongDongLink(){

        }

        fun onKuanYuLink()


        fun onWeiYiLink()
    }


    /**
     * Used by showPingtaiChooseDialog; neither method has a default, so both must be implemented.
     */
    interface OnPingTaiClickListener {

        fun onKuanYuLink()


        fun onWeiYiLink()

    }

    /**
     * at@成员
     */
    interface OnItemClickListener {
        /**
         * One interface serves several sheets: showAtMemberDialog uses onAllClick and onItemClick,
         * the channel pickers use onItemClick, and showSelectChannelDialog2 uses onSureClick. None
         * of the three methods has a default, so every implementer must supply all of them.
         */
        fun onAllClick()
        fun onItemClick(bean: Any)
        fun onSureClick(list: ArrayList<Long>)
    }

    /**
     * 聊天长按更多选项
     */
    interface OnMoreOptionClickListener {
        /**
         * showSingleMoreOptionDialog calls onCollectionClick, onReplyClick, onCopyClick and
         * onRecallClick directly; showMoreOptionDialog hands the listener to
         * ChatMoreOptionListAdapter.
         */
        fun onReplyClick()
        fun onTopClick()

        fun onCopyClick()

        fun onRecallClick()

        fun onCollectionClick()
    }

    /**
     * 群分组操作
     */
    interface OnGroupOptionClickListener {
        /**
         * Called by showGroupOptionDialog after it closes the sheet, one method per row.
         */
        fun onEditClick()
        fun onSortClick()
        fun onDeleteClick()
    }

    /**
     * 群分组排序保存
     */
    interface OnGroupSortSaveClickListener {
        /**
         * Shared by the three sort sheets: the list holds channel group ids, channel ids or role
         * group ids, depending on which sheet saved.
         */
        fun onSortSaveClick(groupIds: MutableList<Any>)
    }

    /**
     * 稀有度选择
     */
    interface OnXiyouduClickListener {
        /**
         * Receives the whole tapped XiyouduBean, whatever the parameter's name says.
         */
        fun onXiyouduClick(categoryId: XiyouduBean)
    }
}
