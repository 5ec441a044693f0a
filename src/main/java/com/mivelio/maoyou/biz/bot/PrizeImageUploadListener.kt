/*
 * Handles image-upload results: a success routes the uploaded URL by the pair's Int, where 1 sets
 * the lottery logo and 2 appends a prize image, and a failure shows its message as an error toast.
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

class PrizeImageUploadListener(private val activity: BOTOperateLotteryActivity) : (DataCase<Pair<UploadImageRsp, Int>>) -> Unit {

    override fun invoke(it: DataCase<Pair<UploadImageRsp, Int>>) {
        if (it is SuccessCase) {
            // A success without data does nothing, and any Int other than 1 or 2 is ignored.
            it.data?.let {
                when (it.second) {
                    1 -> {
                        activity.lotteryInfo.iconUrl = it.first.url
                        ImageLoad.displayImage(activity, it.first.url, activity.findViewById<RoundedImageView>(R.id.ivLotteryLogo))
                    }
                    2 -> {
                        activity.lotteryInfo.lotteryIconUrls.add(it.first.url)
                        activity.prizeImageAdapter.setNewData(activity.lotteryInfo.lotteryIconUrls)
                        // The add entry comes back only when the adapter's item count equals
                        // chooseImageSize and is below 9. For example, choosing 3 images leaves 3
                        // items after the third upload, so the add entry makes 4.
                        if (activity.chooseImageSize == activity.prizeImageAdapter.data.size) {
                            //选择的图片全部上传完成且未达到9张上限时，追加添加按钮
                            if (activity.prizeImageAdapter.data.size < 9) {
                                //添加按钮
                                activity.prizeImageAdapter.addData(activity.addBtnStr)
                            }
                        }
                    }
                }
            }
        } else if (it is FailCase) {
            // A failed upload leaves the lottery info and the image list unchanged.
            showErrorToast(it.msg)
        }
    }
}
