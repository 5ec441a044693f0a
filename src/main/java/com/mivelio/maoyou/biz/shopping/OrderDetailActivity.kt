/*
 * Shows an order confirmation screen for one goods item passed in through the launching intent,
 * collects receiving details from a result delivered to onActivityResult, and places the order in
 * two steps through ShoppingVM. onInitData fills the item views from goodData, and every later
 * read of goodData uses !!, so it must have been set there first. The submit tap reads info, which
 * is set only by onActivityResult, and calls vm.doBuy. A successful buy with data triggers
 * vm.doOrderFor, whose outcome switches the layout from ordering to orderDone and is reported to
 * StatisticsUtils.
 */
package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.FinishGoodDetailEvent
import com.mivelio.maoyou.base.model.GoodDetailBean
import com.mivelio.maoyou.base.model.ReceivingInfoBean
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.shopping.vm.ShoppingVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import kotlinx.android.synthetic.main.activity_order.*

import java.util.concurrent.TimeUnit

class OrderDetailActivity : BaseActivity() {
    private var communityId: Long = 0L
    private var goodData: GoodDetailBean? = null
    /**
     * Stays null until a result with request code 333 and RESULT_OK arrives; while it is null,
     * submit only shows a toast.
     */
    private var info: ReceivingInfoBean? = null
    /**
     * The next three fields are copied from info on each valid submit tap, then sent in the doBuy
     * map.
     */
    private var communityName: String = ""
    private var address: String = ""
    private var name: String = ""
    private var phone: String = ""

    // vm
    val vm: ShoppingVM by lazy {
        ViewModelProviders.of(this).get(ShoppingVM::class.java)
    }

    companion object {
        /**
         * The extra keys must match the ones read in onInitData. The screen is started for result
         * with request code 222.
         */
        fun startActivity(activity: Activity, communityId: Long, goodData: GoodDetailBean) {
            var intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", goodData)
            activity.startActivityForResult(intent, 222)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_order
    }

    override fun onInitView(mSaveInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // Falls back to 0 when the extra is absent.
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        communityName = CommunityCacheUtils.getCommunityInfo().name
        // The extra is required: if it is missing, the cast yields null and the goodData!! on the
        // next line throws.
        goodData = intent.getSerializableExtra("arg_param_item_id2") as GoodDetailBean?
        ImageLoad.displayRoundRadiusImage(this, goodData!!.mainDesc, R.mipmap.common_default_cangpin, 12f.dp2px, goodImg)
        goodName.text = goodData!!.goodsName
        var goodType = ""
        // A goodsType of 1 shows the virtual label and 2 shows the physical label; any other value
        // leaves the text empty.
        if (goodData!!.goodsType == 1) {
            goodType = "虚拟"
        } else if (goodData!!.goodsType == 2) {
            goodType = "实物"
        }
        goodDesc.text = goodType
        goodPrice.text = goodData!!.points.toString()
        tvPrice.text = goodData!!.points.toString()
        tvPriceAll.text = goodData!!.points.toString()

        // Because of the safe calls with toString, a null goodData or field is logged as the text
        // "null" rather than failing.
        val map = mutableMapOf<String, String>()
        map["community_id"] = communityId.toString()
        map["community_name"] = communityName.toString()
        map["goods_id"] = goodData?.id.toString()
        map["goods_name"] = goodData?.goodsName.toString()
        map["goods_category"] = goodData?.goodsType.toString()
        map["goods_price"] = goodData?.points.toString()
        StatisticsUtils.onEvent(
            "app_order_view",
            map
        )
    }

    override fun setListener() {
        // throttleFirst keeps the first tap and drops further taps within one second. Each
        // subscription is handed to addSubscription.
        addAddress.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ReceivingInfoActivity.startActivity(this, info)
        }.also { addSubscription(it) }
        goOrderList.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            OrderListActivity.startActivity(this, communityId)
            // The screen finishes itself and then posts FinishGoodDetailEvent on RxBus for any
            // subscribers.
            this.finish()
            RxBus.getDefault().post(FinishGoodDetailEvent())
        }.also { addSubscription(it) }

