/*
 * Hosts a swipeable emoji panel for chat: a ViewPager of expression fragments under a row of icon
 * tabs drawn by a CommonNavigator, sized to the stored keyboard height. Construction inflates the
 * layout, builds the two fixed tabs and their fragments, wires a LiveData observer and an RxBus
 * subscription, then asks the view model for community tabs. Each successful result passes through
 * refreshTabs, which rebuilds the shared tabNames and fragments lists in step (the fixed pair
 * first, then one group page per community) and notifies both the navigator and the pager adapter.
 * Detaching drops the observer and the subscription, and reattaching registers them again.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bytedance.applog.tracker.Tracker
import com.freddy.kulakeyboard.library.IPanel
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.config.AppConfig
import com.mivelio.maoyou.base.event.RefreshCommunityTabsEvent
import com.mivelio.maoyou.base.model.CommunityEmojiTabBean
import com.mivelio.maoyou.biz.chat.CustomExpressionPagerFragment
import com.mivelio.maoyou.biz.chat.GroupExpressionPagerFragment
import com.mivelio.maoyou.biz.chat.NormalExpressionPagerFragment
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.biz.chat.vm.CExpressionVM
import com.mivelio.maoyou.biz.community.adapter.MyPagerAdapter
import com.mivelio.maoyou.manager.ExpressionManager
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.component.tab.entity.TabEntity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.layout_expression_panel2.view.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Must be created with a FragmentActivity context, because the pager adapter, the view model and
 * the LiveData observer all cast context to it. The first such cast already happens during
 * construction, when initTab hands the adapter to the pager.
 */
class CExpressionPanel2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel {
    companion object {
        /**
         * A type marker, not shown text: when a tab carries this title, getTitleView picks the
         * group layout and loads the icon from a URL.
         */
        private const val EXPRESSION_GROUP: String = "expression_group"
        /**
         * Marks the built-in tabs, whose icons are drawable resource IDs.
         */
        private const val EXPRESSION_SELF = "expression_self"
    }

    /**
     * Kept so that group fragments created later in refreshTabs get the same listener; it stays
     * null until setListener is called.
     */
    private var listener: OnEmojiClickListener? = null
    private lateinit var customExpressionPagerFragment: CustomExpressionPagerFragment
    private lateinit var normalExpressionPagerFragment: NormalExpressionPagerFragment

    /**
     * Pages for the pager adapter. Index i must match tabNames[i] so that tabs and pages line up.
     * The adapter is built on this same list, so it is only changed in place.
     */
    internal val fragments: ArrayList<Fragment> by lazy { arrayListOf() }
    internal val tabNames: ArrayList<TabEntity> by lazy { createTabNames() }

    private fun createTabNames(): ArrayList<TabEntity> {
        return arrayListOf()
    }

    private val myPageAdapter: MyPagerAdapter by lazy { createMyPageAdapter() }

    private fun createMyPageAdapter(): MyPagerAdapter {
        return MyPagerAdapter((context as FragmentActivity).supportFragmentManager, fragments)
    }

    private val commonNavigator: CommonNavigator by lazy { createCommonNavigator() }

    private fun createCommonNavigator(): CommonNavigator {
        return CommonNavigator(context)
    }

    private val vm: CExpressionVM by lazy { createVm() }

    private fun createVm(): CExpressionVM {
        return ViewModelProvider(context as FragmentActivity).get(CExpressionVM::class.java)
    }

    /**
     * JSON of the last applied tab list, which refreshTabs uses to skip a rebuild when nothing
     * changed; an empty string is stored for null or empty data.
     */
    private var lastUpdateDataJson: CharSequence? = null

    /**
     * Position of the current tab. getTitleView reads it to decide which icon starts in the
     * selected state, so it has to be set before the navigator redraws.
     */
    internal var mCurPos: Int = 0

    private var mSubscriptions: CompositeDisposable? = null

    /**
     * Set by observeTabs so that onDetachedFromWindow can unregister the exact observer instance.
     */
    private var removeTabsObserver: (() -> Unit)? = null

    /**
     * True between a detach and the next attach, so onAttachedToWindow rewires listeners only
     * after they were released and not on the first attach.
     */
    private var listenersReleased = false

