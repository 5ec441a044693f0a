/*
 * Shows one role's member list as a pull-to-refresh, load-more list, where the user can remove
 * members or open a screen to add them. onInitView reads the launch extras written by
 * startActivity, sets up the adapter, and connects row clicks and the swipe layout to
 * CommunityMemberVM calls. onInitData asks for the first page. setListener observes the view
 * model's LiveData and maps each load, refresh, load-more, add and remove result onto the adapter,
 * the status layout and the swipe layout's finish state. Leaving by the top bar or by back press
 * returns the current row count to the caller as the "idGroupNum" extra.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshIdGroupMemberAddEvent
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.biz.community.adapter.AddIdGroupMemberAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_id_group_member.*
import java.util.concurrent.TimeUnit

/**
 * 身份组成员列表-成员列表界面
 */
class IdGroupMemberListActivity : BaseActivity() {
    /**
     * Role whose members are listed; it is sent as "roleId" in every list request and is the first
     * argument of a removal. It stays 0 if the extra is absent.
     */
    private var originRoleId = 0
    /**
     * Only passed to the adapter's constructor.
     */
    private var colour: String = ""

    /**
     * Only forwarded to AddCommunityIdGroupMemberActivity when the add button is tapped.
     */
    private var communityId: Long = 0
    /**
     * Chooses the add button's label, the adapter's mode and which add screen opens.
     */
    private var isNFTGroup: Boolean = false
    /**
     * Only forwarded to EditNFTIdGroupMemberActivity.
     */
    private var isWy: Boolean = false
    private var isAddChannelManager: Boolean = false
    private lateinit var mAdapter: AddIdGroupMemberAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so its LiveData outlives
     * configuration changes.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMemberVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_id_group_member
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // These keys must match the ones written in startActivity; a key that does not match
        // silently yields the default value.
        originRoleId = intent.getIntExtra("arg_param_item_id", 0)
        colour = intent.getStringExtra("arg_param_type") ?: ""
        isAddChannelManager = intent.getBooleanExtra("arg_param_type2", false)
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        isNFTGroup = intent.getBooleanExtra("arg_param_item_id3", false)
        isWy = intent.getBooleanExtra("arg_param_item_id4", false)
        if (isNFTGroup) {
            btnAdd.text = "添加条件"
        } else {
            btnAdd.text = "添加"
        }
        // The status manager wraps srl, so the empty layout replaces the whole list area.
        mStatusManager = StatusLayoutManager.Builder(srl).build()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = AddIdGroupMemberAdapter(colour, isNFTGroup)
        rv.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The row position is sent to the view model so that a successful removal comes
                // back through removeMemberCase and removes the same row.
                R.id.layout_remove -> {
                    // 移除身份成员
                    vm.removeIdGroupMember(
                        originRoleId,
                        mAdapter.getItem(position)!!.userId,
                        0,
                        position
                    )
                }
            }
        }
        srl.setOnLoadMoreListener {
            // Paging uses the id of the last loaded item as the cursor; results arrive as the
            // LoadMore statuses.
            vm.doAuthGroupMemberLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
        }
        // Refresh sends the same roleId map as the first load, but its results arrive as the
        // Refresh statuses.
        srl.setOnRefreshListener {
            val ps = mutableMapOf<String, Any>()
            ps["roleId"] = originRoleId
            vm.doAuthGroupMemberListRefresh(ps)
        }
    }

    /**
     * The first load's results arrive as the Load statuses in idGrouplistCase.
     */
    override fun onInitData() {
        val ps = mutableMapOf<String, Any>()
        ps["roleId"] = originRoleId
        vm.getAuthGroupMemberList(ps)

    }

    /**
     * Returns the row count as a string with result code -1 (RESULT_OK), like the top bar's back
     * button.
     */
    override fun onBackPressedSupport() {
        val data = intent
        data.putExtra("idGroupNum", mAdapter.data.size.toString())
        setResult(-1, data)
        finish()
    }

    companion object {
        /**
         * Opens the screen with request code 555, so the caller can read "idGroupNum" in
         * onActivityResult.
         */
        fun startActivity(
            activity: Activity,
            originRoleId: Int,
            colour: String,
            communityId: Long,
            isAddChannelManager: Boolean,
            isNFTGroup: Boolean,
            isWy: Boolean
        ) {
            val intent = Intent(activity, IdGroupMemberListActivity::class.java)
            intent.putExtra("arg_param_item_id", originRoleId)
            intent.putExtra("arg_param_item_id2", communityId)
            intent.putExtra("arg_param_item_id3", isNFTGroup)
            intent.putExtra("arg_param_type2", isAddChannelManager)
            intent.putExtra("arg_param_type", colour)
            intent.putExtra("arg_param_item_id4", isWy)
            activity.startActivityForResult(intent, 555)
        }
    }

    var list: MutableList<CommunityIdGroupMemberEntity> = mutableListOf()
    override fun setListener() {
        // When a member is added elsewhere, this reloads the first page. The result goes through
        // the Load branches and replaces the adapter data.
        addRxBusEvent(RefreshIdGroupMemberAddEvent::class.java) {
            val ps = mutableMapOf<String, Any>()
            ps["roleId"] = originRoleId
            vm.getAuthGroupMemberList(ps)
        }
        c_top_bar.setOnBackBtnClickListener {
            val data = intent
            data.putExtra("idGroupNum", mAdapter.data.size.toString())
            setResult(-1, data)
            finish()
        }
        // throttleFirst lets only the first tap in each second through, so a double tap opens just
        // one add screen.
        addSubscription(
            btnAdd.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isNFTGroup) {
                        EditNFTIdGroupMemberActivity.startActivity(
                            activity = this,
                            roleId = originRoleId.toLong(),
                            isWy = isWy
                        )
                    } else {
                        AddCommunityIdGroupMemberActivity.startActivity(
                            this,
                            communityId,
                            originRoleId
                        )
                    }
                }
        )
        // On success the data is the row position. That row is marked exists = 1 and redrawn, and
        // the safe call skips a position that has no item.
        vm.addMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    val position = it.data as Int
                    mAdapter.getItem(position)?.exists = 1
                    mAdapter.notifyItemChanged(position)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
        // Maps each list status onto the layout. The Load statuses come from the first load and
        // the RxBus reload, the Refresh statuses come from pull-to-refresh, and the LoadMore
        // statuses come from paging.
        vm.idGrouplistCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data as MutableList<CommunityIdGroupMemberEntity>)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                }

                is LoadEndStatus -> {
                    // A non-empty end result means the whole list fits in one page, so
                    // setNoMoreData(true) turns off load more. An empty end result shows the empty
                    // layout.
                    if ((it.data as MutableList<CommunityIdGroupMemberEntity>).size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data as MutableList<CommunityIdGroupMemberEntity>)
                        srl.finishRefresh().setNoMoreData(true)
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is LoadFailStatus -> {
                    // A failed first load shows the same empty layout as an empty result.
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                }

                is RefreshSuccessStatus -> {
                    if ((it.data as MutableList<CommunityIdGroupMemberEntity>).size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data as MutableList<CommunityIdGroupMemberEntity>)

                        // Clearing the no-more-data flag turns load more back on after an earlier
                        // end or a failed page.
                        srl.setNoMoreData(false).finishRefresh()
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is RefreshEndStatus -> {
                    if ((it.data as MutableList<CommunityIdGroupMemberEntity>).size > 0) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data as MutableList<CommunityIdGroupMemberEntity>)

                        // Like LoadEndStatus, this replaces the data and marks that no further
                        // pages exist.
                        srl.finishRefresh().setNoMoreData(true)
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is RefreshFailStatus -> {
                    // Only stops the refresh spinner; the rows already shown stay as they are.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    val tmpList = it.data as MutableList<CommunityIdGroupMemberEntity>
                    // addData appends the page after the rows already shown.
                    mAdapter.addData(tmpList)
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    val tmpList = it.data as MutableList<CommunityIdGroupMemberEntity>

                    mAdapter.addData(tmpList)
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page also turns load more off, and only a RefreshSuccessStatus
                    // turns it back on.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
        vm.removeMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    val position = it.data as Int
                    // Removes the row at the position echoed back by the view model. For example,
                    // removing the only row leaves size 0, so the empty layout is shown.
                    mAdapter.remove(position)
                    if (mAdapter.data.size <= 0) {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is FailCase -> {
                    // The !! assumes every FailCase carries a message.
                    showErrorToast(it.msg!!)
                }
            }
        }
    }
}
