/*
 * A horizontally scrolling strip whose single LinearLayout child holds one equal-width tab per
 * page. bind registers a page-change listener. Scrolling records the offset and position that
 * onDraw uses to slide the indicator, and selecting a page sets currentTab. The currentTab setter
 * moves the pager, refreshes selected states and icons, and redraws. notifyDataSetChanged must be
 * called again when the pages change.
 */
package com.ralrivo.zl.component.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralrivo.zl.component.tab.entity.TabEntity

/**
 * Scrollable tab strip bound to a ViewPager: one tab per page (the page title, or a TabEntity's
 * icons/title), an indicator under the current tab, and a tap selects that page.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint().apply { color = Color.WHITE }
    private val density = resources.displayMetrics.density
    private var viewPager: ViewPager? = null
    private var entities: List<TabEntity>? = null
    /**
     * Last scroll state from the pager: onDraw moves the indicator from pagePosition toward
     * pagePosition + 1 by this fraction, which runs from 0 to 1.
     */
    private var pageOffset = 0f
    private var pagePosition = 0

    var currentTab = 0
        set(value) {
            field = value
            // Setting an unchanged value still sets the pager item and refreshes the tabs.
            viewPager?.currentItem = value
            updateTabs()
        }

    init {
        // Filling the viewport lets the weighted tabs stretch to the full width when they fit.
        isFillViewport = true
        // Without clearing this flag, onDraw would not run and the indicator would never be drawn.
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager) = bind(vp, null)

    fun setViewPager(vp: ViewPager, tabs: ArrayList<TabEntity>) = bind(vp, tabs)

    private fun bind(vp: ViewPager, tabs: List<TabEntity>?) {
        viewPager = vp
        entities = tabs
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageOffset = positionOffset
                pagePosition = position
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                // The setter stores the field before moving the pager, so when this callback fires
                // in response, the check is false and no loop occurs.
                if (currentTab != position) currentTab = position
            }
        })
        notifyDataSetChanged()
    }

    /** Rebuilds the tabs from the pager's pages. */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        // A tab list takes precedence over the adapter; for example, 3 entities with a 5-page
        // adapter give 3 tabs.
        val count = entities?.size ?: viewPager?.adapter?.count ?: 0
        for (i in 0 until count) {
            val entity = entities?.get(i)
            // An entity with a nonzero selectedIcon gets an ImageView. Everything else gets a
            // TextView showing the entity title, or the adapter's page title when there is no
            // entity.
            val tab: View = if (entity != null && entity.selectedIcon != 0) ImageView(context)
            else TextView(context).apply {
                text = entity?.title ?: viewPager?.adapter?.getPageTitle(i)
                gravity = Gravity.CENTER
            }
            // 12 dp of side padding in pixels, for example 36 px at density 3.
            tab.setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            tab.setOnClickListener { currentTab = i }
            // Width 0 with weight 1 splits the strip's width equally among the tabs.
            tabsContainer.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Runs the setter, which applies selection and icons to the newly built tabs.
        currentTab = viewPager?.currentItem ?: 0
    }

    private fun updateTabs() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i)
            val entity = entities?.getOrNull(i)
            tab.isSelected = i == currentTab
            if (tab is ImageView && entity != null) {
                tab.setImageResource(if (i == currentTab) entity.selectedIcon else entity.unSelectedIcon)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // If there is no tab at currentTab, for example before any tabs are built, no indicator is
        // drawn.
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        val base = tabsContainer.getChildAt(pagePosition)
        val next = tabsContainer.getChildAt(pagePosition + 1)
        // Interpolates only while the drag involves the current tab. For example, pagePosition 1
        // at offset 0.5, with tab 1 spanning 100 to 200 and tab 2 spanning 200 to 320, gives left
        // 150 and right 260.
        if (base != null && next != null && pageOffset > 0f && viewPager?.currentItem == currentTab &&
            (pagePosition == currentTab || pagePosition + 1 == currentTab)
        ) {
            left = base.left + (next.left - base.left) * pageOffset
            right = base.right + (next.right - base.right) * pageOffset
        }
        // A bar 2 dp tall along the bottom edge.
        canvas.drawRect(left, height - 2 * density, right, height.toFloat(), indicatorPaint)
    }
}
