/*
 * Lets the user pick channel members from tabs grouped by community role, and hands the picks back
 * to the caller as the activity result. onInitData asks the view model for the role list. The
 * observer registered in setListener then prepends an all-members entry and builds the pager, so
 * each tab index equals its index in mRoleList. Typing in the search box or switching tabs posts a
 * SearchMemberEvent on RxBus, keyed by a role id. Fragments report picks through addMember and
 * removeMember, and both back paths return choseMemberList with RESULT_OK.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.adapter.VoiceChannelIdTypeTabAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_add_id_group_member.*

class AddVoiceChannelIdGroupMemberActivity : BaseActivity(),
    FirstVoiceChannelAddIdGroupMemberFragment.SetMemberCallBack,
    AddVoiceChannelIdGroupMemberFragment.SetMemberCallBack {
    override fun getContentResource(): Int {
        return R.layout.activity_add_id_group_member
    }

    // Tab positions map one-to-one onto this list. Index 0 is the locally built all-members entry,
    // and the fetched roles follow from index 1.
    private val mRoleList: MutableList<CommunityRoleBean> =
        mutableListOf()
    private var communityId: Long = 0
    private var authType: Int = 0
    // Filled only through the fragment callbacks. add does not check for duplicates, and remove
    // drops only the first element that equals the argument.
    private val choseMemberList: ArrayList<ChannelAuthMemberBean> = ArrayList()

    // Created on first access and scoped to this activity, so the observer in setListener and the
    // fetch in onInitData share one instance.
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Returns RESULT_OK even when nothing was picked, so the caller receives an empty list
        // rather than a cancel.
        c_top_bar.setOnBackBtnClickListener {
            val intent = Intent()
            intent.putExtra("choseMemberList", choseMemberList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressedSupport() {
        // setResult runs before super so the result is attached before the activity finishes.
        val intent = Intent()
        intent.putExtra("choseMemberList", choseMemberList)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressedSupport()
    }

    override fun onInitData() {
        // Missing extras fall back to 0 for both values.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        authType = intent.getIntExtra("arg_param_item_id2",0)
        vm.getCommunityRoleList(communityId)
    }

    lateinit var adapter: VoiceChannelIdTypeTabAdapter

    private fun initAdapter() {
        adapter = VoiceChannelIdTypeTabAdapter(
            supportFragmentManager,
            mRoleList,
            authType,
            communityId
        )
        viewPager.adapter = adapter
        // The limit equals the tab count, so no page is torn down while swiping. For example,
        // three fetched roles give four tabs and a limit of 4.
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

            // Re-posts the current keyword for the newly selected tab so that tab filters with the
            // same search text.
            override fun onPageSelected(position: Int) {
                val keyword = memberSearch.text
                RxBus.getDefault().post(
                    SearchMemberEvent(
                        mRoleList[position].id.toInt(),
                        keyword?.trim().toString()
                    )
                )
            }
        })
    }

    override fun setListener() {
        // Acts only on key-up of Enter, so one press posts one event. Returning false leaves the
        // key unconsumed.
        memberSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    this.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // Tab 0 sends role id 0 instead of the placeholder's id. Any other tab sends its
                // own role's id; for example, tab 2 sends mRoleList[2], which is the second
                // fetched role.
                when (tab.currentTab) {
                    0 -> {
                        val keyword = memberSearch.text
                        RxBus.getDefault().post(
                            SearchMemberEvent(
                                0,
                                keyword?.trim().toString()
                            )
                        )
                    }
                    else -> {
                        val keyword = memberSearch.text

                        RxBus.getDefault().post(
                            SearchMemberEvent(
                                mRoleList[tab.currentTab].id.toInt(),
                                keyword?.trim().toString()
                            )
                        )
                    }
                }
            }
            return@setOnKeyListener false
        }

        // Each successful load clears and rebuilds mRoleList and calls initAdapter again. If data
        // is null, nothing changes.
        vm.roleListCase.observe(this, Observer {
            if (it is SuccessCase) {
                it.data?.let { data ->
                    mRoleList.clear()
                    // first tab lists all members
                    val all = CommunityRoleBean()
                    all.name = "所有成员"
                    mRoleList.add(all)
                    mRoleList.addAll(data)
                    initAdapter()
                }
            } else {
                if (it is FailCase) {
                    showErrorToast(it.msg)
                }
            }
        })
    }

    companion object {
        /**
         * The caller's onActivityResult must match request code 999 to read the choseMemberList
         * extra.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long,authType: Int,originRoleId: Int) {
            val intent: Intent = Intent(activity, AddVoiceChannelIdGroupMemberActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", authType)
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun addMember(member: ChannelAuthMemberBean) {
        choseMemberList.add(member)
    }

    override fun removeMember(member: ChannelAuthMemberBean) {
        choseMemberList.remove(member)
    }
}
