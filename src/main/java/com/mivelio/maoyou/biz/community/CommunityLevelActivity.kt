/*
 * Shows one member's level within a community: avatar, level badge, progress bar, the top three of
 * the level ranking and, only when the member is the signed-in user, a task list whose rewards can
 * be claimed. onInitData reads the two ids from the intent and fires four requests on the shared
 * CommunityMainVM. setListener observes the LiveData results and fills the views, so requests and
 * observers are set up in separate steps. Claiming a task calls getTaskPoint, and its success
 * reloads the task list, which the task observer filters and hands to the adapter.
 */
package com.mivelio.maoyou.biz.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.event.ChatBackEvent
import com.mivelio.maoyou.base.model.TaskListBean
import com.mivelio.maoyou.biz.community.adapter.CommunityLevelAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import kotlinx.android.synthetic.main.activity_community_level.*

import java.util.concurrent.TimeUnit

/**
 * 每个社区等级
 */
class CommunityLevelActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so the requests in onInitData
     * and the observers in setListener use the same instance.
     */
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }



    companion object {
        /**
         * Opens the level page for a given community and member; both ids travel as Long extras
         * under the keys read back in onInitData.
         */
        fun startActivity(context: Context, communityId: Long,userId : Long) {
            context.startActivity(Intent(context, CommunityLevelActivity::class.java)
                .apply {
                    putExtra("arg_param_item_id", communityId)
                    putExtra("arg_param_item_id2", userId)
                })
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_community_level
    }

    /**
     * Default 0 matches the fallback used when an extra is absent.
     */
    private var communityId: Long = 0
    private var userId: Long = 0

    private lateinit var mStatusManager: StatusLayoutManager

    /**
     * Only initialised on the own-user branch of onInitData, so any other use must first check
     * isInitialized.
     */
    private lateinit var mAdapter : CommunityLevelAdapter

    override fun onInitView(bundle: Bundle?) {
        // Wraps content_layout in a status manager; all three child-click callbacks are empty, so
        // taps on the empty, error or custom status views do nothing.
        mStatusManager = StatusLayoutManager.Builder(findViewById<View>(R.id.content_layout) as LinearLayout)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                }

                override fun onErrorChildClick(view: View?) {
                }

                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        userId = intent.getLongExtra("arg_param_item_id2", 0)
        vm.getCommunityLevelDetail(communityId,userId)
        vm.getLevelList2(communityId, 0)

        // The task list is requested on every page, including other members' pages; there the
        // observer discards the result because no adapter exists.
        vm.getTaskList(communityId)
        // Tasks are only shown on the current user's own level page
        if (userId != UserManager.getInstance().userId) {
            lookme.setVisibleOrGone(true)
            taskLayout.setVisibleOrGone(false)
            taskList.setVisibleOrGone(false)
            // Reopens this same screen with the signed-in user's id, so a visitor can jump to
            // their own level page, which has tasks.
            lookme.setOnClickListener {
                startActivity(this, communityId, UserManager.getInstance().userId!!)
            }
        } else {
            lookme.setVisibleOrGone(false)
            taskLayout.setVisibleOrGone(true)
            taskList.setVisibleOrGone(true)
            taskList.layoutManager = LinearLayoutManager(this)
            mAdapter = CommunityLevelAdapter()
            taskList.adapter = mAdapter
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as TaskListBean
                when (view.id) {
                    R.id.completeBtn -> {
                        // Status 2 with positive credits claims the reward, e.g. finishStatus 2
                        // with credits 10 calls getTaskPoint. Status 2 with credits 0, or any
                        // status other than 0, 1 or 2, does nothing.
                        if (bean.finishStatus == 2 && bean.credits > 0) {
                            vm.getTaskPoint(communityId, bean.taskCode)
                        } else if (bean.finishStatus == 0 || bean.finishStatus == 1) {
                            // Statuses 0 and 1 send the user to HomeActivity to do the task. This
                            // screen is finished 500 ms later, and a ChatBackEvent(true) is posted
                            // on RxBus for subscribers elsewhere.
                            this.startActivity(Intent(this, HomeActivity::class.java))
                            DelayManager.getInstance().startDelay(500, TimeUnit.MILLISECONDS) {
                                CActivityManager.getInstance().finishActivity(this)
                            }
                            RxBus.getDefault().post(ChatBackEvent(true))

                        }
                    }
                }
            }
        }
    }

    override fun setListener() {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens a single page.
        ruleLayout.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The URL is the tournament H5 base followed by "/levels/" and the community id,
                // e.g. base + "/levels/42".
                DynamicHeaderWebViewActivity.startActivity(this@CommunityLevelActivity, H5URLUtils.getH5TournamentWebUrl() + "/levels/" + communityId, 1)
            }
        lookRank.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LevelListActivity.startActivity(this,communityId)
            }
        // Fills the header from the level detail; a FailCase leaves the views as they were.
        vm.communityLevel.observe(this) {
            when (it) {
                is SuccessCase -> {
                    ImageLoad.displaySuperElipseImage(this, it.data?.avatar, avatar, it.data?.avatarType)
                    name.text = it.data?.memberName ?: ""
                    tvLevel.text = "Lv " + it.data?.level
                    bgLevel.setCardBackgroundColor(Color.parseColor(it.data?.levelColor))
                    nowLevel.text = it.data?.points.toString()
                    nowLevel.setTextColor(Color.parseColor(it.data?.levelColor))
                    // The total is points plus levelPoints, e.g. points 120 and levelPoints 80
                    // display "120" and "/200", and the progress bar receives 200 and 120.
                    allLevel.text = "/" + (it.data?.points!! + it.data?.levelPoints!!)
                    levelProgress.setProgressLineColor(Color.parseColor(it.data?.levelColor))
                    // The base track colour is fixed, while the progress line follows the level
                    // colour.
                    levelProgress.setBaseLineColor(Color.parseColor("#35333A"))
                    levelProgress.setData((it.data!!.points + it.data!!.levelPoints).toFloat(), it.data?.points!!.toFloat(), "")
                }
                is FailCase -> {
                }
            }
        }
        vm.levelInfoCase.observe(this){
          when(it){
              is SuccessCase -> {
                  // Each podium slot is checked on its own. A list with two entries fills first
                  // and second and gives third the empty-rank icon and placeholder name.
                  if (it.data?.size!! >= 1 && it.data?.get(0) != null) {
                      ImageLoad.displaySuperElipseImage(this, it.data?.get(0)?.avatar, FirstAvatar, it.data?.get(0)?.avatarType)
                      FirstName.text = it.data?.get(0)?.memberName
                  } else {
                      FirstAvatar.setBackgroundResource(R.mipmap.icon_empty_rank)
                      FirstName.text = "暂无上榜"
                  }

                  if (it.data?.size!! >= 2 && it.data?.get(1) != null) {
                      ImageLoad.displaySuperElipseImage(this, it.data?.get(1)?.avatar, SecondAvatar, it.data?.get(1)?.avatarType)
                      SecondName.text = it.data?.get(1)?.memberName
                  } else {
                      SecondAvatar.setBackgroundResource(R.mipmap.icon_empty_rank)
                      SecondName.text = "暂无上榜"
                  }

                  if (it.data?.size!! >= 3 && it.data?.get(2) != null) {
                      ImageLoad.displaySuperElipseImage(this, it.data?.get(2)?.avatar, ThirdAvatar, it.data?.get(2)?.avatarType)
                      ThirdName.text = it.data?.get(2)?.memberName
                  } else {
                      ThirdAvatar.setBackgroundResource(R.mipmap.icon_empty_rank)
                      ThirdName.text = "暂无上榜"
                  }
              }
              is FailCase -> {
              }
          }
        }

        vm.taskListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Only tasks with enableFlag 1 are kept, e.g. flags [1, 0, 1] leave two items.
                    // An empty response skips setNewData, so the adapter keeps its previous items.
                    val data = arrayListOf<TaskListBean>()
                    if (it.data!!.isNotEmpty()) {
                        for (i in 0 until it.data!!.size) {
                            if (it.data!![i].enableFlag == 1) {
                                data.add(it.data!![i])
                            }
                        }
                        // The adapter only exists on the current user's own page
                        if (::mAdapter.isInitialized) {
                            mAdapter.setNewData(data)
                        }

                    }
                }
                is FailCase -> {
                }

            }
        }

        vm.getTaskPointCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // After a successful claim the task list is requested again so the claimed
                    // task's status refreshes, and the credits gained are shown in a toast.
                    vm.getTaskList(communityId)
                    showCenterToast("积分 +" + it.data?.incrementCredits)
                }
                is FailCase -> {
                    // On failure the message carried by the FailCase is shown as an error toast,
                    // and the task list is left unchanged.
                    showErrorToast(it.msg)
                }
            }
        }


    }
}
