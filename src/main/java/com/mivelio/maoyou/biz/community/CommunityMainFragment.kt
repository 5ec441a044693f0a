/*
 * Hosts a group chat fragment in the content frame and a community menu fragment in a drawer on
 * the start side. The drawer opens as soon as the view is set up. Drawer slides and open or close
 * changes move the content and are posted on RxBus. RxBus events from elsewhere resize and lock
 * the drawer, reopen it when chat goes back, and close it when a channel opens. The back key goes
 * to the chat fragment first and then to the drawer.
 */
package com.mivelio.maoyou.biz.community

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.ChannelOpenEvent
import com.mivelio.maoyou.base.event.ChatBackEvent
import com.mivelio.maoyou.base.event.DrawerChannelOpenEvent
import com.mivelio.maoyou.base.event.DrawerOffsetEvent
import com.mivelio.maoyou.base.event.DrawerOpenEvent
import com.mivelio.maoyou.biz.chat.GroupChatFragment
import com.mivelio.maoyou.biz.home.HomeBaseFragment
import com.mivelio.maoyou.manager.DelayManager
import com.nineoldandroids.view.ViewHelper
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.getDp2px
import kotlinx.android.synthetic.main.fragment_channel_main.*
import java.util.concurrent.TimeUnit

class CommunityMainFragment : HomeBaseFragment() {

    companion object {
        fun newInstance(): CommunityMainFragment {
            val fragment = CommunityMainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in `onInitView`. `onBackPressedSupport` reads it, so a back press before the view is set
     * up would throw.
     */
    private lateinit var mGroupChatFragment: GroupChatFragment

    override fun getContentResource(): Int = R.layout.fragment_channel_main

    override fun onInitView(savedInstanceState: Bundle?) {

        // Opens after a 10 ms delay and without animation, so the menu shows fully open at start
        // instead of sliding in.
        DelayManager.getInstance()
            .startDelay(10, TimeUnit.MILLISECONDS) { drawerLayout.openDrawer(Gravity.START, false)}
        mGroupChatFragment = GroupChatFragment.newInstance()
        loadRootFragment(R.id.content_frame, mGroupChatFragment)
        loadRootFragment(
            R.id.menu_frame,
            CommunityMenuFragment.newInstance()
        )


        drawerLayout.setScrimColor(Color.parseColor("#80111114"))
    }

    override fun onInitData() {
    }

    override fun setListeners() {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Child 0 is taken as the content view, so the drawer panel must come after it in
                // the layout.
                val mContent: View = drawerLayout.getChildAt(0)
                // The content follows the drawer's edge and drops slightly. Example: a 1004 px
                // drawer at offset 0.5 shifts the content 502 px right and half of 17 dp down.
                ViewHelper.setTranslationX(mContent, drawerView.measuredWidth * slideOffset)
                ViewHelper.setTranslationY(mContent, getDp2px(17f) * slideOffset)
                // Posted on every slide step, so other screens can track the drawer position as it
                // moves.
                RxBus.getDefault().post(
                    DrawerOffsetEvent(
                        slideOffset
                    )
                )
            }

            override fun onDrawerOpened(drawerView: View) {
                // Hides the keyboard so it does not stay over the menu once the drawer is open.
                hideSoftInput()
                RxBus.getDefault().post(
                    DrawerOpenEvent(
                        true
                    )
                )
            }

            override fun onDrawerClosed(drawerView: View) {
                RxBus.getDefault().post(
                    DrawerOpenEvent(
                        false
                    )
                )
            }
        })
        addRxBusEvent(
            DrawerChannelOpenEvent::class.java
        ) {
            // With a channel open, the menu takes 93% of the width and can be swiped shut.
            // Otherwise it fills the screen and is locked open. On a 1080 px screen, 1080 × 0.93 =
            // 1004.4, which truncates to 1004 px.
            if (it.isChannelOpen) {
                menu_frame.getLayoutParams().width =
                    (Utils.getApp().getResources().getDisplayMetrics().widthPixels * 0.93f).toInt()
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                menu_frame.getLayoutParams().width =
                    Utils.getApp().getResources().getDisplayMetrics().widthPixels
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }
            // The width was changed on the existing layout params, so a new layout pass is needed
            // before the change shows.
            menu_frame.requestLayout()
        }
        addRxBusEvent(
            ChatBackEvent::class.java
        ) {
            // A chat back only reopens the drawer when it is closed. If it is already open,
            // nothing happens.
            if (it.isChatBack && !drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START)
            }
        }
        addRxBusEvent(
            ChannelOpenEvent::class.java
        ) {
            // Opening a channel reveals the chat by closing the drawer.
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // The chat fragment handles back first. If it doesn't, a closed drawer is reopened. Only
        // when the drawer is already open does back fall through to the default.
        if (mGroupChatFragment.onBackPressedSupport()) return true
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START)
            return true
        }
        return super.onBackPressedSupport()
    }


}
