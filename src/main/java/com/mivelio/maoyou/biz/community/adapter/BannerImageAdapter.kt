package com.mivelio.maoyou.biz.community.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * Banner pages built from item_image_banner (image ivBanner); subclasses bind each item in
 * onBindView.
 */
abstract class BannerImageAdapter<T>(datas: List<T>?) : BannerAdapter<T, BaseViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // BannerUtils.getView makes the page fill the banner, as ViewPager2 requires.
        return BaseViewHolder(BannerUtils.getView(parent, R.layout.item_image_banner))
    }
}
