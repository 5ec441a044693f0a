/*
 * Builds the emoji panel that shows in place of the soft keyboard. The constructor inflates the
 * layout and then sets up a ViewPager whose fragment adapter uses the hosting activity's fragment
 * manager. It then binds a two-tab icon strip to that pager. setListener forwards emoji clicks to
 * the pager adapter. Each time the panel's visibility changes, its height is re-read from the
 * saved keyboard height. reset hides the panel on a later pass of the message loop.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.freddy.kulakeyboard.library.IPanel
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.config.AppConfig
import com.mivelio.maoyou.biz.chat.adapter.ExpressionPagerListAdapter
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.tab.SlidingTabLayout
import com.ralrivo.zl.component.tab.entity.TabEntity

class CExpressionPanel : LinearLayout, IPanel {
    private var listener: OnEmojiClickListener? = null
    /**
     * This field is assigned inside the constructor through initViewPager, so setListener can
     * reach it at any time after construction.
     */
    private lateinit var expressionPagerListAdapter: ExpressionPagerListAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is inflated with attachToRoot set to true before init runs, because init
        // looks up R.id.viewPager and R.id.tab among this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_expression_panel, this, true)
        init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // layoutParams must already be set by a parent here. Assigning them back triggers a new
        // layout pass with the fresh height.
        val lp = layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = getPanelHeight()
        layoutParams = lp
    }

    fun setListener(listener: OnEmojiClickListener) {
        this.listener = listener
        expressionPagerListAdapter.setListener(listener)
    }

    private fun init() {
        orientation = LinearLayout.VERTICAL
        initData()
        // The pager gets its adapter before initIndicator runs, so the tab strip binds to a pager
        // that already has pages.
        initViewPager()
        initIndicator()
    }

    private fun initData() {

    }

    private fun initIndicator() {
        val mTitles = arrayListOf<TabEntity>()
        // Each tab has an empty title and a selected and an unselected icon, so the strip shows
        // icons only.
        mTitles.add(TabEntity("", R.mipmap.ic_chat_expression_selected, R.mipmap.ic_chat_expression_normal))
        mTitles.add(TabEntity("", R.mipmap.ic_chat_expression_collection, R.mipmap.ic_chat_expression_collection_unselected))
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById(R.id.viewPager), mTitles)
    }

    private fun initViewPager() {
        // The panel must be created with a BaseActivity as its context, otherwise this cast
        // throws.
        val mFragmentManager = (context as BaseActivity).supportFragmentManager
        expressionPagerListAdapter = ExpressionPagerListAdapter(mFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = expressionPagerListAdapter
    }

    /**
     * The runnable is kept as a field so that every reset posts the same instance.
     */
    private val mExpressionPanelInvisibleRunnable: Runnable = Runnable { visibility = View.GONE }
    override fun reset() {
        // A zero delay still defers hiding until the current message has been handled, instead of
        // hiding the panel right away.
        postDelayed(mExpressionPanelInvisibleRunnable, 0)
    }

    /**
     * The panel takes the same height as the stored keyboard height.
     */
    override fun getPanelHeight() = AppConfig.readKeyboardHeight()

}
