/*
 * Edits an existing bot lottery: it loads the lottery through the view model, copies chosen server
 * fields into the local lotteryInfo bean, fills the form from it, and then writes each edit
 * straight back into that bean. onInitData reads the three ids from the intent, sets up the prize
 * and prize image lists and requests the lottery; the getLotteryInfoCase observer copies the
 * result, asks for the community roles and calls bindDraft. Image uploads return through
 * uplaodCase tagged 1 for the logo and 2 for prize images, with chooseImageSize counting prize
 * uploads still pending. Preview serializes lotteryInfo to a web page, while publish sends it
 * through vm.operateLottery and finishes on success.
 */
package com.mivelio.maoyou.biz.bot

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.BOTLotteryFinishPubEvent
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.base.utils.DateUtil
import com.mivelio.maoyou.base.utils.DensityUtil
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.bot.adapter.BOTLotteryPrizeImageListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BOTLotteryPrizeListAdapter
import com.mivelio.maoyou.biz.bot.adapter.BOTLotteryRoleListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.wheelpicker.DataPicker
import com.wheelpicker.PickOption
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.activity_bot_operate_lottery.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BOTEditLotteryActivity : BaseActivity() {

    companion object {
        /**
         * Puts the three ids under the extra keys that onInitData reads back, so the keys here and
         * there must stay identical.
         */
        fun startActivity(activity: AppCompatActivity, botcId: Long, communityId: Long, activityId: Long) {
            val intent = Intent(activity, BOTEditLotteryActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            intent.putExtra("arg_param_item_id3", activityId)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in onInitData and left at 0 when an extra is missing; botcId and
     * communityId also overwrite the loaded bean's values.
     */
    private var botcId = 0L
    private var communityId = 0L
    private var activityId = 0L// 抽奖活动id
    /**
     * The one mutable model the whole screen edits. It starts as a default bean, gets the loaded
     * fields copied in, and is what preview serializes and publish submits.
     */
    var lotteryInfo = LotteryInfoBean()

    /**
     * Created on first use, and shared by every request and observer in this screen.
     */
    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    /**
     * Replaced by the role list result. The role click handler and the role switch index into it,
     * so it has to match the rows in mAdapter.
     */
    private var roleList: MutableList<CommunityRoleBean> = ArrayList()

    private lateinit var mAdapter: BOTLotteryRoleListAdapter
    private lateinit var prizeAdapter: BOTLotteryPrizeListAdapter
    lateinit var prizeImageAdapter: BOTLotteryPrizeImageListAdapter
    /**
     * Length limits: titleMaxLength is 30 characters for the title and prize name, and descMaxLength is 200 for the
     * description.
     */
    var titleMaxLength = 30
    var descMaxLength = 200
    private var name = ""
    /**
     * Marker entry mixed into the prize image adapter's data; the item click handler compares
     * against it to tell the add tile from an image.
     */
    var addBtnStr = "add"

    override fun getContentResource(): Int {
        return R.layout.activity_bot_operate_lottery
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Passes each text field, its companion view and its limit to StringUtils.lengthFilter;
        // the prize name shares the title limit.
        c_top_bar.setTitleText("编辑抽奖")

        StringUtils.lengthFilter(edtTitle, editTitleSize, titleMaxLength)
        StringUtils.lengthFilter(edtDesc, editDescSize, descMaxLength)
        StringUtils.lengthFilter(edtPrize, tvPrizeSize, titleMaxLength)

        rvRoles.layoutManager = LinearLayoutManager(this)
        rvRoles.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(1f.dp2px)
                .colorResId(R.color.c_2d2c35)
                .margin(20f.dp2px, 0)
                .build())
        mAdapter = BOTLotteryRoleListAdapter()
        rvRoles.adapter = mAdapter
        // Toggles a role by keeping identityIds and nameIdentities in step. For example, with
        // identityIds ["5"], tapping role 5 only shows the toast, while tapping role 7 gives
        // ["5","7"] plus its name. When identityIds is null, both lists are created with just the
        // tapped role.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rlBtn) {
                val bean = roleList[position]
                if (lotteryInfo?.identityIds != null) {
                    if (lotteryInfo?.identityIds?.contains(bean.id.toString())!!) {
                        if (lotteryInfo?.identityIds!!.size == 1) {
                            //至少选择一个身份组
                            showCenterToast("至少选择一个身份组")
                            return@setOnItemChildClickListener
                        }
                        // Both removals go by value, so when two roles share a name, the first
                        // matching name is the one removed from nameIdentities.
                        lotteryInfo?.identityIds!!.remove(bean.id.toString())
                        lotteryInfo?.nameIdentities!!.remove(bean.name.toString())
                    } else {
                        lotteryInfo?.identityIds!!.add(bean.id.toString())
                        lotteryInfo?.nameIdentities!!.add(bean.name.toString())
                    }
                } else {
                    lotteryInfo!!.identityIds = arrayListOf()
                    lotteryInfo?.identityIds!!.add(bean.id.toString())
                    lotteryInfo!!.nameIdentities = arrayListOf()
                    lotteryInfo!!.nameIdentities.add(bean.name.toString())
                }
                // Passes the current selection so the adapter can mark the chosen rows.
                mAdapter.notifyData(lotteryInfo!!.identityIds)
            }
        }
    }

    override fun onInitData() {
        botcId = intent.getLongExtra("arg_param_item_id", 0L)
        communityId = intent.getLongExtra("arg_param_item_id2", 0L)
        activityId = intent.getLongExtra("arg_param_item_id3", 0L)
        prizeList.layoutManager = LinearLayoutManager(this)
        prizeAdapter = BOTLotteryPrizeListAdapter()
        prizeList.adapter = prizeAdapter
        // Removes the tapped prize from lotteryItems and refreshes. When one prize is left, the
        // list is swapped for the single-prize form and its name and count are copied into the
        // edit fields, with a count of 0 shown as empty. For example, removing from 3 prizes keeps
        // the list, and removing again switches to the single form.
        prizeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnRemove) {
                lotteryInfo?.lotteryItems?.removeAt(position)
                prizeAdapter.notifyDataSetChanged()
                if (prizeAdapter.data.size == 1) {
                    prizeList.setVisibleOrGone(false)
                    onePrize.setVisibleOrGone(true)
                    edtPrize.setText(lotteryInfo?.lotteryItems?.get(0)?.name)
                    if (lotteryInfo?.lotteryItems?.get(0)?.cnt != 0)
                        edtPrizeNum.setText(lotteryInfo?.lotteryItems?.get(0)?.cnt.toString())
                    else
                        edtPrizeNum.setText("")
                }
                // The add button stays visible while there are fewer than 9 prizes, the same cap
                // the add handler uses.
                addPrize.setVisibleOrGone(lotteryInfo?.lotteryItems!!.size < 9)
            }
        }
        prizeImageList.layoutManager = GridLayoutManager(this, 3)
        prizeImageAdapter = BOTLotteryPrizeImageListAdapter()
        prizeImageList.adapter = prizeImageAdapter
        prizeImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnRemovePrizeImage) {
                // addBtnStr is a placeholder entry kept in the adapter's list beside the image
                // URLs. After a removal it comes back if there is room (fewer than 9 entries) and
                // it isn't already present.
                lotteryInfo?.lotteryIconUrls?.remove(prizeImageAdapter.data[position])
                // The URL has already been removed from lotteryIconUrls by value, so this only
                // drops the tile from the adapter.
                prizeImageAdapter.removeAt(position)

                if (prizeImageAdapter.data.size < 9) {
                    if (!prizeImageAdapter.data.contains(addBtnStr))
                        prizeImageAdapter.addData(addBtnStr)
                }
            }
        }

        // Tapping the add tile opens the picker with a limit of 9. For a non-empty pick, the tile
        // is removed, chooseImageSize records how many uploads to wait for, and each image is
        // uploaded with tag 2 so the upload observer adds it to the prize images.
        prizeImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position) == addBtnStr) {
                PhotoUtils.doSelectPhotoOrCamera(this, 9) {
                    if (it.size > 0) {
                        chooseImageSize = it.size
                        prizeImageAdapter.removeAt(position)
                        for (i in 0 until it.size)
                            vm.uploadImage(it[i], 2)
                    }
                }
            }
        }

        // The result arrives in the getLotteryInfoCase observer, which fills lotteryInfo and the
        // form.
        vm.getActivityInfo(botcId, communityId, activityId)
    }

    /**
     * Shared styling for every date picker on this screen: a dark wheel with cancel on the left
     * and save on the right. Only the middle title varies, and all callers here pass an empty one.
     */
    private fun buildPickOption(title: String): PickOption {
        val option = PickOption.Builder()
                .setAfterYears(1)
                .setVisibleItemCount(7)
                .setItemSpace(DensityUtil.dp2px(10f))
                .setItemTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                .setItemTextSize(DensityUtil.sp2px(19f))
                .setVerPadding(DensityUtil.dp2px(17f))
                .setShadowGravity(1)
                .setShadowFactor(0.5f)
                .setFingerMoveFactor(0.8f)
                .setFlingAnimFactor(0.7f)
                .setOverScrollOffset(DensityUtil.dp2px(20f))
                .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.c_1c1b21))
                .setLeftTitleColor(ContextCompat.getColor(applicationContext, R.color.c_b2adc2))
                .setRightTitleColor(ContextCompat.getColor(applicationContext, R.color.c_915dff))
                .setMiddleTitleColor(ContextCompat.getColor(applicationContext, R.color.white))
                .setTitleBackground(ContextCompat.getColor(applicationContext, R.color.c_1c1b21))
                .setItemLineColor(ContextCompat.getColor(applicationContext, R.color.c_27262e))
                .setLeftTitleText("取消")
                .setRightTitleText("保存")
                .setMiddleTitleText(title)
                .setTitleHeight(DensityUtil.dp2px(45f))
                .build()
        return option
    }

    /**
     * Number of prize image uploads still expected from the latest pick. It is set in the picker
     * callback, lowered by each tag-2 upload success, and the add tile returns when it reaches 0.
     */
    var chooseImageSize = 0

    override fun setListener() {

        c_top_bar.setOnBackBtnClickListener(View.OnClickListener {
            onBackPressedSupport()
        })

        // Mirrors each field's focus into the checked state of its surrounding layout.
        addSubscription(edtTitle.focusChanges().subscribe {
            ll_title.setChecked(it)
        })
        addSubscription(edtDesc.focusChanges().subscribe {
            llDesc.setChecked(it)
        })
        addSubscription(edtPrize.focusChanges().subscribe {
            llPrize.setChecked(it)
        })
        addSubscription(edtPrizeNum.focusChanges().subscribe {
            llPrizeNum.setChecked(it)
        })
        // Each text change writes the trimmed text into lotteryInfo right away, so submit and
        // preview read the bean rather than the views.
        addSubscription(edtTitle.textChanges().subscribe {
            lotteryInfo?.activityName = it.toString().trim()
        })
        addSubscription(edtDesc.textChanges().subscribe {
            lotteryInfo?.activityDesc = it.toString().trim()
        })
        // textChanges emits the current text as soon as it is subscribed, before the lottery's
        // prizes have loaded, so the first prize is written only once there is one. This field
        // always edits the first prize.
        addSubscription(edtPrize.textChanges().subscribe {
            lotteryInfo?.lotteryItems?.firstOrNull()?.name = it.toString().trim()
        })
        // Writes the count into the first prize. Empty text, including a cleared field, is
        // skipped, so the count keeps its last value.
        addSubscription(edtPrizeNum.textChanges().subscribe {
            if (it.isNotEmpty())
                lotteryInfo?.lotteryItems!![0].cnt = it.toString().trim().toInt()
        })
        // Only non-empty input is stored, so clearing the field leaves the last participant count
        // in place.
        addSubscription(limitMemberNum.textChanges().subscribe {
            if (it.isNotEmpty())
                lotteryInfo?.participantsNum = it.toString().trim().toInt()
        })
        // Clearing this field leaves the previous winnerInfoTip, because empty text is skipped.
        addSubscription(edtPrizeInfo.textChanges().subscribe {
            if (it.isNotEmpty())
                lotteryInfo?.winnerInfoTip = it.toString().trim()
        })

        //更换logo
        addSubscription(tvChangeLogo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Uses the cropping picker with a limit of 1 and uploads with tag 1; the upload
            // observer then sets iconUrl and shows the logo.
            PhotoUtils.doSelectPhotoOrCameraCrop(this, 1) {
                vm.uploadImage(it[0], 1)
            }
        })

        //抽奖开始时间
        addSubscription(llStartTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The window runs from now to 180 days ahead. 1000*60*60*24 is 86,400,000 as an Int,
            // and multiplying by 180L makes the result Long: 15,552,000,000 ms. That is past the
            // Int range, which the L suffix avoids.
            val min = System.currentTimeMillis()
            val max = min + 1000 * 60 * 60 * 24 * 180L
            // Opens at the current beginTime. On save, the time is stored as a string through
            // millis2String and shown as a date line and a time line.
            DataPicker.pickDate(activity, TimeUtils.string2Date(lotteryInfo?.beginTime), 3, min, max, buildPickOption("")) { dateTimePicker ->
                lotteryInfo?.beginTime = TimeUtils.millis2String(dateTimePicker.time)
                tvBeginTime1.text = DateUtil.formatDate(dateTimePicker.time, "MM月dd日 E")
                tvBeginTime2.text = DateUtil.formatDate(dateTimePicker.time, "HH:mm")
            }
        })

        //抽奖结束时间
        addSubscription(llEndTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The end picker cannot go earlier than the stored begin time and reaches at most 180
            // days past it.
            val min = TimeUtils.string2Millis(lotteryInfo?.beginTime)
            val max = min + 1000 * 60 * 60 * 24 * 180L
            DataPicker.pickDate(activity, TimeUtils.string2Date(lotteryInfo?.endTime), 3, min, max, buildPickOption("")) { dateTimePicker ->
                lotteryInfo?.endTime = TimeUtils.millis2String(dateTimePicker.time)
                tvEndTime1.text = DateUtil.formatDate(dateTimePicker.time, "MM月dd日 E")
                tvEndTime2.text = DateUtil.formatDate(dateTimePicker.time, "HH:mm")
            }
        })

        //开奖时间
        addSubscription(tvLotteryTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The draw time picker starts at the stored end time, so the draw cannot be set before
            // the entry period ends.
            val min = TimeUtils.string2Millis(lotteryInfo?.endTime)
            val max = min + 1000 * 60 * 60 * 24 * 180L
            DataPicker.pickDate(activity, TimeUtils.string2Date(lotteryInfo?.lotteryTime), 3, min, max, buildPickOption("")) { dateTimePicker ->
                lotteryInfo?.lotteryTime = TimeUtils.millis2String(dateTimePicker.time)
                tvLotteryTime.text = DateUtil.formatDate(dateTimePicker.time, "yyyy年MM月dd日 HH:mm")
            }
        })

        //选择发布频道
        addSubscription(tvPublishChannel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The dialog opens with the current community, all-channels flag and channel ids,
            // using an empty list when there are none. On save it stores the new values and labels
            // the choice as all, single, or multiple for any count other than 1, 0 included.
            val communityId = lotteryInfo!!.communityId
            val allFlag = lotteryInfo!!.allFlag
            val channelIds = lotteryInfo?.channelIds ?: arrayListOf()
            BotDialogUtils.showBotLotteryChannelDialog(this, communityId, allFlag, channelIds, object : BotDialogUtils.OnSaveClickListener {
                override fun onSaveClick(allFlag: Boolean, channelIds: MutableList<String>) {
                    lotteryInfo.allFlag = allFlag
                    lotteryInfo.channelIds = channelIds
                    tvPublishChannel.text =
                            if (allFlag)
                                "全部"
                            else
                                if (channelIds.size == 1)
                                    "单频道"
                                else
                                    "多频道"
                }
            })
        })

        //预览抽奖
        addSubscription(tvPreview.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Runs the same three checks as publish and then opens the web preview with
            // lotteryInfo as JSON. Nothing is sent to the server here.
            Logger.d("operateLottery =${lotteryInfo}")
            val title = lotteryInfo!!.activityName
            if (title.isEmpty()) {
                showErrorToast("活动标题不能为空！")
                return@subscribe
            }

            if (lotteryInfo?.lotteryItems!!.isEmpty()) {
                showErrorToast("奖项未设置")
                return@subscribe
            }

            // The participant count matters only for type 1, the draw at a member count; type 0
            // skips this check.
            if (lotteryInfo!!.type == 1 && lotteryInfo!!.participantsNum <= 0) {
                showErrorToast("开奖人数必须大于0人")
                return@subscribe
            }


            // Uses the activity's communityId field, which the load also copies into lotteryInfo,
            // so the two agree after loading.
            val url = H5URLUtils.getH5TournamentWebUrl() + "lottery/${lotteryInfo!!.botcId}?communityId=$communityId"
            val json = JsonUtils.toJsonString(lotteryInfo)
            BotLotteryDetailWebViewActivity.startActivity(this, url, json)
        })

        //发布抽奖
        addSubscription(tvPublish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            Logger.d("operateLottery =${lotteryInfo}")


            val title = lotteryInfo!!.activityName
            if (title.isEmpty()) {
                showErrorToast("活动标题不能为空！")
                return@subscribe
            }

            if (lotteryInfo?.lotteryItems!!.isEmpty()) {
                showErrorToast("奖项未设置")
                return@subscribe
            }

            if (lotteryInfo!!.type == 1 && lotteryInfo!!.participantsNum <= 0) {
                showErrorToast("开奖人数必须大于0人")
                return@subscribe
            }

            // The loading indicator is dismissed in the operateLotteryInfoCase observer for either
            // outcome.
            showLoading()
            vm.operateLottery(lotteryInfo)
        })

        //添加奖品
        addSubscription(addPrize.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Switches to the list view. With exactly one prize, the new bean is appended to
            // lotteryItems and the adapter is rebound to that list, so the former single prize
            // shows as a row. Otherwise the bean is handed to prizeAdapter.addData. The button
            // hides once there are 9.
            prizeList.setVisibleOrGone(true)
            onePrize.setVisibleOrGone(false)
            if (lotteryInfo!!.lotteryItems.size < 9) {
                val bean = LotteryInfoBean.LotteryItemsBean()
                when (lotteryInfo!!.lotteryItems.size) {
                    1 -> {
                        lotteryInfo!!.lotteryItems.add(bean)
                        prizeAdapter.setNewData(lotteryInfo!!.lotteryItems)
                    }
                    else -> prizeAdapter.addData(bean)
                }
                addPrize.setVisibleOrGone(lotteryInfo!!.lotteryItems.size != 9)
            }
        })

        // Time-draw tab: moves the underline, swaps the label and shows the draw time field in
        // place of the member count, and sets type 0.
        addSubscription(timeOpenLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            line2.visibility = View.INVISIBLE
            line.visibility = View.VISIBLE
            timeOpen.setTextColor(Color.parseColor("#ffffff"))
            memberOpen.setTextColor(Color.parseColor("#B2ADC2"))
            tvLimit.text = "开奖时间"
            tvLotteryTime.setVisibleOrGone(true)
            layoutLimitMemberNum.setVisibleOrGone(false)
            lotteryInfo!!.type = 0
        })

        // Member-count tab: the mirror of the time tab, setting type 1. bindDraft clicks it to
        // restore a loaded type 1 lottery.
        addSubscription(memberOpenLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            line2.visibility = View.VISIBLE
            line.visibility = View.INVISIBLE
            timeOpen.setTextColor(Color.parseColor("#B2ADC2"))
            memberOpen.setTextColor(Color.parseColor("#ffffff"))
            tvLimit.text = "报名达到指定人数将自动开奖"
            tvLotteryTime.setVisibleOrGone(false)
            layoutLimitMemberNum.setVisibleOrGone(true)
            lotteryInfo!!.type = 1
        })

        //指定身份报名
        btnRoleSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (!btnRoleSwitch.isPressed) return@setOnCheckedChangeListener
            // Turning it on resets identities and nameIdentities and preselects the first loaded
            // role, which keeps the at-least-one rule the role click handler enforces. It expects
            // roleList to hold at least one role.
            if (b) {
                rvRoles.setVisibleOrGone(true)
                lotteryInfo?.isIdentity = 1
                lotteryInfo!!.identities = arrayListOf()
                lotteryInfo!!.nameIdentities = arrayListOf()
                lotteryInfo?.identityIds!!.add(roleList[0].id.toString())
                lotteryInfo?.nameIdentities!!.add(roleList[0].name.toString())
                mAdapter.notifyData(lotteryInfo!!.identityIds)
            } else {
                rvRoles.setVisibleOrGone(false)
                lotteryInfo?.isIdentity = 0
                // Turning it off empties both selection lists and sets isIdentity to 0.
                lotteryInfo?.identityIds!!.clear()
                lotteryInfo?.nameIdentities!!.clear()
            }
        }

        btnPublicResultFlag.setOnCheckedChangeListener { compoundButton, b ->
            //公布结果
            if (!btnPublicResultFlag.isPressed) return@setOnCheckedChangeListener
            // Stored as 1 or 0 instead of a boolean.
            lotteryInfo?.publicResultFlag =
                    if (b) 1
                    else 0
        }

        //公榜
        btnPublicInfoFlag.setOnCheckedChangeListener { compoundButton, b ->
            if (!btnPublicInfoFlag.isPressed) return@setOnCheckedChangeListener
            // The prize info block is visible only while winner info is shown, and
            // typeWinnerInfoFlag follows the switch as 1 or 0.
            layoutPrizeInfo.setVisibleOrGone(b)
            if (b) {
                lotteryInfo?.typeWinnerInfoFlag = 1
            } else {
                lotteryInfo?.typeWinnerInfoFlag = 0
            }
        }

        btnTimeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (!btnTimeSwitch.isPressed) return@setOnCheckedChangeListener

            // The time limit layout is visible only while the switch is on, and
            // sianUpTimePeriodFlag follows it as 1 or 0.
            timeLimitLayout.setVisibleOrGone(b)
            if (b) {
                lotteryInfo?.sianUpTimePeriodFlag = 1
            } else {
                lotteryInfo?.sianUpTimePeriodFlag = 0
            }
        }

        // Binds the loaded roles along with the current identityIds so the selected rows are
        // marked. A failure leaves the list as it was.
        vm.roleListCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> it.data?.let {
                    roleList = it
                    mAdapter.setNewData(roleList, lotteryInfo!!.identityIds)
                }
                is FailCase -> {
                }
            }
        })

        // A failed load does nothing, so the form keeps the default bean.
        vm.getLotteryInfoCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // Requested on every successful load, before the fields below are copied; its
                    // result is handled by the roleListCase observer.
                    vm.getCommunityRoleList(communityId)
                    val lotteryInfoTem = it.data!!.lotteryInfo
                    // Only these fields are copied from the server copy. botcId and communityId
                    // come from the intent. Fields not listed keep their LotteryInfoBean defaults.
                    with(lotteryInfo) {
                        this!!.botcId = this@BOTEditLotteryActivity.botcId
                        this.communityId = this@BOTEditLotteryActivity.communityId
                        this.activityId = lotteryInfoTem.activityId
                        this.activityName = lotteryInfoTem.activityName
                        this.activityDesc = lotteryInfoTem.activityDesc
                        this.beginTime = lotteryInfoTem.beginTime
                        this.endTime = lotteryInfoTem.endTime
                        this.lotteryTime = lotteryInfoTem.lotteryTime
                        this.lotteryItems = lotteryInfoTem.lotteryItems
                        this.lotteryIconUrls = lotteryInfoTem.lotteryIconUrls
                        this.iconUrl = lotteryInfoTem.iconUrl
                        this.isIdentity = lotteryInfoTem.isIdentity
                        this.allFlag = lotteryInfoTem.allFlag
                        this.publicResultFlag = lotteryInfoTem.publicResultFlag
                        this.activityEnableFlag = lotteryInfoTem.activityEnableFlag
                        this.type = lotteryInfoTem.type
                        this.participantsNum = lotteryInfoTem.participantsNum
                        this.winnerInfoTip = lotteryInfoTem.winnerInfoTip
                        this.typeWinnerInfoFlag = lotteryInfoTem.typeWinnerInfoFlag
                        this.sianUpTimePeriodFlag = lotteryInfoTem.sianUpTimePeriodFlag
                    }
                    // Builds the id and name lists with the same map order, so index i in both
                    // refers to the same role. For example, identities (5,"A"),(7,"B") give
                    // ["5","7"] and ["A","B"]. With no identities, only nameIdentities is reset.
                    lotteryInfoTem.identities?.takeIf { it.isNotEmpty() }?.let {
                        with(lotteryInfo!!) {
                            val identityIdsTem = it
                                    .map {
                                        it.identityId.toString()
                                    }
                            this.identityIds = identityIdsTem

                            val nameIdentitiesTem = it
                                    .map {
                                        it.identityName
                                    }
                            this.nameIdentities = nameIdentitiesTem
                        }
                    } ?: with(lotteryInfo!!) {
                        this.nameIdentities = arrayListOf()
                    }

                    // A null or empty channel list leaves channelIds as it was in the bean.
                    lotteryInfoTem.channelList?.takeIf { it.isNotEmpty() }?.let {
                        with(lotteryInfo!!) {
                            channelIds = it
                                    .map {
                                        it.channelId.toString()
                                    }
                        }
                    }

                    // Runs after the copy because it reads every field from lotteryInfo.
                    bindDraft()
                }
                is FailCase -> {
                }
            }
        })

        vm.operateLotteryInfoCase.observe(this, Observer {
            // Dismisses the loading indicator first, whatever the outcome. A success with null
            // data closes nothing and shows no message.
            dismissLoading()
            when (it) {
                is SuccessCase -> {
                    if (it.data != null) {
                        showCenterToast("发布成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is FailCase -> {
                    showErrorToast("发布失败，请重试")
                }
            }
        })

        // The pair's first value carries the uploaded url and its second is the tag passed to
        // uploadImage: 1 for the logo, 2 for a prize image.
        vm.uplaodCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> it.data?.let {
                    when (it.second) {
                        1 -> {
                            lotteryInfo?.iconUrl = it.first.url
                            ImageLoad.displayImage(this, it.first.url, ivLotteryLogo)
                        }
                        2 -> {
                            lotteryInfo?.lotteryIconUrls!!.add(it.first.url)
                            // Rebinding to a copy of lotteryIconUrls drops the placeholder. It is
                            // added back once every picked image has arrived, if below 9.
                            prizeImageAdapter.setNewData(lotteryInfo?.lotteryIconUrls?.toMutableList())

                            // Once the last expected upload of the pick lands, the add tile
                            // returns if fewer than 9 images are shown.
                            chooseImageSize--
                            if (chooseImageSize == 0) {
                                if (prizeImageAdapter.data.size < 9)
                                    prizeImageAdapter.addData(addBtnStr)
                            }
                        }
                    }


                }
                is FailCase -> {
                    //上传失败
                    showErrorToast(it.msg)
                }
            }
        })
    }

    /**
     * Pushes lotteryInfo into the views. Each setText fires that field's textChanges subscriber,
     * which writes the value back trimmed.
     */
    private fun bindDraft() {
        lotteryInfo?.activityName?.let {
            edtTitle.setText(it)
        }
        lotteryInfo?.activityDesc?.let {
            edtDesc.setText(it)
        }
        lotteryInfo?.iconUrl?.let {
            ImageLoad.displayImage(this, it, ivLotteryLogo)
        }
        // Binds a copy of the URLs and adds the add tile below 9. For example, 4 URLs give 5
        // entries, and 9 give no tile.
        lotteryInfo?.lotteryIconUrls?.let {
            prizeImageAdapter.setNewData(it.toMutableList())
            if (it.size < 9)
                prizeImageAdapter.addData(addBtnStr)
        }

        // More than one prize shows the list. Otherwise the single-prize form is filled from
        // lotteryItems[0], so at least one prize is expected, and the count is shown only when
        // above 0.
        val size = lotteryInfo!!.lotteryItems.size
        if (size > 1) {
            prizeList.setVisibleOrGone(true)
            onePrize.setVisibleOrGone(false)
            prizeAdapter.setNewData(lotteryInfo!!.lotteryItems)
        } else {
            lotteryInfo?.lotteryItems!![0].name?.let {
                edtPrize.setText(it)
            }
            if (lotteryInfo?.lotteryItems!![0].cnt != null && lotteryInfo?.lotteryItems!![0].cnt > 0)
                edtPrizeNum.setText(lotteryInfo?.lotteryItems!![0].cnt.toString())
        }
        // Each stored time string is turned into millis and shown in the same formats the pickers
        // use.
        lotteryInfo?.beginTime?.let {
            tvBeginTime1.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "MM月dd日 E")
            tvBeginTime2.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "HH:mm")
        }
        lotteryInfo?.endTime?.let {
            tvEndTime1.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "MM月dd日 E")
            tvEndTime2.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "HH:mm")
        }
        lotteryInfo?.lotteryTime?.let {
            tvLotteryTime.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "yyyy年MM月dd日 HH:mm")
        }

        // setCheckedImmediately does not come from a touch, so the role switch listener returns
        // early and leaves the selection lists alone.
        if (lotteryInfo!!.isIdentity == 1) {
            btnRoleSwitch.setCheckedImmediately(true)
            rvRoles.setVisibleOrGone(true)
            mAdapter.notifyData(lotteryInfo!!.identityIds)
        } else {
            btnRoleSwitch.setCheckedImmediately(false)
            rvRoles.setVisibleOrGone(false)
        }
        // Same labelling rule as the channel dialog's save handler.
        tvPublishChannel.text =
                if (lotteryInfo!!.allFlag)
                    "全部"
                else
                    if (lotteryInfo?.channelIds?.size == 1)
                        "单频道"
                    else
                        "多频道"
        btnPublicResultFlag.setCheckedImmediately(lotteryInfo?.publicResultFlag == 1)
        // A lottery drawn at a member count shows that tab and its count.
        if (lotteryInfo!!.type == 1) memberOpenLayout.performClick()
        // A count of 0 or less leaves the field empty.
        lotteryInfo!!.participantsNum?.takeIf { it > 0 }?.let { limitMemberNum.setText(it.toString()) }
    }

    @SuppressLint("CheckResult")
    override fun registerEvent() {
        // Closes this screen whenever a BOTLotteryFinishPubEvent is posted on the bus.
        addRxBusEvent(BOTLotteryFinishPubEvent::class.java, {
            finish()
        })
    }

}
