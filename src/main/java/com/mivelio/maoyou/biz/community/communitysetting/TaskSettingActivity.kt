/*
 * Shows a community's task list and lets the user turn each task on or off and set or delete its
 * points, all through CommunityMainVM. Each click passes the row position into the VM call. The
 * three LiveData observers get that position back as the first element of a Pair, so they can
 * update just that row of the adapter. switchFlag holds the enable flag of the most recently
 * clicked row. mAdapter is lateinit and is assigned in onInitData, so onInitData must run before
 * setListener, or the listener setup throws UninitializedPropertyAccessException.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.TaskListBean
import com.mivelio.maoyou.base.model.TaskPointBean
import com.mivelio.maoyou.base.model.TaskSwitchBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.adapter.TaskSettingListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class TaskSettingActivity : BaseActivity() {
    var communityId: Long = 0
    private lateinit var mAdapter: TaskSettingListAdapter
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    private var switchFlag = 0
    private var dialog: VDialog? = null

    companion object {
        /**
         * Puts the community id under the key "arg_param_item_id", the same key onInitData reads
         * back, where a missing extra becomes 0.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, TaskSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        vm.getCommunityTaskList(communityId)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = TaskSettingListAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    override fun setListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val listBean = adapter.getItem(position) as TaskListBean
            // Saved before branching so that the switch branch below can compute the opposite
            // state.
            switchFlag = listBean.enableFlag
            when (view.id) {
                R.id.tvSettingPoints -> {
                    DialogUtils.showSetPointsDialog(this,
                        object : DialogUtils.OnSetPointsClickListener {
                            override fun onSetPointsClick() {
                                showPointInputDialog(
                                    this@TaskSettingActivity,
                                    listBean.taskCode,
                                    listBean.credits,
                                    position
                                )
                            }

                            // Deleting sends only the taskCode with no credits entry, using the
                            // same setTaskPoint call as setting points.
                            override fun onDeletePointsClick() {
                                val params = mutableMapOf<String, Any>()
                                params["taskCode"] = listBean.taskCode
                                vm.setTaskPoint(communityId, params, position)
                            }
                        })
                }
                R.id.switch_button -> {
                    // Requests the opposite state. For example, enableFlag 1 sends 0, and any
                    // other value, including 0, sends 1.
                    val flag = if (switchFlag == 1) 0 else 1
                    vm.getTaskSwitch(communityId, listBean.taskCode, flag, position)
                }
            }
        }

        vm.communityTaskListCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> it.data?.let { it1 -> mAdapter.setNewData(it1) }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        vm.taskSwitchCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // The success data is expected to be a Pair of row position and
                    // TaskSwitchBean. A different shape fails these casts with ClassCastException.
                    val pair = it.data as Pair<*, *>
                    val pos = (pair.first as Number).toInt()
                    val bean = pair.second as TaskSwitchBean
                    // Changes only the one row in place instead of reloading the list, then
                    // redraws that item.
                    mAdapter.getItem(pos).enableFlag = bean.enableFlag
                    mAdapter.notifyItemChanged(pos)
                }
                is FailCase -> {
                    // On failure the whole list is fetched again, so each switch goes back to
                    // showing the server's state.
                    vm.getCommunityTaskList(communityId)
                    showErrorToast(it.msg)
                }
            }
        })

        vm.taskPointCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // The toast is shown before the casts, so it appears even if the cast of the
                    // Pair data fails.
                    showSuccessToast("设置成功")
                    val pair = it.data as Pair<*, *>
                    val pos = (pair.first as Number).toInt()
                    val bean = pair.second as TaskPointBean
                    // Only credits is copied back, and only into the row at the returned position.
                    mAdapter.getItem(pos).credits = bean.credits
                    mAdapter.notifyItemChanged(pos)
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun getContentResource(): Int {
        return R.layout.activity_task_setting
    }

    private fun showPointInputDialog(
        activity: Activity,
        taskCode: String,
        points: Int,
        position: Int
    ) {
        // Each call builds a new dialog and overwrites the field, so the button handlers below act
        // on this newest dialog.
        dialog = VDialog.Builder(activity)
            .inflateLayoutViewId(R.layout.layout_set_point_dialog).build()
        dialog?.show()
        // The field is prefilled only for positive points. Zero or negative points leave it empty.
        if (points > 0) {
            dialog?.findViewById<EditTextField>(R.id.editPoint)?.setText(points.toString())
        } else {
            dialog?.findViewById<EditTextField>(R.id.editPoint)?.setText("")
        }
        dialog?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            Tracker.onClick(it)
            dialog?.dismiss()
        }
        dialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            Tracker.onClick(it)
            val trim = dialog?.findViewById<EditTextField>(R.id.editPoint)?.text?.trim()
            if (trim.toString().isEmpty()) {
                showErrorToast("请输入任务积分")
            } else if (trim.toString().toLong() > 999999) {
                showErrorToast("请输入1～999999的自然数")
            } else if (trim.toString().toLong() <= 0) {
                showErrorToast("请输入1～999999的自然数")
            } else {
                val params = mutableMapOf<String, Any>()
                params["taskCode"] = taskCode
                // Credits are sent as the trimmed text, not as a number.
                params["credits"] = trim.toString()
                vm.setTaskPoint(communityId, params, position)
                // The dialog closes only after a valid request is sent. On invalid input it stays
                // open with a toast.
                dialog?.dismiss()
            }
        }
    }

}