    /**
     * A single instance, posted by reset.
     */
    private val mExpressionPanelInvisibleRunnable = Runnable { setVisibility(GONE) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_expression_panel2, this, true)
        init()
    }

    /**
     * Reapplies full width and the saved keyboard height on every visibility change, so the panel
     * fills the space the soft keyboard took.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val lp = getLayoutParams()
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = getPanelHeight()
        setLayoutParams(lp)
    }


    /**
     * Stores the listener and pushes it to every existing page of the three known fragment types.
     * Pages created later get it in the refreshTabs loop.
     */
    fun setListener(listener: OnEmojiClickListener) {
        this.listener = listener
        for (fragment: Fragment in this.fragments) {
            if (fragment is NormalExpressionPagerFragment) {
                fragment.setListener(listener)
            } else if (fragment is CustomExpressionPagerFragment) {
                fragment.setListener(listener)
            } else if (fragment is GroupExpressionPagerFragment) {
                fragment.setListener(listener)
            }
        }
    }

    /**
     * initTab must run before initListener. If the LiveData already holds a value, the observer
     * can fire at once, and refreshTabs then reads the lateinit fragments that initTab assigns.
     */
    private fun init() {
        this.orientation = VERTICAL
        initTab()
        initListener()
        initData()
    }

    private fun initListener() {
        // The observer is tied to the activity lifecycle, not this view, so it is removed
        // explicitly when the view is detached.
        observeTabs(this.vm.communityTabs,

            Observer { t ->
                if (t is SuccessCase) {
                    refreshTabs(t.data)
                } else if (t is FailCase) {
                    showErrorToast(t.msg)
                }
            })
        addRxBusEvent(
            RefreshCommunityTabsEvent::class.java
        ) { event -> refreshData() }
    }

    /**
     * Observes with the activity as lifecycle owner and remembers a closure that removes this
     * observer; each call replaces the previous closure.
     */
    private fun <T> observeTabs(data: LiveData<T>, observer: Observer<T>) {
        data.observe(context as FragmentActivity, observer)
        removeTabsObserver = { data.removeObserver(observer) }
    }

    /**
     * Events are switched to the main thread before the consumer runs. The subscription goes into
     * mSubscriptions so that detaching can dispose it.
     */
    private fun <T> addRxBusEvent(eventType: Class<T>, consumer: Consumer<T>?) {
        addSubscription(
            RxBus.getDefault().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        )
    }

    /**
     * Creates the CompositeDisposable on first use and reuses it afterwards. The clear() on detach
     * leaves it usable, so reattaching adds to the same container.
     */
    private fun addSubscription(subscribe: Disposable) {
        var mSubscriptions = mSubscriptions
        if (mSubscriptions == null) {
            mSubscriptions = CompositeDisposable()
        }
        this.mSubscriptions = mSubscriptions
        mSubscriptions?.add(subscribe)
    }

    private fun initData() {
        refreshData()
    }

    /**
     * Defers the fetch by 300 ms on the view's handler, and each call posts its own fetch.
     */
    override fun refreshPanelData() {
        postDelayed({ this.refreshData() }, 300)
    }

    /**
     * Only starts the request; the result arrives through the communityTabs observer set up in
     * initListener.
     */
    private fun refreshData() {
        vm.getCommunityTabs()
    }

    /**
     * Rebuilds both lists from scratch. Example: two communities give four tabs, with normal and
     * custom at 0 and 1, then group pages at 2 and 3 built from each bean's communityId and
     * avatar.
     */
    private fun refreshTabs(data: List<CommunityEmojiTabBean>?) {
        //对比数据如果和上一次的数据相同则不进行刷新
        val currentDataJson =
            if (data == null || data.isEmpty()) "" else JsonUtils.toJsonString(data)


        // Null or empty data yields an empty currentDataJson, and an empty previous value never
        // counts as a match. So empty results always rebuild, down to the two fixed tabs, while
        // identical non-empty lists return early.
        if (!TextUtils.isEmpty(lastUpdateDataJson)
            && currentDataJson == lastUpdateDataJson
        ) {
            Logger.d("Tab命中缓存，直接返回不刷新")
            //数据未变化，无刷新缓存
            return
        } else {
            Logger.d("Tab未命中缓存，刷新数据")
            this.lastUpdateDataJson = currentDataJson
        }
        // Both lists are cleared together and refilled in the same order, which keeps each tab
        // paired with its page.
        tabNames.clear()
        fragments.clear()
        tabNames.add(
            TabEntity(
                EXPRESSION_SELF,
                R.mipmap.ic_chat_expression_selected,
                R.mipmap.ic_chat_expression_normal
            )
        )
        tabNames.add(
            TabEntity(
                EXPRESSION_SELF,
                R.mipmap.ic_chat_expression_collection,
                R.mipmap.ic_chat_expression_collection_unselected
            )
        )
        // The fixed fragments are reused rather than recreated, so they keep their state and
        // listener across refreshes.
        fragments.add(normalExpressionPagerFragment)
        fragments.add(customExpressionPagerFragment)
        if (data != null) {
            for (bean: CommunityEmojiTabBean in data) {
                val fragment = GroupExpressionPagerFragment.newInstance(bean.communityId)
                fragment.setListener(listener)
                fragments.add(fragment)
                tabNames.add(TabEntity(EXPRESSION_GROUP, bean.communityId, bean.avatar))
            }
        }

        commonNavigator.notifyDataSetChanged()
        myPageAdapter.notifyDataSetChanged()
    }

    private fun initTab() {
        //普通
        tabNames.add(
            TabEntity(
                EXPRESSION_SELF,
                R.mipmap.ic_chat_expression_selected,
                R.mipmap.ic_chat_expression_normal
            )
        )
        tabNames.add(
            TabEntity(
                EXPRESSION_SELF,
                R.mipmap.ic_chat_expression_collection,
                R.mipmap.ic_chat_expression_collection_unselected
            )
        )
        normalExpressionPagerFragment =
            NormalExpressionPagerFragment.newInstance(ExpressionManager.instance.normalExpressionList)
        fragments.add(normalExpressionPagerFragment)
        customExpressionPagerFragment =
            CustomExpressionPagerFragment.newInstance(ExpressionManager.instance.getCustomExpressionList())
        fragments.add(customExpressionPagerFragment)
        // The offscreen limit is taken from the two fixed pages present at this point, and
        // refreshTabs does not change it.
        viewPager.setAdapter(myPageAdapter)
        viewPager.setOffscreenPageLimit(this.fragments.size)
        commonNavigator.isAdjustMode = false
        // The navigator asks for a title view per tab on each notifyDataSetChanged and reads
        // tabNames live, so the count follows the latest rebuild.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val tab: TabEntity = tabNames[index]
                val titleView = CommonPagerTitleView(context)
                val contentView: Int
                // Group tabs use their own layout; either layout must contain iv_expression.
                contentView = if (EXPRESSION_GROUP == tab.title) {
                    R.layout.item_expression_tab_group
                } else {
                    R.layout.item_expression_tab
                }
                titleView.setContentView(contentView)
                val ivExpression = titleView.findViewById<ImageView>(R.id.iv_expression)
                // Initial look: group tabs always show the remote avatar and mark selection by
                // alpha, 1 when selected and 0.4 otherwise. Built-in tabs switch between two
                // drawables instead.
                if (index == mCurPos) {
                    if (EXPRESSION_GROUP == tab.title) {
                        ivExpression.setAlpha(1f)
                        ImageLoad.displaySuperElipseImage(
                            this@CExpressionPanel2.context,
                            tab.selectedIconUrl,
                            ivExpression
                        )
                    } else {
                        ivExpression.setImageResource(tab.selectedIcon)
                    }
                } else if (index < getCount()) {
                    if (EXPRESSION_GROUP == tab.title) {
                        ivExpression.setAlpha(0.4f)
                        ImageLoad.displaySuperElipseImage(
                            this@CExpressionPanel2.context,
                            tab.selectedIconUrl,
                            ivExpression
                        )
                    } else {
                        ivExpression.setImageResource(tab.unSelectedIcon)
                    }
                }

                // These callbacks capture this title view's ivExpression, so each tab updates only
                // its own icon when the pager selection moves.
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        mCurPos = index
                        // Skips an index that lies beyond the current tab list after a rebuild has
                        // shortened it.
                        if (index >= getCount()) {
                            return
                        }
                        val currentTabEntity: TabEntity = tabNames.get(index)
                        if (EXPRESSION_GROUP == currentTabEntity.title) {
                            ivExpression.setAlpha(1f)
                        } else {
                            ivExpression.setImageResource(currentTabEntity.selectedIcon)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        if (index >= tabNames.size) {
                            return
                        }
                        val currentTabEntity: TabEntity = tabNames.get(index)
                        if (EXPRESSION_GROUP == tab.title) {
                            ivExpression.setAlpha(0.4f)
                        } else {
                            ivExpression.setImageResource(currentTabEntity.unSelectedIcon)
                        }
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // A click logs through the tracker, records the position and moves the pager; the
                // navigator follows through the ViewPagerHelper binding.
                titleView.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        Tracker.onClick(v)
                        mCurPos = index
                        viewPager.setCurrentItem(index)
                    }
                })
                return titleView
            }

            // A zero line height keeps an indicator object but draws no underline, so selection
            // shows only through the icons.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(0f)
                return indicator
            }
        }
        indicator.setNavigator(commonNavigator)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The binding forwards pager scroll and selection to the indicator, which in turn drives
        // the title listeners above.
        ViewPagerHelper.bind(indicator, viewPager)
        // Selects mCurPos, which is 0 at construction, on both the indicator and the pager so the
        // first tab starts highlighted.
        indicator.onPageSelected(this.mCurPos)
        viewPager.setCurrentItem(this.mCurPos)
    }

    /**
     * Hides the panel on the next turn of the view's message queue rather than at once.
     */
    override fun reset() {
        postDelayed(mExpressionPanelInvisibleRunnable, 0)
    }

    /**
     * Reads the stored keyboard height, so the panel matches the keyboard it replaces.
     */
    override fun getPanelHeight(): Int {
        return AppConfig.readKeyboardHeight()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (listenersReleased) {
            listenersReleased = false
            // Registers both the LiveData observer and the RxBus subscription again, after
            // onDetachedFromWindow released them.
            initListener()
        }
    }

    override fun onDetachedFromWindow() {
        if (this.mSubscriptions != null) {
            // clear() disposes the RxBus subscription but keeps the container usable. It is
            // subscribed again on reattach.
            this.mSubscriptions!!.clear()
        }
        // Without this step the activity would keep delivering tab results to a detached view.
        removeTabsObserver?.invoke()
        listenersReleased = true
        super.onDetachedFromWindow()
    }

}
