/*
 * Builds the panel of extra chat actions, which has a fixed height of 150 dp. The panel is empty
 * until setShowMoreListener runs. That call builds the option list and creates a horizontal
 * RecyclerView adapter that holds a single page of options. It also hands the click listener to
 * that adapter. Each visibility change resizes the panel to full width at the fixed height, and
 * reset hides it on a later pass of the message loop.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.OnMorePanelClickListener
import com.freddy.kulakeyboard.library.util.DensityUtil
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.OptionItem
import com.mivelio.maoyou.biz.chat.adapter.ChatMoreListAdapter

class CMorePanel : FrameLayout, IPanel {
    private var mListener: OnMorePanelClickListener? = null
    /**
     * This adapter is created only in setShowMoreListener. Each call replaces both the adapter and
     * its data.
     */
    private lateinit var listAdapter: ChatMoreListAdapter


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_more_panel, this, true)
        init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val lp = layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = getPanelHeight()
        layoutParams = lp
    }

    private fun init() {

    }

    /**
     * With isCommunity false the page holds two options, photo and cangpin. With the default value
     * true it holds three, because the file option is appended as well.
     */
    fun setShowMoreListener(listener: OnMorePanelClickListener, isCommunity: Boolean = true) {
        // Each inner list is one page of options. Only one page is built here, so the adapter
        // receives one element that carries every option.
        val options = arrayListOf<List<OptionItem>>()
        val optionList = arrayListOf<OptionItem>()
        val photoItem = OptionItem("photo", "相册", R.mipmap.ic_more_photo)
        optionList.add(photoItem)
        val cangpinItem = OptionItem("cangpin", "藏品", R.mipmap.ic_more_cangpin)
        optionList.add(cangpinItem)
        if (isCommunity) {
            val fileItem = OptionItem("file", "文件", R.mipmap.ic_more_file)
            optionList.add(fileItem)
        }

        options.add(optionList)
        listAdapter = ChatMoreListAdapter()
        // The layout runs horizontally and is not reversed, so the pages run from left to right.
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv).adapter = listAdapter
        listAdapter.setNewData(options)
        mListener = listener
        // Option taps reach the caller through the adapter, which holds the same listener stored
        // in mListener.
        listAdapter.setShowMoreListener(listener)
    }


    private val mMorePanelInvisibleRunnable: Runnable = Runnable { visibility = View.GONE }
    override fun reset() {
        // A zero delay defers hiding until after the current message has been handled.
        postDelayed(mMorePanelInvisibleRunnable, 0)
    }


    override fun getPanelHeight(): Int {
        // Unlike the expression panel, this height does not follow the keyboard height; 150 dp is
        // converted to pixels for the current screen density.
        return DensityUtil.dp2px(context, 150.0f)
    }

}
