/*
 * Holds the list of members chosen for an identity group: it shows them, lets the user remove
 * entries, and opens a picker to add more. The picker is either a member list or, when the NFT
 * flag is set, an NFT condition editor. Arguments are read from the launching intent in onInitView
 * before onInitData fills the list. onActivityResult merges picked members (request 999) or
 * replaces the condition bean (request 888). On either back path the list is deduplicated by
 * userId and returned with the condition bean as RESULT_OK.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.biz.community.adapter.AddIdGroupMemberAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import kotlinx.android.synthetic.main.activity_id_group_member_create.*

import java.io.Serializable
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * 创建身份组
 */
class CreateIdGroupMemberListActivity : BaseActivity() {

    lateinit var mStatusManager: StatusLayoutManager
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMemberVM::class.java) }
    override fun getContentResource(): Int {
        return R.layout.activity_id_group_member_create
    }

    companion object {
        /**
         * Puts the arguments under the keys onInitView reads back, and launches with request code
         * 555, so the caller gets the edited list and conditions in its own onActivityResult.
         */
        fun startActivity(
            activity: Activity,
            colour: String,
            communityId: Long,
            chooseMemberList: ArrayList<CommunityIdGroupMemberEntity>,
            isNFTGroup: Boolean,
            nftTJBean: NftIdGroupTiaojJianBean
        ) {
            val intent = Intent(activity, CreateIdGroupMemberListActivity::class.java)
            intent.putExtra("arg_param_type", colour)
            intent.putExtra("arg_param_item_id2", communityId)
            intent.putExtra("arg_param_list", chooseMemberList)
            intent.putExtra("arg_param_item_id3", isNFTGroup)
            intent.putExtra("arg_param_item_id4", nftTJBean)
            activity.startActivityForResult(intent, 555)
        }
    }

    private lateinit var mAdapter: AddIdGroupMemberAdapter
    private var colour = ""
    private var communityId: Long = 0
    private var isNFTGroup = false
    private var nftTJBean = NftIdGroupTiaojJianBean()
    override fun onInitView(savedInstanceState: Bundle?) {
        colour = intent.getStringExtra("arg_param_type") ?: ""
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        isNFTGroup = intent.getBooleanExtra("arg_param_item_id3", false)
        // The caller must always supply this extra; if it is missing, the non-null cast throws.
        nftTJBean =
            intent.getSerializableExtra("arg_param_item_id4") as NftIdGroupTiaojJianBean
        if (isNFTGroup) {
            btnAdd.text = "添加条件"
        } else {
            btnAdd.text = "添加"
        }
        // The passed list becomes memberList itself, so edits here change the list object the
        // intent carried.
        memberList = intent.getSerializableExtra("arg_param_list") as ArrayList<CommunityIdGroupMemberEntity>
        mStatusManager = StatusLayoutManager.Builder(rv).build()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = AddIdGroupMemberAdapter(colour, isNFTGroup)
        rv.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_remove) {
                mAdapter.remove(position)
                // Points memberList at the adapter's data so that later removals, additions and
                // the returned result see the same entries.
                memberList = mAdapter.data as ArrayList<CommunityIdGroupMemberEntity>
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                999 -> {
                    // Appends without deduplicating. For example, userIds 1,2 plus picked 2,3 give
                    // memberList 1,2,2,3, while the adapter is handed the deduplicated copy 1,2,3.
                    memberList.addAll(data?.getSerializableExtra("memberList") as ArrayList<CommunityIdGroupMemberEntity>)
                    if (memberList.size <= 0) {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty2)
                    } else {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(removeDuplicateMember(memberList))
                    }
                }
                888 -> {
                    // Only replaces the conditions when the result carries a "tj" extra; otherwise
                    // the earlier conditions stay.
                    if (data?.getSerializableExtra("tj") != null) {
                        nftTJBean = data.getSerializableExtra("tj") as NftIdGroupTiaojJianBean
                    }
                }
            }

        }
    }

    override fun onInitData() {
        mAdapter.setNewData(memberList)
        // An empty list shows the custom empty layout instead of the list.
        if (memberList.size <= 0) {
            mStatusManager.showCustomLayout(R.layout.layout_add_member_empty2)
        } else {
            mStatusManager.showSuccessLayout()
            mAdapter.setNewData(memberList)
        }

    }

    var memberList = ArrayList<CommunityIdGroupMemberEntity>()

    override fun setListener() {
        c_top_bar.setOnBackBtnClickListener {
            val intent = intent

            // Reuses the launching intent as the result, so its original extras travel back
            // alongside "memberList" and "tj".
            intent.putExtra("memberList", removeDuplicateMember(memberList) as Serializable)
            intent.putExtra("tj", nftTJBean as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        addSubscription(
            btnAdd.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isNFTGroup) {
                        CreateAddNFTIdGroupMemberActivity.startActivity(this, nftTJBean)
                    } else {
                        CreateAddIdGroupMemberActivity.startActivity(
                            this,
                            communityId
                        )
                    }

                }
        )
    }

    /**
     * Mirrors the top-bar back button, so a system back also returns the list and conditions
     * instead of discarding them.
     */
    override fun onBackPressedSupport() {
        val intent = intent
        intent.putExtra("memberList", removeDuplicateMember(memberList) as Serializable)
        intent.putExtra("tj", nftTJBean as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Keeps one entry per userId
    private fun removeDuplicateMember(memberList: ArrayList<CommunityIdGroupMemberEntity>): ArrayList<CommunityIdGroupMemberEntity> {
        // Entries with equal userId compare as equal, so addAll keeps the first one met and drops
        // later ones. The result comes out sorted by ascending userId: for example, userIds 5,2,5
        // give 2,5.
        val set = TreeSet<CommunityIdGroupMemberEntity> { o1, o2 ->
            o1.userId.compareTo(o2.userId)
        }
        set.addAll(memberList)
        return ArrayList(set)
    }
}
