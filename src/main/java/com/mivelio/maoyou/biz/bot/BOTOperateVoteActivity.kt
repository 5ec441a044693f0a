/*
 * Screen where a bot sets up and publishes a vote: a title, a description, 2 to 20 options that
 * can carry images, the most choices each voter may pick, an end time, target channels and an
 * optional role restriction. onInitView builds the option and role lists, onInitData fills
 * voteInfo with defaults, and setListener binds every control to voteInfo and observes three
 * view-model results. voteInfo is the one mutable request object that every handler writes into,
 * and the publish button validates it before vm.operateVote sends it. onInitData uses
 * mVoteListAdapter, which onInitView creates, so onInitView must run first.
 */
package com.mivelio.maoyou.biz.bot

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.BOTLotteryFinishPubEvent
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.DraftInfoBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.model.VoteInfoBean
import com.mivelio.maoyou.base.model.VoteItemBean
import com.mivelio.maoyou.base.utils.DateUtil
import com.mivelio.maoyou.base.utils.DensityUtil
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.adapter.BOTLotteryRoleListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BOTVoteListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotVoteMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.wheelpicker.DataPicker
import com.wheelpicker.PickOption
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_bot_operate_vote.*
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 机器人发布投票
 */
class BOTOperateVoteActivity : BaseActivity() {

