/*
 * Shows a community's role groups in a list and lets the user create, edit or reorder them,
 * checking cached community permissions before each action. The community id and a role-icon flag
 * arrive as intent extras and are passed on to every screen opened from here. Role data comes from
 * CommunityMainVM's roleListCase into mRoleList, which the adapter displays and the sort dialog
 * reorders. A successful sort, or coming back to this screen through onRestart, requests the list
 * again.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.event.RefreshCommunityPermissionListEvent
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.community.adapter.CommunityRoleListAdapter
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.ChooseCreateTypeActivity
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateIdGroupActivity
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.EditIdGroupActivity
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import kotlinx.android.synthetic.main.activity_auth_id.*

import java.util.concurrent.TimeUnit

class AuthAndIdGroupActivity : BaseActivity() {

    /**
     * Read from the intent in onInitData and stays 0 when the extra is absent; every permission
     * check and request uses it.
     */
    private var communityId: Long = 0

    private lateinit var mAdapter: CommunityRoleListAdapter
    /**
     * One list instance is shared by the adapter and the sort dialog; roleListCase refills it in
     * place instead of replacing it.
     */
    private var mRoleList: MutableList<CommunityRoleBean> = mutableListOf()

    private var enableConfigRoleIcon: Boolean = false
    /**
     * isNFTGroup and isWy are recomputed from the tapped item's type just before the editor opens:
     * type 2 sets both true, type 1 sets only isNFTGroup.
     */
    private var isNFTGroup = false
    private var isWy = false
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_auth_id
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        enableConfigRoleIcon = intent.getBooleanExtra("arg_param_item_id2", false)
        // Sort button visibility is decided once here from the cached ROLE_SORT permission and is
        // not checked again when the list reloads.
        btn_sort.setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_SORT.type))
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = CommunityRoleListAdapter(false)
        rv.adapter = mAdapter
        // Tapping a row opens the editor only when the user holds both ROLE_REMOVE and
        // ROLE_INFO_EDIT and the row's optionStatus is 1; otherwise the tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(CommunityCacheUtils.hasPermission(communityId, PermissionCode.ROLE_REMOVE.type)&&CommunityCacheUtils.hasPermission(
                    communityId,PermissionCode.ROLE_INFO_EDIT.type)) {
                if (mAdapter.getItem(position)?.optionStatus == 1) {
                    // A null id also makes the tap do nothing; the Long id is narrowed with toInt
                    // for the editor.
                    mAdapter.getItem(position)?.id?.let {
                        isNFTGroup =
                            mAdapter.getItem(position).type == 1 || mAdapter.getItem(position).type == 2
                        isWy = mAdapter.getItem(position).type == 2
                        EditIdGroupActivity.startActivity(
                            this,
                            communityId,
                            it.toInt(),
                            false,
                            enableConfigRoleIcon,
                            isNFTGroup,isWy
                        )
                    }
                }
            }
        }
        // First load of the list; the result comes back through roleListCase, which is observed in
        // setListener.
        vm.getCommunityRoleList(communityId)
    }

    override fun setListener() {
        // Without ROLE_CREATE the menu does nothing. If the stored KEY_CANGPIN_GROUP flag is true,
        // a screen to pick the group kind opens first; otherwise a plain group is created
        // directly, with the last argument false.
        c_top_bar.addMenu("创建") {
            if(CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_CREATE.type)) {
                if(SPFactory.getFixSp().getBoolean("KEY_CANGPIN_GROUP",false)){
                    ChooseCreateTypeActivity.startActivity(this, communityId, enableConfigRoleIcon)
                }else{
                    CreateIdGroupActivity.startActivity(this,communityId, enableConfigRoleIcon, false)
                }
            }
        }

        //添加成员权限
        addSubscription(addMemberPermission.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Unlike a row tap, this entry needs only one of ROLE_REMOVE or ROLE_INFO_EDIT; it
                // opens the editor in create mode, with id 0 and the creation flag true.
                if(CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_REMOVE.type)||CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_INFO_EDIT.type)) {
                    // A new group is never a type 2 group, so isWy is always false here.
                    EditIdGroupActivity.startActivity(
                        this,
                        communityId,
                        0,
                        true,
                        enableConfigRoleIcon,
                        false,false
                    )
                }
            }
        )


        // throttleFirst keeps the first click and drops any further clicks in the next second, so
        // a double tap opens only one dialog.
        addSubscription(btn_sort.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DialogUtils.showIdGroupSortDialog(this, mRoleList,
                object : DialogUtils.OnGroupSortSaveClickListener {
                    // groupIds is the reordered id list from the dialog; it is sent as roleIds
                    // together with communityId.
                    override fun onSortSaveClick(groupIds: MutableList<Any>) {
                        val param = mutableMapOf<String, Any>()
                        param["communityId"] = communityId
                        param["roleIds"] = groupIds
                        vm.saveIdGroupSort(param)
                    }
                })
        })

        // When the order is saved, the list is reloaded so it shows the server's order, and
        // RefreshCommunityPermissionListEvent is posted so other subscribers refresh as well.
        vm.idgroupSortCase.observe(this, Observer {
            if (it is SuccessCase) {
                vm.getCommunityRoleList(communityId)
                showSuccessToast("保存成功")
                RxBus.getDefault().post(RefreshCommunityPermissionListEvent())
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })

        vm.roleListCase.observe(this, Observer {
            if (it is SuccessCase) {
                // The list is cleared before addAll, so a success with null data leaves an empty
                // list instead of the old entries.
                mRoleList?.clear()
                it.data?.let {
                    mRoleList?.addAll(it)
                }
                mAdapter.setNewData(mRoleList)
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })
    }

    /**
     * Runs when the user comes back from the create or edit screens, so changes made there show up
     * here.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getCommunityRoleList(communityId)
    }
    companion object {
        /**
         * Writes the same two extra keys that onInitData reads; the keys must match on both sides.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, enableConfigRoleIcon: Boolean) {
            val intent = Intent(activity, AuthAndIdGroupActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", enableConfigRoleIcon)
            activity.startActivity(intent)
        }
    }
}
