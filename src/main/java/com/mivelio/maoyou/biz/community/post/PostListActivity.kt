/*
 * Shows one channel's posts in two lists: a pinned list on top and a paged main list below, both
 * fed by ChannelPostListVM. onInitView builds the status layout, both adapters with their click
 * handlers, and the refresh and load-more listener. onInitData reads the community and channel ids
 * from the intent and sends the first requests. setListener observes the view model's results and
 * applies them to the adapters, the refresh layout and the status layout. Like, pin and delete
 * results carry the row position back, so the observers patch only that row.
 */
package com.mivelio.maoyou.biz.community.post

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.PostListBean
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.biz.community.adapter.PostListAdapter
import com.mivelio.maoyou.biz.community.adapter.PostStickyListAdapter
import com.mivelio.maoyou.biz.community.vm.ChannelPostListVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.PostDialogUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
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
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.github.anotherjack.avoidonresult.AvoidOnResult
import kotlinx.android.synthetic.main.activity_post_list.*

class PostListActivity : BaseActivity() {
    // Read from the "arg_param_item_id" extra in onInitData, and 0 when absent. It is sent with
    // every list request and passed on to the detail and share screens.
    var communityId: Long = 0
    var channelId: Long = 0
    // Set from the "arg_param_item_id3" extra in onInitView. It is given to PostListAdapter and
    // forwarded to PostDetailActivity under "arg_param_item_id2", a different key from the one it
    // is read with.
    private var isVisitor = false

    lateinit var mStatusManager: StatusLayoutManager
    lateinit var mStickyAdapter: PostStickyListAdapter
    lateinit var mAdapter: PostListAdapter
    // Fetched lazily through ViewModelProviders scoped to this activity, so every call here
    // reaches the same view model.
    val vm by lazy { ViewModelProviders.of(this).get(ChannelPostListVM::class.java) }

