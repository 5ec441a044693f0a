/*
 * Builds the bottom-sheet dialogs used around community bots: inviting a bot, its profile and
 * management sheets, channel pickers for welcome, lottery and identity-group messages, role and
 * emoji pickers for identity entries, and the more-options sheets of lottery and vote details.
 * Each show method inflates a layout, wraps it in a BottomSheetDialog, sets the peek height to the
 * screen height and installs a callback that collapses and dismisses the sheet once it is hidden,
 * then wires its clicks. Data comes from UserModel requests whose RequestObserver callbacks fill
 * adapters. Picks live in local vars or Ref holders shared by those callbacks and the click
 * lambdas, and results return through the listener interfaces declared here.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.model.BotListBean
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.BOTAboutActivity
import com.mivelio.maoyou.biz.bot.BOTOperateIdentityGroupActivity
import com.mivelio.maoyou.biz.bot.BOTOperateLotteryActivity
import com.mivelio.maoyou.biz.bot.BOTOperateVoteActivity
import com.mivelio.maoyou.biz.bot.BOTOperateWelActivity
import com.mivelio.maoyou.biz.bot.BOTSettingActivity
import com.mivelio.maoyou.biz.bot.EditBOTNameActivity
import com.mivelio.maoyou.biz.bot.LotteryListActivity
import com.mivelio.maoyou.biz.bot.VoteListActivity
import com.mivelio.maoyou.biz.bot.adapter.BOTPermissionListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BotLotterySelectChannelListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BotRoleSelectListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BotWelSelectChannelListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ExpressionListAdapter
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.App
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.manager.ExpressionManager
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.Utils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds no fields, so every call builds a fresh sheet and nothing is carried from one call to the
 * next.
 */
object BotDialogUtils {

    /**
     * Case-sensitive exact match: "BOT", "BOT_ROLE" and "BOT_VOTE" give true, while null,
     * lowercase or any other string gives false.
     */
    fun isBot(type: String?): Boolean {
        return when (type) {
            "BOT", "BOT_ROLE", "BOT_VOTE" -> true
            else -> false
        }
    }

    /**
     * Only "BOT_ROLE" gives true, so every type accepted here is also accepted by isBot, but not
     * the other way round.
     */
    fun isBotRole(type: String?): Boolean {
        return when (type) {
            "BOT_ROLE" -> true
            else -> false
        }
    }

    /**
     * Authorization sheet for adding a bot to a community. It shows the bot name, the community
     * name and the permission rows. Cancel only dismisses it, and the authorize button hands the
     * dialog together with every identifying argument to InviteBotConfirmAction.
     */
    fun showInviteBotDialog(
            mActivity: BaseActivity,
            permissionList: MutableList<BotListBean.VpBotPermissionBean>,
            botName: String,
            botAvatar: String,
            communityName: String,
            communityId: Long,
            botId: Int,
            botType: String
    ) {
        // Inflated without a parent. The view gains its bottom-sheet container only after
        // setContentView, which is why BottomSheetBehavior.from further down must stay after that
        // call, or the cast of a null parent would throw.
        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_invite, null)
        val botDialogInfo = BottomSheetDialog(mActivity, R.style.dialog)
        botDialogInfo.setContentView(dialogInfoViews)
        // The window is nullable, so when there is none the animation style is skipped silently
        // rather than failing.
        botDialogInfo.window?.setWindowAnimations(R.style.MyDialogAnimation)


        dialogInfoViews.findViewById<TextView>(R.id.BOTName).text = botName
        // The second title embeds the bot name through a string template, so it is always the same
        // name as the first title.
        dialogInfoViews.findViewById<TextView>(R.id.BOTName2).text = "请允许 $botName 具有如下权限"
        dialogInfoViews.findViewById<TextView>(R.id.communityName).text = communityName

