/*
 * Shows the community's roles as tabs over a ViewPager whose pages come from
 * ChannelIdTypeTabAdapter, with one search box shared by all tabs. onInitData reads the launch
 * extras and requests the community role list. When that list arrives, the observer puts an
 * all-members entry first and builds the pager through initAdapter. Changing page or pressing
 * Enter in the search box posts a SearchMemberEvent over RxBus with a role id and the trimmed
 * query.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.adapter.ChannelIdTypeTabAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_add_id_group_member.*

/**
 * Description:为频道添加身份组成员
 */
class AddChannelIdGroupMemberActivity : BaseActivity() {
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    private var channelId = 0L
    private var communityId = 0L
    private var authType = 0
    private var originRoleId = 0

    companion object {
        fun startActivity(
            activity: AppCompatActivity,
            communityId: Long,
            channelId: Long,
            authType: Int,
        ) {
            // Only three extras are set. Nothing goes under arg_param_item_id5, so originRoleId
            // stays at 0 for launches made through this method.
            val intent = Intent(activity, AddChannelIdGroupMemberActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id3", channelId)
            intent.putExtra("arg_param_item_id4", authType)
            activity.startActivity(intent)
        }
    }

    // Positions in this list match tab positions. Entry 0 is the all-members placeholder and the
    // fetched roles follow in order, which is why tab indices are used to look up role ids.
    private var mRoleList: MutableList<CommunityRoleBean> = mutableListOf()

    override fun getContentResource(): Int {
        return R.layout.activity_add_id_group_member
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id3", 0)
        originRoleId = intent.getIntExtra("arg_param_item_id5", 0)
        authType = intent.getIntExtra("arg_param_item_id4", 0)
        vm.getCommunityRoleList(communityId)
    }

    lateinit var adapter: ChannelIdTypeTabAdapter
    // Must run only after mRoleList is filled, because the adapter and the offscreen page limit
    // are both sized from it.
    private fun initAdapter() {
        adapter = ChannelIdTypeTabAdapter(
            supportFragmentManager,
            originRoleId,
            mRoleList,
            channelId,
            authType,
            communityId
        )
        viewPager.adapter = adapter
        // A limit equal to the list size keeps every page retained while swiping. For example, the
        // placeholder plus 4 roles gives a limit of 5, and all 5 pages are kept.
        viewPager.offscreenPageLimit = mRoleList!!.size
        tab.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Re-posts the text already typed for the newly selected role, so switching tabs
            // applies the current query.
            override fun onPageSelected(position: Int) {
                RxBus.getDefault().post(
                    SearchMemberEvent(
                        mRoleList!![position].id.toInt(),
                        memberSearch.text?.trim().toString()
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun setListener() {
        memberSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val imm: InputMethodManager? =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm!!.hideSoftInputFromWindow(
                    this.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                );
                // Tab 0 is the all-members entry, so id 0 is sent in place of the placeholder's
                // id. With [all, A, B], tab 2 sends B's id.
                if (tab.currentTab == 0) {
                    RxBus.getDefault().post(SearchMemberEvent(0, memberSearch.text?.trim().toString()))
                } else {
                    RxBus.getDefault().post(
                        SearchMemberEvent(
                            mRoleList!![tab.currentTab].id.toInt(),
                            memberSearch.text?.trim().toString()
                        )
                    )
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still gets its
            // default handling.
            return@setOnKeyListener false
        }

        vm.roleListCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { data ->
                        mRoleList.clear()
                        // The placeholder has only its name set and is added first so that it
                        // becomes tab 0.
                        var all = CommunityRoleBean()
                        all.name = "所有成员"
                        mRoleList.add(all)
                        mRoleList.addAll(data)

                        // Runs on every successful response, building a new adapter from the
                        // refreshed list each time.
                        initAdapter()
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
    }
}
