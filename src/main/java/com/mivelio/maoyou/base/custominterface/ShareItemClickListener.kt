/*
 * Declares a callback for a clicked share item, receiving its view holder and untyped data.
 */
package com.mivelio.maoyou.base.custominterface

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述         自定义分享点击监听器
 */
interface ShareItemClickListener {

    fun onItemClick(helper: BaseViewHolder, obj: Any?)
}
