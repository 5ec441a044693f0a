/*
 * Manages a community's emoji list. refreshData asks CommunityMainVM for the list, and the
 * communityExpressionsCase observer either fills ExpressionManagerAdapter or switches the status
 * layout to its empty view. Selecting, moving items to first place and deleting happen only inside
 * the adapter while it is in edit mode, and its listener callbacks keep the title, select-all
 * label and bottom bar in step. Tapping the complete button in edit mode sends the adapter's
 * ordered ids and deleted ids as one EmojiOperateBean, after which the screen leaves edit mode and
 * reloads. Both back paths go through a confirmation dialog whenever the adapter reports pending
 * operations.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.EmojiOperateBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.adapter.ExpressionManagerAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_group_expression.*

class ExpressionManagerActivity : BaseActivity() {

    // Kept as a String, the same form startActivity passes, and set to "0" when the extra is
    // missing.
    private var communityId: String = "0"

    private val mAdapter by lazy { ExpressionManagerAdapter() }

    val vm by lazy {
        return@lazy ViewModelProviders.of(this).get(
            CommunityMainVM::class.java
        )
    }

    // Built on first use from the ctl_status view, so the content layout must already be set.
    // Tapping a child of the empty view reruns onInitData, which rereads the id and fetches the
    // list again.
    private val mStatusManager: StatusLayoutManager by lazy {
        val statusLayoutManager =
            StatusLayoutManager.Builder(this.findViewById(R.id.ctl_status)).setEmptyLayout(
                R.layout.layout_expression_empty
            ).setOnStatusChildClickListener(object :
                OnStatusChildClickListener {
                override fun onEmptyChildClick(p0: View?) {
                    onInitData()
                }

                override fun onErrorChildClick(p0: View?) {

                }

                override fun onCustomerChildClick(p0: View?) {
                }

            }).build()

        return@lazy statusLayoutManager
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_expression
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv_expression.adapter = mAdapter
        tv_edit_complete.visibility = View.GONE
    }

    // The same call is used to enter edit mode (the complete button while not editing) and to
    // leave it (on empty data and after an upload result).
    private fun cutEditStatus() {
        mAdapter.cutEditStatus()
    }

    // Every label comes from the adapter's state. In edit mode the button shows the complete text
    // and the bottom bar and select-all appear, and the select-all text switches to its cancel
    // form once all items are selected.
    private fun changeUiState() {
        tv_edit_complete.text = if (mAdapter.isEditStatus()) "完成" else "编辑"
        ll_bottom.visibility = if (mAdapter.isEditStatus()) View.VISIBLE else View.GONE
        tv_all_select.visibility = if (mAdapter.isEditStatus()) View.VISIBLE else View.GONE
        tv_all_select.text = if (mAdapter.isSelectAll()) "取消全选" else "全选"
    }

    override fun onInitData() {
        communityId = intent.getStringExtra("arg_param_item_id") ?: "0"
        refreshData()
    }

    fun refreshData() {
        vm.getCommunityExpressions(communityId)
    }

    // An empty result also turns edit mode off if it is on, so the empty view does not stay in
    // edit mode. The edit button is visible only while there is data.
    fun changeEmptyUiState(hasData: Boolean) {
        if (hasData) {
            mStatusManager.showSuccessLayout()
        } else {
            mStatusManager.showEmptyLayout()
            if (mAdapter.isEditStatus()) {
                cutEditStatus()
            }
        }
        val view = tv_edit_complete
        view.setVisibleOrGone(hasData)
    }

    override fun setListener() {
        c_top_bar.setOnBackBtnClickListener {
            showBackSaveDialog()
        }
        mAdapter.setOnExpressionOptListener(object :
            ExpressionManagerAdapter.OnExpressionOptListener {
            override fun optStart() {
                changeTitleText("已选择（0）")
                changeBottomTextAlpha(0.5f)
                changeUiState()
            }

            override fun optComplete() {
                changeTitleText("社群表情包")
                changeUiState()
            }

            // For example, selectNum 3 puts a count of 3 in the title and sets move and delete to
            // full opacity, while selectNum 0 dims them to 0.5.
            override fun opting(selectNum: Int) {
                changeTitleText("已选择（$selectNum）")
                changeBottomTextAlpha(if (selectNum > 0) 1.0f else 0.5f)
                changeUiState()
            }

            override fun noData() {
                changeEmptyUiState(false)
            }

        })
        // In edit mode this submits the adapter's current order and its deletions together;
        // outside edit mode the tap only enters edit mode.
        tv_edit_complete.setOnClickListener {
            if (mAdapter.isEditStatus()) {
                val operateBean = EmojiOperateBean()
                operateBean.communityId = communityId
                operateBean.emojiIds = mAdapter.getOperatedIds()
                operateBean.removeEmojiIds = mAdapter.getDeletedIds()
                vm.uploadEmojiOperate(operateBean)
            } else {
                cutEditStatus()
            }
        }
        tv_move_first.setOnClickListener {
            mAdapter.moveFirst()
        }

        tv_delete.setOnClickListener {
            mAdapter.delete()
        }
        tv_all_select.setOnClickListener {
            mAdapter.selectAll()
        }

        vm.communityExpressionsCase.observe(this, { t ->
            if (t is SuccessCase) {
                // Null and empty lists, failures and any other case all end in the empty layout.
                // Data is copied into a mutable list before the adapter receives it.
                if (t.data.isNullOrEmpty()) {
                    tv_edit_complete.visibility = View.GONE
                    changeEmptyUiState(false)
                    mStatusManager.showEmptyLayout()
                } else {
                    tv_edit_complete.visibility = View.VISIBLE
                    changeEmptyUiState(true)
                    mAdapter.setNewData(t.data?.toMutableList())
                }
            } else if (t is FailCase) {
                changeEmptyUiState(false)
                mStatusManager.showEmptyLayout()
            } else {
                changeEmptyUiState(false)
                mStatusManager.showEmptyLayout()
            }
        })
        // Edit mode is left and the list is refetched from the server whatever the outcome, and a
        // failure also shows its message.
        vm.uploadEmojiOperateCase.observe(this, {
            cutEditStatus()
            refreshData()
            if (it is SuccessCase) {
                refreshData()
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })
    }

    private fun changeTitleText(text: String) {
        c_top_bar.setTitleText(text)
    }

    private fun changeBottomTextAlpha(alpha: Float) {
        tv_move_first.alpha = alpha
        tv_delete.alpha = alpha
    }

    private fun showBackSaveDialog() {
        if (mAdapter.isOpted()) {
            // The confirm action calls super.onBackPressedSupport directly because the override
            // below would otherwise reopen this same dialog.
            VDialog.Builder(this)
                .title("请注意")
                .subTitle("您将返回编辑之前的状态，您的操作将不会被保存，确认返回吗？")
                .mainButton("确认返回").onMainButtonClick { super.onBackPressedSupport() }
                .cancelButton("我再想想").build().show()
        } else {
            super.onBackPressedSupport()
        }
    }

    // Sends system back through the same pending-operations check as the top-bar back button.
    override fun onBackPressedSupport() {
        showBackSaveDialog()
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: String) {
            val intent = Intent(activity, ExpressionManagerActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
