/*
 * Lets the user edit the NFT holding conditions of an ID group and return them to the caller as a
 * result. The companion startActivity passes in a NftIdGroupTiaojJianBean, onInitData loads it,
 * and a top-bar save action validates it and returns it under the "tj" extra. Every view writes
 * straight into the shared nftTJBean. With one condition, the edit fields are bound to
 * conditionList[0] through text-change subscriptions; with more than one, the RecyclerView
 * adapters show conditionList itself. The isWy flag picks one of two platform modes, each with its
 * own adapter, single-condition form and default condition, and changing platform discards all
 * conditions.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.base.model.XiyouduBean
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.adapter.NFTAddressListAdapter
import com.mivelio.maoyou.biz.community.adapter.WyAddressListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

/**
 * Screen state lives in nftTJBean. The views only mirror it and are refreshed by hand whenever the
 * layout switches between the single form and the list.
 */
class CreateAddNFTIdGroupMemberActivity : BaseActivity() {
    /**
     * Adapter for the condition list in non-Wy mode; in list mode it is given
     * nftTJBean.conditionList through setNewData.
     */
    var mAdapter: NFTAddressListAdapter? = null
    /**
     * Adapter for the condition list in Wy mode, whose conditions carry a category instead of a
     * contract address.
     */
    var wyAdapter: WyAddressListAdapter? = null
    /**
     * The condition set being edited. onInitData replaces this default instance with the bean from
     * the intent, and every listener reads this field when its event fires, so they all act on the
     * replacement.
     */
    var nftTJBean = NftIdGroupTiaojJianBean()
    /**
     * Empty list that becomes nftTJBean.conditionList only when the incoming bean has no
     * conditions.
     */
    private val conditionList: MutableList<NftIdGroupTiaojJianBean.ConditionListBean> = ArrayList<NftIdGroupTiaojJianBean.ConditionListBean>()
    val vm: CommunityMainVM by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.activity_add_nft_id_grouo_new
    }

    override fun onInitView(savedInstanceState: Bundle?) {

        // Applies only to the bean held at this moment; once onInitData reassigns nftTJBean, the
        // incoming bean's own flag decides the mode.
        nftTJBean.setWy(false)
        wyAdapter = WyAddressListAdapter()
        // Row clicks in Wy list mode either remove a condition or change its category.
        wyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnRemove -> {
                    // Removes from the bean's list, then checks the adapter's data size. The check
                    // reflects the removal only while the adapter holds that same list, as given
                    // by setNewData(nftTJBean.conditionList).
                    nftTJBean.conditionList.removeAt(position)
                    wyAdapter!!.notifyDataSetChanged()
                    // Going from two conditions to one collapses the list back into the single Wy
                    // form and fills it from the remaining condition. For example, removing row 0
                    // of [A, B] shows B's category and amount.
                    if (wyAdapter!!.data.size == 1) {
                        setVisibleOrGone(findViewById(R.id.addressLayout), true)
                        setVisibleOrGone(findViewById(R.id.oneAddress), false)
                        setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), true)
                        setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                        findViewById<TextView>(R.id.tvXiyoudu).text = nftTJBean.conditionList.get(0).categoryName
                        // An amount of 0 is shown as an empty field rather than "0". The numEdWy
                        // subscription ignores empty text, so the stored 0 stays.
                        if (nftTJBean.conditionList.get(0).amount == 0) {
                            findViewById<EditTextField>(R.id.numEdWy).setText("")
                        } else {
                            findViewById<EditTextField>(R.id.numEdWy).setText(nftTJBean.conditionList.get(0).amount.toString())
                        }
                    }
                }
                R.id.chooseXiyoudu -> DialogUtils.showXiyouduChooseDialog(this, object : DialogUtils.OnXiyouduClickListener {
                    override fun onXiyouduClick(bean: XiyouduBean) {
                        // Writes the chosen category into that row's own condition, so each row
                        // can carry a different category; only that row is redrawn.
                        wyAdapter!!.data[position].setCategoryId(bean.categoryId)
                        wyAdapter!!.data[position].setCategoryName(bean.categoryName)
                        wyAdapter!!.notifyItemChanged(position)
                    }
                })
                else -> {}
            }
        }

        mAdapter = NFTAddressListAdapter()
        // Row clicks in non-Wy list mode; only removal is handled.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnRemove -> {
                    nftTJBean.conditionList.removeAt(position)
                    mAdapter!!.notifyDataSetChanged()
                    // Same collapse as the Wy list, but into the contract-address form. Setting
                    // these fields fires their text-change subscriptions, which write the same
                    // values, trimmed, back into conditionList[0].
                    if (mAdapter!!.data.size == 1) {
                        setVisibleOrGone(findViewById(R.id.addressLayout), true)
                        setVisibleOrGone(findViewById(R.id.oneAddress), true)
                        setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), false)
                        setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                        findViewById<EditTextField>(R.id.addressEd).setText(nftTJBean.conditionList.get(0).contractAddr)
                        if (nftTJBean.conditionList.get(0).amount == 0) {
                            findViewById<EditTextField>(R.id.numEd).setText("")
                        } else {
                            findViewById<EditTextField>(R.id.numEd).setText(nftTJBean.conditionList.get(0).amount.toString())
                        }
                        findViewById<EditTextField>(R.id.limitNumMin).setText(nftTJBean.conditionList.get(0).startNum)
                        findViewById<EditTextField>(R.id.limitNumMax).setText(nftTJBean.conditionList.get(0).endNum)
                    }
                }
                else -> {}
            }
        }
        findViewById<RecyclerView>(R.id.addressList).layoutManager = LinearLayoutManager(this)
        // Save validates every condition before returning. The first failing condition shows a
        // toast and aborts without finishing.
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") {
            if (nftTJBean.conditionList.size > 0) {
                for (i in 0 until nftTJBean.conditionList.size) {
                    // Both modes require a positive amount; unparsable input was stored as 0 and
                    // is rejected here.
                    if (nftTJBean.conditionList.get(i).amount <= 0) {
                        showErrorToast("持有量必须大于0")
                        return@addMenu
                    }
                    // The number range is checked only in non-Wy mode and only when both ends are
                    // filled, so a missing end passes. For example, startNum "10" with endNum "5"
                    // is rejected, while "5" to "10" passes.
                    if (!nftTJBean.isWy() && nftTJBean.conditionList.get(i).startNum != null && nftTJBean.conditionList.get(i).startNum.length > 0 && nftTJBean.conditionList.get(i).endNum != null && nftTJBean.conditionList.get(i).endNum.length > 0) {
                        if (nftTJBean.conditionList.get(i).startNum.toInt() > nftTJBean.conditionList.get(i).endNum.toInt()) {
                            showErrorToast("藏品编号填写有误")
                            return@addMenu
                        }
                    }
                }
                // The result goes back in the same intent that started this screen, under "tj",
                // alongside its original extras.
                intent.putExtra("tj", nftTJBean)
                setResult(Activity.RESULT_OK, intent)
                showSuccessToast("保存成功")
                finish()
            } else {
                showErrorToast("条件未设置")
            }
        }
    }

    override fun onInitData() {
        // Requires a bean under "arg_param_item_id", which startActivity supplies; without that
        // extra, the non-null cast throws.
        nftTJBean = intent.getSerializableExtra("arg_param_item_id") as NftIdGroupTiaojJianBean
        // A bean that already has conditions is shown as it is; otherwise a fresh default
        // condition is created in the else branch.
        if (nftTJBean.conditionList != null && nftTJBean.conditionList.size > 0) {
            if (nftTJBean.isWy) {
                findViewById<TextView>(R.id.tvPingtai).text = "唯一艺术"
                findViewById<RecyclerView>(R.id.addressList).adapter = wyAdapter
                // The union-type switch is shown only in non-Wy mode.
                setVisibleOrGone(findViewById<ConstraintLayout>(R.id.btnSwitchLayout), false)
                // More than one condition opens list mode, with the adapter showing the bean's own
                // list; a single condition uses the single form.
                if (nftTJBean.conditionList.size > 1) {
                    setVisibleOrGone(findViewById(R.id.addressLayout), false)
                    setVisibleOrGone(findViewById(R.id.addressListLayout), true)
                    if (wyAdapter != null) {
                        wyAdapter!!.setNewData(nftTJBean.conditionList)
                    }
                } else {
                    setVisibleOrGone(findViewById(R.id.addressLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneAddress), false)
                    setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                    findViewById<TextView>(R.id.tvXiyoudu).text = nftTJBean.conditionList.get(0).categoryName
                    // Unlike the removal path, an amount of 0 is shown here as "0".
                    findViewById<EditTextField>(R.id.numEdWy).setText(nftTJBean.conditionList.get(0).amount.toString())
                }
            } else {
                findViewById<TextView>(R.id.tvPingtai).text = "红洞/宽瑜"
                findViewById<TextView>(R.id.tvAddBtn).text = "添加新合约地址"
                findViewById<RecyclerView>(R.id.addressList).adapter = mAdapter
                setVisibleOrGone(findViewById<ConstraintLayout>(R.id.btnSwitchLayout), true)
                // This programmatic change reaches the switch listener, which skips it unless the
                // view is pressed, so unionType keeps its loaded value.
                findViewById<SwitchButton>(R.id.btnUnionTypeFlag).isChecked = nftTJBean.unionType == 1
                if (nftTJBean.conditionList.size > 1) {
                    setVisibleOrGone(findViewById(R.id.addressLayout), false)
                    setVisibleOrGone(findViewById(R.id.addressListLayout), true)
                    if (mAdapter != null) {
                        mAdapter!!.setNewData(nftTJBean.conditionList)
                    }
                } else {
                    setVisibleOrGone(findViewById(R.id.addressLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneAddress), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), false)
                    setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                    findViewById<EditTextField>(R.id.addressEd).setText(nftTJBean.conditionList.get(0).contractAddr)
                    findViewById<EditTextField>(R.id.numEd).setText(nftTJBean.conditionList.get(0).amount.toString())
                    findViewById<EditTextField>(R.id.limitNumMin).setText(nftTJBean.conditionList.get(0).startNum)
                    findViewById<EditTextField>(R.id.limitNumMax).setText(nftTJBean.conditionList.get(0).endNum)
                }
            }
        } else {
            // Adopts the empty private list and seeds it with one condition, so the single form
            // always has a conditionList[0] to write into.
            nftTJBean.conditionList = conditionList
            val conditionListBean = NftIdGroupTiaojJianBean.ConditionListBean()
            if (nftTJBean.isWy) {
                findViewById<RecyclerView>(R.id.addressList).adapter = wyAdapter
                findViewById<TextView>(R.id.tvAddBtn).text = "添加新条件"
                // Wy conditions default to the "ALL" category.
                conditionListBean.categoryId = "ALL"
                conditionListBean.categoryName = "全部"
            } else {
                findViewById<RecyclerView>(R.id.addressList).adapter = mAdapter
                findViewById<TextView>(R.id.tvAddBtn).text = "添加新合约地址"
            }
            nftTJBean.conditionList.add(conditionListBean)
        }
    }

    /**
     * Wires the platform picker, category picker, edit-field subscriptions, add button and
     * union-type switch, all of which write into nftTJBean.
     */
    override fun setListener() {
        // Switching platform always discards every condition and restarts with one empty condition
        // in the single form of the chosen platform.
        findViewById<RelativeLayout>(R.id.choosePingtai).setOnClickListener {
            DialogUtils.showPingtaiChooseDialog(this@CreateAddNFTIdGroupMemberActivity, object : DialogUtils.OnPingTaiClickListener {
                override fun onKuanYuLink() {
                    nftTJBean.setWy(false)
                    findViewById<TextView>(R.id.tvPingtai).text = "红洞/宽瑜"
                    findViewById<TextView>(R.id.tvAddBtn).text = "添加新合约地址"
                    nftTJBean.conditionList.clear()
                    val conditionListBean = NftIdGroupTiaojJianBean.ConditionListBean()
                    nftTJBean.conditionList.add(conditionListBean)
                    findViewById<RecyclerView>(R.id.addressList).adapter = mAdapter
                    setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                    setVisibleOrGone(findViewById(R.id.addressLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), false)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneAddress), true)
                    // Clearing these fields fires their subscriptions: an empty numEd resets the
                    // amount to 0, the empty limit fields reset the range to "", and an empty
                    // addressEd changes nothing.
                    findViewById<EditTextField>(R.id.addressEd).setText("")
                    findViewById<EditTextField>(R.id.numEd).setText("")
                    findViewById<EditTextField>(R.id.limitNumMin).setText("")
                    findViewById<EditTextField>(R.id.limitNumMax).setText("")
                    setVisibleOrGone(findViewById<ConstraintLayout>(R.id.btnSwitchLayout), true)
                }

                override fun onWeiYiLink() {
                    nftTJBean.setWy(true)
                    findViewById<TextView>(R.id.tvPingtai).text = "唯一艺术"
                    findViewById<TextView>(R.id.tvAddBtn).text = "添加新条件"
                    nftTJBean.conditionList.clear()
                    val conditionListBean = NftIdGroupTiaojJianBean.ConditionListBean()
                    conditionListBean.categoryId = "ALL"
                    conditionListBean.categoryName = "全部"
                    nftTJBean.conditionList.add(conditionListBean)
                    findViewById<RecyclerView>(R.id.addressList).adapter = wyAdapter
                    setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), false)
                    setVisibleOrGone(findViewById(R.id.addressLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneWyLayout), true)
                    setVisibleOrGone(findViewById<LinearLayout>(R.id.oneAddress), false)
                    findViewById<TextView>(R.id.tvXiyoudu).text = "全部"
                    findViewById<EditTextField>(R.id.numEdWy).setText("")
                    setVisibleOrGone(findViewById<ConstraintLayout>(R.id.btnSwitchLayout), false)
                }
            })
        }
        // Category picker of the single Wy form; it always edits conditionList[0].
        findViewById<RelativeLayout>(R.id.chooseXiyoudu).setOnClickListener {
            DialogUtils.showXiyouduChooseDialog(this@CreateAddNFTIdGroupMemberActivity, object : DialogUtils.OnXiyouduClickListener {
                override fun onXiyouduClick(bean: XiyouduBean) {
                    findViewById<TextView>(R.id.tvXiyoudu).text = bean.categoryName
                    nftTJBean.conditionList.get(0).categoryId = bean.categoryId
                    nftTJBean.conditionList.get(0).categoryName = bean.categoryName
                }
            })
        }
        // RxBinding textChanges emits the current text on subscription and again on every edit.
        // Each subscription below writes into conditionList[0].
        addSubscription(findViewById<android.widget.TextView>(R.id.addressEd).textChanges().subscribe {
            // Empty text is ignored, so clearing the field keeps the previous contract address.
            if (it.length > 0) {
                nftTJBean.conditionList.get(0).contractAddr = it.trim().toString()
            }
        })
        addSubscription(findViewById<android.widget.TextView>(R.id.numEd).textChanges().subscribe {
            if (it.length > 0) {
                // The trimmed text is parsed to a number. Non-numeric input such as "1a" becomes
                // 0, which save then rejects.
                nftTJBean.conditionList.get(0).amount = it.trim().toString().toIntOrNull() ?: 0
            } else if (nftTJBean.conditionList.size == 1 && !nftTJBean.isWy) {
                nftTJBean.conditionList.get(0).amount = 0
            }
        })
        addSubscription(findViewById<android.widget.TextView>(R.id.limitNumMin).textChanges().subscribe {
            // Range edits apply only while exactly one condition exists. Empty text stores "",
            // which save treats as an open end.
            if (nftTJBean.conditionList.size == 1) {
                if (it.length > 0) {
                    nftTJBean.conditionList.get(0).startNum = it.trim().toString()
                } else {
                    nftTJBean.conditionList.get(0).startNum = ""
                }
            }
        })
        addSubscription(findViewById<android.widget.TextView>(R.id.limitNumMax).textChanges().subscribe {
            if (nftTJBean.conditionList.size == 1) {
                if (it.length > 0) {
                    nftTJBean.conditionList.get(0).endNum = it.trim().toString()
                } else {
                    nftTJBean.conditionList.get(0).endNum = ""
                }
            }
        })
        // Wy amount works like numEd, except that clearing the field keeps the old amount.
        addSubscription(findViewById<android.widget.TextView>(R.id.numEdWy).textChanges().subscribe {
            if (it.length > 0) {
                nftTJBean.conditionList.get(0).amount = it.trim().toString().toIntOrNull() ?: 0
            }
        })
        // Adding a condition always switches to list mode.
        findViewById<LinearLayout>(R.id.addBtn).setOnClickListener {
            setVisibleOrGone(findViewById<RelativeLayout>(R.id.addressListLayout), true)
            setVisibleOrGone(findViewById(R.id.addressLayout), false)
            val conditionListBean = NftIdGroupTiaojJianBean.ConditionListBean()
            if (nftTJBean.isWy) {
                conditionListBean.categoryName = "全部"
                conditionListBean.categoryId = "ALL"
                // With more than one row, the adapter was already given nftTJBean.conditionList by
                // setNewData, so addData appends there. Otherwise the condition is added to the
                // bean's list, which is then handed to the adapter; for example, one condition in
                // the single form becomes a two-row list.
                if (wyAdapter?.data?.size!! > 1) {
                    wyAdapter!!.addData(conditionListBean)
                } else {
                    nftTJBean.conditionList.add(conditionListBean)
                    wyAdapter!!.setNewData(nftTJBean.conditionList)
                }
            } else {
                if (mAdapter?.data?.size!! > 1) {
                    mAdapter!!.addData(conditionListBean)
                } else {
                    nftTJBean.conditionList.add(conditionListBean)
                    mAdapter!!.setNewData(nftTJBean.conditionList)
                }
            }
        }
        findViewById<SwitchButton>(R.id.btnUnionTypeFlag).setOnCheckedChangeListener { buttonView, isChecked ->
            // only react to changes made by the user
            if (!findViewById<SwitchButton>(R.id.btnUnionTypeFlag).isPressed) {
                return@setOnCheckedChangeListener
            }
            // unionType is 1 when checked and 0 otherwise, and it is returned with the bean on
            // save.
            if (isChecked) {
                nftTJBean.unionType = 1
            } else {
                nftTJBean.unionType = 0
            }
        }
    }

    companion object {
        /**
         * Starts this screen for a result with request code 888. The caller reads the edited bean
         * from the "tj" extra when the result is RESULT_OK.
         */
        fun startActivity(activity: AppCompatActivity, nftTJBean: NftIdGroupTiaojJianBean) {
            var intent = Intent(activity, CreateAddNFTIdGroupMemberActivity::class.java)
            intent.putExtra("arg_param_item_id", nftTJBean)
            activity.startActivityForResult(intent, 888)
        }
    }
}
