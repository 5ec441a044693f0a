/*
 * Shows the games available to one community and lets the user add or remove each one for it. The
 * community id comes in as an intent extra and is used to load the list through CommunityMainVM.
 * Each row is then toggled from the VM's add and remove results. The row position travels with
 * each request and comes back as the success data, which is how the observers find the row to flip
 * and to announce through RxBus. mAdapter is created in onInitData, so that must run before
 * setListener touches it.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshCommunityGameListEvent
import com.mivelio.maoyou.base.model.GameListBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.adapter.GameSettingListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class GameSettingActivity : BaseActivity() {

    /**
     * Read from the "arg_param_item_id" extra; it is 0 when the extra is missing, and it is sent
     * as-is in every add and remove request.
     */
    private var communityId: Long = 0
    private lateinit var mAdapter: GameSettingListAdapter
    /**
     * Name of the game in the latest removal prompt, kept so the remove success toast can name it;
     * a later prompt overwrites it.
     */
    private var removeGame: String = ""
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, GameSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_game_setting
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // The request starts before the adapter exists; its result only reaches the adapter
        // through the gameListCase observer set up in setListener.
        vm.getGameList(communityId)

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = GameSettingListAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    override fun setListener() {

        // Only the add button is handled, and its meaning depends on the row's added flag: 0 adds
        // at once, while any other value asks for confirmation and then removes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameListBean
            // Add and remove take the same two keys; the position is passed separately so the
            // result can point back at the row.
            val params = LinkedHashMap<String, Any>()
            params["communityId"] = communityId
            params["gameId"] = bean.id
            when (view.id) {
                R.id.btn_add -> {
                    if (bean.added == 0) {
                        vm.addCommunityGame(params, position)
                    } else {
                        removeGame = bean.name
                        VDialog.Builder(this)
                            .subTitle("移除小游戏，社群成员将无法继续游戏，是否确认移除？")
                            .mainButton("确定")
                            .onMainButtonClick {
                                vm.removeCommunityGame(params, position)
                            }
                            .cancelButton("取消")
                            .build().show()
                    }
                }
            }
        }

        vm.gameListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A null list leaves the current rows untouched; a non-null one replaces them
                    // all.
                    it.data?.let { it1 -> mAdapter.setNewData(it1) }
                }
                is FailCase -> {
                }
            }
        }

        vm.addCommunityGameCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("添加成功")
                    // The success data is the row position sent with the request. For example,
                    // adding the game in row 3 returns 3, so row 3's added becomes 1 and only that
                    // row is redrawn.
                    mAdapter.getItem(it.data!!)!!.added = 1
                    mAdapter.notifyItemChanged(it.data!!)
                    // Other screens learn of the change through this event, which carries the same
                    // position.
                    RxBus.getDefault().post(RefreshCommunityGameListEvent(it.data!!))
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        vm.removeCommunityGameCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("$removeGame" + "已移除")
                    // Mirror of the add case: the row goes back to added = 0, so the next tap on
                    // it adds again.
                    mAdapter.getItem(it.data!!)!!.added = 0
                    mAdapter.notifyItemChanged(it.data!!)
                    RxBus.getDefault().post(RefreshCommunityGameListEvent(it.data!!))
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }
}
