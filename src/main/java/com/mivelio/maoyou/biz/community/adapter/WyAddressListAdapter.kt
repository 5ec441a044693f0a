/*
 * Binds editable condition rows. Each row shows a category name and an amount field whose typed
 * text is written back into the item, plus remove and category-picker click targets. An amount of
 * 0 displays as an empty field, and an empty field stores 0, so blank and 0 are one value.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class WyAddressListAdapter
    : BaseAdapter<NftIdGroupTiaojJianBean.ConditionListBean, BaseViewHolder>(R.layout.item_weiyi_address) {
    override fun convert(helper: BaseViewHolder, item: NftIdGroupTiaojJianBean.ConditionListBean) {
        helper.setText(R.id.tvXiyoudu , item.categoryName)
        // The field is filled before the subscription below is attached, so the first value the
        // subscription sees is this text.
        if (item.amount==0){
            helper.setText(R.id.etNum , "")
        }else{
            helper.setText(R.id.etNum , "${item.amount}")
        }
        // Each bind adds a new subscription that writes typed text into item.amount. Text that is
        // not a valid Int, such as 2147483648, counts as 0.
        helper.getView<TextView>(R.id.etNum).textChanges().subscribe { charSequence->
            if (!TextUtils.isEmpty(charSequence.toString())){
                // textChanges emits the current text as soon as it is subscribed, so binding an
                // amount of 7 writes 7 straight back, and a blank field writes 0.
                item.amount = charSequence.toString().toIntOrNull() ?: 0
            }else{
                item.amount = 0
            }
        }
        // Keeping the holder out of RecyclerView's recycled pool stops it from being reused for
        // another row while its text subscription writes into this item.
        helper.setIsRecyclable(false)
        // btnRemove and chooseXiyoudu both reach the host through the same child-click callback,
        // and the host tells them apart by the clicked view.
        addChildClickViewIds(R.id.btnRemove)
        addChildClickViewIds(R.id.chooseXiyoudu)
        bindViewClickListener(helper , helper.itemViewType)
    }
}
