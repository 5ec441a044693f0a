/*
 * Lists identity groups that can still be granted access to a channel and adds the one the user
 * taps. Launch goes through startActivity, and onInitData reads its extras back before asking the
 * view model for the group list. The list observer fills the adapter, and a row tap sends that
 * group's roleId to addChannelAuthMember. A successful add broadcasts a refresh event over RxBus
 * and closes the screen.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshChannelAuthMemberAddEvent
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.biz.community.adapter.ChannelAuthIdGroupListAdapter
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_channel_id_group_add.*

/**
 * Description:为频道添加身份组
 */
class AddChannelIdGroupActivity : BaseActivity() {
    // Scoped to this activity, so the observers in setListener, the click listener and onInitData
    // all share one view model instance.
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    private var channelId = 0L
    private var communityId = 0L
    private var authType = 0

    companion object {
        fun startActivity(
            activity: AppCompatActivity,
            communityId: Long,
            channelId: Long,
            authType: Int,
        ) {
            // Extras must be put with the same types the getters in onInitData read (Long, Long,
            // Int), or those getters fall back to 0.
            val intent = Intent(activity, AddChannelIdGroupActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", authType)
            activity.startActivity(intent)
        }
    }

    private lateinit var mAdapter: ChannelAuthIdGroupListAdapter
    private var mRoleList: MutableList<ChannelAuthIdGroupBean> = mutableListOf()

    override fun getContentResource(): Int {
        return R.layout.activity_channel_id_group_add
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = ChannelAuthIdGroupListAdapter()
        rv.adapter = mAdapter
        // The fields are read when a row is tapped, so the ids loaded in onInitData are the ones
        // sent. A row whose bean or roleId is null sends nothing.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = mAdapter.getItem(position)
            bean?.roleId?.let { vm.addChannelAuthMember(channelId, authType, 10, it, position) }
        }
    }

    override fun onInitData() {
        // A missing extra becomes 0 here, and that 0 then goes into the list request and into
        // later add calls.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)
        authType = intent.getIntExtra("arg_param_item_id3", 0)
        vm.getChannelAuthIdGroupList(
            mutableMapOf(
                "communityId" to communityId,
                "channelId" to channelId,
                "accessType" to authType,
                "exist" to 0
            )
        )
    }

    override fun setListener() {
        vm.addChannelAuthMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Posted before finish, so any RxBus subscriber to
                    // RefreshChannelAuthMemberAddEvent hears of the add before this screen closes.
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
        vm.channelAuthIdGroupListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { data ->
                        mRoleList.clear()
                        mRoleList.addAll(data)
                        mAdapter.setNewData(mRoleList)
                    }
                }
                is FailCase -> {
                    it.msg?.showErrorToast()
                }
            }
        }
    }
}
