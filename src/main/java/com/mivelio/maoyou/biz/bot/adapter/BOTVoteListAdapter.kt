/*
 * Edits vote options in place: each row binds its content to an EditText whose limit uses a
 * weighted character count, and writes edits back to the VoteItemBean, while imageOpen decides
 * whether the upload image shows. notifyStatus flips imageOpen and rebinds all rows, and holders
 * are marked non-recyclable so each row's filter and subscription stay with one item.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.ext.dp
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.VoteItemBean
import com.mivelio.maoyou.base.utils.StringUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Description BOT 创建投票的内容列表的适配器
 */
class BOTVoteListAdapter(var imageOpen: Boolean) : BaseAdapter<VoteItemBean, BaseViewHolder>(R.layout.layout_item_bot_vote){
    /**
     * The limit is measured with StringUtils.getCharacterNum, not with String.length.
     */
    val max_length = 30//30个字符
    override fun convert(helper: BaseViewHolder, item: VoteItemBean) {
        helper.setText(R.id.edtVoteItem,item.content)
            .setGone(R.id.ivImgUpload,!imageOpen)
        val imageUrl = item.imageUrl
        if (imageUrl != null) {
            ImageLoad.displayRoundRadiusImageAsBitmap(context,imageUrl,8f.dp,helper.getView<ImageView>(R.id.ivImgUpload))
        } else {
            helper.setImageResource(R.id.ivImgUpload,R.mipmap.ic_vote_upload)
        }
        val filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(max_length) {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                var destLen: Int
                // When dend > dstart the replaced span is dropped, so only the text before dstart
                // and after dend counts toward destLen.
                if (dend > dstart) {
                    destLen = StringUtils.getCharacterNum(dest.toString().substring(0, dstart)) + StringUtils.getCharacterNum(dest.toString().substring(dend))
                } else {
                    destLen = StringUtils.getCharacterNum(dest.toString())
                }
                val sourceLen: Int = StringUtils.getCharacterNum(source.toString())
                Logger.d("destLen = $dest $dstart $dend $destLen sourceLen = $source $start $end $sourceLen")
                // Input that would pass the limit is rejected whole, not cut: with destLen 28 and
                // sourceLen 3, 31 > 30 returns an empty string.
                return if (destLen + sourceLen > max_length) {
                    ""
                } else source
            }
        })
        helper.getView<EditText>(R.id.edtVoteItem).filters = filters
        helper.getView<TextView>(R.id.edtVoteItem).textChanges().subscribe {
            // Edits are trimmed before they are stored in content.
            item.content = it.toString().trim()
        }
        helper.setIsRecyclable(false)
        addChildClickViewIds(R.id.ivDelete, R.id.ivImgUpload)
        bindViewClickListener(helper,helper.itemViewType)
    }


    fun notifyStatus(imageOpen: Boolean) {
        this.imageOpen = imageOpen
        notifyDataSetChanged()
    }

}
