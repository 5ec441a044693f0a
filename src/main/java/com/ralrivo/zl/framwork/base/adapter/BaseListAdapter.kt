/*
 * Backs a RecyclerView list that inflates one layout resource for every row and binds rows through
 * the subclass's bind. setData replaces mData and addData appends to it, and each then hands
 * ListAdapter a fresh copy so that DiffUtil computes the changes.
 */
package com.ralrivo.zl.framwork.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>, val resource: Int) : ListAdapter<T, BaseViewHolder>(diffCallback) {

    lateinit var mContext: Context
    /**
     * Every item handed in is kept here, and both setData and addData submit a copy of this list.
     */
    val mData: MutableList<T> = mutableListOf()

    fun setData(data: List<T>?) {
        mData.clear()
        data?.let {
            mData.addAll(it)
        }
        // A new list instance is needed because ListAdapter ignores a submitList call that passes
        // the list it already holds.
        submitList(mData.toList())
    }

    fun addData(data: List<T>?) {
        data?.let {
            mData.addAll(it)
        }
        submitList(mData.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // mContext is first set here, so reading it before the first holder is created throws.
        mContext = parent.context
        val v = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return BaseViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bind(holder, getItem(position), position)
    }

    abstract fun bind(holder: BaseViewHolder, item: T, position: Int)

}
