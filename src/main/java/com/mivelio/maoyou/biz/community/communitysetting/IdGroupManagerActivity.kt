/*
 * Lets a manager choose which role groups of a community one user belongs to. The launcher packs
 * the community id, the user id and the roles the user already holds into the intent. The screen
 * then loads the community's roles, shows those of type 0 and ticks the ones the user holds.
 * Tapping a row whose optionStatus is 1 sends an add or remove request for that user, and the
 * result observers flip the tick on the row whose position came back. rolesList only sets the
 * ticks on the first load; after that they are carried over from the rows on screen.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.biz.community.adapter.IdGroupManagerListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.torvenia.mgs.im.sdk.model.user.ImCommunityRole
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class IdGroupManagerActivity : BaseActivity() {

    private var communityId: Long = 0
    private var userId: Int = 0
    /**
     * Roles the user held at launch. It is read once from the intent and never updated, so it only
     * decides the ticks on the first load.
     */
    private var rolesList: ArrayList<ImCommunityRole> = arrayListOf()
    private lateinit var mAdapter: IdGroupManagerListAdapter
    /**
     * Rows currently shown, type 0 only; whether it is empty tells the role list observer if this
     * is the first load.
     */
    private val mRoleList: MutableList<CommunityRoleBean> = mutableListOf()
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long, userId: Int, rolesList: List<ImCommunityRole>?) {
            val intent = Intent(activity, IdGroupManagerActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", userId)
            val bundle = Bundle()
            // A null or empty list is replaced by an empty ArrayList, so the extra is always
            // present in the intent.
            if (rolesList != null && rolesList.isNotEmpty()) {
                bundle.putSerializable("arg_param_list", rolesList as ArrayList<ImCommunityRole>)
            } else {
                bundle.putSerializable("arg_param_list", arrayListOf<ImCommunityRole>())
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_auth_id_manager
    }

    /**
     * Reloads roles when the screen comes back into view. Check marks are kept from the rows
     * already shown, which the add and remove results keep current.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getCommunityRoleList(communityId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        userId = intent.getIntExtra("arg_param_item_id2", 0)
        // The empty default stays when the extra is absent.
        if (intent.getSerializableExtra("arg_param_list") != null) {
            rolesList = intent.getSerializableExtra("arg_param_list") as ArrayList<ImCommunityRole>
        }
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = IdGroupManagerListAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.getItem(position)?.optionStatus) {
                1 -> {
                    // The current tick picks the action: a ticked row removes the user from that
                    // role, and an unticked one adds them. The position goes along and comes back
                    // as the result data.
                    if (mAdapter.getItem(position)?.isChecked == true) {
                        vm.removeIdGroupMember(mAdapter.getItem(position)!!.id.toInt(), userId, 0, position)
                    } else {
                        vm.addIdGroupMember(mAdapter.getItem(position)!!.id.toInt(), userId, position)
                    }
                }
                else -> {
                    return@setOnItemClickListener
                }
            }
        }

        // Starts the first load; onRestart repeats it later.
        vm.getCommunityRoleList(communityId)

    }

    override fun setListener() {

        vm.roleListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    val data = it.data
                    data?.let { it1 ->
                        val reload = mRoleList.isNotEmpty()
                        // Captures the ticks shown now, before the rows are cleared, because add
                        // and remove results may have changed them since the launch list was read.
                        val checkedIds = mRoleList.filter { r -> r.isChecked == true }.map { r -> r.id }
                        mRoleList.clear()
                        // Mark the roles the user already holds
                        for (s in rolesList.indices) {
                            for (i in it1.indices) {
                                if (it1[i].id == rolesList[s].id) {
                                    it1[i].apply {
                                        isChecked = true
                                    }
                                }
                            }
                        }
                        // On reload the ticks are recomputed from the captured ids, overriding the
                        // marks above. For example, with launch list {5}, after the user is
                        // removed from 5 and added to 9, the reload shows 5 unticked and 9 ticked.
                        if (reload) {
                            for (i in it1.indices) {
                                it1[i].isChecked = checkedIds.contains(it1[i].id)
                            }
                        }
                        for (i in it1.indices) {
                            val item = it1[i]
                            // Only type 0 roles are listed; a response with ids 5 (type 0) and 7
                            // (type 1) shows just 5.
                            when (item.type) {
                                0 -> {
                                    mRoleList.add(it1[i])
                                }
                            }
                        }
                        mAdapter.setNewData(mRoleList)
                    }
                }
                is FailCase -> {
                    it.msg?.let { msg -> showErrorToast(msg) }

                }
            }
        }

        vm.addMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("设置成功")
                    // The result data is the tapped position. A null item there is skipped, but
                    // the row is still redrawn.
                    mAdapter.getItem(it.data as Int).apply {
                        this?.isChecked = true
                    }
                    mAdapter.notifyItemChanged(it.data as Int)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }

        }

        vm.removeMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("设置成功")
                    // Same as the add result, but clears the tick so the next tap on this row adds
                    // again.
                    mAdapter.getItem(it.data as Int).apply {
                        this?.isChecked = false
                    }
                    mAdapter.notifyItemChanged(it.data as Int)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }
}
