/*
 * Lets a user view and edit one community identity group (role), or the community-wide all-members
 * permission set, through the shared CommunityMainVM. Extras read in onInitData choose which
 * requests to fire. Each result arrives through a LiveData case observed in setListener and
 * updates the views. Name and colour are edited in separate activities whose results come back
 * through onActivityResult, while icon changes are uploaded and saved from here. The fields color,
 * name and idIconStr hold the role's current values, and every role-edit map is built from them,
 * so each one must stay in step with what the screen shows.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.IdGroupPermissionInfo
import com.mivelio.maoyou.base.model.PermissionInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.adapter.CommunityRolePermissionAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlinx.android.synthetic.main.activity_setting_all_auth.*
import java.util.concurrent.TimeUnit

class EditIdGroupActivity : BaseActivity() {

    companion object {
        /**
         * Packs the arguments under extra keys that onInitData reads back; the key suffixes do not
         * follow argument order (for example "arg_param_item_id3" carries the role id), so a key
         * changed here must be changed there too.
         */
        fun startActivity(activity: AppCompatActivity,communityId: Long, originRoleId: Int, isAllMember: Boolean, enableConfigRoleIcon:Boolean,isNFTGroup:Boolean, isWy:Boolean) {
            val intent = Intent(activity, EditIdGroupActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id3", originRoleId)
            intent.putExtra("arg_param_item_id6", isAllMember)
            intent.putExtra("arg_param_item_id2", enableConfigRoleIcon)
            intent.putExtra("arg_param_item_id4", isNFTGroup)
            intent.putExtra("arg_param_item_id5", isWy)
            activity.startActivity(intent)
        }
    }

    /**
     * Created lazily and scoped to this activity, so every request made here and every case
     * observed in setListener share one instance.
     */
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    private var communityId = 0L
    var originRoleId = 0
    /**
     * Default tint, also used as the fallback in the roleInfoCase observer; it is sent as "colour"
     * in every role-edit map.
     */
    var color = "#B2ADC2"
    var name = ""
    /**
     * An empty value means the role has no icon; the icon dialog is told this through
     * TextUtils.isEmpty.
     */
    var idIconStr = ""
    private var isAllMember = false
    private var enableConfigRoleIcon = false //是否允许配置角色icon
    private var isNFTGroup = false
    private var isWy = false

    private lateinit var mAdapter: CommunityRolePermissionAdapter
    /**
     * Raw permission entries from the last successful allPermissionCase, emptied and refilled on
     * each one.
     */
    private var permissionList = mutableListOf<IdGroupPermissionInfo>()  //权限集合
    override fun getContentResource(): Int {
        return R.layout.activity_setting_all_auth
    }

    /**
     * Flat list handed to the adapter, mixing header entries (itemTypes 0) and single-permission
     * rows (itemTypes 1).
     */
    private val permissionTypeList: MutableList<PermissionInfoBean> = mutableListOf() //权限按type分类集合

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        rv.isNestedScrollingEnabled = false

        // The adapter reports a permission code and an action; "add" grants it and any other value
        // revokes it, both for the current community and role, and only failures come back, as
        // error toasts.
        mAdapter = CommunityRolePermissionAdapter(object: CommunityRolePermissionAdapter.OnSwitchListener{
            override fun onSwitch(code: String, doWhat: String) {
                val map = mutableMapOf<String,Any>()
                map["communityId"] = communityId
                map["roleId"] = originRoleId
                map["code"] = code
                if (doWhat == "add"){
                    vm.addIdGroupPermission(map)
                }else{
                    vm.removeIdGroupPermission(map)
                }
            }

        })
        rv.adapter = mAdapter
    }

    override fun onInitData() {
        // Missing extras fall back to 0 or false, so a launch without arguments ends up in the
        // role-id-0 path.
        communityId = this.intent.getLongExtra("arg_param_item_id", 0L)
        originRoleId = this.intent.getIntExtra("arg_param_item_id3", 0)
        isAllMember = this.intent.getBooleanExtra("arg_param_item_id6", false)
        isNFTGroup = this.intent.getBooleanExtra("arg_param_item_id4", false)
        isWy = this.intent.getBooleanExtra("arg_param_item_id5", false)
        enableConfigRoleIcon = this.intent.getBooleanExtra("arg_param_item_id2", false)
        idGroupInfoLayout.setVisibleOrGone(!isAllMember)
        // The delete button appears only when the cached permissions for this community include
        // ROLE_REMOVE and the screen is not the all-members view.
        deleteBtn.setVisibleOrGone(if (CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_REMOVE.type)) !isAllMember  else false)
        // The all-members view has no role record, so it asks only for the permission list, with
        // role id 0; a real role also loads its info for the header fields.
        if (isAllMember) {
            vm.getCommunityAllPermissionList(communityId,0)
        }else{
            vm.getCommunityRoleInfo(originRoleId)
            vm.getCommunityAllPermissionList(communityId,originRoleId)
        }

    }

    /**
     * Only results with RESULT_OK are handled; the colour and name results only update local state
     * and views, and the role is not saved from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A wrapped copy of the circle drawable is tinted so the same resource can be reused
            // with another colour; parseColor expects the returned "color" extra to be a valid
            // colour string.
            var checkTargetDrawable = getDrawable(R.drawable.colcor_circle)!!
            var wrappedDrawable = DrawableCompat.wrap(checkTargetDrawable)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(data?.getStringExtra("color")));
            idColor.setImageDrawable(wrappedDrawable)
            color = data?.getStringExtra("color").toString()
        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            idName.text = data?.getStringExtra("name")
            name = data?.getStringExtra("name").toString()
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // Request code 555 just re-fetches role info, so every header field (name, colour,
            // icon, member count) is redrawn from the server.
            vm.getCommunityRoleInfo(originRoleId)
        }
    }

    override fun setListener() {
        // Each click stream lets through only the first tap in any one-second window, so a quick
        // double tap does not open two dialogs or screens.
        addSubscription(deleteBtn.clicks().
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    // 删除按钮
                    VDialog.Builder(this).
                            subTitle("确认删除该身份组").
                            mainButton("确定").
                            onMainButtonClick {
                                // Deletion runs only from the dialog's main button; its outcome
                                // arrives in deleteIdGroupCase, which closes the screen on
                                // success.
                                vm.deleteIdGroup(originRoleId)
                            }.
                            cancelButton("取消").
                            build().
                            show()
                })
        addSubscription(layout_idName.clicks().
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    // The current colour, role id and name are passed along so the name editor
                    // starts from the values shown here.
                    EditIdGroupNameActivity.startActivity(this, color, originRoleId, name)
                })
        addSubscription(layout_idColor.clicks().
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    // 修改身份组颜色
                    EditIdGroupColorActivity.startActivity(this, color, originRoleId, name)
                })
        addSubscription(layout_idIcon.clicks().
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    // The dialog receives whether an icon already exists and calls back onDel or
                    // onAdd.
                    DialogUtils.showCreateIdIconDialog(this,TextUtils.isEmpty(idIconStr),object : DialogUtils.OnIDIconDialogListener {
                        // Removing an icon clears it on screen and in idIconStr first, then saves
                        // the role with an empty icon, reusing the current name and colour so
                        // those are sent unchanged.
                        override fun onDel() {
                            tvIcon.text = "无"
                            idIcon.setVisibleOrGone(false)
                            idIconStr = ""
                            val map = mutableMapOf<String,Any>()
                            map["roleId"] = originRoleId
                            map["name"] = name
                            map["colour"] = color
                            map["icon"] = idIconStr
                            vm.editCommunityRoleInfo(map)
                        }

                        override fun onAdd() {
                            // After a photo is picked and cropped, the icon view is shown at once
                            // and the first result is uploaded; the role itself is saved only when
                            // uplaodCase succeeds.
                            PhotoUtils.doSelectPhotoOrCameraCrop(this@EditIdGroupActivity,2){
                                tvIcon.text = ""
                                idIcon.setVisibleOrGone(true)
                                vm.uploadImage(it[0],10)
                            }
                        }
                    })
                })
        addSubscription(layout_idGroupNum.clicks().
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    // 成员管理
                    if (idName.text == "频道管理员"){
                        // When the shown role name equals this fixed string, the member list opens
                        // with the flag set to true and without a permission check; for other
                        // roles it opens only with ROLE_MEMBER_MANAGE, otherwise the tap does
                        // nothing.
                        IdGroupMemberListActivity.startActivity(this,originRoleId,color,communityId,true,isNFTGroup,isWy)
                    }else{
                        if (CommunityCacheUtils.hasPermission(communityId,PermissionCode.ROLE_MEMBER_MANAGE.type)){
                            IdGroupMemberListActivity.startActivity(this,originRoleId,color,communityId,false,isNFTGroup,isWy)
                        }
                    }
                })
        vm.apply {
            // On a successful upload the returned URL becomes idIconStr, is displayed, and is
            // saved in a role edit together with the current name and colour.
            uplaodCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                        it.data?.let {
                            idIconStr = it.first.url
                            ImageLoad.displayImage(this@EditIdGroupActivity, it.first.url, 0, idIcon)

                            val map = mutableMapOf<String,Any>()
                            map["roleId"] = originRoleId
                            map["name"] = name
                            map["colour"] = color
                            map["icon"] = it.first.url
                            vm.editCommunityRoleInfo(map)
                        }
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
            roleInfoCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                        // Colour choice: a null, empty or literal "null" colour from the server
                        // gives "#B2ADC2", and anything else is used as is; for example "#FF0000"
                        // tints the circle red.
                        color = if (it.data?.colour != "null") {
                            if (it.data?.colour.isNullOrEmpty()) "#B2ADC2" else it.data?.colour.toString()
                        } else "#B2ADC2"
                        idName.text = it.data?.name
                        name = it.data?.name.toString()
                        var checkTargetDrawable = getDrawable(R.drawable.colcor_circle)!!
                        var wrappedDrawable = DrawableCompat.wrap(checkTargetDrawable)
                        // The chosen colour is parsed here, so a server value that is not a valid
                        // colour string would fail at this call.
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color));
                        idColor.setImageDrawable(wrappedDrawable)
                        //显示id图标
                        if (enableConfigRoleIcon){
                            // The icon row and its divider are shown only when the launcher
                            // enabled icon configuration; when they are hidden, idIconStr keeps
                            // its previous value.
                            layout_idIcon.setVisibleOrGone(true)
                            idIconLine.setVisibleOrGone(true)
                            if (TextUtils.isEmpty(it.data?.icon)){
                                tvIcon.text = "无"
                                idIcon.setVisibleOrGone(false)
                            }else{
                                tvIcon.text = ""
                                idIconStr = it.data?.icon.toString()
                                idIcon.setVisibleOrGone(true)
                                ImageLoad.displayImage(this@EditIdGroupActivity, idIconStr, 0, idIcon)
                            }
                        }else{
                            layout_idIcon.setVisibleOrGone(false)
                            idIconLine.setVisibleOrGone(false)
                        }

                        // The member count is shown as text; a missing data object shows the
                        // string form of null.
                        idGroupNum.text = it.data?.memberCount.toString()
                    }
                    is FailCase -> {

                    }
                }
            }
            // On success shows a toast and closes the screen; on failure shows the error message.
            createIdGroupCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                        showSuccessToast("创建成功")
                        finish()
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
            // A successful delete closes the screen, since the role it showed no longer exists.
            deleteIdGroupCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                        showSuccessToast("删除成功")
                        finish()
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
            // Add and remove of permissions, and role edits below, change nothing visible on
            // success; only failures are reported, as toasts.
            addIdGroupPermissionCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
            // Covers the saves made after an icon upload or an icon removal.
            editRoleCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
            // Outcome of revoking a permission from the adapter's switch callback.
            removeIdGroupPermissionCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }

            // Turns the flat permission list into grouped entries for the adapter: one header per
            // distinct type, each followed by that type's permissions.
            allPermissionCase.observe(this@EditIdGroupActivity) {
                when (it) {
                    is SuccessCase -> {
                        it.data?.let {
                            // The list is emptied before refilling, so each response replaces
                            // rather than adds to the raw entries.
                            permissionList?.clear()
                            permissionList.addAll(it)

                            val permissionTitleList = arrayListOf<IdGroupPermissionInfo>()    //存储type信息的列表
                            val permissionItemList = arrayListOf<IdGroupPermissionInfo>()
                            // Each entry yields a type-only title, used later for deduplication,
                            // and a copy holding the fields the row shows.
                            for (index in 0 until permissionList.size) {
                                val permissionTitle = IdGroupPermissionInfo().apply {
                                    this.type = permissionList[index].type
                                }
                                permissionTitleList.add(permissionTitle)

                                val idGroupPermissionInfo = IdGroupPermissionInfo().apply {
                                    this.code = permissionList[index].code
                                    this.name = permissionList[index].name
                                    this.desc = permissionList[index].desc
                                    this.status = permissionList[index].status
                                    this.optionStatus = permissionList[index].optionStatus
                                    this.type = permissionList[index].type
                                }
                                permissionItemList.add(idGroupPermissionInfo)
                            }

                            //去重
                            val removeTitleList = removeDuplicateType(permissionTitleList)

                            // Example: entries A(type y), B(type x), C(type y) give header x, row
                            // B, header y, rows A and C; headers follow the sorted type order and
                            // rows keep the server order within each type.
                            for (table in 0 until removeTitleList.size) {
                                val tableHead = PermissionInfoBean()
                                tableHead.permissionName = removeTitleList[table].type
                                tableHead.itemTypes = 0
                                permissionTypeList.add(tableHead)
                                // tableHead -> title ，tableItem -> data
                                for (item in 0 until permissionItemList.size) {
                                    // Each header scans the whole item list, so every item is
                                    // placed under exactly one header that matches its type.
                                    if (removeTitleList[table].type == permissionItemList[item].type) {
                                        val tableItem = PermissionInfoBean()
                                        val list = java.util.ArrayList<IdGroupPermissionInfo>()
                                        list.add(permissionItemList[item])
                                        tableItem.setPermissionInfos(list)
                                        tableItem.itemTypes = 1
                                        permissionTypeList.add(tableItem)
                                    }
                                }
                            }
                            // The adapter receives the same permissionTypeList instance that this
                            // observer appends to.
                            mAdapter.setNewData(permissionTypeList)
                        }
                    }
                    is FailCase ->
                        showErrorToast(it.msg)
                }
            }
        }
    }

    /** 给权限列表指定排序规则，并去除重复的type项 */
    private fun removeDuplicateType(list: java.util.ArrayList<IdGroupPermissionInfo>): java.util.ArrayList<IdGroupPermissionInfo> {
        // A TreeSet ordered only by type treats entries with equal types as duplicates and keeps
        // the first one added, so the result has one entry per type in ascending type order; for
        // example types [b, a, b] give [a, b].
        val s1: java.util.TreeSet<IdGroupPermissionInfo> = java.util.TreeSet<IdGroupPermissionInfo>(java.util.Comparator { o1, o2 -> o1.type.compareTo(o2.type)})
        s1.addAll(list)
        return java.util.ArrayList(s1);
    }
}
