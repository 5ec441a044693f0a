/*
 * Shows prize images; an item equal to "add" is drawn as the add tile using bg_lottery_prize, and
 * any other string is loaded as an image.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Description BOT 创建抽奖的奖品列表图片的适配器
 */
class BOTLotteryPrizeImageListAdapter : BaseAdapter<String, BaseViewHolder>(R.layout.item_prize_image){
    override fun convert(helper: BaseViewHolder, item: String) {
        if (item == "add") {
            ImageLoad.displayImage(context,R.mipmap.bg_lottery_prize,helper.getView<ImageView>(R.id.ivPrizeLogo))
            // The add tile has nothing to delete, so both remove controls are hidden;
            // btnRemovePrizeImage is still registered for clicks below.
            helper.setGone(R.id.btnRemovePrizeImage,true).setGone(R.id.tvRemovePrizeImage,true)
        } else {
            ImageLoad.displayImage(context,item,helper.getView<ImageView>(R.id.ivPrizeLogo))
            helper.setGone(R.id.btnRemovePrizeImage,false).setGone(R.id.tvRemovePrizeImage,false)
        }
        addChildClickViewIds(R.id.btnRemovePrizeImage)
        bindViewClickListener(helper,helper.itemViewType)
    }
}
