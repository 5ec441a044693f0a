/*
 * Shows the members of one channel in a community, with pull-to-refresh and page-by-page loading.
 * Callers open it through startActivity, which packs the community, channel id, name, icon and
 * type into the intent; onInitData unpacks them, builds the adapter, adds a settings menu when
 * permitted and requests the first page. Every result comes back through the view model's
 * communityMemberListCase, which setListener observes and routes to the status layout, the adapter
 * and the refresh layout. The refresh and load-more callbacks read mAdapter, communityBean and
 * channelId, so they rely on onInitData having run first.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.TopMsgListActivity
import com.mivelio.maoyou.biz.community.adapter.CommunityMemberListItemAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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
import io.github.anotherjack.avoidonresult.AvoidOnResult
import java.util.concurrent.TimeUnit

/**
 * 频道成员搜索Activity
 *
 */
class ChannelMemberSearchActivity : BaseActivity() {
    /**
     * Wraps R.id.layout and switches between the success and empty views for the first load only;
     * refresh and load-more results leave it unchanged.
     */
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Assigned in onInitData; onLoadMore reads it, so it must be set before paging starts.
     */
    private lateinit var mAdapter: CommunityMemberListItemAdapter
    /**
     * Created on first access and scoped to this activity, so every call and observer here shares
     * one instance.
     */
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMemberVM::class.java) }

    companion object {
        /**
         * 频道成员搜索
         * @param activity Activity
         * @param communityBean 社区
         * @param channelId 频道ID
         * @param channelName 频道名称
         * @param channelIconStr 频道图标
         * @param type 频道类型
         */
        fun startActivity(
            activity: Activity,
            communityBean: CommunityBean,
            channelId: Long,
            channelName: String,
            channelIconStr: String,
            type: Int
        ) {
            val intent = Intent(activity, ChannelMemberSearchActivity::class.java)
            // Sent as a Serializable extra; onInitData reads these keys back and casts this one to
            // CommunityBean, so keys and types must match on both sides.
            intent.putExtra("arg_param_item_id", communityBean)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", channelName)
            intent.putExtra("arg_param_item_id4", channelIconStr)
            intent.putExtra("arg_param_item_id5", type)
            activity.startActivity(intent)
        }
    }

    /**
     * A value of 2 opens VoiceChannelSettingActivity from the settings menu; any other value opens
     * ChannelSettingActivity.
     */
    private var type = 0
    private var channelId = 0L
    private var channelName = ""
    private var channelIconStr = ""
    var communityBean = CommunityBean()

    override fun getContentResource() = R.layout.activity_channel_member_search_list

    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager = StatusLayoutManager.Builder(findViewById<LinearLayout>(R.id.layout)).build()

        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Sends the roleId and userId of the last loaded row as the cursor for the next
                // page. With 20 rows, item 19 supplies both values.
                vm.doCommunityMemberLoadMore(
                    mAdapter.getItem(mAdapter.itemCount - 1)!!.roleId,
                    mAdapter.getItem(mAdapter.itemCount - 1)!!.userId
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Uses the same communityId and channelId map as the first load in onInitData.
                vm.doCommunityMemberListRefresh(mutableMapOf<String, Any>("communityId" to communityBean.id, "channelId" to channelId))
            }
        })
    }


    override fun onInitData() {
        // The cast requires the extra that startActivity puts under this key.
        communityBean = intent.getSerializableExtra("arg_param_item_id") as CommunityBean
        channelId = (intent.getLongExtra("arg_param_item_id2", 0))
        // toString() turns a missing extra into the text "null" rather than an empty string, and
        // the same holds for the icon below.
        channelName = (intent.getStringExtra("arg_param_item_id3").toString())
        channelIconStr = (intent.getStringExtra("arg_param_item_id4").toString())
        type = (intent.getIntExtra("arg_param_item_id5", 0))
        findViewById<CTopBar>(R.id.c_top_bar).setTitleText("#" + channelName)

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // The adapter gets the community id along with the rows it will show.
        mAdapter = CommunityMemberListItemAdapter(communityBean.id)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // The settings menu is added only when the user holds either the channel-info-edit or the
        // channel-access-manage permission for this community.
        if (CommunityCacheUtils.hasPermission(
                communityBean.id,
                PermissionCode.CHANNEL_INFO_EDIT.type
            ) || CommunityCacheUtils.hasPermission(
                communityBean.id, PermissionCode.CHANNEL_ACCESS_MANAGE.type
            )
        ) {
            findViewById<CTopBar>(R.id.c_top_bar).addMenu("设置") {
                if (type == 2) {
                    VoiceChannelSettingActivity.startActivity(
                        this, communityBean.id, channelId, channelName, channelIconStr
                    )
                } else {
                    ChannelSettingActivity.startActivity(
                        this, communityBean.id, channelId, channelName, channelIconStr
                    )
                }
            }
        }
        // First page request; its outcome arrives as one of the Load*Status cases observed in
        // setListener.
        vm.getCommunityMemberList(mutableMapOf<String, Any>("communityId" to communityBean.id, "channelId" to channelId))
    }

    override fun setListener() {
        // throttleFirst drops repeat taps within one second, so a double tap cannot open two
        // screens.
        addSubscription(findViewById<LinearLayout>(R.id.layoutTop).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val intent = Intent(this, TopMsgListActivity::class.java)
            intent.putExtra("arg_param_item_id", channelId)
            // The result comes back as a stream; RESULT_OK from TopMsgListActivity also closes
            // this screen.
            AvoidOnResult(this).startForResult(intent)
                .subscribe {
                    if (it.resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                }
        })


        addSubscription(findViewById<LinearLayout>(R.id.layoutNotifySetting).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                ChannelNotifySettingActivity.startActivity(
                    this, communityBean.id, channelId
                )
            })

        addSubscription(findViewById<LinearLayout>(R.id.layoutInvite).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Opens the common share dialog with the "channel" kind and this channel's id as the
            // target.
            ShareUtils.showShareCommonDialog(
                this,
                communityBean.id,
                "channel",
                channelId,
                null
            )
        })

        // Load* cases come from the first request, Refresh* cases from pull-to-refresh and
        // LoadMore* cases from paging; each one updates only the views that its request touched.
        vm.communityMemberListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    // An end status on the first load means this page is the whole list, so
                    // load-more is turned off at once.
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // A failed first load shows the same empty view as an empty result.
                    mStatusManager.showEmptyLayout()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    // Clears the no-more-data flag that an earlier end status may have set, so
                    // paging works again after a refresh.
                    findViewById<SmartRefreshLayout>(R.id.srl)
                        .setNoMoreData(false)
                        .finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishRefresh()
                        .setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // Keeps the current rows and only stops the refresh spinner.
                    findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // Takes the old last index before appending. With 20 rows it is 19, and after
                    // addData that row is rebound now that new rows follow it.
                    val lastMemberIndex = mAdapter.data.size - 1
                    // it.data is dereferenced with !!, so this status is expected to carry a list.
                    mAdapter.addData(it.data!!.toMutableList())
                    mAdapter.notifyItemChanged(lastMemberIndex)
                    findViewById<SmartRefreshLayout>(R.id.srl)
                        .finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    val lastMemberIndex = mAdapter.data.size - 1
                    mAdapter.addData(it.data!!.toMutableList())
                    mAdapter.notifyItemChanged(lastMemberIndex)
                    // Appends the final page and disables further load-more until a successful
                    // refresh re-enables it.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page is handled like the end of the list; only a successful refresh
                    // turns paging back on.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
