/*
 * Lets the user edit and save the holding conditions of one role, identified by roleId, in one of
 * two modes picked by the isWy extra. The view model loads the role, and the digitalRoleCase
 * observer replaces nftTJBean and shows either a single-condition form or a list backed by one of
 * two adapters. Text watchers write the form's fields into conditionList[0], while row removals
 * delete from conditionList and refresh the adapter. The save menu checks every condition and
 * sends them through editDigitalRole, and a successful reply closes the screen.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.base.model.XiyouduBean
import com.mivelio.maoyou.biz.community.adapter.NFTAddressListAdapter
import com.mivelio.maoyou.biz.community.adapter.WyAddressListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_add_nft_id_grouo_new.*

class EditNFTIdGroupMemberActivity : BaseActivity() {

    companion object {
        /**
         * Puts the role id and mode flag under the two extra keys that onInitView reads back, so
         * the keys must match on both sides.
         */
        fun startActivity(activity: AppCompatActivity, roleId: Long, isWy: Boolean) {
            val intent = Intent(activity, EditNFTIdGroupMemberActivity::class.java)
            intent.putExtra("arg_param_item_id", roleId)
            intent.putExtra("arg_param_item_id2", isWy)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_add_nft_id_grouo_new

    // Created on first use and scoped to this activity; both the load and the save results come
    // back through its LiveData fields, which setListener observes.
    val vm by lazy { ViewModelProviders.of(this)[CommunityMainVM::class.java] }

    // Stays 0 if the launching intent carries no id.
    private var roleId: Long = 0

    // Working copy of the conditions. It starts empty and is replaced wholesale when the role
    // loads, so listeners must read it through this field rather than keep their own reference.
    var nftTJBean = NftIdGroupTiaojJianBean()
    var wyAdapter: WyAddressListAdapter? = null
    private var mAdapter: NFTAddressListAdapter? = null
    // Picks which adapter is attached, whether unionType is sent on save and whether number ranges
    // are checked.
    private var isWy = false

    override fun onInitView(savedInstanceState: Bundle?) {

        roleId = intent.getLongExtra("arg_param_item_id", 0)
        isWy = intent.getBooleanExtra("arg_param_item_id2", false)
        // Copied into the bean so the save checks can read nftTJBean.isWy; it is set again after
        // loading because the loaded bean replaces this one.
        nftTJBean.isWy = isWy


        ivPingtai.setVisibleOrGone(false)

        wyAdapter = WyAddressListAdapter()
        wyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.mivelio.maoyou.R.id.btnRemove -> {
                    // Removes from the bean's list by adapter position, while the size check below
                    // reads the adapter's data, so both are expected to hold the same list.
                    nftTJBean.conditionList.removeAt(position)
                    wyAdapter!!.notifyDataSetChanged()
                    // With one condition left, the list is swapped back to the single-condition
                    // form and that item's values are copied into it; an amount of 0 shows as an
                    // empty field instead of "0".
                    if (wyAdapter!!.data.size == 1) {
                        //已经删完了只剩一项
                        //恢复成原先那个布局
                        addressLayout.setVisibleOrGone(true)
                        oneWyLayout.setVisibleOrGone(true)
                        oneAddress.setVisibleOrGone(false)
                        addressListLayout.setVisibleOrGone(false)
                        tvXiyoudu.text = nftTJBean.conditionList[0].categoryName
                        if (nftTJBean.conditionList[0].amount == 0) {
                            numEdWy.setText("")
                        } else {
                            numEdWy.setText(nftTJBean.conditionList[0].amount.toString())
                        }
                    }
                }
                // The category picker inside a row changes only that row's condition and then
                // redraws just that row.
                com.mivelio.maoyou.R.id.chooseXiyoudu -> {
                    DialogUtils.showXiyouduChooseDialog(this@EditNFTIdGroupMemberActivity, object : DialogUtils.OnXiyouduClickListener {
                        override fun onXiyouduClick(bean: XiyouduBean) {
                            (wyAdapter!!.data[position] as NftIdGroupTiaojJianBean.ConditionListBean).categoryId = bean.categoryId
                            (wyAdapter!!.data[position] as NftIdGroupTiaojJianBean.ConditionListBean).categoryName = bean.categoryName
                            wyAdapter!!.notifyItemChanged(position)
                        }
                    })
                }
            }
        }

        mAdapter = NFTAddressListAdapter()
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.mivelio.maoyou.R.id.btnRemove) {
                nftTJBean.conditionList.removeAt(position)
                mAdapter!!.notifyDataSetChanged()
                // Same collapse back to the single form as in isWy mode, but here the contract
                // address and the start and end numbers are restored as well.
                if (mAdapter!!.data.size == 1) {
                    //已经删完了只剩一项
                    //恢复成原先那个布局
                    addressLayout.setVisibleOrGone(true)
                    oneAddress.setVisibleOrGone(true)
                    oneWyLayout.setVisibleOrGone(false)
                    addressListLayout.setVisibleOrGone(false)
                    addressEd.setText(nftTJBean.conditionList[0].contractAddr)
                    if (nftTJBean.conditionList[0].amount == 0) {
                        numEd.setText("")
                    } else {
                        numEd.setText(nftTJBean.conditionList[0].amount.toString())
                    }
                    limitNumMin.setText(nftTJBean.conditionList[0].startNum.toString())
                    limitNumMax.setText(nftTJBean.conditionList[0].endNum.toString())
                }
            }
        }
        // Checking stops at the first bad row with a toast. Amounts must be above 0, and outside
        // isWy mode a row with both numbers filled needs start not above end: start "10" and end
        // "5" is rejected, while a row with either number blank passes.
        c_top_bar.addMenu("保存") {

            if (nftTJBean.conditionList.size > 0) {
                for (i in 0 until nftTJBean.conditionList.size) {
                    if (nftTJBean.conditionList[i].amount <= 0) {
                        showErrorToast("持有量必须大于0")
                        return@addMenu
                    }
                    if (!nftTJBean.isWy) {
                        //非唯艺要验证藏品编号
                        if (nftTJBean.conditionList[i].startNum.isNotEmpty() && nftTJBean.conditionList[i].endNum.isNotEmpty()) {
                            if (nftTJBean.conditionList[i].startNum.toInt() > nftTJBean.conditionList[i].endNum.toInt()) {
                                showErrorToast("藏品编号填写有误")
                                return@addMenu
                            }
                        }
                    }
                }
            } else {
                showErrorToast("条件未设置")
                return@addMenu
            }

            val params = mutableMapOf<String, Any>()
            params["roleId"] = roleId
            // unionType is sent only outside isWy mode; the conditions are sent in both modes.
            if (!isWy) {
                params["unionType"] = nftTJBean.unionType
            }
            params["conditionList"] = nftTJBean.conditionList
            // The reply arrives through editDigitalRoleCase, observed in setListener.
            vm.editDigitalRole(params, isWy)
        }

        addressList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        // Both adapters are built above, but only the one for the current mode is attached, and
        // btnSwitchLayout is shown only outside isWy mode.
        if (isWy) {
            addressList.adapter = wyAdapter
            btnSwitchLayout.setVisibleOrGone(false)
        } else {
            addressList.adapter = mAdapter
            btnSwitchLayout.setVisibleOrGone(true)
        }


    }

    override fun onInitData() {
        // The loaded role arrives through digitalRoleCase, where the form or the list is filled.
        vm.getDigitalRole(roleId, isWy)
    }

    override fun setListener() {
        // In the single-condition form, the picked category is written into the first condition
        // and shown in tvXiyoudu.
        chooseXiyoudu.setOnClickListener {
            DialogUtils.showXiyouduChooseDialog(this@EditNFTIdGroupMemberActivity, object : DialogUtils.OnXiyouduClickListener {
                override fun onXiyouduClick(bean: XiyouduBean) {
                    tvXiyoudu.text = bean.categoryName
                    nftTJBean.conditionList[0].categoryId = bean.categoryId
                    nftTJBean.conditionList[0].categoryName = bean.categoryName
                }
            })
        }
        // Each watcher writes into conditionList[0] of whichever bean is current. Empty text is
        // skipped for the address and amount fields, so clearing one of them keeps the last value
        // in the bean.
        val addressEdSubscription = addressEd.textChanges()
            .subscribe {
                if (it.isNotEmpty()) {
                    nftTJBean.conditionList[0].contractAddr = it.toString().trim()
                }
            }
        addSubscription(addressEdSubscription)
        val numEdSubscription = numEd.textChanges()
            .subscribe {
                if (it.isNotEmpty()) {
                    // Text that is not a number, such as "1a", becomes 0, which the save check
                    // then rejects.
                    nftTJBean.conditionList[0].amount = it.toString().trim().toIntOrNull() ?: 0
                }
            }
        addSubscription(numEdSubscription)
        val limitNumMinSubscription = limitNumMin.textChanges()
            .subscribe {
                // Range fields write only while exactly one condition exists, so typing never
                // touches a list of several. Clearing a field stores an empty string, which makes
                // the save check skip that range.
                if (nftTJBean.conditionList != null && nftTJBean.conditionList.size == 1) {
                    if (it.isNotEmpty()) {
                        nftTJBean.conditionList[0].startNum = it.toString().trim()
                    } else {
                        nftTJBean.conditionList[0].startNum = ""
                    }
                }
            }
        addSubscription(limitNumMinSubscription)
        val limitNumMaxSubscription = limitNumMax.textChanges()
            .subscribe {
                if (nftTJBean.conditionList != null && nftTJBean.conditionList.size == 1) {
                    if (it.isNotEmpty()) {
                        nftTJBean.conditionList[0].endNum = it.toString().trim()
                    } else {
                        nftTJBean.conditionList[0].endNum = ""
                    }
                }
            }
        addSubscription(limitNumMaxSubscription)

        //wy
        val numEdWySubscription = numEdWy.textChanges()
            .subscribe {
                // The amount field of the isWy single form follows the same rule as numEd and
                // writes into the same first condition.
                if (it.isNotEmpty()) {
                    nftTJBean.conditionList[0].amount = it.toString().trim().toIntOrNull() ?: 0
                }
            }
        addSubscription(numEdWySubscription)

        // Switches to the list layout and appends a blank condition, which defaults to the "ALL"
        // category in isWy mode. With more than one row the adapter appends it; otherwise it is
        // added to the bean's list and that list is handed to the adapter, so the single form's
        // condition becomes the first row.
        addBtn.setOnClickListener {
            addressListLayout.setVisibleOrGone(true)
            addressLayout.setVisibleOrGone(false)
            val conditionListBean = NftIdGroupTiaojJianBean.ConditionListBean()
            if (isWy) {
                conditionListBean.categoryId = "ALL"
                conditionListBean.categoryName = "全部"
                if (wyAdapter!!.data!!.size > 1) {
                    wyAdapter!!.addData(conditionListBean)
                } else {
                    nftTJBean.conditionList.add(conditionListBean)
                    wyAdapter!!.setNewData(nftTJBean.conditionList)
                }

            } else {
                if (mAdapter!!.data!!.size > 1) {
                    mAdapter!!.addData(conditionListBean)
                } else {
                    nftTJBean.conditionList.add(conditionListBean)
                    mAdapter!!.setNewData(nftTJBean.conditionList)
                }
            }

        }

        btnUnionTypeFlag.setOnCheckedChangeListener { _, isChecked ->
            // only react to changes made by the user
            if (!btnUnionTypeFlag.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // Checked maps to 1 and unchecked to 0, the same mapping the load observer uses to
                // set the switch.
                nftTJBean.unionType = 1
            } else {
                nftTJBean.unionType = 0
            }
        }

        vm.digitalRoleCase.observe(this, Observer {
            when (it) {
                is SuccessCase<*> -> {
                    if (it.data != null) {
                        // Replaces the working bean, then sets isWy again so the save checks see
                        // this screen's mode.
                        nftTJBean = it.data as NftIdGroupTiaojJianBean
                        nftTJBean.isWy = isWy
                        if (isWy) {
                            tvPingtai.text = "唯一艺术"
                            tvAddBtn.text = "添加新条件"
                            // More than one condition shows the list; otherwise the single form is
                            // filled from the first condition.
                            if (nftTJBean.conditionList.size > 1) {
                                addressLayout.setVisibleOrGone(false)
                                addressListLayout.setVisibleOrGone(true)
                                wyAdapter?.setNewData(nftTJBean.conditionList)
                            } else {
                                addressLayout.setVisibleOrGone(true)
                                oneWyLayout.setVisibleOrGone(true)
                                oneAddress.setVisibleOrGone(false)
                                addressListLayout.setVisibleOrGone(false)
                                tvXiyoudu.text = nftTJBean.conditionList[0].categoryName
                                // Filling fields with setText also fires the text watchers, which
                                // write the same values back into the bean.
                                numEdWy.setText(nftTJBean.conditionList[0].amount.toString())
                            }
                        } else {
                            tvPingtai.text = "红洞/宽瑜"
                            tvAddBtn.text = "添加新合约地址"
                            // Setting isChecked from code fires the change listener, but isPressed
                            // is false then, so unionType is not rewritten.
                            btnUnionTypeFlag.isChecked = nftTJBean.unionType == 1
                            if (nftTJBean.conditionList.size > 1) {
                                addressLayout.setVisibleOrGone(false)
                                addressListLayout.setVisibleOrGone(true)
                                mAdapter?.setNewData(nftTJBean.conditionList)
                            } else {
                                addressLayout.setVisibleOrGone(true)
                                oneAddress.setVisibleOrGone(true)
                                oneWyLayout.setVisibleOrGone(false)
                                addressListLayout.setVisibleOrGone(false)
                                addressEd.setText(nftTJBean.conditionList[0].contractAddr)
                                numEd.setText(nftTJBean.conditionList[0].amount.toString())
                                limitNumMin.setText(nftTJBean.conditionList[0].startNum)
                                limitNumMax.setText(nftTJBean.conditionList[0].endNum)
                            }
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
        // Success shows a toast and closes the screen; failure keeps it open and shows the
        // returned message.
        vm.editDigitalRoleCase.observe(this, Observer {
            when (it) {
                is SuccessCase<*> -> {
                    showSuccessToast("保存成功")
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }

}
