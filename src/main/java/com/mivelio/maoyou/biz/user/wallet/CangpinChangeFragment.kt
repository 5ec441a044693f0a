/*
 * Shows a collectible's transfer records as a vertical list. newInstance packs the item and a flag
 * into the arguments, and onInitData unpacks them. When the flag is false, onInitData asks the
 * view model for transfers. The transfersCase observer set up in setListeners then puts the result
 * into the adapter that onInitView created. When the flag is true, no request is made and the list
 * stays empty.
 */
package com.mivelio.maoyou.biz.user.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.TransfersBean
import com.mivelio.maoyou.biz.user.wallet.adapter.CangpinAccessAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.cangpin_change_list_fragment.*

class CangpinChangeFragment : BaseFragment() {
    // Placeholder until onInitData replaces it with the bean from the arguments.
    private var cangpinBean: CangpinListBean = CangpinListBean()
    private var isWy = false
    // Created on first access and scoped to this fragment, so later accesses reuse the same
    // instance and its transfersCase.
    val vm: DigitalWalletVM by lazy {
        ViewModelProviders.of(this).get(DigitalWalletVM::class.java)
    }

    companion object {
        /**
         * The bundle keys here must match the ones onInitData reads back.
         */
        fun newInstance(cangpinBean: CangpinListBean, isWy: Boolean) = CangpinChangeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_param_item_id", cangpinBean)
                putBoolean("arg_param_item_id2", isWy)
            }
        }
    }

    override fun getContentResource() = R.layout.cangpin_change_list_fragment

    override fun onInitView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context)
        rv.layoutManager = layoutManager
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true

        rv.isNestedScrollingEnabled = false
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // relayout on content updates.
        rv.setHasFixedSize(true)
        mAdapter =
            CangpinAccessAdapter()
        rv.adapter = mAdapter
    }

    override fun setListeners() {
        vm.let {
            // The observer is tied to this fragment's lifecycle. A FailCase does nothing, so the
            // list keeps whatever it showed before.
            it.transfersCase.observe(this) {
                when (it) {
                    is SuccessCase -> {
                        it.data?.let {
                            // The current item goes first, then the history. For example, a
                            // current item plus two history items gives three rows. A null current
                            // item with empty history gives an empty list, which clears the
                            // adapter.
                            val list = ArrayList<TransfersBean.HistoryItemsBean>()
                            if (null != it.currentItem) {
                                list.add(it.currentItem)
                            }
                            if (null != it.historyItems && it.historyItems.size > 0) {
                                list.addAll(it.historyItems)
                            }
                            mAdapter.setNewData(list)
                        }
                    }
                    is FailCase -> {
                    }
                }
            }
        }
    }

    // Assigned in onInitView, so setNewData works only once that has run; earlier access throws.
    private lateinit var mAdapter: CangpinAccessAdapter
    override fun onInitData() {
        // Throws if the fragment has no arguments, for example when it was not built through
        // newInstance.
        cangpinBean = arguments!!.getSerializable("arg_param_item_id") as CangpinListBean
        // A missing flag key reads as false, which leads to the transfers request below.
        isWy = arguments?.getBoolean("arg_param_item_id2") == true
        if(!isWy){
            val map = mutableMapOf<String, Any>()
            // The number is sent as a string and the contract address as is; the response arrives
            // through transfersCase.
            map["number"] = cangpinBean.number.toString()
            map["contractAddress"] = cangpinBean.contractAddress
            vm.transfers(map)
        }
    }
}
