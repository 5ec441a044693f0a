/*
 * A clickable span for links in text. It draws the link in the color_007aff color with no
 * underline or background. On a tap it parses the url and, for paths under /news/post/, splits
 * what StringUtils.getInsideString returns for that prefix on slashes.
 */
package com.ralrivo.zl.base.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.StringUtils

class UrlTextClickSpan(private val mContext: Context, private val url: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.bgColor = Color.TRANSPARENT
        ds.color = ContextCompat.getColor(mContext, R.color.color_007aff)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        //判断链接的特征
        val uri = Uri.parse(url)
        if (uri.path?.startsWith("/news/post/") == true) {
            // 取出帖子路径后的各段参数
            val strarray = StringUtils.getInsideString(url, "/news/post/")
            val s = strarray.split("[/]".toRegex()).toTypedArray()
        }
    }
}
