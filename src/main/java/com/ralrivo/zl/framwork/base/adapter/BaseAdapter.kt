package com.ralrivo.zl.framwork.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Single-layout list adapter: subclasses bind each item in convert(holder, item).
 */
abstract class BaseAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutId: Int) : BaseQuickAdapter<T, VH>(layoutId)
