/*
 * Shows the role group templates for one community and opens the next creation step for the chosen
 * one. onInitData reads the community id and two flags, asks the view model for the templates and
 * sets up the list. The result arrives through idGroupModelCase, which is observed in setListener.
 * A successful load replaces the list and appends a local custom entry with code ZIDINGYI. Tapping
 * any entry opens CreateIdGroupActivity2, and a CreateIdGroupSuccess event received through
 * addRxBusEvent closes this screen.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CreateIdGroupSuccess
import com.mivelio.maoyou.base.model.IdGroupModelBean
import com.mivelio.maoyou.biz.community.adapter.IdGroupModelListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.activity_group_id_create.*

//创建身份组：选择模板
class CreateIdGroupActivity : BaseActivity() {

    companion object {
        fun startActivity(
            activity: AppCompatActivity, communityId: Long, enableConfigRoleIcon: Boolean, isNFTGroup: Boolean
        ) {
            val intent = Intent(activity, CreateIdGroupActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", enableConfigRoleIcon)
            intent.putExtra("arg_param_item_id3", isNFTGroup)
            activity.startActivity(intent)
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    private lateinit var mAdapter: IdGroupModelListAdapter
    private var communityId: Long = 0
    private var name: String = ""
    private var enableConfigRoleIcon: Boolean = false
    private var isNFTGroup: Boolean = false
    private var permissionCodeList: ArrayList<String> = ArrayList()
    private val mRoleList: MutableList<IdGroupModelBean> = ArrayList()

    override fun getContentResource() = R.layout.activity_group_id_create

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // A missing id falls back to 0 and is still sent to getIdGroupModelList.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        enableConfigRoleIcon = intent.getBooleanExtra("arg_param_item_id2", false)
        isNFTGroup = intent.getBooleanExtra("arg_param_item_id3", false)
        vm.getIdGroupModelList(communityId)

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = IdGroupModelListAdapter()
        // mAdapter is lateinit and first set here, so setListener, which attaches listeners to it,
        // must run after this method.
        rv.adapter = mAdapter
    }

    override fun setListener() {

        //监听创建身份组成功事件
        addRxBusEvent(
            CreateIdGroupSuccess::class.java
        ) {
            finish()
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IdGroupModelBean
            // Only the locally appended entry carries this code, and it opens the next step with a
            // fixed title and a null permission list instead of template values.
            if (item.templateCode == "ZIDINGYI") {
                CreateIdGroupActivity2.startActivity(
                    this@CreateIdGroupActivity,
                    communityId,
                    "自定义身份组",
                    null,
                    enableConfigRoleIcon,
                    isNFTGroup
                )
            } else {
                name = item.name!!
                // permissionCodeList is a field, so when this template has no list, the one from
                // the previous assignment is passed on; before any assignment that list is empty.
                if (item.permissionGroupCodeList != null) {
                    permissionCodeList = item.permissionGroupCodeList!!
                }
                CreateIdGroupActivity2.startActivity(
                    this@CreateIdGroupActivity,
                    communityId,
                    name,
                    permissionCodeList,
                    enableConfigRoleIcon,
                    isNFTGroup
                )
            }
        }

        vm.idGroupModelCase.observe(this, { case ->
            when (case) {
                is SuccessCase -> {
                    val data = case.data
                    // A null payload leaves the current list untouched.
                    if (data != null) {
                        // Clearing first keeps repeated successes from stacking. With three
                        // templates the list holds four rows, and the custom entry sits at index
                        // 3.
                        mRoleList.clear()
                        mRoleList.addAll(data)
                        val item = IdGroupModelBean()
                        item.templateCode = "ZIDINGYI"
                        item.name = "自定义身份组"
                        item.desc = "自由定制身份组权限，以上模板均不能满足时，请选择这里"
                        mRoleList.add(item)
                        mAdapter.setNewData(mRoleList)
                    }
                }
                is FailCase -> {
                }
            }
        })
    }
}
