/*
 * Shows a community's level list. The community id arrives as an intent extra, onInitData requests
 * the list through the view model, and the observer set up in setListener turns each load status
 * into a layout state and adapter data. The status layout wraps the refresh layout srl, and its
 * empty and error views retry the same request with the same id and offset. The observer uses the
 * lateinit mStatusManager and mAdapter, so onInitView must run before any status arrives. Tapping
 * a row opens the level page for that row's user in this community.
 */
package com.mivelio.maoyou.biz.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LevelListBean
import com.mivelio.maoyou.biz.community.adapter.LevelAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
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
import kotlinx.android.synthetic.main.activity_level_list.*

class LevelListActivity : BaseActivity() {
    // Stays 0 until onInitData reads the extra, and a missing extra also leaves it 0.
    private var communityId: Long = 0
    // Created on first access and scoped to this activity, so the request calls and the observer
    // share one instance.
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    override fun getContentResource(): Int {
        return R.layout.activity_level_list
    }

    lateinit var mStatusManager: StatusLayoutManager
    override fun onInitView(arguments: Bundle?) {
        // Both retry callbacks resend the current communityId and offset, so a retry repeats the
        // first request.
        mStatusManager = StatusLayoutManager.Builder(findViewById(R.id.srl))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getLevelList(communityId, offset)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getLevelList(communityId, offset)
                }

                override fun onCustomerChildClick(view: View?) {

                }

            }).build()

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = LevelAdapter()
        rv.adapter = mAdapter
        // The row's bean supplies the user id, and this activity supplies the community id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LevelListBean
            CommunityLevelActivity.startActivity(this, communityId, item.userId)
        }
        // Pull-to-refresh and load-more are switched off, so the first request and its retries are
        // what fill the list.
        srl.setEnableRefresh(false)
        srl.setEnableLoadMore(false)

    }

    // Starts at 0 and nothing here changes it, so every request asks from the same offset.
    private var offset: Int = 0
    private lateinit var mAdapter: LevelAdapter
    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, LevelListActivity::class.java)
            // The key must match the one read in onInitData, or communityId falls back to 0.
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        vm.getLevelList(communityId, offset)
    }

    override fun setListener() {

        // Load statuses also switch the status layout, Refresh statuses replace the data, and
        // LoadMore statuses append to it.
        vm.levelListCase.observe(this, Observer {
            if(it is LoadSuccessStatus){
                mStatusManager.showSuccessLayout()
                srl.finishRefresh().setNoMoreData(false)
                mAdapter.setNewData(it.data)

            }else if(it is LoadEmptyStatus){
                mStatusManager.showEmptyLayout()
            }else if(it is LoadEndStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                srl.finishRefresh().setNoMoreData(true)
            }else if(it is LoadFailStatus){
                // A failed first load shows the empty layout, whose click retries the request.
                mStatusManager.showEmptyLayout()
            }else if(it is RefreshSuccessStatus){
                mAdapter.setNewData(it.data)
                srl.setNoMoreData(false).finishRefresh()
            }else if(it is RefreshEndStatus){
                mAdapter.setNewData(it.data)
                srl.finishRefresh().setNoMoreData(true)
            }else if(it is RefreshFailStatus){
                srl.finishRefresh()
            }else if(it is LoadMoreSuccessStatus){
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMore(true)
            }else if(it is LoadMoreEndStatus){
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMoreWithNoMoreData()
            }else if(it is LoadMoreFailStatus){
                // A failed page ends loading in the no-more-data state, so the footer stops asking
                // for more.
                srl.finishLoadMoreWithNoMoreData()
            }
        })
    }


}
