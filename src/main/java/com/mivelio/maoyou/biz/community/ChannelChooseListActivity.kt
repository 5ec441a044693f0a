/*
 * Lets the user pick a channel of a community and send it a shared invite, post or file. One of
 * the two companion starters packs the extras, onInitData reads them and asks CommunityMainVM for
 * the channel list, and setListener renders the LiveData result into the adapter or an empty
 * layout. Tapping a row opens a confirmation dialog that previews the content. Confirming sends a
 * message to that channel through MessageUtils and closes the screen.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.InviteLinkBean
import com.mivelio.maoyou.base.model.ShareChannelBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.chat.adapter.ShareSelectChannelListAdapter
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus

class ChannelChooseListActivity : BaseActivity() {
    private var inviteLinkBean: InviteLinkBean? = null
    private var shareType = ""
    private var communityId = 0L
    private var fileElem:ImCmnMsgFileElemRsp?=null

    override fun getContentResource(): Int = R.layout.activity_channel_choose_list
    lateinit var mStatusManager: StatusLayoutManager
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    private lateinit var mAdapter: ShareSelectChannelListAdapter

    override fun onInitView(bundle: Bundle?) {
        // The status manager wraps the refresh layout, and both the empty and error retry clicks
        // fetch the list again with the same communityId.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl)).setOnStatusChildClickListener(
            object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getShareChooseChannelList(communityId)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getShareChooseChannelList(communityId)
                }

                override fun onCustomerChildClick(view: View?) {
                }

            }
        ).build()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = ShareSelectChannelListAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // Keeps the tapped row in the channelBean field before opening the dialog for it.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            channelBean = adapter.data[position] as ShareChannelBean?
            showSendChannelDialog(this@ChannelChooseListActivity, shareType, channelBean!!)
        }
        // Refresh and load-more are off, so the list is fetched once and again only through a
        // status-layout retry.
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableLoadMore(false)
    }

    override fun onInitData() {
        // Each starter sets only one of the invite bean and the file element, so the other stays
        // null.
        inviteLinkBean = intent.getSerializableExtra("arg_param_item_id") as InviteLinkBean?
        fileElem = intent.getSerializableExtra("arg_param_item_id4") as ImCmnMsgFileElemRsp?
        shareType = intent.getStringExtra("arg_param_item_id2").toString()
        // Defaults to 0 when the extra is missing.
        communityId = intent.getLongExtra("arg_param_item_id3", 0L)
        vm.getShareChooseChannelList(communityId)
    }

    override fun setListener() {
        // A failed load shows the empty layout rather than the error layout, so retrying goes
        // through onEmptyChildClick.
        vm.shareChannelListCase.observe(this, Observer {
            when (it) {
                is LoadFailStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
            }
        })
    }

    companion object {
        /**
         * Starter for community, channel and post shares; it puts no file extra, so fileElem stays
         * null.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, inviteLinkBean: InviteLinkBean, shareType: String) {
            val intent = Intent(activity, ChannelChooseListActivity::class.java)
            intent.putExtra("arg_param_item_id", inviteLinkBean)
            intent.putExtra("arg_param_item_id2", shareType)
            intent.putExtra("arg_param_item_id3", communityId)
            activity.startActivity(intent)
        }
        /**
         * Starter for file shares; it takes any Context and puts no invite bean.
         */
        fun startActivity(activity: Context, communityId: Long,fileElem: ImCmnMsgFileElemRsp, shareType: String) {
            val intent = Intent(activity, ChannelChooseListActivity::class.java)
            intent.putExtra("arg_param_item_id3", communityId)
            intent.putExtra("arg_param_item_id4", fileElem)
            intent.putExtra("arg_param_item_id2", shareType)
            activity.startActivity(intent)
        }
    }

    /**
     * Replaced on every row tap, because showSendChannelDialog builds a new dialog each time.
     */
    private var dialog: VDialog? = null
    private var channelBean: ShareChannelBean? = null
    /**
     * The preview in sendStr depends on shareType. For a post, title and brief are joined with no
     * separator, so "Hi" and "All" show "HiAll", and a null part appears as "null". Any other type
     * leaves the layout's own text.
     */
    private fun showSendChannelDialog(activity: Activity, shareType: String, channelBean: ShareChannelBean) {
        dialog = VDialog.Builder(activity).inflateLayoutViewId(R.layout.layout_send_channel_dialog).build()
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.channelName)?.text = channelBean.name
        when (shareType) {
            //分享社团
            "community" -> dialog?.findViewById<TextView>(R.id.sendStr)?.text = inviteLinkBean?.inviteMessage
            //分享小组
            "channel" -> dialog?.findViewById<TextView>(R.id.sendStr)?.text  = inviteLinkBean?.inviteMessage
            //分享帖子
            "post" -> dialog?.findViewById<TextView>(R.id.sendStr)?.text  =
                StringBuilder().append(inviteLinkBean?.postInfo?.title).append(inviteLinkBean?.postInfo?.brief).toString()
            //分享文件
            "file" -> dialog?.findViewById<TextView>(R.id.sendStr)?.text = fileElem?.fileName
        }
        dialog?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener{
            dialog?.dismiss()
        }
        // A file share sends a one-element list that holds fileElem. Every other type sends text
        // built from inviteMessage, with "" when there is no bean, so a post sends its invite
        // message rather than the title and brief it previewed. The dialog closes and the activity
        // finishes right after the send call.
        dialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener{
            //发送文件
            if(shareType == "file") {
                val list = ArrayList<ImMsgElem>()
                list.add(fileElem!!)
                MessageUtils.sendTextMessage(list, communityId, channelBean.id)
            }else{
                MessageUtils.sendTextMessage(
                    MessageUtils.getTextByUrl(
                        inviteLinkBean?.inviteMessage ?: "",
                        true
                    ), communityId, channelBean.id
                )
            }
            dialog?.dismiss()
            finish()
        }
    }
}
