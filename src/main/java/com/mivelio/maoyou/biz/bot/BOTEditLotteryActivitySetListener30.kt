/*
 * Handles image-upload results for the lottery editor. Each uploaded URL is routed by the tag in
 * the pair's second value. Tag 1 replaces the lottery logo and displays it at once. Tag 2 appends
 * a prize image and resets the prize grid from lotteryInfo.lotteryIconUrls. Any other tag is
 * ignored, and failures show the server message as a toast.
 */
package com.mivelio.maoyou.biz.bot

import com.makeramen.roundedimageview.RoundedImageView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

internal class BOTEditLotteryActivitySetListener30(private val owner: BOTEditLotteryActivity) : (DataCase<Pair<UploadImageRsp, Int>>) -> Unit {
    override fun invoke(it: DataCase<Pair<UploadImageRsp, Int>>) {
        when(it){
            is SuccessCase ->{
                it.data?.let {
                    // 1 means the uploaded lottery logo; 2 means the prize list, which can be
                    // uploaded several times.
                    when(it.second){// 1代表是上传的抽奖logo，2代表是多次上传的奖品列表
                        1 ->{
                            owner.lotteryInfo.iconUrl = it.first.url

                            ImageLoad.displayImage(
                                owner,
                                it.first.url,
                                owner.findViewById<RoundedImageView>(R.id.ivLotteryLogo)
                            )
                        }

                        2 ->{
                            owner.lotteryInfo.lotteryIconUrls.add(it.first.url)
                            // The grid is reset from the stored URL list on every prize upload, so
                            // its contents follow lotteryIconUrls rather than the order in which
                            // responses arrive.
                            owner.prizeImageAdapter.setNewData(owner.lotteryInfo.lotteryIconUrls)
                            val chooseImageSize = owner.chooseImageSize
                            // The add button is appended only when the grid size equals
                            // chooseImageSize. For example, with chooseImageSize 3, the first two
                            // successes add no button and the third one does.
                            if (chooseImageSize == owner.prizeImageAdapter.data.size){
                                // Nine images is the limit; a grid that already holds nine gets no
                                // add button.
                                if (owner.prizeImageAdapter.data.size < 9){
                                    owner.prizeImageAdapter.addData(owner.addBtnStr)
                                }

                            }
                        }
                    }

                }
            }
            is FailCase ->{
                // Only a toast is shown on failure; neither lotteryInfo nor the grid changes.
                showErrorToast(it.msg)
            }
        }

    }
}
