/*
 * Lets the user pick among a community's identity groups in tabbed pages and search members within
 * them. onInitData reads the intent extras and asks the view model for the role list. The
 * roleListCase observer set up in setListener receives it, puts a made-up '所有成员' entry in front
 * and only then builds the pager adapter, so tab positions and mRoleList indexes line up. Searches
 * and page switches are not handled here: both post a SearchMemberEvent on RxBus carrying a role
 * id and the trimmed search text for the pages to act on.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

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
import com.mivelio.maoyou.biz.community.adapter.CommunityIdTypeTabAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_add_id_group_member.*

class AddCommunityIdGroupMemberActivity : BaseActivity() {

    // Created on first access and scoped to this activity, so the role list request and its
    // observer share one instance.
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    private var communityId = 0L
    private var channelId = 0L //当前频道id
    private var originRoleId = 0 //初始身份组id
    private var authType = 0
    // Tab order source: index 0 is the added all-members entry and the server roles follow, so a
    // tab position indexes straight into this list.
    private var mRoleList = mutableListOf<CommunityRoleBean>()

    lateinit var adapter: CommunityIdTypeTabAdapter

    companion object {
        /**
         * Only the community id and the initial role id are put into the intent, so the channel id
         * and auth type read in onInitData fall back to 0 when started this way.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, originRoleId: Int) {
            val bundle = Intent(activity, AddCommunityIdGroupMemberActivity::class.java)
            bundle.putExtra("arg_param_item_id", communityId)
            bundle.putExtra("arg_param_item_id5", originRoleId)
            activity.startActivity(bundle)
        }
    }

    override fun getContentResource() = R.layout.activity_add_id_group_member

    override fun onInitView(p0: Bundle?) {

    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        channelId = intent.getLongExtra("arg_param_item_id3", 0)
        originRoleId = intent.getIntExtra("arg_param_item_id5", 0)
        authType = intent.getIntExtra("arg_param_item_id4", 0)
        // The result arrives through vm.roleListCase, observed in setListener, and that observer
        // builds the tabs.
        vm.getCommunityRoleList(communityId)
    }

    // Must run after mRoleList is filled, because the adapter receives the list and the page limit
    // is taken from its size at this moment.
    private fun initAdapter() {
        adapter = CommunityIdTypeTabAdapter(
            supportFragmentManager,
            originRoleId,
            mRoleList,
            channelId,
            authType,
            communityId
        )
        viewPager.adapter = adapter
        // Keeps every role page alive: with three server roles the list holds four entries, so the
        // limit is 4 and no page is destroyed while swiping.
        viewPager.offscreenPageLimit = mRoleList.size
        tab.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Sends the current search text again with the newly selected role's id, so
                // switching tabs applies the same filter on that page.
                RxBus.getDefault().post(SearchMemberEvent(mRoleList[position].id.toInt(),memberSearch.text?.trim().toString()))
            }

        })
    }

    override fun setListener() {
        // Searches only when Enter is released, and both branches return false, so the key event
        // is not consumed.
        memberSearch.setOnKeyListener { v, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {

                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // 隐藏软键盘
                imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);

                // The all-members tab sends id 0 explicitly and does not read the made-up entry's
                // id.
                if(tab.currentTab==0){
                    RxBus.getDefault().post(SearchMemberEvent(0,memberSearch.text?.trim().toString()))
                }else{
                    RxBus.getDefault().post(SearchMemberEvent(mRoleList[tab.currentTab].id.toInt(),memberSearch.text?.trim().toString()))
                }

                false
            } else {
                false
            }
        }

        vm.roleListCase.observe(this) { case ->
            when (case) {
                is SuccessCase -> {
                    val data = case.data
                    data?.let {
                        // Cleared first so that a repeated delivery does not add duplicate tabs.
                        mRoleList.clear()

                        val allMember = CommunityRoleBean()
                        allMember.name = "所有成员"
                        mRoleList.add(allMember)
                        mRoleList.addAll(data)

                        initAdapter()
                    }
                }
                is FailCase -> {
                    // On failure only a toast is shown and no adapter is built, so the pager stays
                    // empty.
                    showErrorToast(case.msg)
                }

            }
        }
    }

}
