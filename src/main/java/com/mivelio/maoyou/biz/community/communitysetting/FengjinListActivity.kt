/*
 * Screen with two tabs over a ViewPager: FengjinTabAdapter builds the pages from MineTitleBean
 * entries of types 1 and 2 and from the communityId taken from the intent, and the tab strip is
 * bound to the pager after the adapter is set.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.community.adapter.FengjinTabAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_community_blacklist.*

/**
 * Muted and banned members of a community, one FengjinListFragment tab each (type 1 muted,
 * type 2 banned).
 */
class FengjinListActivity : BaseActivity() {

    private var communityId = 0L

    override fun getContentResource(): Int = R.layout.activity_community_blacklist

    override fun onInitView(bundle: Bundle?) {
        // Uses the same key that startActivity writes; 0 when the extra is absent.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // Each pair becomes a MineTitleBean that carries the type and the tab name.
        val titles = listOf(1 to "禁言", 2 to "封禁").map { (type, name) ->
            MineTitleBean().apply {
                this.type = type
                titleName = name
            }
        }.toMutableList()
        viewPager.adapter = FengjinTabAdapter(supportFragmentManager, titles, communityId)
        tab.setViewPager(viewPager)
    }

    override fun onInitData() {
    }

    override fun setListener() {
    }

    companion object {
        /**
         * Opens this screen for a community; the id travels in the arg_param_item_id extra.
         */
        fun startActivity(activity: Activity, communityId: Long) {
            val intent = Intent(activity, FengjinListActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
