/*
 * Builds a lottery activity for a bot in a community and keeps every form value in one
 * LotteryInfoBean, lotteryInfo, which the view listeners write into and which is then previewed,
 * published or saved as a draft. onInitView sets text limits and the role list. onInitData reads
 * the two ids from the intent, fills default times and flags, seeds one prize and the add cell,
 * and asks the view model for roles and any draft. setListener wires the inputs and observes the
 * view model's LiveData results, which finish the flows that clicks start. The prize text
 * listeners write to lotteryItems[0], so that list must hold at least one item whenever they fire.
 */
package com.mivelio.maoyou.biz.bot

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
import com.mivelio.maoyou.base.model.DraftInfoBean
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.base.utils.DateUtil
import com.mivelio.maoyou.base.utils.DensityUtil
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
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
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.wheelpicker.DataPicker
import com.wheelpicker.PickOption
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.activity_bot_operate_lottery.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BOTOperateLotteryActivity : BaseActivity() {
    /**
     * The one mutable model behind the whole form. The draft dialog replaces it with a parsed
     * object, so handlers must read the property each time rather than keep an older reference.
     */
    var lotteryInfo: LotteryInfoBean = LotteryInfoBean()
    /**
     * Empty until roleListCase delivers data, so turning the role switch on before then selects no
     * role.
     */
    private var roleList: MutableList<CommunityRoleBean> = mutableListOf()
    /**
     * Assigned to lotteryInfo.lotteryItems in onInitData, so both names refer to one list until a
     * parsed draft replaces lotteryInfo.
     */
    private var lotteryItems: MutableList<LotteryInfoBean.LotteryItemsBean> = mutableListOf()

    var titleMaxLength = 30
    var descMaxLength = 200

    private lateinit var mAdapter: BOTLotteryRoleListAdapter

    private var communityId: Long = 0
    private var botcId: Long = 0
    private var name = ""

    private lateinit var prizeAdapter: BOTLotteryPrizeListAdapter
    lateinit var prizeImageAdapter: BOTLotteryPrizeImageListAdapter
    var chooseImageSize = 0
    /**
     * Marker entry kept in lotteryIconUrls and the image grid for the add cell. Click handlers
     * compare items to it, and preview and publish take it out before the list leaves the screen.
     */
    var addBtnStr = "add"

    /**
     * Created on first use and scoped to this activity, so every observer in setListener watches
     * the same instance that onInitData calls.
     */
    val vm: BotLotteryMainVM by lazy { ViewModelProviders.of(this).get(BotLotteryMainVM::class.java) }

    /**
     * Draft returned by getLotteryDraft. Its id is used to save or delete the draft, and the
     * back-press discard sends 0 when no draft was loaded.
     */
    private var draftInfoBean: DraftInfoBean? = null

    companion object {
        /**
         * The two longs travel under fixed extra keys, which onInitData reads back with a default
         * of 0.
         */
        fun startActivity(activity: AppCompatActivity, botcId: Long, communityId: Long) {
            val intent = Intent(activity, BOTOperateLotteryActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_bot_operate_lottery
    }

    /**
     * Runs view setup only. Model defaults and adapter data come later, from onInitData.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Length caps are titleMaxLength (30) for the title and prize name and descMaxLength (200) for the
        // description, each with its own counter view.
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
        // Toggles the tapped role's id and name in the paired identityIds and nameIdentities
        // lists. The last selected role cannot be removed. For example, with identityIds ["5"],
        // tapping role 5 shows the toast and leaves the list unchanged.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlBtn -> {
                    roleList[position].apply {
                        if (lotteryInfo.identityIds.contains(id.toString())) {
                            if (lotteryInfo.identityIds.size == 1) {
                                showCenterToast("至少选择一个身份组")
                                return@setOnItemChildClickListener
                            }
                            // Both lists are cleared by value, so they stay paired only while the
                            // role ids and names are distinct.
                            lotteryInfo.identityIds.remove(id.toString())
                            lotteryInfo.nameIdentities.remove(name.toString())
                        } else {
                            if (!lotteryInfo.identityIds.contains(id.toString())) {
                                lotteryInfo.identityIds.add(id.toString())
                                lotteryInfo.nameIdentities.add(name.toString())
                            }
                        }
                        mAdapter.notifyData(lotteryInfo.identityIds)
                    }

                }
                else -> {
                    return@setOnItemChildClickListener
                }
            }
        }
    }

    /**
     * Sets the defaults for a new activity: both enable flags on, no role limit, result not
     * public, not all channels, and empty role lists.
     */
    override fun onInitData() {
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        lotteryInfo.activityEnableFlag = 1
        lotteryInfo.botEnableFlag = 1
        lotteryInfo.isIdentity = 0
        lotteryInfo.publicResultFlag = 0
        lotteryInfo.allFlag = false
        lotteryInfo.botcId = botcId
        lotteryInfo.communityId = communityId
        lotteryInfo.identityIds = ArrayList()
        lotteryInfo.nameIdentities = ArrayList()
        // Begin time defaults to now and end time to one calendar day later. For example, a begin
        // of 10:00 on day 1 gives an end of 10:00 on day 2.
        val beginDate = Date()
        lotteryInfo.beginTime = TimeUtils.date2String(beginDate)
        val c = Calendar.getInstance()
        c.time = beginDate
        c.add(Calendar.DATE, 1)
        lotteryInfo.endTime = TimeUtils.date2String(c.time)
        tvBeginTime1.text = DateUtil.formatDate(beginDate.time, "MM月dd日 E")
        tvBeginTime2.text = DateUtil.formatDate(beginDate.time, "HH:mm")
        tvEndTime1.text = DateUtil.formatDate(c.time.time, "MM月dd日 E")
        tvEndTime2.text = DateUtil.formatDate(c.time.time, "HH:mm")

        // c still holds the end time, so the lottery time becomes end plus one minute (10:01 on
        // day 2 in the example above). This matches the lottery-time picker's minimum of endTime
        // plus 60000 ms.
        c.add(Calendar.MINUTE, 1)
        lotteryInfo.lotteryTime = TimeUtils.date2String(c.time)
        tvLotteryTime.text = DateUtil.formatDate(c.time.time, "yyyy年MM月dd日 HH:mm")


        prizeList.layoutManager = LinearLayoutManager(this)
        prizeAdapter = BOTLotteryPrizeListAdapter()
        prizeList.adapter = prizeAdapter
        // Removes a prize row from lotteryInfo.lotteryItems. When one prize is left, the screen
        // switches back to the single-prize inputs and copies that prize's name and count into
        // them. A count of 0 is shown as an empty field.
        prizeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnRemove -> {
                    lotteryInfo.lotteryItems.removeAt(position)
                    prizeAdapter.notifyDataSetChanged()
                    if (prizeAdapter.data.size == 1) {
                        prizeList.setVisibleOrGone(false)
                        onePrize.setVisibleOrGone(true)
                        edtPrize.setText(lotteryInfo.lotteryItems[0].name)
                        if (lotteryInfo.lotteryItems[0].cnt != 0) {
                            edtPrizeNum.setText(lotteryInfo.lotteryItems[0].cnt.toString())
                        } else {
                            edtPrizeNum.setText("")
                        }
                    }
                    // The add-prize button is visible only while there are fewer than 9 prizes.
                    addPrize.setVisibleOrGone(lotteryInfo.lotteryItems.size < 9)
                }
                else -> {
                }
            }
        }

        // Seeds one empty prize. The edtPrize and edtPrizeNum listeners write into this item at
        // index 0.
        lotteryInfo.lotteryItems = lotteryItems
        var oneLotteryItem = LotteryInfoBean.LotteryItemsBean()
        lotteryInfo.lotteryItems.add(oneLotteryItem)


        // Prize images show as a 3-column grid, with the add cell as its last entry while fewer
        // than 9 images are present.
        prizeImageList.layoutManager = GridLayoutManager(this, 3)
        prizeImageAdapter = BOTLotteryPrizeImageListAdapter()
        prizeImageList.adapter = prizeImageAdapter
        prizeImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnRemovePrizeImage -> {
                    // Drops the tapped image and lowers the expected count. The add cell is
                    // appended again if it is missing and fewer than 9 entries remain.
                    prizeImageAdapter.removeAt(position)
                    chooseImageSize--
                    if (prizeImageAdapter.data.size < 9) {
                        if (!prizeImageAdapter.data.contains(addBtnStr)) {
                            prizeImageAdapter.addData(addBtnStr)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Only a tap on the add cell opens the picker. It allows 9 minus the real image count,
        // where data.size - 1 leaves out the add cell. For example, 4 images plus the add cell
        // gives size 5, so up to 5 more may be picked.
        prizeImageAdapter.setOnItemClickListener { adapter, view, position ->
            var getItem = adapter.getItem(position)
            if (getItem == addBtnStr) {
                PhotoUtils.doSelectPhotoOrCamera(this@BOTOperateLotteryActivity, 9 - (prizeImageAdapter.data.size - 1)) { selectRst ->
                    if (selectRst.isNotEmpty()) {
                        // chooseImageSize counts the picked images not removed or failed. The add cell is
                        // removed now and restored in the uplaodCase observer once the grid holds
                        // that many uploaded URLs. For example, picking 3 images sets
                        // chooseImageSize to 3, and the add cell returns after the third upload
                        // succeeds.
                        chooseImageSize += selectRst.size
                        prizeImageAdapter.removeAt(position)
                        for (index in selectRst.indices) {
                            // Each picked image is uploaded with kind 2. The uplaodCase observer
                            // sends kind 2 results to the prize image list and kind 1 results to
                            // the logo.
                            vm.uploadImage(selectRst[index], 2)
                        }
                    }
                }
            }
        }

        // The icon list starts with only the add cell, so a new grid shows just the add button.
        lotteryInfo.lotteryIconUrls = ArrayList()
        lotteryInfo.lotteryIconUrls.add(addBtnStr)
        prizeImageAdapter.setNewData(lotteryInfo.lotteryIconUrls)


        // Both requests answer through roleListCase and getDraftCase, which are observed in
        // setListener.
        vm.getCommunityRoleList(communityId)

        vm.getLotteryDraft(lotteryInfo)


    }

    /**
     * Wires every input to lotteryInfo and observes each view model result. All Rx subscriptions
     * go through addSubscription.
     */
    override fun setListener() {
        // The top-bar back button goes through the same save-or-discard dialog as the system back
        // key.
        c_top_bar.setOnBackBtnClickListener {
            onBackPressedSupport()
        }

        // Each field's focus state sets its surrounding layout's checked state, to highlight the
        // active field.
        addSubscription(edtTitle.focusChanges().subscribe({ hasFocus ->
            ll_title.setChecked(hasFocus)
        }))

        addSubscription(edtDesc.focusChanges().subscribe({ hasFocus ->
            llDesc.setChecked(hasFocus)
        }))

        addSubscription(edtPrize.focusChanges().subscribe({ hasFocus ->
            llPrize.setChecked(hasFocus)
        }))

        addSubscription(edtPrizeNum.focusChanges().subscribe({ hasFocus ->
            llPrizeNum.setChecked(hasFocus)
        }))

        addSubscription(limitMemberNum.focusChanges().subscribe({ hasFocus ->
            layoutLimitMemberNum.setChecked(hasFocus)
        }))

        addSubscription(edtPrizeInfo.focusChanges().subscribe({ hasFocus ->
            layoutPrizeInfo.setChecked(hasFocus)
        }))


        // Each edit copies the trimmed text into lotteryInfo. RxBinding's textChanges also emits
        // the current text on subscribe, so the model picks up any text already present.
        addSubscription(edtTitle.textChanges().subscribe({
            lotteryInfo.activityName = it.toString().trim()
        }))


        addSubscription(edtDesc.textChanges().subscribe({
            lotteryInfo.activityDesc = it.toString().trim()
        }))


        // Writes only the first prize. In multi-prize mode, the list adapter's rows hold the other
        // prizes.
        addSubscription(edtPrize.textChanges().subscribe({
            lotteryInfo.lotteryItems[0].name = it.toString().trim()
        }))

        addSubscription(edtPrizeNum.textChanges().subscribe({
            // Empty input is ignored, so clearing the field keeps the previous count instead of
            // resetting cnt to 0.
            if (it.isNotEmpty()) {
                lotteryInfo.lotteryItems[0].cnt = it.toString().trim().toInt()
            }
        }))

        addSubscription(limitMemberNum.textChanges().subscribe({
            // Same rule as the prize count: clearing the field keeps the last participantsNum.
            if (it.isNotEmpty()) {
                lotteryInfo.participantsNum = it.toString().trim().toInt()
            }
        }))

        addSubscription(edtPrizeInfo.textChanges().subscribe({
            // Clearing the field keeps the previous winnerInfoTip rather than setting it to empty.
            if (it.isNotEmpty()) {
                lotteryInfo.winnerInfoTip = it.toString().trim()
            }
        }))

        // The logo is picked as one cropped image and uploaded as kind 1. Only the first result is
        // used.
        addSubscription(tvChangeLogo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PhotoUtils.doSelectPhotoOrCameraCrop(this@BOTOperateLotteryActivity, 1) { selectRst ->
                vm.uploadImage(selectRst[0], 1)
            }
        }
        )

        // Picker ranges span 180 days (15552000000 ms) from their start.
        addSubscription(llStartTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            // An empty title leaves the picker's middle title blank.
            val options = buildPickOption("")
            // The begin time may be picked from now up to 180 days ahead. The stored beginTime is
            // preselected.
            val minDate = System.currentTimeMillis()
            val maxDate = minDate + 15552000000L
            val curDate = TimeUtils.string2Date(lotteryInfo.beginTime)
            DataPicker.pickDate(activity, curDate, 3, minDate, maxDate, options
            ) { picker ->
                lotteryInfo.beginTime = TimeUtils.millis2String(picker.time)
                tvBeginTime1.text = DateUtil.formatDate(picker.time, "MM月dd日 E")
                tvBeginTime2.text = DateUtil.formatDate(picker.time, "HH:mm")
            }
        }))

        addSubscription(llEndTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            val options = buildPickOption("")
            // The end range starts at the current begin time, so the begin time must be set first
            // for this bound to take effect.
            val minDate = TimeUtils.string2Millis(lotteryInfo.beginTime)
            val maxDate = minDate + 15552000000L
            val curDate = TimeUtils.string2Date(lotteryInfo.endTime)
            DataPicker.pickDate(activity, curDate, 3, minDate, maxDate,  options
            ) { picker ->
                lotteryInfo.endTime = TimeUtils.millis2String(picker.time)
                tvEndTime1.text = DateUtil.formatDate(picker.time, "MM月dd日 E")
                tvEndTime2.text = DateUtil.formatDate(picker.time, "HH:mm")
            }
        }))

        addSubscription(tvLotteryTime.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            val options = buildPickOption("")
            // The lottery time must be at least one minute after the end time. For example, an end
            // of 12:00 gives an earliest pick of 12:01, and the range runs 180 days from there.
            val minDate = TimeUtils.string2Millis(lotteryInfo.endTime) + 60000
            val maxDate = 15552000000L + minDate
            val curDate = TimeUtils.string2Date(lotteryInfo.lotteryTime)
            DataPicker.pickDate(activity, curDate, 3, minDate, maxDate,  options
            ) { picker ->
                lotteryInfo.lotteryTime = TimeUtils.millis2String(picker.time)
                tvLotteryTime.text = DateUtil.formatDate(picker.time, "yyyy年MM月dd日 HH:mm")
            }
        }))

        // Passes the current allFlag and channel ids, or an empty list when the ids are null. The
        // chosen channels come back through ChannelSaveListener, which receives this activity.
        addSubscription(tvPublishChannel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            BotDialogUtils.showBotLotteryChannelDialog(this@BOTOperateLotteryActivity, lotteryInfo.communityId, lotteryInfo.allFlag, lotteryInfo.channelIds
                    ?: arrayListOf(), ChannelSaveListener(this@BOTOperateLotteryActivity)
            )

        }))


        // Preview applies the same three checks as publish: a title, at least one prize, and a
        // positive participant count when type is 1.
        addSubscription(tvPreview.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            Logger.d("operateLottery =${lotteryInfo.toString()}")
            if (lotteryInfo.activityName.isEmpty()) {
                showErrorToast("活动标题不能为空！")
                return@subscribe
            }

            if (lotteryInfo.lotteryItems.isEmpty()) {
                showErrorToast("奖项未设置")
                return@subscribe
            }

            if (lotteryInfo.type == 1 && lotteryInfo.participantsNum <= 0) {
                showErrorToast("开奖人数必须大于0人")
                return@subscribe
            }
            // The add cell is taken out so the JSON sent to the preview page holds only real URLs.
            // It is put back if it was present, and the grid is refreshed, so editing can go on
            // unchanged.
            val hadAddBtn = lotteryInfo.lotteryIconUrls.remove(addBtnStr)
            BotLotteryDetailWebViewActivity.startActivity(
                this@BOTOperateLotteryActivity,
                H5URLUtils.getH5TournamentWebUrl() + "lottery/" + lotteryInfo.botcId + "?communityId=" + communityId,
                JsonUtils.toJsonString(lotteryInfo)
            )
            if (hadAddBtn) {
                lotteryInfo.lotteryIconUrls.add(addBtnStr)
            }
            prizeImageAdapter.notifyDataSetChanged()

        }))

        addSubscription(tvPublish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            Logger.d("operateLottery =${lotteryInfo.toString()}")
            if (lotteryInfo.activityName.isEmpty()) {
                showErrorToast("活动标题不能为空！")
                return@subscribe
            }

            if (lotteryInfo.lotteryItems.isEmpty()) {
                showErrorToast("奖项未设置")
                return@subscribe
            }

            if (lotteryInfo.type == 1 && lotteryInfo.participantsNum <= 0) {
                showErrorToast("开奖人数必须大于0人")
                return@subscribe
            }
            // Unlike preview, publish does not put the add cell back. The loading shown here is
            // hidden in the operateLotteryInfoCase observer for both success and failure.
            lotteryInfo.lotteryIconUrls.remove(addBtnStr)
            showLoading()
            vm.operateLottery(lotteryInfo)

        }))

        // The first press in single-prize mode adds a second item to lotteryInfo.lotteryItems and
        // gives the adapter that list. Later presses add through the adapter. At 9 items the
        // button hides; for example, going from 8 to 9 items hides it.
        addSubscription(addPrize.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            onePrize.setVisibleOrGone(false)
            prizeList.setVisibleOrGone(true)
            if (lotteryInfo.lotteryItems.size < 9) {
                val oneList = LotteryInfoBean.LotteryItemsBean()
                if (lotteryInfo.lotteryItems.size == 1) {
                    lotteryInfo.lotteryItems.add(oneList)
                    prizeAdapter.setNewData(lotteryInfo.lotteryItems)
                } else {
                    prizeAdapter.addData(oneList)
                }
                addPrize.setVisibleOrGone(lotteryInfo.lotteryItems.size != 9)
            }
        }))

        // Type 0 draws at a fixed time. It shows the lottery time row and hides the participant
        // count, so the preview and publish checks skip participantsNum.
        addSubscription(timeOpenLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            line2.visibility = View.INVISIBLE
            line.visibility = View.VISIBLE
            timeOpen.setTextColor(Color.parseColor("#ffffff"))
            memberOpen.setTextColor(Color.parseColor("#B2ADC2"))
            tvLimit.text = "开奖时间"
            tvLotteryTime.setVisibleOrGone(true)
            layoutLimitMemberNum.setVisibleOrGone(false)
            lotteryInfo.type = 0//0定时开奖，1定员开奖
        }))

        // Type 1 draws when enough people sign up. It hides the lottery time row and shows the
        // count field, which preview and publish then require to be above 0.
        addSubscription(memberOpenLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({
            line2.visibility = View.VISIBLE
            line.visibility = View.INVISIBLE
            timeOpen.setTextColor(Color.parseColor("#B2ADC2"))
            memberOpen.setTextColor(Color.parseColor("#ffffff"))
            tvLimit.text = "报名达到指定人数将自动开奖"
            tvLotteryTime.setVisibleOrGone(false)
            layoutLimitMemberNum.setVisibleOrGone(true)
            lotteryInfo.type = 1
        }))


        // The isPressed check ignores changes made in code, such as setCheckedImmediately in
        // bindDraft, so only a user tap resets the role selection. Turning the switch on selects
        // the first loaded role.
        btnRoleSwitch.setOnCheckedChangeListener { view, isChecked ->
            if (!btnRoleSwitch.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                rvRoles.setVisibleOrGone(true)
                lotteryInfo.isIdentity = 1
                lotteryInfo.identityIds.clear()
                lotteryInfo.nameIdentities.clear()
                if (roleList.isNotEmpty()) {
                    lotteryInfo.identityIds.add(roleList[0].id.toString())
                    lotteryInfo.nameIdentities.add(roleList[0].name.toString())
                }
                mAdapter.notifyData(lotteryInfo.identityIds)
            } else {
                rvRoles.setVisibleOrGone(false)
                lotteryInfo.isIdentity = 0
                lotteryInfo.identityIds.clear()
                lotteryInfo.nameIdentities.clear()
            }
        }

        // Stores 1 or 0 so the flag matches the integer form that bindDraft reads back.
        btnPublicResultFlag.setOnCheckedChangeListener { view, isChecked ->
            if (!btnPublicResultFlag.isPressed) return@setOnCheckedChangeListener
            lotteryInfo.publicResultFlag = if (isChecked) {
                1
            } else {
                0
            }
        }

        // Shows or hides the winner-info field along with the flag. edtPrizeInfo keeps its text
        // either way.
        btnPublicInfoFlag.setOnCheckedChangeListener { view, isChecked ->
            if (!btnPublicInfoFlag.isPressed) return@setOnCheckedChangeListener
            layoutPrizeInfo.setVisibleOrGone(isChecked)
            if (isChecked) {
                lotteryInfo.typeWinnerInfoFlag = 1
            } else {
                lotteryInfo.typeWinnerInfoFlag = 0
            }
        }

        // Shows or hides the sign-up time range along with the flag. The begin and end times stay
        // set either way.
        btnTimeSwitch.setOnCheckedChangeListener { view, isChecked ->
            if (!btnTimeSwitch.isPressed) return@setOnCheckedChangeListener
            timeLimitLayout.setVisibleOrGone(isChecked)
            if (isChecked) {
                lotteryInfo.sianUpTimePeriodFlag = 1
            } else {
                lotteryInfo.sianUpTimePeriodFlag = 0
            }
        }





        // Replaces roleList and passes the current identityIds so the adapter can mark the
        // selected roles. Failures are ignored, which leaves the list empty.
        vm.roleListCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        roleList = it
                        mAdapter.setNewData(roleList, lotteryInfo.identityIds)
                    }
                }
                is FailCase -> {

                }
            }
        })

        // A non-empty activityDraftInfo opens a dialog that cannot be cancelled. Using the draft
        // replaces lotteryInfo with the parsed JSON and refills the views through bindDraft.
        // Discarding it asks the view model to delete the draft by id.
        vm.getDraftCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    draftInfoBean = it.data
                    if (draftInfoBean?.activityDraftInfo.isNullOrEmpty()) {
                    } else {
                        var draftInfo = draftInfoBean!!.activityDraftInfo
                        VDialog.Builder(this@BOTOperateLotteryActivity)
                            .subTitle("有未配置完成的抽奖活动配置，是否使用草稿？")
                            .mainButton("使用草稿")
                            .canCancle(false)
                            .onMainButtonClick {
                                lotteryInfo =
                                    JsonUtils.parseObject(draftInfo, LotteryInfoBean::class.java)
                                bindDraft()
                            }.cancelButton("丢弃草稿")
                            .onCancelClick {
                                vm.deleteLotteryDraft(
                                    draftInfoBean!!.id,
                                    lotteryInfo.communityId
                                )
                            }.build().show()
                    }

                }
                is FailCase -> {

                }
            }
        })

        // Reached only from the back-press save. On success the screen closes; on failure it stays
        // open with the error.
        vm.saveDraftCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        // Hides the loading first so both outcomes clear it. A success with null data leaves the
        // screen open.
        vm.operateLotteryInfoCase.observe(this, Observer {
            dismissLoading()
            when (it) {
                is SuccessCase -> {
                    if (it.data != null) {
                        showCenterToast("发布成功")
                        finish()
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        // Each result pairs the uploaded file with its kind. For kind 2, the URL is appended and
        // the grid rebound, and the add cell returns once the grid size equals chooseImageSize and
        // is under 9. For example, with chooseImageSize 3 and no earlier images, the add cell
        // returns after the third URL arrives.
        vm.uplaodCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        when (it.second) {
                            1 -> {
                                lotteryInfo.iconUrl = it.first.url
                                ImageLoad.displayImage(this@BOTOperateLotteryActivity, it.first.url, ivLotteryLogo)
                            }
                            2 -> {
                                lotteryInfo.lotteryIconUrls.add(it.first.url)
                                prizeImageAdapter.setNewData(lotteryInfo.lotteryIconUrls)
                                if (chooseImageSize == prizeImageAdapter.data.size) {
                                    if (prizeImageAdapter.data.size < 9) {
                                        prizeImageAdapter.addData(addBtnStr)
                                    }
                                }
                            }
                        }
                    }

                }
                is FailCase -> {
                    // The count drops only while uploads are still pending (chooseImageSize above
                    // the grid size). For example, if 3 are picked, 2 succeed and 1 fails, the
                    // count goes from 3 to 2, matches the grid, and the add cell returns. A failed
                    // logo upload with nothing pending changes nothing.
                    showErrorToast(it.msg)
                    if (chooseImageSize > prizeImageAdapter.data.size) {
                        chooseImageSize--
                        if (chooseImageSize == prizeImageAdapter.data.size && prizeImageAdapter.data.size < 9) {
                            prizeImageAdapter.addData(addBtnStr)
                        }
                    }
                }
            }
        })

    }

    /**
     * Pushes a parsed draft into the views. setText fires the text listeners, which write the same
     * trimmed values back into lotteryInfo.
     */
    private fun bindDraft() {
        lotteryInfo.activityName?.let {
            edtTitle.setText(it)
        }

        lotteryInfo.activityDesc?.let {
            edtDesc.setText(it)
        }
        lotteryInfo.iconUrl?.let {
            ImageLoad.displayImage(this, it, ivLotteryLogo)
        }

        lotteryInfo.lotteryIconUrls?.let {
            prizeImageAdapter.setNewData(lotteryInfo.lotteryIconUrls)
        }

        // More than one prize puts the screen in list mode. Otherwise the single-prize fields are
        // filled from index 0, with the count shown only when it is above 0.
        if (lotteryInfo.lotteryItems.size > 1) {
            prizeAdapter.setNewData(lotteryInfo.lotteryItems)
            onePrize.setVisibleOrGone(false)
            prizeList.setVisibleOrGone(true)
            addPrize.setVisibleOrGone(lotteryInfo.lotteryItems.size < 9)
        } else {
            lotteryInfo.lotteryItems[0].name?.let {
                edtPrize.setText(it)
            }

            lotteryInfo.lotteryItems[0].cnt?.let {
                if (it > 0) {
                    edtPrizeNum.setText(it.toString())
                }
            }
        }

        lotteryInfo.beginTime?.let {
            tvBeginTime1.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "MM月dd日 E")
            tvBeginTime2.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "HH:mm")
        }

        lotteryInfo.endTime?.let {
            tvEndTime1.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "MM月dd日 E")
            tvEndTime2.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "HH:mm")
        }

        lotteryInfo.lotteryTime?.let {
            tvLotteryTime.text = DateUtil.formatDate(TimeUtils.string2Millis(it), "yyyy年MM月dd日 HH:mm")
        }

        // setCheckedImmediately changes are skipped by the isPressed checks, so these calls update
        // the switches without clearing the draft's roles or flags.
        if (lotteryInfo.isIdentity == 1) {
            btnRoleSwitch.setCheckedImmediately(true)
            rvRoles.setVisibleOrGone(true)
            mAdapter.notifyData(lotteryInfo.identityIds)
        } else {
            btnRoleSwitch.setCheckedImmediately(false)
            rvRoles.setVisibleOrGone(false)
        }

        // The label reads 全部 when allFlag is set, 去设置 for an empty channel list, 单频道 for one
        // channel, and 多频道 otherwise, including when the list is null.
        tvPublishChannel.text = if (lotteryInfo.allFlag) {
            "全部"
        } else {
            if (lotteryInfo.channelIds != null && lotteryInfo.channelIds!!.size == 0) {
                "去设置"
            } else {
                if (lotteryInfo.channelIds != null && lotteryInfo.channelIds!!.size == 1) {
                    "单频道"
                } else {
                    "多频道"
                }
            }
        }

        btnPublicResultFlag.setCheckedImmediately(lotteryInfo.publicResultFlag == 1)


    }

    /**
     * A BOTLotteryFinishPubEvent from the bus closes this screen.
     */
    override fun registerEvent() {
        addRxBusEvent(BOTLotteryFinishPubEvent::class.java) {
            finish()
        }

    }

    /**
     * Shared style for the three date pickers. The left title cancels, the right one saves, and
     * mainTitle goes in the middle; every call here passes an empty string.
     */
    private fun buildPickOption(mainTitle: String): PickOption {
        return PickOption.Builder()
            .setAfterYears(1)
            .setVisibleItemCount(7)
            .setItemSpace(DensityUtil.dp2px(10F))
            .setItemTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setItemTextSize(DensityUtil.sp2px(19F))
            .setVerPadding(DensityUtil.dp2px(17F))
            .setShadowGravity(1)
            .setShadowFactor(0.5f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(DensityUtil.dp2px(20F))
            .setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_1c1b21
                )
            )
            .setLeftTitleColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_b2adc2
                )
            )
            .setRightTitleColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.c_915dff
                )
            )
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
            .setMiddleTitleText(mainTitle)
            .setTitleHeight(DensityUtil.dp2px(45F))
            .build()
    }

    /**
     * Every back press asks first, and the dialog cannot be dismissed. Saving passes the loaded
     * draft (null if none) with lotteryInfo, and the screen closes only when saveDraftCase
     * succeeds. Discarding deletes the draft by id, or 0 when none was loaded, and closes at once.
     */
    override fun onBackPressedSupport() {
        VDialog.Builder(this)
            .subTitle("未完成抽奖活动配置，是否丢弃草稿？")
            .mainButton("保存草稿")
            .canCancle(false)
            .onMainButtonClick {
                vm.saveLotteryDraft(draftInfoBean,lotteryInfo)
            }.cancelButton("丢弃草稿")
            .onCancelClick {
                vm.deleteLotteryDraft(draftInfoBean?.id?:0, lotteryInfo.communityId)
                finish()
            }.build().show()
    }
}
