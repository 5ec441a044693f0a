/*
 * Collects the settings for a new identity group in a community and submits them through
 * CommunityMainVM. onInitData reads the launch extras. When no permission codes are passed, it
 * fetches every permission and shows them grouped by type. Name, colour and members are edited in
 * other screens, and their results return through onActivityResult; the icon is picked in a dialog
 * and uploaded through the view model. permissionCodeList is shared by the adapter toggles, the
 * fetched defaults and the launch extra, and the "创建" menu reads it. On success the screen posts
 * CreateIdGroupSuccess on RxBus and finishes.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CreateIdGroupSuccess
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.base.model.IdGroupPermissionInfo
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.base.model.PermissionInfoBean
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.community.adapter.CommunityRolePermissionAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlinx.android.synthetic.main.activity_setting_all_auth_create.*
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class CreateIdGroupActivity2 : BaseActivity() {
    private var communityId: Long = 0L
    private var enableConfigRoleIcon: Boolean = false
    private var isNFTGroup: Boolean = false
    private var name: String = ""
    /**
     * Parsed with Color.parseColor on start and sent as "colour", so it must stay a colour string
     * that parseColor accepts.
     */
    private var color: String = "#B2ADC2"//默认颜色
    /**
     * Empty means no icon. It is set only when an upload succeeds and cleared by the dialog's
     * delete action.
     */
    private var idIconStr: String = ""
    /**
     * Sent as permissionGroupCodeList. It is replaced outright by the launch extra when one is
     * given; otherwise it is built from fetched permissions with status 1 plus the switch toggles.
     */
    private var permissionCodeList =  arrayListOf<String>()
    /**
     * Condition data returned by the member screen; it is passed back to that screen so it can
     * restore what was chosen.
     */
    private var nftTJBean = NftIdGroupTiaojJianBean()
    private val rolePermissionList = arrayListOf<IdGroupPermissionInfo>()
    /**
     * Flat rows for the adapter: a type header row (itemTypes 0), then one row per permission of
     * that type (itemTypes 1).
     */
    private val rolePermissionTypeList = arrayListOf<PermissionInfoBean>()
    private lateinit var mAdapter: CommunityRolePermissionAdapter
    /**
     * Kept whole so the member screen can reopen with the current selection.
     */
    private var chooseMemberList = ArrayList<CommunityIdGroupMemberEntity>()//已选择的成员
    /**
     * userIds from chooseMemberList; only the non-NFT request sends them.
     */
    private var memberList = ArrayList<Int>()//已选择的成员ID列表

    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }

    companion object {
        /**
         * Extra keys must match those read in onInitData. Passing a null permissionCodeList makes
         * the screen fetch and show the full permission list.
         */
        fun startActivity(
            activity: AppCompatActivity,
            communityId: Long,
            name: String,
            permissionCodeList: ArrayList<String>?,
            enableConfigRoleIcon: Boolean,
            isNFTGroup: Boolean
        ) {
            val intent = Intent(activity, CreateIdGroupActivity2::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", name)
            intent.putExtra("arg_param_list", permissionCodeList)
            intent.putExtra("arg_param_item_id3", enableConfigRoleIcon)
            intent.putExtra("arg_param_item_id4", isNFTGroup)
            activity.startActivity(intent)
        }
    }


    override fun getContentResource(): Int {
        return R.layout.activity_setting_all_auth_create
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv!!.layoutManager = LinearLayoutManager(this)
        rv.isNestedScrollingEnabled = false
        // "add" appends the code without checking for duplicates. Any other value removes every
        // occurrence of that code, so a code added twice is fully removed by a single toggle.
        mAdapter = CommunityRolePermissionAdapter(object : CommunityRolePermissionAdapter.OnSwitchListener{
            override fun onSwitch(code: String, doWhat: String) {
                if (doWhat == "add") {//添加
                    permissionCodeList.add(code)
                } else {//删除
                    if (permissionCodeList.size > 0) {
                        permissionCodeList.removeAll { it == code }
                    }
                }
            }
        })
        rv!!.adapter = mAdapter
    }

    /**
     * The TreeSet compares only by type, so it keeps the first entry of each type and returns them
     * sorted by type. For example, types [b, a, b] become [a, b], so headers follow sorted order,
     * not fetch order.
     */
    private fun removeDuplicateType(list: ArrayList<IdGroupPermissionInfo>): ArrayList<IdGroupPermissionInfo> {
        val s1: MutableSet<IdGroupPermissionInfo> = TreeSet(Comparator<IdGroupPermissionInfo> { o1, o2 ->
            o1.type.compareTo(
                o2.type
            )
        })
        s1.addAll(list)
        return ArrayList<IdGroupPermissionInfo>(s1)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id",0L)
        enableConfigRoleIcon = intent.getBooleanExtra("arg_param_item_id3",false)
        isNFTGroup = intent.getBooleanExtra("arg_param_item_id4",false)
        name = intent.getStringExtra("arg_param_item_id2").toString()

        idName.text = name

        // The icon row appears only when icon configuration is enabled, with "无" shown until an
        // icon is chosen.
        if (enableConfigRoleIcon) {
            setVisibleOrGone(layout_idIcon, true)
            setVisibleOrGone(idIconLine, true)
            tvIcon.text = "无"
        } else {
            setVisibleOrGone(layout_idIcon, false)
            setVisibleOrGone(idIconLine, false)
        }

        // The drawable is wrapped with DrawableCompat before tinting so the tint also applies on
        // older API levels.
        val myDrawable: Drawable = this.getDrawable(R.drawable.colcor_circle)!!
        val drawable: Drawable = DrawableCompat.wrap(myDrawable)
        DrawableCompat.setTint(drawable, Color.parseColor(color))
        idColor.setImageDrawable(drawable)

        // With no extra, the list is shown and filled after the fetch. With an extra, the list
        // stays hidden and the codes are fixed by the launcher.
        if (intent.getSerializableExtra("arg_param_list") == null) {
            setVisibleOrGone(rv, true)
            vm.getCommunityAllPermissionList(communityId,null)
        } else {
            setVisibleOrGone(rv, false)
            permissionCodeList  = intent.getSerializableExtra("arg_param_list") as ArrayList<String>
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A colour result re-tints the circle and stores the string so the next create request and
        // the colour editor use it.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val myDrawable: Drawable = this.getDrawable(R.drawable.colcor_circle)!!
            val drawable: Drawable = DrawableCompat.wrap(myDrawable)
            DrawableCompat.setTint(drawable, Color.parseColor(data?.getStringExtra("color")))
            color = data?.getStringExtra("color").toString()
            idColor.setImageDrawable(drawable)
        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // The label and the field are updated together; the create request reads the label.
            idName.text = data?.getStringExtra("name")
            name = data?.getStringExtra("name").toString()
        }else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // The condition bean is replaced only when one is returned, but the member list is
            // always replaced.
            if (data?.getSerializableExtra("tj") != null) {
                nftTJBean = data.getSerializableExtra("tj") as NftIdGroupTiaojJianBean
            }
            chooseMemberList = data?.getSerializableExtra("memberList") as ArrayList<CommunityIdGroupMemberEntity>
            // memberList is rebuilt rather than appended to, so removed members drop out. Three
            // chosen members show "3".
            memberList.clear()
            for (i in 0 until chooseMemberList.size) {
                memberList.add(chooseMemberList[i].userId)
            }
            idGroupNum.text = memberList.size.toString()
        }
    }

    override fun setListener() {
        // Builds one request map from the current state. Only the "memberList" key or the
        // condition keys differ between the two kinds of group.
        c_top_bar.addMenu("创建"){
            val map = mutableMapOf<String, Any>()
            map["communityId"] = communityId
            map["name"] = idName.text.toString()
            map["colour"] = color
            map["icon"] = idIconStr
            map["permissionGroupCodeList"] = permissionCodeList
            // NFT groups send conditions instead of members. With a null or empty condition list,
            // unionType 0 and an empty list are sent, and the bean's list is reset to empty as
            // well. isWy goes to the view model as a separate argument.
            if (isNFTGroup) {
                if (nftTJBean.conditionList != null && nftTJBean.conditionList.size > 0) {
                    map["unionType"] = nftTJBean.unionType
                    map["conditionList"] = nftTJBean.conditionList
                    vm.createCangpinIdGroup(map, nftTJBean.isWy)
                } else {
                    map["unionType"] = 0
                    nftTJBean.conditionList = ArrayList()
                    map["conditionList"] = nftTJBean.conditionList
                    vm.createCangpinIdGroup(map, nftTJBean.isWy)
                }
            } else {
                map["memberList"] = memberList
                vm.createIdGroup(map)
            }
        }

        // throttleFirst drops repeat taps within one second, so a double tap opens the editor only
        // once.
        addSubscription(
            layout_idName.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CreateEditIdGroupNameActivity.startActivity(this,name)
                }
        )

        addSubscription(
            layout_idColor.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CreateEditIdGroupColorActivity.startActivity(this,color)
                }
        )

        addSubscription(
            layout_idGroupNum.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The current colour, selection and conditions are handed over so the picker
                    // starts from the present state; its result comes back in onActivityResult.
                    CreateIdGroupMemberListActivity.startActivity(this,color,communityId,chooseMemberList,isNFTGroup,nftTJBean)
                }
        )

        addSubscription(
            layout_idIcon.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The dialog is told whether an icon is already set so it can offer add or
                    // delete accordingly.
                    DialogUtils.showCreateIdIconDialog(
                        this,
                        TextUtils.isEmpty(idIconStr),
                        object : DialogUtils.OnIDIconDialogListener{
                            override fun onAdd() {
                                // The preview view is shown at once, but idIconStr is filled only
                                // when uplaodCase reports success. A failed upload leaves the view
                                // shown with no stored icon.
                                PhotoUtils.doSelectPhotoOrCameraCrop(this@CreateIdGroupActivity2, 2) {
                                    tvIcon.text = ""
                                    setVisibleOrGone(idIcon, true)
                                    vm.uploadImage(it[0], 1)
                                }
                            }

                            override fun onDel() {
                                idIconStr = ""
                                tvIcon.text = "无"
                                setVisibleOrGone(idIcon, false)
                            }
                        }
                    )
                }
        )

        // On success, the first returned item's url becomes the icon sent with the create request
        // and is loaded into the preview.
        vm.uplaodCase.observe(this) {
            when(it){
                is SuccessCase ->{
                    it.data?.let {
                        idIconStr = it.first.url
                        ImageLoad.displayImage(this, it.first.url, 0, idIcon)
                    }
                }
                is FailCase ->{
                    showErrorToast(it.msg)
                }
            }
        }

        // Both creation results are handled the same way: the event lets other screens react, then
        // this screen closes. A failure keeps the screen open.
        vm.createIdGroupCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    RxBus.getDefault().post(CreateIdGroupSuccess())
                    showSuccessToast("创建成功")
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }


        vm.createCangpinIdGroupCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    RxBus.getDefault().post(CreateIdGroupSuccess())
                    showSuccessToast("创建成功")
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // Permissions with status 1 are pre-selected by adding their codes. Every permission is
        // then copied twice: once with only its type (to find the distinct types) and once with
        // its display fields (to build the rows).
        vm.allPermissionCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { list ->
                        rolePermissionList.clear()
                        rolePermissionList.addAll(list)
                        for(i in 0 until rolePermissionList.size) {
                            if (rolePermissionList[i].status == 1) {//启用的添加到列表中，默认选中
                                permissionCodeList.add(rolePermissionList[i].code)
                            }
                        }

                        val chipList = ArrayList<IdGroupPermissionInfo>()
                        val chipChildList = ArrayList<IdGroupPermissionInfo>()
                        for (j in rolePermissionList.indices) {
                            val chipEntity = IdGroupPermissionInfo()
                            chipEntity.type = rolePermissionList[j].type
                            chipList.add(chipEntity)

                            val chipChildEntity = IdGroupPermissionInfo()
                            chipChildEntity.code = rolePermissionList[j].code
                            chipChildEntity.name = rolePermissionList[j].name
                            chipChildEntity.desc = rolePermissionList[j].desc
                            chipChildEntity.status = rolePermissionList[j].status
                            chipChildEntity.optionStatus = rolePermissionList[j].optionStatus
                            chipChildEntity.type = rolePermissionList[j].type
                            chipChildList.add(chipChildEntity)
                        }

                        // Groups rows under each distinct type. For example, A(type x), B(type y),
                        // C(type x) give: header x, A, C, header y, B, each permission row
                        // wrapping a one-item list.
                        val allTypePermissionList = removeDuplicateType(chipList)
                        for (k in allTypePermissionList.indices) {
                            val permissionInfoBean = PermissionInfoBean()
                            permissionInfoBean.permissionName = allTypePermissionList[k].type
                            permissionInfoBean.itemTypes = 0
                            rolePermissionTypeList.add(permissionInfoBean)
                            for (l in chipChildList.indices) {
                                if (allTypePermissionList[k].type == chipChildList[l].type) {
                                    val permissionInfoBean1 = PermissionInfoBean()
                                    val lsitpermission = ArrayList<IdGroupPermissionInfo>()
                                    lsitpermission.add(chipChildList[l])
                                    permissionInfoBean1.permissionInfos = lsitpermission
                                    permissionInfoBean1.itemTypes = 1
                                    rolePermissionTypeList.add(permissionInfoBean1)
                                }
                            }
                        }
                        // rolePermissionTypeList is appended to here, not cleared, before it is
                        // handed to the adapter.
                        mAdapter.setNewData(rolePermissionTypeList)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)

                }
            }
        }
    }
}
