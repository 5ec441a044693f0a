/*
 * Shows one shared file's name and lets the user repost it to a channel or hand it to other apps.
 * The companion startActivity packs the community id, file element and path into intent extras,
 * and onInitData reads them back under the same keys, so the keys must match on both sides. The
 * top bar's more menu and the open button both reach ShareUtils with the stored path.
 */
package com.mivelio.maoyou.biz.chat.im.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.community.ChannelChooseListActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp
import java.util.concurrent.TimeUnit

class FileDetailActivity : BaseActivity() {
    var communityId = 0L
    var fileElem = ImCmnMsgFileElemRsp()
    var path : String = ""

    companion object {
        /**
         * path is the value that ShareUtils.shareFile later receives.
         */
        fun startActivity(activity: Context, communityId: Long,fileElem: ImCmnMsgFileElemRsp,path: String) {
            val intent = Intent(activity, FileDetailActivity::class.java).apply {
                putExtra("arg_param_item_id3", communityId)
                putExtra("arg_param_item_id", fileElem)
                putExtra("arg_param_item_id2", path)
            }
            activity.startActivity(intent)
        }
    }

    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.activity_file_open

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {
        // A missing id falls back to 0. The cast below throws if the file extra is absent or of
        // another type, so the activity must be opened through startActivity.
        communityId = intent.getLongExtra("arg_param_item_id3", 0)
        fileElem = intent.getSerializableExtra("arg_param_item_id") as ImCmnMsgFileElemRsp
        path = intent.getStringExtra("arg_param_item_id2").toString()
        findViewById<TextView>(R.id.tvName).text = fileElem.fileName
        findViewById<CTopBar>(R.id.c_top_bar).addMenu(
            R.mipmap.icon_community_more,
            R.mipmap.icon_community_more,
            View.OnClickListener {
                // Repost sends the file element, tagged with the kind "file", to the channel
                // chooser under this community. Share passes the path to ShareUtils.shareFile.
                ShareUtils.showShareFileDialog(this@FileDetailActivity, object :
                    ShareUtils.OnSureClickListener {
                    override fun onRepostClick() {
                        ChannelChooseListActivity.startActivity(
                            this@FileDetailActivity,
                            communityId,
                            fileElem,"file"
                        )
                    }
                    override fun onShareClick() {

                        ShareUtils.shareFile(this@FileDetailActivity,path)
                    }
                })
            }
        )

    }
    override fun setListener() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap starts the share flow once.
        addSubscription(findViewById<TextView>(R.id.tvOpen).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ShareUtils.shareFile(this@FileDetailActivity,path)
            })
    }

}
