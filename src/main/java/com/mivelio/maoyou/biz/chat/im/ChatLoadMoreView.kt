/*
 * Loading indicator that stays invisible after inflation until show() makes it 58dp tall and
 * starts an endless spin of its loading icon; hide() collapses it to one pixel and cancels the
 * spin. The rotation animator is built on first use and reused afterwards.
 */
package com.mivelio.maoyou.biz.chat.im

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.mivelio.maoyou.R
import com.ralrivo.zl.framwork.utils.dp2px

class ChatLoadMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mHeaderLoadingAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_load_more, this, true)
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
        // Both show() and hide() dereference layoutParams, so the view must already have been
        // added to a parent.
        layoutParams.height = 58f.dp2px
        headerLoadingAnimator.start()
    }

    fun hide() {
        visibility = INVISIBLE
        layoutParams.height = 1
        headerLoadingAnimator.cancel()
    }

    private val headerLoadingAnimator: ObjectAnimator
        private get() {
            if (mHeaderLoadingAnimator == null) {
                mHeaderLoadingAnimator =
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_loading), "rotation", 0f, 359.9f)
                mHeaderLoadingAnimator!!.duration = 1000
                mHeaderLoadingAnimator!!.interpolator = LinearInterpolator()
                mHeaderLoadingAnimator!!.repeatCount = Animation.INFINITE
                mHeaderLoadingAnimator!!.repeatMode = ValueAnimator.RESTART
            }
            return mHeaderLoadingAnimator!!
        }
}
