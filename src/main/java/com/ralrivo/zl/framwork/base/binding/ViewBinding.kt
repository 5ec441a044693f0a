package com.ralrivo.zl.framwork.base.binding

import android.view.View

/** VISIBLE when visible is true, else GONE; callable as view.setVisibleOrGone(b) or setVisibleOrGone(view, b). */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
