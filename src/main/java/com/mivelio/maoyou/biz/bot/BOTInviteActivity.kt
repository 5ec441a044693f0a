/*
 * Lists the BOTs that can be invited into a community and opens the invite dialog for one of them.
 * startActivity passes the community id and name as extras. onInitData reads them, requests the
 * BOT list and creates the adapter. setListener then wires three things: BOT-deletion bus events
 * to a reload, the invite button to the dialog, and the list result to the adapter. setListener
 * uses mAdapter, so it must run after onInitData.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.BOTDelEvent
import com.mivelio.maoyou.base.model.BotListBean
import com.mivelio.maoyou.biz.bot.adapter.BOTInviteListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_bot_manager.*

class BOTInviteActivity : BaseActivity() {

    private lateinit var mAdapter: BOTInviteListAdapter
    private var communityId = 0L
    private var communityName: String = ""
    private var name = ""
    val vm : BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }
    override fun getContentResource(): Int  =  R.layout.activity_bot_manager

    override fun onInitView(bundle: Bundle?) {

    }

    override fun onInitData() {
        // Falls back to 0 when the extra is missing, and the list is then requested for id 0.
        communityId = intent.getLongExtra("arg_param_item_id",0)
        // getStringExtra returns null when the extra is absent, and toString then turns that into
        // the text "null" rather than failing.
        communityName = intent.getStringExtra("arg_param_item_id2").toString()
        c_top_bar.setTitleText("邀请 BOT")
        // The result reaches the adapter only through the observer added in setListener, so the
        // request can go out before the adapter is created.
        vm.getBOTList(communityId)
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = BOTInviteListAdapter()
        rv.adapter = mAdapter
    }

    override fun setListener() {
        // Any BOTDelEvent on the bus re-requests this community's list. The new result arrives
        // through the botListCase observer below.
        addRxBusEvent(BOTDelEvent::class.java, Consumer {
            vm.getBOTList(communityId)
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){

                R.id.layout_invite ->{
                    // The cast relies on the adapter holding only BotListBean items, as supplied
                    // by botListCase.
                    val botListBean = adapter.data[position] as BotListBean
                        val vpBotPermission = botListBean.vpBotPermission
                        val botName = botListBean.name
                        val botAvatar = botListBean.iconUrl
                        val id = botListBean.id
                        val botType = botListBean.type
                        val flag = botListBean.joinedCurrentFlag
                    // When joinedCurrentFlag is true, the tap does nothing. The dialog is shown
                    // only for BOTs whose flag is false.
                    if (!flag)
                    BotDialogUtils.showInviteBotDialog(
                        this,
                        vpBotPermission,
                        botName,
                        botAvatar,
                        communityName,
                        communityId,
                        id,
                        botType
                    )
                }
            }
        }


        // Every new list result replaces the adapter's whole data set. A success with null data
        // leaves the list as it was.
        vm.botListCase.observe(this@BOTInviteActivity, Observer {
            when(it){
                is SuccessCase ->{
                    it.data?.let {bean ->
                        mAdapter.setNewData(bean)
                    }
                }
                is FailCase ->{
                    // Only a toast is shown; the previous list stays on screen.
                    showErrorToast(it.msg)
                }
            }
        })
    }

    companion object{
        /**
         * The extra keys must match the ones onInitData reads. The name goes under the second key
         * and the id under the first.
         */
        fun startActivity(activity: AppCompatActivity,communityId:Long,communityName:String){
            val intent = Intent(activity, BOTInviteActivity::class.java)
            intent.putExtra("arg_param_item_id",communityId)
            intent.putExtra("arg_param_item_id2",communityName)
            activity.startActivity(intent)
        }
    }
}
