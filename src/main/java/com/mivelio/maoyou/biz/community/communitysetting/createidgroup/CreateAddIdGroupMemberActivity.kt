/*
 * Hosts a tabbed pager of role-filtered member lists for a community and gathers the members
 * chosen in its fragments as the screen's result. On start it requests the community's role list.
 * When that succeeds, an extra first entry named "所有成员" is added in front and the adapter is built
 * with one page per entry. Search text goes out as a SearchMemberEvent on RxBus when Enter is
 * released or a page is selected. Fragments report picks through addMember and removeMember, and
 * both back paths return the collected list under "memberList" with RESULT_OK.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.adapter.CreateIdTypeTabAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_add_id_group_member.*

class CreateAddIdGroupMemberActivity : BaseActivity(), CreateAddIdGroupMemberFragment.SetMemberCallBack,CreateFirstAddIdGroupMemberFragment.SetMemberCallBack2 {
    lateinit var adapter: CreateIdTypeTabAdapter
    private var communityId: Long = 0
    // Passed to CreateIdTypeTabAdapter as it is; nothing here changes it from 0.
    private var originRoleId = 0
    // Once loaded, index 0 holds the added all-members entry, so each tab position equals its
    // index in this list.
    private var mRoleList = mutableListOf<CommunityRoleBean>()
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, CreateAddIdGroupMemberActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            // The caller must match request code 999 in onActivityResult to read the member list.
            activity.startActivityForResult(intent, 999)
        }
    }
    override fun getContentResource(): Int {
        return R.layout.activity_add_id_group_member
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onBackPressedSupport() {
        val intent = getIntent()
        // Reuses the launching intent as the result, so the caller also gets arg_param_item_id
        // back alongside memberList.
        intent.putExtra("memberList", list)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onInitData() {
        // Repeats onBackPressedSupport so the toolbar back button also returns the list.
        c_top_bar.setOnBackBtnClickListener {
            Tracker.onClick(it)
            intent.putExtra("memberList", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // The reply comes asynchronously through roleListCase, which setListener observes.
        vm.getCommunityRoleList(communityId)
    }

    private fun initAdapter() {
        adapter = CreateIdTypeTabAdapter(supportFragmentManager, originRoleId, mRoleList,communityId)
        viewPager.adapter = adapter
        // Keeps every role page alive, so switching tabs never tears down and rebuilds a page's
        // fragment.
        viewPager.offscreenPageLimit = mRoleList.size
        tab.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //滑动出发
            }
            override fun onPageSelected(position: Int) {
                //选中触发
                RxBus.getDefault().post(SearchMemberEvent(mRoleList[position].id.toInt(), memberSearch.text?.trim().toString()))
            }
            override fun onPageScrollStateChanged(state: Int) {
                //改变触发
            }
        })
    }

    override fun setListener() {
        memberSearch.setOnKeyListener { v, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP){
                val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Tab 0 is the all-members page, so role id 0 is sent instead of the added entry's
                // id.
                if (tab.currentTab == 0) {
                    RxBus.getDefault().post(SearchMemberEvent(0, memberSearch.text?.trim().toString()))
                }
                else RxBus.getDefault().post(SearchMemberEvent(mRoleList[tab.currentTab].id.toInt(), memberSearch.text?.trim().toString()))
            }
            // Returning false lets the EditText still handle the key itself.
            false
        }

        vm.roleListCase.observe(this, Observer {
            when(it){
                is SuccessCase ->{
                    //角色传值
                    val roleList = it.data
                    // If the list is null, the pager stays unbuilt and no tabs appear.
                    if(roleList != null) {
                        // 更新角色数据
                        mRoleList.clear()
                        val data = CommunityRoleBean()
                        data.name = "所有成员"
                        mRoleList.add(data)
                        // Example: three roles from the server give four tabs, and tab 2 maps to
                        // mRoleList[2], the server's second role.
                        mRoleList.addAll(roleList)
                        // 显示角色
                        initAdapter()
                    }

                }
                is FailCase ->{
                    showErrorToast(it.msg)
                }
            }
        })
    }

    // Adds are not checked for duplicates, and removeMember drops only the first entry equal to
    // the given member by its equals.
    var list = arrayListOf<CommunityIdGroupMemberEntity>()
    override fun addMember(member: CommunityIdGroupMemberEntity) {
        list.add(member)
    }

    override fun removeMember(member: CommunityIdGroupMemberEntity) {
        list.remove(member)
    }

}