        // The permission list uses a plain vertical layout and shows the caller's permission rows
        // unchanged.
        dialogInfoViews.findViewById<RecyclerView>(R.id.perList).layoutManager = LinearLayoutManager(mActivity)
        val mAdapter = BOTPermissionListAdapter()
        mAdapter.setNewData(permissionList)
        dialogInfoViews.findViewById<RecyclerView>(R.id.perList).adapter = mAdapter

        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap cannot dismiss twice or fire the authorize action twice.
        dialogInfoViews.findViewById<TextView>(R.id.tvCancel).clicks()
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // Cancel closes the sheet without telling anyone, so the caller learns nothing
                    // about an aborted invite.
                    botDialogInfo.dismiss()
                }

        //授权
        dialogInfoViews.findViewById<TextView>(R.id.tvShouquan).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(InviteBotConfirmAction(botDialogInfo, botId, botType, communityId, mActivity, botName, botAvatar)::invoke)


        // The behavior belongs to the container that setContentView created around the layout.
        // Setting the peek height to the full display height makes the collapsed state tall enough
        // to show the whole content when the sheet opens.
        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // Once the sheet is dragged to hidden, the behavior is put back to collapsed before the
        // dialog is dismissed, so it is not left in the hidden state.
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Empty because BottomSheetCallback requires both overrides and slide progress is not
            // used.
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialogInfo.dismiss()
                }
            }

        })
        // Shown last, after every view and listener is in place.
        botDialogInfo.show()
    }

    /**
     * Bot profile sheet. getBOTInfo's result is handled by BotInfoResponse, which gets the views,
     * the dialog and the Ref holders. The click listeners read the same holders at tap time, so
     * they see whatever the response has stored, or the empty defaults if it has stored nothing
     * yet.
     */
    fun showBOTInfoDialog(
            mActivity: BaseActivity,
            communityId: Long,
            botcId: Long
    ) {
        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_info_dialog, null)
        val botDialogInfo = BottomSheetDialog(mActivity, R.style.dialog)
        botDialogInfo.setContentView(dialogInfoViews)
        botDialogInfo.window?.setWindowAnimations(R.style.MyDialogAnimation)


        // Same container lookup and full-height peek as the invite sheet. It also relies on
        // setContentView having run just before.
        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialogInfo.dismiss()
                }
            }
        })
        // Ref holders are mutable boxes shared by reference, so BotInfoResponse can write avatar,
        // version, name and type after the fact and the lambdas below still see the new values.
        val avatar = Ref.ObjectRef<String>().apply { element = "" }
        val botVersion = Ref.ObjectRef<String>().apply { element = "" }
        val botName = Ref.ObjectRef<String>().apply { element = "" }

        val botType = Ref.ObjectRef<String>().apply { element = "" }

        // IntRef starts at 0, so enableFlag is 0 until the response writes it.
        val enableFlag = Ref.IntRef()

        // The request is started before the listeners are attached. Its results reach the screen
        // only through the holders and views passed in here.
        UserModel.getBOTInfo(botcId).subscribeWith(BotInfoResponse(avatar, botVersion, mActivity, dialogInfoViews, botName, botType, enableFlag, communityId, botDialogInfo))


        //头像大图
        dialogInfoViews.findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            // Previews whatever avatar URL the holder has at tap time, which is the empty string
            // until the response fills it.
            PhotoUtils.doImagePreview(mActivity, avatar.element)
        }

        //更多
        dialogInfoViews.findViewById<ImageView>(R.id.btnMore).setOnClickListener {
            // The profile sheet is closed and its behavior collapsed before the manager sheet
            // opens. The manager sheet gets the holders' current values as plain copies, so later
            // writes to the holders do not reach it.
            botDialogInfo.dismiss()
            mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            //弹出机器人管理信息页面
            showBOTManagerDialog(
                    mActivity,
                    communityId,
                    botcId,
                    botType.element,
                    botName.element!!,
                    avatar.element,
                    enableFlag.element,
                    botVersion.element
            )
        }

        //昵称
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_nickname).setOnClickListener {
            // Editing the name is allowed only when the cached community permissions include
            // BOT_INFO_MANAGER for this community. Without it the tap does nothing and the sheet
            // stays open.
            if (CommunityCacheUtils.hasPermission(communityId, PermissionCode.BOT_INFO_MANAGER.type)) {
                botDialogInfo.dismiss()
                mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                EditBOTNameActivity.startActivity(mActivity as AppCompatActivity, communityId, botcId, botName.element!!)
            }
        }

        //欢迎信息
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutWelcome).setOnClickListener {
            // Each feature row follows the same steps: dismiss, collapse the behavior, then start
            // its screen with botcId followed by communityId. This argument order is the same for
            // every row below.
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            BOTOperateWelActivity.startActivity(mActivity as AppCompatActivity, botcId, communityId)
        }

        //身份组消息
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutIdentityGroup).setOnClickListener {
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            BOTOperateIdentityGroupActivity.startActivity(mActivity as AppCompatActivity, botcId, communityId)
        }

        //新建抽奖
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutLotteryCreate).setOnClickListener {
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            BOTOperateLotteryActivity.startActivity(mActivity as AppCompatActivity, botcId, communityId)
        }

        //全部抽奖
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutAllLottery).setOnClickListener {
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            // The list screens take the BaseActivity directly, while the operate screens take it
            // cast to AppCompatActivity.
            LotteryListActivity.startActivity(mActivity, botcId, communityId)
        }

        //新建投票
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutVoteCreate).setOnClickListener {
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            BOTOperateVoteActivity.startActivity(mActivity as AppCompatActivity, botcId, communityId)
        }

        //全部投票
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layoutAllVote).setOnClickListener {
            botDialogInfo.dismiss()
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            VoteListActivity.startActivity(mActivity, botcId, communityId)
        }
    }

    /**
     * Second-level sheet opened from the profile sheet's more button. All bot data arrives as
     * plain values, so it shows the values captured when more was tapped and is not refreshed
     * afterwards.
     */
    private fun showBOTManagerDialog(
            mActivity: BaseActivity,
            communityId: Long,
            botcId: Long,
            botType: String,
            botName: String,
            botAvatar: String,
            enableFlag: Int,
            botVersion: String
    ) {
        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_manager_dialog, null)
        val botDialog = BottomSheetDialog(mActivity, R.style.dialog)
        botDialog.setContentView(dialogInfoViews)
        botDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        // Same setup as the other sheets, but this sheet stays hideable, so swiping it away goes
        // through the dismiss callback.
        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialog.dismiss()
                }
            }
        })

        // Shown before its rows are filled, so the version text and the permission-based
        // visibility are applied to a sheet that is already visible.
        botDialog.show()

        // Shows the version string captured from the profile holder, which is empty if the profile
        // had not loaded when more was tapped.
        dialogInfoViews.findViewById<TextView>(R.id.botVersion).text = botVersion

        //机器人设置
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_bot_manager)
                .setVisibleOrGone(CommunityCacheUtils.hasPermission(
                        communityId,
                        PermissionCode.BOT_INFO_MANAGER.type
                ))
        // The settings row is hidden unless the user holds BOT_INFO_MANAGER when the sheet opens,
        // so only such users reach this listener. It rebuilds a BotManagerBean from the captured
        // name, id, type and icon, starts the settings screen with enableFlag, and only then
        // dismisses.
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_bot_manager).setOnClickListener {
            val botInfo = BotManagerBean()
            botInfo.name = botName
            botInfo.botcId = botcId
            botInfo.type = botType
            botInfo.iconUrl = botAvatar
            BOTSettingActivity.startActivity(mActivity as AppCompatActivity, communityId, botInfo, enableFlag)
            botDialog.dismiss()
        }

        //AboutBOT
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_bot_about).setOnClickListener {
            // Opens the about screen without dismissing, so the manager sheet is still there when
            // the user returns.
            BOTAboutActivity.startActivity(mActivity, botcId)
        }

        //反馈
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_bot_feedback).setOnClickListener {
            // 获取官方社区信息
            UserModel.getCommunityInfo2(App.officialCommunityId)
                    .subscribeWith(object : RequestObserver<CommunityBean>(mActivity) {
                        // Feedback first loads the community at App.officialCommunityId. Only a
                        // non-null result opens HomeActivity with its id and closes the sheet. A
                        // null result leaves the sheet open and does nothing visible.
                        override fun _onNext(t: CommunityBean?, msg: String?) {
                            t?.let {
                                HomeActivity.startActivity(mActivity, it.id!!)
                                botDialog.dismiss()
                            }
                        }
                    })
        }

        //屏蔽
        dialogInfoViews.findViewById<RelativeLayout>(R.id.layout_bot_pingbi).setOnClickListener {
            // banBOT runs only after the main button of the VDialog is confirmed. Its success
            // callback is empty, so the manager sheet stays open and shows no result.
            VDialog.Builder(mActivity)
                    .subTitle("屏蔽私聊后，将不再收到该用户的\n私聊信息")
                    .mainButton("确定")
                    .onMainButtonClick {
                        UserModel.banBOT(botcId).subscribeWith(object : RequestObserver<Any>() {
                            override fun _onNext(t: Any?, msg: String?) {
                            }
                        })
                    }
                    .cancelButton("取消")
                    .build()
                    .show()
        }
    }


    /**
     * Click entry of BotItemClickListener: the bot settings row of the manager sheet. The fields
     * carry, in order, the bot's name, botcId, type and icon, the screen, the communityId and the
     * enableFlag, as captured by showBOTManagerDialog.
     */
    fun onBotItemClick(name: String, rid: Long, botUrl: String, avatarUrl: String, activity: BaseActivity,
                       botId: Long, frameStyle: Int, dialog: BottomSheetDialog, view: View) {
        // Builds the same BotManagerBean as the manager sheet's settings row and starts the
        // settings screen before dismissing the given dialog. The view argument is not read.
        val botInfo = BotManagerBean()
        botInfo.name = name
        botInfo.botcId = rid
        botInfo.type = botUrl
        botInfo.iconUrl = avatarUrl
        BOTSettingActivity.startActivity(activity as AppCompatActivity, botId, botInfo, frameStyle)
        dialog.dismiss()
    }

    /**
     * Save of IdentityGroupClickListener, as in showBotIdentityChannelDialog: channelId holds the
     * picked channel id, channelName its name, both read at click time.
     */
    fun onIdentityGroupClick(bean: IdentityGroupInfoBean, channelId: Ref.ObjectRef<*>, dialog: BottomSheetDialog,
                             listener: OnItemClickListener, channelName: Ref.ObjectRef<*>, view: View) {
        // The unchecked cast throws ClassCastException if the ref holds anything other than a Long
        // or null. A null channel name reaches the listener as an empty string, and the dialog is
        // dismissed before the listener runs.
        bean.channelId = channelId.element as Long?
        dialog.dismiss()
        listener.onItemClick(channelName.element ?: "")
    }

    /**
     * Save of WelcomeSureClickListener, as in showBotWelChannelDialog: the four refs hold the picked
     * channel id, channel name, partition id and partition name. The sheet closes and the listener
     * is told only when the save succeeds.
     */
    fun onWelcomeSureClick(bean: WelInfoBean, channelId: Ref.ObjectRef<*>, channelName: Ref.ObjectRef<*>,
                           partitionId: Ref.ObjectRef<*>, partitionName: Ref.ObjectRef<*>, dialog: BottomSheetDialog,
                           listener: OnSureClickListener, view: View) {
        // Each ref is cast to the bean's field type, and a value of another type throws at this
        // point, before any request is made. The saved bean, the dialog and the listener then go
        // to BotWelChannelSubmitResponse, which handles the result of operateWel.
        bean.channelId = channelId.element as Long?
        bean.channelName = channelName.element as String?
        bean.partitionId = partitionId.element as String?
        bean.partitionName = partitionName.element as String?
        UserModel.operateWel(bean).subscribeWith(BotWelChannelSubmitResponse(dialog, listener, bean))
    }

    /**
     * Single-choice channel picker for a welcome message. The choice starts as welInfo's current
     * channel and partition, each tap on a selectable row overwrites it, and Save writes it into
     * welInfo and sends operateWel. The listener hears about it and the sheet closes only on a
     * successful response. Cancel leaves welInfo untouched.
     */
    fun showBotWelChannelDialog(
            mActivity: BaseActivity,
            communityId: Long,
            welInfo: WelInfoBean,
            listener: OnSureClickListener
    ) {
        // Filled only by the channel response below and then handed to the adapter, so adapter
        // positions index this same list in the row click handler.
        val list: MutableList<ChannelBean> = mutableListOf()
        // Typed Any? so the listener object can reassign them, and the save handler casts them
        // back to the bean's field types.
        var channelId: Any? = welInfo.channelId
        var channelName: Any? = welInfo.channelName
        var partitionId: Any? = welInfo.partitionId
        var partitionName: Any? = welInfo.partitionName

        // The shared layout is reused by showBotIdentityChannelDialog, which looks up the same
        // view ids.
        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_wel_channel, null)

        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).layoutManager =
                LinearLayoutManager(mActivity)
        //添加分割线
        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).addItemDecoration(
                HorizontalDividerItemDecoration
                        .Builder(mActivity)
                        .size(10f.getDp2px())
                        .colorResId(R.color.transparent)
                        .build()
        )

        // The adapter's row listener receives the adapter, the view and the clicked position.
        val mAdapter = BotWelSelectChannelListAdapter(object : BotWelSelectChannelListAdapter.OnSelectChangedListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rows of ITEM_TYPE_PARENT cannot be picked. Tapping one leaves the current choice
                // and the highlight unchanged.
                if (list[position].itemType == BotWelSelectChannelListAdapter.ITEM_TYPE_PARENT) {
                    return
                }

                // All four values come from the tapped row. For example, a row with id 12 sets
                // channelId to 12 and the adapter's channelId to "12", and notifyDataSetChanged
                // redraws every row so the old highlight clears as well.
                channelId = list[position].id
                channelName = list[position].name
                partitionId = list[position].partId
                partitionName = list[position].partName
                (adapter as BotWelSelectChannelListAdapter).channelId = channelId.toString()
                adapter.notifyDataSetChanged()
            }
        })
        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).adapter = mAdapter

        val botDialog = BottomSheetDialog(mActivity, R.style.dialog)
        botDialog.setContentView(dialogInfoViews)
        botDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // With hiding disabled the sheet cannot be dragged away, so the hidden branch below is not
        // reached by a drag. The sheet closes through its save and cancel buttons.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialog.dismiss()
                }
            }
        })

        botDialog.show()

        // Index of the saved channel in the response, or -1 when welInfo has no channel or the id
        // is not among the returned channels.
        var oldPosition: Int = -1
        UserModel.getChannels(communityId)
                .subscribeWith(object : RequestObserver<MutableList<ChannelBean>>() {
                    override fun _onNext(t: MutableList<ChannelBean>?, msg: String?) {
                        t?.let {
                            for (item in it) {
                                list.add(item)

                                // A null channelId gives null rather than true, so nothing
                                // matches. When several items match, the loop keeps the last one.
                                if (welInfo.channelId?.equals(item.id) == true) {
                                    oldPosition = it.indexOf(item)
                                }
                            }

                            // The flag is set on the response item, and list holds the same
                            // objects, so the check shows in the adapter. The adapter's channelId
                            // is set as a string, the same form the row click uses.
                            if (oldPosition != -1) {
                                it[oldPosition].isCheck = true
                                mAdapter.channelId = it[oldPosition].id.toString()
                            }
                        }

                        // Runs even when the response body is null, which leaves the adapter with
                        // an empty list.
                        mAdapter.setNewData(list)
                    }
                })


        dialogInfoViews.findViewById<TextView>(R.id.tvWelSave).setOnClickListener {
            // The casts read the vars at tap time, so a save with no row tapped resends welInfo's
            // original values.
            welInfo.channelId = channelId as Long?
            welInfo.channelName = channelName as String?
            welInfo.partitionId = partitionId as String?
            welInfo.partitionName = partitionName as String?

            UserModel.operateWel(welInfo)
                    .subscribeWith(object : RequestObserver<Any>() {
                        // Only a successful response notifies the listener and closes the sheet.
                        // Otherwise the sheet stays open with the pick intact.
                        override fun _onNext(t: Any?, msg: String?) {
                            listener.onSureClick(welInfo)
                            botDialog.dismiss()
                        }
                    })
        }

        dialogInfoViews.findViewById<TextView>(R.id.ivWelCanccel).setOnClickListener {
            botDialog.dismiss()
        }
    }

    /**
     * Multi-select channel picker for where a lottery is published. The flag is the initial
     * select-all state and ids holds the selected channel ids as strings. channelIds is the same
     * list object as ids, so every clear, add and remove below changes the caller's list directly.
     * Save refuses an empty selection and otherwise returns the flag and that list.
     */
    fun showBotLotteryChannelDialog(
            mActivity: BaseActivity,
            communityId: Long,
            flag: Boolean,
            ids: MutableList<String>,
            listener: OnSaveClickListener
    ) {
        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_lottery_channel, null)

        dialogInfoViews.findViewById<RecyclerView>(R.id.mLotteryRv).layoutManager =
                LinearLayoutManager(mActivity)
        //添加分割线
        dialogInfoViews.findViewById<RecyclerView>(R.id.mLotteryRv).addItemDecoration(
                HorizontalDividerItemDecoration
                        .Builder(mActivity)
                        .size(10f.getDp2px())
                        .colorResId(R.color.transparent)
                        .build()
        )

        // Created without a selection listener. Selection is driven by the item-child click
        // handler set at the end of this method.
        val mAdapter = BotLotterySelectChannelListAdapter()
        dialogInfoViews.findViewById<RecyclerView>(R.id.mLotteryRv).adapter = mAdapter

        val botDialog = BottomSheetDialog(mActivity, R.style.dialog)
        botDialog.setContentView(dialogInfoViews)
        botDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // Not hideable, so the sheet closes only through save or cancel, never through a drag.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialog.dismiss()
                }
            }
        })

        botDialog.show()

        // allFlag mirrors the select-all icon. count is filled from the response and stays 0 until
        // it arrives.
        var allFlag = flag
        val list: MutableList<ChannelBean> = mutableListOf()
        var channelIds = ids
        var count = 0
        // The select-all control is shown with the caller's initial state before any channels
        // load. The response may hide it or switch it on.
        dialogInfoViews.findViewById<TextView>(R.id.cbAll).setVisibleOrGone(true)
        dialogInfoViews.findViewById<TextView>(R.id.cbAll).setCompoundDrawablesWithIntrinsicBounds(
                if (allFlag) R.mipmap.idgroup_choose else R.mipmap.idgroup_unchoose,
                0,
                0,
                0
        )
        UserModel.getChannels(communityId)
                .subscribeWith(object : RequestObserver<MutableList<ChannelBean>>() {
                    override fun _onNext(t: MutableList<ChannelBean>?, msg: String?) {
                        t?.let {
                            for (item in it) {
                                list.add(item)

                                // Counts only rows of the child item type, which is the total that
                                // a full selection is measured against.
                                if (item.itemType == BotWelSelectChannelListAdapter.ITEM_TYPE_CHILD) {
                                    count++
                                }

                                // The ids are compared as strings, so item id 7 matches "7".
                                // list's last element is the item just added.
                                if (channelIds.contains(item.id.toString())) {
                                    list[list.size - 1].isCheck = true
                                }
                            }

                            // With no selectable channels the select-all control is hidden.
                            // Otherwise it is switched on when the number of preselected ids
                            // equals count, for example three ids against three child channels.
                            if (count == 0) {
                                //没有频道  那么隐藏全选
                                dialogInfoViews.findViewById<TextView>(R.id.cbAll).setVisibleOrGone(false)
                            } else {
                                if (channelIds.size == count) {
                                    allFlag = true
                                    dialogInfoViews.findViewById<TextView>(R.id.cbAll).setCompoundDrawablesWithIntrinsicBounds(
                                            R.mipmap.idgroup_choose,
                                            0,
                                            0,
                                            0
                                    )
                                }
                            }
                        }

                        // The adapter gets the list, the flag and the same channelIds object that
                        // the handlers here mutate.
                        mAdapter.setNewData(list)
                        mAdapter.setAllFlag(allFlag)
                        mAdapter.setIds(channelIds)
                    }
                })


        dialogInfoViews.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // An empty selection shows a toast and keeps the sheet open without calling the
            // listener.
            if (channelIds.isEmpty()) {
                showCenterToast("发布频道不能为空！")
                return@setOnClickListener
            }
            // The listener gets the live channelIds list, which is the caller's ids object.
            listener.onSaveClick(allFlag, channelIds)
            botDialog.dismiss()
        }

        dialogInfoViews.findViewById<TextView>(R.id.ivLotteryCanccel).setOnClickListener {
            botDialog.dismiss()
        }

        // Select-all clears channelIds and then sets every row of itemType 0 to the opposite of
        // allFlag, adding its id only when switching on, before flipping allFlag. For example,
        // with allFlag false and rows 4 and 7, both rows are checked and channelIds becomes
        // ["4","7"]. A second tap unchecks them and leaves channelIds empty.
        dialogInfoViews.findViewById<TextView>(R.id.cbAll).setOnClickListener {
            channelIds.clear()

            for (item in list) {
                if (item.itemType == 0) {
                    item.isCheck = !allFlag
                    if (!allFlag) {
                        channelIds.add(item.id.toString())
                    }
                }
            }

            allFlag = !allFlag

            dialogInfoViews.findViewById<TextView>(R.id.cbAll).setCompoundDrawablesWithIntrinsicBounds(
                    if (allFlag) R.mipmap.idgroup_choose else R.mipmap.idgroup_unchoose,
                    0,
                    0,
                    0
            )
            mAdapter.notifyDataSetChanged()
        }

        // Only taps on a row's tv_name toggle its selection.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_name -> {
                    // Unchecking any row also clears allFlag and the select-all icon, and removes
                    // the row's id if present.
                    if (list[position].isCheck) {
                        list[position].isCheck = false
                        dialogInfoViews.findViewById<TextView>(R.id.cbAll).setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.idgroup_unchoose,
                                0,
                                0,
                                0
                        )
                        allFlag = false

                        if (channelIds.contains(list[position].id.toString())) {
                            channelIds.remove(list[position].id.toString())
                        }
                    } else {
                        // Checking adds the id only if it is absent, so channelIds holds no
                        // duplicates.
                        list[position].isCheck = true
                        if (!channelIds.contains(list[position].id.toString())) {
                            channelIds.add(list[position].id.toString())
                        }

                        // Select-all switches back on once the adapter's id list reaches count,
                        // the number of child channels.
                        if (mAdapter.getChannelIds().size == count) {
                            allFlag = true
                            dialogInfoViews.findViewById<TextView>(R.id.cbAll).setCompoundDrawablesWithIntrinsicBounds(
                                    R.mipmap.idgroup_choose,
                                    0,
                                    0,
                                    0
                            )
                        }
                    }
                    // Only the toggled row is redrawn. The select-all icon was updated directly
                    // above.
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * More-options sheet for a lottery detail. Every option dismisses the sheet before calling its
     * listener method.
     */
    fun showLotteryDetailMoreDialog(
            mActivity: BaseActivity,
            lottoryStatus: Int,
            listener: OnLotteryDetailOptionClickListener
    ) {
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        val layout = View.inflate(mActivity, R.layout.layout_lottery_detail_more_dialog, null)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetDialog.dismiss()
                }
            }
        })

        bottomSheetDialog.show()

        // Edit is offered only while the lottery is not drawn (lottoryStatus 0). Share is always
        // shown and delete always keeps the layout's default visibility.
        layout.findViewById<TextView>(R.id.tv_edit).setVisibleOrGone(lottoryStatus == 0)
        // Edit is hidden for any status other than 0, so this listener can only fire for status 0.
        layout.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onEditClick()
        }

        layout.findViewById<TextView>(R.id.tv_share).setVisibleOrGone(true)
        layout.findViewById<TextView>(R.id.tv_share).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onShareClick()
        }

        layout.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onDeleteClick()
        }
    }

    /**
     * Vote version of the same sheet, reusing the lottery layout. Edit is always hidden, and only
     * delete gets a listener here. Share keeps the layout's default visibility and has no listener
     * here.
     */
    fun showVoteDetailMoreDialog(
            mActivity: BaseActivity,
            listener: OnLotteryDetailOptionClickListener
    ) {
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        val layout = View.inflate(mActivity, R.layout.layout_lottery_detail_more_dialog, null)
        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)

        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetDialog.dismiss()
                }
            }
        })

        bottomSheetDialog.show()

        layout.findViewById<TextView>(R.id.tv_edit).setVisibleOrGone(false)

        layout.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            bottomSheetDialog.dismiss()
            listener.onDeleteClick()
        }
    }

    /**
     * Edit and share default to no-ops, so a vote detail caller has to implement only
     * onDeleteClick.
     */
    interface OnLotteryDetailOptionClickListener {
        fun onEditClick() {}
        fun onShareClick() {}
        fun onDeleteClick()
    }

    /**
     * groupIds is the picker's live channel id list.
     */
    interface OnSaveClickListener {
        fun onSaveClick(allFlag: Boolean, groupIds: MutableList<String>)
    }

    /**
     * Only onSureClick has to be implemented. onLocatingClick defaults to a no-op.
     */
    interface OnSureClickListener {
        fun onLocatingClick() {}
        fun onSureClick(welInfo: WelInfoBean)
    }

    /**
     * Role picker for the entry at position in listInfo. Any role already used by an entry is
     * rejected with a toast, including the role of the entry being edited. Otherwise the chosen
     * role's id, name and colour are written into that entry, the listener's onSureClick runs and
     * the sheet closes. position must be a valid index of listInfo.
     */
    fun showBotIdentityGroupDialog(
            mActivity: BaseActivity,
            communityId: Long,
            listInfo: List<ImCmnMsgBotRoleIdentity>,
            position: Int,
            listener: OnItemClickListener
    ) {
        var oldPosition = -1
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        val layout = View.inflate(mActivity, R.layout.layout_bot_identity_group, null)

        layout.findViewById<RecyclerView>(R.id.mRoleRv).layoutManager =
                LinearLayoutManager(mActivity)
        val mAdapter = BotRoleSelectListAdapter()
        // Positions refer to the adapter's current data, which is the reordered role list set by
        // the response.
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val item = mAdapter.data[pos] as CommunityRoleBean

            //判断以前是否包含此身份组   如果包含  那么就提示已被设置
            //否则替换
            for (ii in listInfo) {
                // A single match anywhere in listInfo stops the handler before any state changes.
                if (ii.identityId == item.id) {
                    showCenterToast("此身份组已被设置")
                    return@setOnItemClickListener
                }
            }
            // A newly checked row unchecks the previously checked one. oldPosition is checked
            // against the current data size so a stale index is not read.
            if (!item.isChecked) {
                item.isChecked = true
                mAdapter.notifyItemChanged(pos)

                if (oldPosition != -1 && oldPosition < mAdapter.data.size) {
                    val oldItem = mAdapter.data[oldPosition] as CommunityRoleBean
                    oldItem.isChecked = false
                    mAdapter.notifyItemChanged(oldPosition)
                }

                oldPosition = pos
            }

            // The entry's fields change in place on the caller's objects, so the caller sees the
            // new role through onSureClick without receiving any argument.
            listInfo[position].identityId = item.id
            listInfo[position].setIdentityName(item.name)
            listInfo[position].setColour(item.colour)
            listener.onSureClick()
            bottomSheetDialog.dismiss()
        }
        // Turning off change animations makes notifyItemChanged redraw a row without the default
        // crossfade.
        layout.findViewById<RecyclerView>(R.id.mRoleRv).adapter = mAdapter
        (layout.findViewById<RecyclerView>(R.id.mRoleRv).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false

        bottomSheetDialog.setContentView(layout)
        bottomSheetDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        val mDialogBehavior = BottomSheetBehavior.from(layout.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // Not hideable, so the sheet closes after a pick or through cancel, never through a drag.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    bottomSheetDialog.dismiss()
                }
            }
        })

        bottomSheetDialog.show()

        UserModel.getBotRoleList(communityId)
                .subscribeWith(object : RequestObserver<MutableList<CommunityRoleBean>>() {
                    override fun _onNext(t: MutableList<CommunityRoleBean>?, msg: String?) {
                        t?.let {
                            //对返回数据进行排序
                            //已经设置的在前
                            //首选获取已经设置的位置

                            for (item in listInfo) {
                                // Roles already used by any entry are moved to the front. Each
                                // match is inserted at index 0, so they end up in reverse listInfo
                                // order, e.g. roles used as A then B show as B, A. This mutates
                                // t, so it must be a mutable list.
                                val index = it.indexOfFirst { it2 ->
                                    item.identityId == it2.id
                                }

                                if (index != -1) {
                                    //置顶
                                    val item2 = it[index]
                                    it.removeAt(index)
                                    it.add(0, item2)
                                }
                            }

                            //选中当前位置已设置的身份组，并记录其位置
                            val checkedIndex = it.indexOfFirst { it2 ->
                                listInfo[position].identityId == it2.id
                            }
                            // Searched after the reordering, so oldPosition is an index in the
                            // order the adapter shows. When the entry's identityId matches no
                            // role, nothing is checked and oldPosition stays -1.
                            if (checkedIndex != -1) {
                                it[checkedIndex].isChecked = true
                                oldPosition = checkedIndex
                            }
                            // The adapter is filled only for a non-null response and otherwise
                            // stays empty.
                            mAdapter.setNewData(it)
                        }
                    }
                }
                )


        layout.findViewById<TextView>(R.id.tvRoleCancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * All three methods default to no-ops so callers override only what they use. In this object,
     * the channel picker reports a name through onItemClick, and the role and emoji pickers call
     * onSureClick.
     */
    interface OnItemClickListener {
        fun onItemClick(obj: Any) {}
        fun onSureClick() {}
        fun onAllClick() {}
    }

    /**
     * Single-choice channel picker for an identity-group message, reusing the welcome layout and
     * adapter. Taps update the channelId and channelName refs through
     * BotIdentityChannelSelectListener. Save passes info, the refs, the dialog and the listener to
     * IdentityGroupClickListener.
     */
    fun showBotIdentityChannelDialog(
            mActivity: BaseActivity,
            communityId: Long,
            info: IdentityGroupInfoBean,
            listener: OnItemClickListener
    ) {
        val list: MutableList<ChannelBean> = mutableListOf()
        // channelId starts from info's channel. channelName starts empty rather than from info, so
        // it holds a name only after a row is tapped.
        val channelId = Ref.ObjectRef<Long?>().apply { element = info.channelId }
        val channelName = Ref.ObjectRef<String>().apply { element = "" }

        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_wel_channel, null)

        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).layoutManager =
                LinearLayoutManager(mActivity)
        //添加分割线
        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).addItemDecoration(
                HorizontalDividerItemDecoration
                        .Builder(mActivity)
                        .size(10f.getDp2px())
                        .colorResId(R.color.transparent)
                        .build()
        )

        // The listener shares list with the response below, so its positions match the adapter
        // rows.
        val mAdapter = BotWelSelectChannelListAdapter(BotIdentityChannelSelectListener(list, channelId, channelName))
        dialogInfoViews.findViewById<RecyclerView>(R.id.mWelChannelRv).adapter = mAdapter

        val botDialog = BottomSheetDialog(mActivity, R.style.dialog)
        botDialog.setContentView(dialogInfoViews)
        botDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // Not hideable, so the sheet closes only through its save or cancel buttons.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialog.dismiss()
                }
            }
        })

        botDialog.show()

        var oldPosition: Int = -1
        UserModel.getChannels(communityId)
                .subscribeWith(object : RequestObserver<MutableList<ChannelBean>>() {
                    override fun _onNext(t: MutableList<ChannelBean>?, msg: String?) {
                        t?.let {
                            for (item in it) {
                                list.add(item)

                                // Kotlin == on Long? handles null, so a null info.channelId
                                // matches only an item whose id is also null. When several items
                                // match, the loop keeps the last one.
                                if (info.channelId == item.id) {
                                    oldPosition = it.indexOf(item)
                                }
                            }

                            // Same preselection as the welcome picker. The flag is set on shared
                            // objects and the adapter's channelId is stored as a string.
                            if (oldPosition != -1) {
                                it[oldPosition].isCheck = true
                                mAdapter.channelId = it[oldPosition].id.toString()
                            }
                        }

                        // Also passes oldPosition, which is -1 when nothing is preselected. It
                        // runs even for a null response, leaving an empty list.
                        mAdapter.setNewData(list, oldPosition)
                    }
                })


        dialogInfoViews.findViewById<TextView>(R.id.tvWelSave).setOnClickListener(IdentityGroupClickListener(info, channelId, botDialog, listener, channelName))

        dialogInfoViews.findViewById<TextView>(R.id.ivWelCanccel).setOnClickListener {
            botDialog.dismiss()
        }
    }

    /**
     * Emoji picker for the entry at position in listInfo. It shows the normal expressions in a
     * seven-column grid, and a tap maps the cell to an emoji id. An id already used by any entry
     * is rejected. Otherwise it is stored on the entry, the listener's onSureClick runs and the
     * sheet closes.
     */
    fun showBotIdentityFaceDialog(
            mActivity: BaseActivity,
            listInfo: List<ImCmnMsgBotRoleIdentity>,
            position: Int,
            listener: OnItemClickListener
    ) {
        // The expression list comes straight from the ExpressionManager instance. Adapter
        // positions follow its order, and the ids derived from taps depend on that order.
        val list: MutableList<Emoji> = ExpressionManager.getInstance().normalExpressionList

        val dialogInfoViews = View.inflate(mActivity, R.layout.layout_bot_identity_group_face, null)

        // Seven cells per row. The transparent 10dp horizontal divider only adds vertical spacing
        // between grid rows.
        dialogInfoViews.findViewById<RecyclerView>(R.id.mFaceRv).layoutManager =
                GridLayoutManager(mActivity, 7)
        //添加分割线
        dialogInfoViews.findViewById<RecyclerView>(R.id.mFaceRv).addItemDecoration(
                HorizontalDividerItemDecoration
                        .Builder(mActivity)
                        .size(10f.getDp2px())
                        .colorResId(R.color.transparent)
                        .build()
        )

        val mAdapter = ExpressionListAdapter()
        dialogInfoViews.findViewById<RecyclerView>(R.id.mFaceRv).adapter = mAdapter
        mAdapter.setNewData(list)

        val botDialog = BottomSheetDialog(mActivity, R.style.dialog)
        botDialog.setContentView(dialogInfoViews)
        botDialog.window?.setWindowAnimations(R.style.MyDialogAnimation)


        val mDialogBehavior = BottomSheetBehavior.from(dialogInfoViews.parent as View);//外部的父容器
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels;
        // Not hideable, so the sheet closes only after a valid pick.
        mDialogBehavior.isHideable = false
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(sheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    botDialog.dismiss()
                }
            }
        })

        botDialog.show()

        // The click listener is attached after show. The emoji id is the position plus one, so the
        // first cell is id 1 and the third cell is id 3.
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val itemId = pos + 1

            for (ii in listInfo) {
                // Entries with no emoji are skipped. Any entry already holding this id, the edited
                // one included, blocks the pick and leaves the sheet open.
                if (ii.emjoId != null && ii.emjoId == itemId.toLong()) {
                    showCenterToast("此表情已被设置")
                    return@setOnItemClickListener
                }
            }

            // Written in place on the caller's entry, which the listener reads back after
            // onSureClick.
            listInfo[position].emjoId = itemId.toLong()
            listener.onSureClick()
            botDialog.dismiss()
        }
    }

}