    /**
     * Passes botcId and communityId as extras under the two keys that the lazy botcId and
     * communityId properties read back.
     */
    companion object {
        fun startActivity(activity: AppCompatActivity, botcId: Long, communityId: Long) {
            val intent = Intent(activity, BOTOperateVoteActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            activity.startActivity(intent)
        }
    }

    /**
     * Created lazily through ViewModelProviders scoped to this activity, so it is not built until
     * a caller first reads it.
     */
    val vm: BotVoteMainVM by lazy {
        ViewModelProviders.of(this).get(BotVoteMainVM::class.java);
    };

    /**
     * Reads the extra on first access and falls back to 0 when the activity was started without
     * it.
     */
    private val botcId by lazy {
        intent.getLongExtra("arg_param_item_id", 0L);
    }
    private val communityId by lazy {
        intent.getLongExtra("arg_param_item_id2", 0L);
    }

    /**
     * Shared request state: the text watchers, switches, pickers and dialogs each write one field
     * here, and publish sends the whole object.
     */
    var voteInfo = VoteInfoBean();
    private var draftInfoBean: DraftInfoBean? = null
    override fun getContentResource(): Int {
        return R.layout.activity_bot_operate_vote;
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Title input is capped at titleMaxLength (30) characters and description at descMaxLength (200). The counters
        // are shown in editTitleSize and editDescSize.
        StringUtils.lengthFilter(edtTitle, editTitleSize, titleMaxLength)
        StringUtils.lengthFilter(edtDesc, editDescSize, descMaxLength)
        //投票选项
        rv.layoutManager = LinearLayoutManager(this);
        // The option adapter's rows are voteInfo.contents, given to it in onInitData, so row edits
        // and vote edits must stay on the same list.
        mVoteListAdapter = BOTVoteListAdapter(false);
        rv.adapter = mVoteListAdapter;
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mVoteListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // Deleting needs at least three rows, so a vote always keeps two options; with
                    // 2 rows the tap only shows the toast.
                    if (mVoteListAdapter.itemCount < 3) {
                        showErrorToast("选项不能少于两个");
                    } else {
                        VDialog.Builder(this)
                            .subTitle("确定要删除该投票项吗")
                            .mainButton("确定")
                            .onMainButtonClick {
                                // position was captured at tap time and is used when the dialog is
                                // confirmed; checkVoteCount then pulls optionsNum down if it now
                                // exceeds the option count, e.g. 3 of 3 becomes 2 of 2.
                                voteInfo.contents.removeAt(position)
                                mVoteListAdapter.notifyDataSetChanged()
                                checkVoteCount()
                            }
                            .cancelButton("取消")
                            .build()
                            .show();
                    }

                }
                R.id.ivImgUpload -> {
                    // The row object is captured now so the uploaded URL goes to this option even
                    // if rows are deleted while the upload runs.
                    val targetItem = mVoteListAdapter.data[position]
                    PhotoUtils.doSelectPhotoOrCamera(this@BOTOperateVoteActivity, true, 1) { images ->
                        val imageItem = images!![0]
                        // Keyed by the row position that is also sent to the upload; a second
                        // upload from the same row replaces the earlier target.
                        uploadTargets[position] = targetItem
                        vm.uploadImage(imageItem, position);
                    }

                }
            }
        }

        //角色
        rvRoles.layoutManager = LinearLayoutManager(this);
        // One-pixel-high divider, inset 20dp on the left, between role rows.
        rvRoles.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(getDp2px(1f))
                .colorResId(R.color.c_2d2c35)
                .margin(getDp2px(20F), 0)
                .build()
        )
        mAdapter = BOTLotteryRoleListAdapter();
        rvRoles.adapter = mAdapter;
        // Toggles a role in or out of voteInfo.identities, which holds role ids as strings;
        // removing the last selected role is refused, so at least one stays selected.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlBtn -> {
                    val item = roleList[position]
                    if (voteInfo.identities.contains(item.id.toString())) {
                        if (voteInfo.identities.size == 1) {
                            showErrorToast("至少选择一个身份组")
                            return@setOnItemChildClickListener
                        } else {
                            voteInfo.identities.remove(item.id.toString())
                        }
                    } else if (!voteInfo.identities.contains(item.id.toString())) {
                        voteInfo.identities.add(item.id.toString());
                    }
                    // The adapter is told the current selection so it can redraw each row's
                    // selected state.
                    mAdapter.notifyData(voteInfo.identities)
                }
            }
        }


    }

    /**
     * Defaults: imageOpen 1 is text-only mode, since image mode is 0 in the switch and in publish
     * checks; one choice per voter; no role limit; results public; channels must be picked because
     * allFlag is false.
     */
    override fun onInitData() {
        voteInfo.imageOpen = 1;
        voteInfo.optionsNum = 1;
        voteInfo.isIdentity = 0;
        voteInfo.setPublicResultFlag(1);
        voteInfo.allFlag = false;
        voteInfo.botcId = botcId;
        voteInfo.communityId = communityId;
        voteInfo.contents = arrayListOf();
        voteInfo.contents.add(VoteItemBean());
        voteInfo.contents.add(VoteItemBean());
        // Two empty options are the minimum the delete rule keeps.
        mVoteListAdapter.setNewInstance(voteInfo.contents)
        voteInfo.identities = arrayListOf();


        // The default end time is one day after now, stored as a DEFAULT_FORMAT2 string and shown
        // in Chinese date format; opened at 10:00, it shows 10:00 the next day.
        val date = Date()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.add(Calendar.DATE, 1)
        voteInfo.endTime = TimeUtils.date2String(calendar.getTime(), TimeUtils.DEFAULT_FORMAT2)
        tvLotteryTime.text = DateUtil.formatDate(calendar.getTime().time, "yyyy年MM月dd日 HH:mm")
        checkVoteCount();
        // The roles arrive later through roleListCase, where roleList is filled.
        vm.getCommunityRoleList(communityId);
    }


    /**
     * 设置最大投票数量
     */
    private fun checkVoteCount() {
        // Clamps optionsNum into 1..option count: 5 with 3 options gives 3, and 0 gives 1. The
        // minus and plus handlers rely on this to undo steps past either end.
        voteInfo.optionsNum = Math.max(1, Math.min(voteInfo.contents.size, voteInfo.optionsNum))
        tvMaxVoteCount.text = "${voteInfo.optionsNum}";

        // At 1 the minus button is disabled, and at the option count the plus button is disabled;
        // the icons change to match.
        if (voteInfo.optionsNum == 1) {
            ivVoteMinus.isEnabled = false;
            ivVoteMinus.setImageResource(R.mipmap.ic_vote_minus_unenable)
            ivVotePlus.isEnabled = true;
            ivVotePlus.setImageResource(R.mipmap.ic_vote_plus_enable)
        } else if (voteInfo.optionsNum == voteInfo.contents.size) {

            ivVoteMinus.isEnabled = true;
            ivVoteMinus.setImageResource(R.mipmap.ic_vote_minus_enable)
            ivVotePlus.isEnabled = false;
            ivVotePlus.setImageResource(R.mipmap.ic_vote_plus_unenable)
        } else {
            ivVoteMinus.isEnabled = true;
            ivVoteMinus.setImageResource(R.mipmap.ic_vote_minus_enable)
            ivVotePlus.isEnabled = true;
            ivVotePlus.setImageResource(R.mipmap.ic_vote_plus_enable)
        }

    }


    @SuppressLint("CheckResult")
    override fun setListener() {
        // Focus highlights the container of each input field.
        addSubscription(edtTitle.focusChanges().subscribe {
            ll_title.setChecked(it);
        })
        addSubscription(edtDesc.focusChanges().subscribe {
            llDesc.setChecked(it)
        })
        // The title is trimmed as it is typed, so a title of only spaces is empty and fails the
        // publish check.
        addSubscription(
            edtTitle.textChanges().subscribe {
                voteInfo.activityName = it.toString().trim();
            }
        )

        addSubscription(
            edtDesc.textChanges().subscribe {
                voteInfo.activityDesc = it.toString().trim();
            }
        )

        // More than 19 rows means 20 already exist, the upper limit; taps are throttled to one per
        // 100 ms.
        addSubscription(rlAddSetting.clicks().throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            if (mVoteListAdapter.data.size > 19) {
                showErrorToast("当前最多可设置20个选项");
            } else {
                val voteItemBean = VoteItemBean();
                mVoteListAdapter.addData(voteItemBean);
                checkVoteCount()
            }
        })


        // The step is applied blindly; checkVoteCount clamps it and redraws the count and buttons.
        addSubscription(ivVoteMinus.clicks().throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            voteInfo.optionsNum--;
            checkVoteCount()

        })

        addSubscription(ivVotePlus.clicks().throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {

            voteInfo.optionsNum++;
            checkVoteCount()
        })

        addSubscription(
            tvLotteryTime.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The pickable range starts one minute from now and runs 180 days past that;
                    // 6*30*24*60*60 is 15,552,000 and fits an Int, and multiplying by 1000L makes
                    // the result a Long.
                    val minTime: Long = 1 * 60 * 1000L + System.currentTimeMillis()
                    val maxTime: Long = 6 * 30 * 24 * 60 * 60 * 1000L + minTime;
                    // The picker opens on the current endTime, and the chosen time replaces both
                    // the stored string and the displayed text.
                    DataPicker.pickDate(
                        activity,
                        TimeUtils.string2Date(
                            voteInfo.getEndTime(),
                            TimeUtils.DEFAULT_FORMAT2
                        ),
                        3,
                        minTime,
                        maxTime,
                        buildPickOption("")
                    ) { dateTimePicker ->
                        voteInfo.endTime = TimeUtils.millis2String(dateTimePicker.time, TimeUtils.DEFAULT_FORMAT2)
                        tvLotteryTime.text = DateUtil.formatDate(dateTimePicker.time, "yyyy年MM月dd日 HH:mm")
                    }
                }

        )
        // 发布频道
        addSubscription(
            tvPublishChannel.clicks().throttleFirst(
                1,
                TimeUnit.MILLISECONDS
            ).subscribe {
                // Current channel state is handed to the dialog; on save, the label shows all, not
                // set, single channel or multiple channels from allFlag and the list size.
                val communityId: Long = voteInfo.communityId
                val allFlag: Boolean = voteInfo.allFlag ?: false
                val channelIds: MutableList<String> = voteInfo.channelList ?: arrayListOf();
                BotDialogUtils.showBotLotteryChannelDialog(
                    this@BOTOperateVoteActivity,
                    communityId,
                    allFlag,
                    channelIds,
                    object : BotDialogUtils.OnSaveClickListener {
                        override fun onSaveClick(all: Boolean, channelList: MutableList<String>) {
                            voteInfo.allFlag = all
                            voteInfo.channelList = channelList
                            tvPublishChannel.text =
                                if (all) "全部" else if (channelList.size == 0) "去设置" else if (channelList.size == 1) "单频道" else "多频道"
                        }
                    })
            }
        )


        // Checks run in order: title, then each option's text, then each option's image when
        // imageOpen is 0, then channels unless allFlag; the first failure shows a toast and stops.
        // dismissLoading happens in the operateVoteInfoCase observer.
        addSubscription(
            tvPublish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

                Logger.d("operateLottery =" + voteInfo);
                if (voteInfo.activityName.isEmpty()) {
                    showErrorToast("活动标题不能为空！");
                    return@subscribe;
                }
                // forEach is inline, so return@subscribe leaves the whole click handler, not just
                // this option.
                voteInfo.contents.forEach { voteItem ->
                    if (voteItem.content.isNullOrEmpty()) {
                        showErrorToast("投票选项不能为空！");
                        return@subscribe;
                    } else if (voteInfo.imageOpen == 0 && (voteItem.imageUrl.isNullOrEmpty())) {
                        showErrorToast("图文模式下图片不能为空！");
                        return@subscribe;
                    }
                }

                if (voteInfo.allFlag == false && (voteInfo.channelList.isNullOrEmpty())) {
                    showErrorToast("发布频道不能为空！");
                    return@subscribe;
                }
                showLoading();
                vm.operateVote(voteInfo)
            }
        )


        // 开关
        btnRoleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!btnRoleSwitch.isPressed) {
                // Only changes made by a user press get through, so checked states set from code
                // never write to voteInfo.
                return@setOnCheckedChangeListener
            }
            // Turning the limit on selects the first role, keeping the at-least-one rule; if roles
            // have not loaded yet, the selection stays empty.
            if (isChecked) {
                rvRoles.setVisibleOrGone(true);
                voteInfo.isIdentity = 1;
                voteInfo.identities.clear();
                if (roleList.isNotEmpty()) {
                    voteInfo.identities.add(roleList[0].id.toString())
                }
                mAdapter.notifyData(voteInfo.identities)
            } else {
                rvRoles.setVisibleOrGone(false);
                voteInfo.isIdentity = 0;
                voteInfo.identities.clear();
            }
        }

        btnImgVoteSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!btnImgVoteSwitch.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // The switch is inverted: checked means image mode, stored as imageOpen 0, and the
                // adapter is told so it can show or hide image slots.
                voteInfo.imageOpen = 0;
            } else {
                voteInfo.imageOpen = 1;
            }
            mVoteListAdapter.notifyStatus(isChecked)
        }

        btnPublicResultFlag.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!btnPublicResultFlag.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                voteInfo.publicResultFlag = 1;
            } else {
                voteInfo.publicResultFlag = 0;
            }
        }
        btnNimingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!btnNimingSwitch.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // Also inverted: checked stores anonymityOpen 0. onInitData leaves anonymityOpen
                // at the bean's default.
                voteInfo.anonymityOpen = 0;
            } else {
                voteInfo.anonymityOpen = 1;
            }
        }

        // A null list is ignored and failures are silent; the adapter gets the roles together with
        // the current selection.
        vm.roleListCase.observe(this, Observer {
            when (it) {
                is SuccessCase<MutableList<CommunityRoleBean>> -> {
                    val list = it.data ?: return@Observer
                    roleList = list;
                    mAdapter.setNewData(roleList, voteInfo.identities)
                }
                is FailCase<*> -> {
                }
            }
        })

        // Loading is dismissed for both results. On success the screen closes and the vote detail
        // page opens with the returned activityId.
        vm.operateVoteInfoCase.observe(this, Observer {
            dismissLoading()
            when (it) {
                is SuccessCase<VoteInfoBean> -> {
                    val data = it.data ?: return@Observer
                    showCenterToast("发布成功")
                    finish()
                    BotVoteDetailWebViewActivity.startActivity(this,botcId, communityId,data.activityId)
                }
                is FailCase<*> -> {
                    showErrorToast(it.msg);
                }
            }
        })

        vm.uplaodCase.observe(this, Observer { dataCase ->
            when (dataCase) {
                is SuccessCase<Pair<UploadImageRsp, Int>> -> {
                    val pair: Pair<UploadImageRsp, Int> = dataCase.data ?: return@Observer
                    // pair.second is the row position captured when the upload started. The item
                    // recorded for it gets the URL, and only its current row is redrawn.
                    val target = uploadTargets.remove(pair.second) ?: return@Observer
                    // The row is found by identity because positions may have shifted since the
                    // upload began; if the option was deleted, the URL is dropped.
                    val index = mVoteListAdapter.data.indexOfFirst { it === target }
                    if (index < 0) return@Observer
                    target.imageUrl = pair.first.url
                    mVoteListAdapter.notifyItemChanged(index)
                }
                is FailCase<Pair<UploadImageRsp, Int>> -> {
                    showErrorToast(dataCase.msg);
                }
            }
        })


    }

    /**
     * A lottery-finish publish event closes this screen too.
     */
    override fun registerEvent() {
        addRxBusEvent(BOTLotteryFinishPubEvent::class.java) { finish() }
    }


    /**
     * Builds the style for the date-time picker: dark background, white items, cancel on the left,
     * save on the right, and leftText as the middle title.
     */
    private fun buildPickOption(leftText: String?): PickOption {
        return PickOption.Builder()
            .setAfterYears(1)
            .setVisibleItemCount(7)
            .setItemSpace(DensityUtil.dp2px(10f))
            .setItemTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setItemTextSize(DensityUtil.sp2px(19f))
            .setVerPadding(DensityUtil.dp2px(17f))
            .setShadowGravity(1)
            .setShadowFactor(0.5f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7F)
            .setOverScrollOffset(DensityUtil.dp2px(20f))
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.c_1c1b21))
            .setLeftTitleColor(ContextCompat.getColor(applicationContext, R.color.c_b2adc2))
            .setRightTitleColor(ContextCompat.getColor(applicationContext, R.color.c_915dff))
            .setMiddleTitleColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setTitleBackground(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_1c1b21
                )
            )
            .setItemLineColor(ContextCompat.getColor(applicationContext, R.color.c_27262e))
            .setLeftTitleText("取消")
            .setRightTitleText("保存")
            .setMiddleTitleText(leftText)
            .setTitleHeight(DensityUtil.dp2px(45f))
            .build()
    }

    private lateinit var mAdapter: BOTLotteryRoleListAdapter
    private var roleList: MutableList<CommunityRoleBean> = arrayListOf();
    private lateinit var mVoteListAdapter: BOTVoteListAdapter
    /**
     * Maps an upload's starting row position to the option object that should receive its URL;
     * each entry is removed when its success result arrives.
     */
    private val uploadTargets = HashMap<Int, VoteItemBean>()
    /**
     * Read once by lengthFilter in onInitView, so changing them later has no effect on the input
     * fields.
     */
    var titleMaxLength: Int = 30;
    var descMaxLength: Int = 200;
    private var name: String = "";
}