    companion object {
        /**
         * The three extra keys written here must match the keys that onInitData and onInitView
         * read back.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, channelId: Long, isVisitor: Boolean) {
            val intent = Intent(activity, PostListActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", isVisitor)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_post_list

    override fun onInitView(bundle: Bundle?) {
        // Wraps the srl view so that empty, error and success states replace its content. A click
        // on the empty view reloads both lists, and error and custom clicks do nothing.
        mStatusManager = StatusLayoutManager.Builder(findViewById(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getStickyList(communityId, channelId)
                        vm.getList(communityId, channelId)
                    }

                    override fun onErrorChildClick(view: View?) {
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                }).build()

        //置顶动态列表
        rvSticky.layoutManager = LinearLayoutManager(this)
        mStickyAdapter = PostStickyListAdapter()
        // Draws a 1dp divider with 20dp side margins between pinned rows, and also below the last
        // one.
        rvSticky.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .size(getDp2px(1f))
                .showLastDivider()
                .color(Color.parseColor("#0FFFFFFF"))
                .margin(getDp2px(20f), 0)
                .build());
        rvSticky.adapter = mStickyAdapter

        // The handlers below read communityId and isVisitor when a click fires, so they use the
        // values current at that moment.
        mStickyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mStickyAdapter.data[position]
            val intent = Intent(this, PostDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", isVisitor)
            intent.putExtra("arg_param_item_id3", item.postsId)
            // The result callback reuses the position captured at click time to remove or replace
            // that pinned row.
            AvoidOnResult(this).startForResult(intent).subscribe { result ->
                if (result.resultCode == RESULT_OK) {
                    // Detail reports deletion through "isDelete". Otherwise it must return the
                    // edited PostListBean under "data", because the !! throws when that extra is
                    // missing.
                    val isDelete = result.data.getBooleanExtra("isDelete", false)
                    if (isDelete) {
                        mStickyAdapter.data.removeAt(position)
                        mStickyAdapter.notifyItemRemoved(position)
                    } else {
                        val newPost = result.data.extras?.getParcelable<PostListBean>("data")
                        mStickyAdapter.data[position] = newPost!!
                        mStickyAdapter.notifyItemChanged(position, newPost)
                    }
                    // The pinned list is fetched again after either outcome.
                    vm.getStickyList(communityId, channelId)
                }
            }
        }

        //列表
        rv.layoutManager = LinearLayoutManager(this)
        isVisitor = intent.getBooleanExtra("arg_param_item_id3", false)
        mAdapter = PostListAdapter(isVisitor)
        // Same detail round trip as the pinned list, applied to the main list. Afterwards only the
        // pinned list is fetched again, not the main list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, PostDetailActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", isVisitor)
            intent.putExtra("arg_param_item_id3", item.postsId)
            AvoidOnResult(this).startForResult(intent).subscribe { result ->
                if (result.resultCode == RESULT_OK) {
                    val isDelete = result.data.getBooleanExtra("isDelete", false)
                    if (isDelete) {
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    } else {
                        val newPost = result.data.extras?.getParcelable<PostListBean>("data")
                        mAdapter.data[position] = newPost!!
                        mAdapter.notifyItemChanged(position, newPost)
                    }
                    vm.getStickyList(communityId, channelId)
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val postsId = item.postsId

            when (view.id) {
                R.id.tvZan -> {
                    // The mark encodes the current state: 1 when the user has already liked the
                    // post and 0 when not. For example, isUserUp true sends mark 1, and the
                    // postsUpCase observer then clears isUserUp and lowers upCount by one.
                    val mark = if (item.isUserUp) 1 else 0
                    vm.postsUp(postsId, mark, position)
                }
                R.id.tvShare -> {
                    ShareUtils.showShareCommonDialog(this, communityId, "post", postsId, null)
                }
                R.id.ivMore -> {
                    PostDialogUtils.showPostMoreDialog(this, communityId, item, object : PostDialogUtils.OnPostOptionClickListener {
                        override fun onStickyClick() {
                            // Same encoding for pinning: 1 when the post is already pinned and 0
                            // otherwise. The stickyCase observer flips the flag to match.
                            val mark = if (item.isPostsSticky) 1 else 0
                            vm.postsSticky(postsId, mark, position)
                        }

                        override fun onDeleteClick() {
                            vm.postsRemove(postsId, position)
                        }
                    })
                }
            }
        }

        rv.adapter = mAdapter

        // Pull-to-refresh reloads the pinned list and restarts paging through doRefresh. Load-more
        // asks the view model for the next page, and the outcome arrives through listCase.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.getStickyList(communityId, channelId)
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore()
            }
        })
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)

        // The channel info request fills the title. The pinned and main lists load independently
        // of it.
        vm.getChannelInfo(channelId)
        vm.getStickyList(communityId, channelId)
        vm.getList(communityId, channelId)

        // The top-bar menu shares the channel itself, unlike the per-post share button.
        c_top_bar.addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) {
            ShareUtils.showShareCommonDialog(this, communityId, "channel", channelId, null)
        }
    }

    override fun setListener() {
        // Only a successful response with data sets the title. Failures are ignored.
        vm.infoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { info ->
                        c_top_bar.setTitleText(info.name)
                    }
                }
                is FailCase -> {

                }
            }
        }

        // sticky status
        vm.stickyListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Success with null data leaves the pinned list as it was. Failure clears it
                    // and hides the view.
                    it.data?.let {
                        rvSticky.setVisibleOrGone(true)
                        mStickyAdapter.setNewInstance(it as MutableList<PostListBean>?)
                    }
                }
                is FailCase -> {
                    mStickyAdapter.setNewInstance(null)
                    rvSticky.setVisibleOrGone(false)
                }
            }
        }

        // like status
        vm.postsUpCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The data is a (position, mark) pair holding the mark that was sent. Mark 0
                    // means a like was added, so an upCount of 5 becomes 6. Mark 1 means a like
                    // was removed, so 5 becomes 4.
                    val position = it.data!!.first
                    val mark = it.data!!.second
                    val data = mAdapter.data[position]
                    if (mark == 0) {
                        data.isUserUp = true
                        data.upCount += 1
                    } else {
                        data.isUserUp = false
                        data.upCount -= 1
                    }
                    mAdapter.notifyItemChanged(position, data)
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // sticky status
        vm.stickyCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Mark 0 was a pin request, so the toast text and the new isPostsSticky value
                    // both follow from it. The pinned list is fetched again so the top section
                    // reflects the change.
                    showCenterToast(if (it.data!!.second == 0) "置顶成功" else "取消置顶成功")
                    vm.getStickyList(communityId, channelId)

                    val position = it.data!!.first
                    val mark = it.data!!.second
                    val data = mAdapter.data[position]
                    data.isPostsSticky = mark == 0
                    mAdapter.notifyItemChanged(position, data)
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // Load* states answer the first load, Refresh* states answer pull-to-refresh, and
        // LoadMore* states answer paging. An *End state means the page returned is the last one.
        vm.listCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    // A final first page that has items is shown with load-more switched off. An
                    // empty final page shows the empty layout instead.
                    if (it.data!!.isNotEmpty()) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data!!)
                        srl.finishRefresh().setNoMoreData(true)
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }
                is LoadFailStatus -> {
                    // A failed first load shows the empty layout, whose click reloads both lists.
                    mStatusManager.showEmptyLayout()
                }
                is RefreshSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    // Calling setNoMoreData(false) re-enables load-more after an earlier end
                    // state, because a refresh restarts paging.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data!!)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // A failed refresh only stops the spinner and keeps the rows already shown.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Each further page is appended after the existing rows instead of replacing
                    // them.
                    mAdapter.addData(it.data!!)
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data!!)
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page load also stops paging, and it is finished the same way as an
                    // end state.
                    mStatusManager.showSuccessLayout()
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // delete resp
        vm.removeCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        showCenterToast("删除成功")
                        // The data is the position of the deleted row. That row is removed from
                        // the main list, and the pinned list is fetched again.
                        mAdapter.data.removeAt(it)
                        mAdapter.notifyItemRemoved(it)
                        vm.getStickyList(communityId, channelId)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }
}
