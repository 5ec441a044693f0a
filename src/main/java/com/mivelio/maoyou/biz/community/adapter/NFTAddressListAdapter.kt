/*
 * Binds editable contract-condition rows. Each row shows an item's contract address, amount, start
 * and end numbers. Every edit is written straight back into that item through RxBinding
 * text-change streams, so the list's items carry what the user typed.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class NFTAddressListAdapter :
    BaseAdapter<NftIdGroupTiaojJianBean.ConditionListBean, BaseViewHolder>(R.layout.item_heyue_address) {


    override fun convert(helper: BaseViewHolder, item: NftIdGroupTiaojJianBean.ConditionListBean) {

        helper.setText(R.id.etContamAddress, item.contractAddr)
        // An amount of 0 is shown as an empty field rather than "0".
        if (item.amount == 0){
            helper.setText(R.id.tvLimit, "")

        }else{
            helper.setText(R.id.tvLimit, item.amount.toString())
        }
        helper.setText(R.id.tvStar, item.startNum)
        helper.setText(R.id.tvEnd, item.endNum)
        // textChanges emits the current text on subscribe, so each stream first writes back the
        // value just set. For example, amount 0 shows "", which maps back to 0.
        helper.getView<TextView>(R.id.etContamAddress).textChanges().subscribe {
            item.contractAddr = it.toString()
        }

        helper.getView<TextView>(R.id.tvLimit).textChanges().subscribe {
            if (it.toString()!=""&&!it.toString().isNullOrEmpty()){
                // Text that is not a whole number within Int range counts as 0.
                item.amount = it.toString().toIntOrNull() ?: 0
            }else{
                item.amount = 0
            }
        }
        // Start and end numbers stay strings, and empty text stores an empty string.
        helper.getView<TextView>(R.id.tvStar).textChanges().subscribe {
            if (it.toString()!=""&&!it.toString().isNullOrEmpty()){
                item.startNum = it.toString()
            }else{
                item.startNum = ""
            }
        }
        helper.getView<TextView>(R.id.tvEnd).textChanges().subscribe {
            if (it.toString()!=""&&!it.toString().isNullOrEmpty()){
                item.endNum = it.toString()
            }else{
                item.endNum = ""
            }
        }

        // Keeps this holder out of reuse, so its subscriptions, which write into this row's item,
        // never end up on another row's views.
        helper.setIsRecyclable(false)

        // Registers the remove button for child clicks and binds this holder's listeners, so taps
        // reach the adapter's child-click listener.
        addChildClickViewIds(R.id.btnRemove)


        bindViewClickListener(helper, helper.itemViewType)
    }

}