        goShopping.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ShoppingActivity.startActivity(this, communityId)
            this.finish()
            RxBus.getDefault().post(FinishGoodDetailEvent())
        }.also { addSubscription(it) }

        submitBtn.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The order is blocked unless info exists and its address, name and phone are all
            // non-empty.
            if (null == info) {
                showCenterToast("请填写收货信息")
            } else {
                address = info!!.address.toString()
                name = info!!.name.toString()
                phone = info!!.phone.toString()
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    showCenterToast("请填写收货信息")
                } else {
                    val map = mutableMapOf<String, Any>()
                    map["communityId"] = communityId
                    map["goodsId"] = goodData!!.id
                    // The quantity is always 1 for this screen.
                    map["goodsNum"] = 1
                    map["name"] = name
                    map["phone"] = phone
                    map["address"] = address
                    vm.doBuy(map)
                }
            }
        }.also { addSubscription(it) }

        // Ordering takes two steps: a SuccessCase carrying data shows loading and calls doOrderFor
        // with the returned id. A SuccessCase with null data does nothing more. On failure, msg!!
        // throws if no message is present.
        vm.buyDoneCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { bean ->
                        showLoading()
                        vm.doOrderFor(bean.id)
                    }
                }
                is FailCase -> {
                    dismissLoading()
                    showErrorToast(it.msg!!)
                }
            }
        }

        // Every emitted case logs app_commit_exchange_click. is_success is set only for
        // SuccessCase and FailCase; any other case is logged without it.
        vm.orderForCase.observe(this) {
            val map = mutableMapOf<String, String>()
            when (it) {
                is SuccessCase -> {
                    dismissLoading()
                    // On success the ordering section is hidden and the done section is shown.
                    ordering.setVisibleOrGone(false)
                    orderDone.setVisibleOrGone(true)
                    map["is_success"] = "true"
                }
                is FailCase -> {
                    dismissLoading()
                    showErrorToast(it.msg!!)
                    map["is_success"] = "false"
                    map["fail_reason"] = it.msg.toString()
                }
                else -> {
                    dismissLoading()
                }
            }
            map["community_id"] = communityId.toString()
            map["community_name"] = communityName.toString()
            map["goods_id"] = goodData?.id.toString()
            map["goods_name"] = goodData?.goodsName.toString()
            map["goods_category"] = goodData?.goodsType.toString()
            map["goods_price"] = goodData?.points.toString()
            StatisticsUtils.onEvent(
                "app_commit_exchange_click",
                map
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 333 and RESULT_OK are handled; all other results are
        // ignored here.
        if (333 == requestCode && Activity.RESULT_OK == resultCode) {
            info = data?.getSerializableExtra("info") as ReceivingInfoBean
            // When info is null the hint is shown and the info layout is hidden; otherwise the
            // reverse.
            if (null == info) {
                addressHint.setVisibleOrGone(true)
                infoLayout.setVisibleOrGone(false)
            } else {
                addressHint.setVisibleOrGone(false)
                infoLayout.setVisibleOrGone(true)
                tvAddress.text = info!!.address
                tvName.text = info!!.name
                var phoneNum = ""
                // Numbers of 11 or more characters keep the first 3 characters and everything from
                // index 7 on, with "****" in between. For example, 13812345678 becomes
                // 138****5678. Shorter numbers are shown unchanged.
                if (info!!.phone.length >= 11) {
                    phoneNum = info!!.phone.substring(0, 3) + "****" + info!!.phone.substring(
                        7,
                        info!!.phone.length
                    )
                } else {
                    phoneNum = info!!.phone
                }
                tvPhone.text = phoneNum
            }
        }
    }
}
