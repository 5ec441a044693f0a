/*
 * Edits prize tiers in place: each row shows a tier label derived from its position, a name and a
 * count, and writes edits straight back into the bound bean. Each field's subscription is kept in
 * the view's tag so that the next bind can dispose it.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.Disposable
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.base.utils.StringUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class BOTLotteryPrizeListAdapter : BaseAdapter<LotteryInfoBean.LotteryItemsBean, BaseViewHolder> {

    constructor() : super(R.layout.item_prize)

    override fun convert(helper: BaseViewHolder, item: LotteryInfoBean.LotteryItemsBean) {
        (helper.getView<TextView>(R.id.edtPrizeList).tag as? Disposable)?.dispose()
        (helper.getView<TextView>(R.id.edtPrizeNumList).tag as? Disposable)?.dispose()
        helper.setText(R.id.tvPrizeNoList, StringUtils.intToChinese(helper.adapterPosition + 1) + "等奖")
        helper.setText(R.id.edtPrizeList, item.name)
        // A count of 0 shows as an empty field, and an emptied field writes 0 back.
        if (item.cnt != 0) {
            helper.setText(R.id.edtPrizeNumList, item.cnt.toString())
        } else {
            helper.setText(R.id.edtPrizeNumList, "")
        }
        // This subscribes after setText because textChanges emits the current text at once, which
        // only writes the value just set back into the bean.
        helper.getView<TextView>(R.id.edtPrizeList).tag = helper.getView<TextView>(R.id.edtPrizeList).textChanges().subscribe {// to refactor : debounce ?
            item.name = it.toString().trim()
        }
        helper.getView<TextView>(R.id.edtPrizeNumList).tag = helper.getView<TextView>(R.id.edtPrizeNumList).textChanges().subscribe {
            if (!TextUtils.isEmpty(it) ) {
                item.cnt = it.toString().toInt()
            } else {
                item.cnt = 0
            }
        }
        addChildClickViewIds(R.id.btnRemove)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
