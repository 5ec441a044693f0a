/*
 * Renames a bot. It reads the community id, bot id and current name from the intent and pre-fills
 * edtAccount with the name. The "完成" menu sends the trimmed text as nickName, together with both
 * ids, through vm.editBOTInfo. The observer in setListener shows a toast on success, broadcasts
 * the new name on RxBus and finishes, or shows the error message on failure.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshBotInfoEvent
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_group_nickname.*
import java.util.concurrent.TimeUnit

/**
 *
 * @desc 修改BOT名称
 */
class EditBOTNameActivity : BaseActivity() {
    /**
     * Passed with edtAccount and editTextSize to StringUtils.lengthFilter in onInitView.
     */
    var num = 24
    val vm by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }
    /**
     * Both ids default to 0 when the extra is absent.
     */
    private var communityId = 0L
    private var botcId = 0L
    private var botName = ""

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long, botcId: Long, botName: String) {
            val intent = Intent(activity, EditBOTNameActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", botcId)
            intent.putExtra("arg_param_item_id3", botName)

            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int = R.layout.activity_group_nickname

    override fun onInitView(savedInstanceState: Bundle?) {

        StringUtils.lengthFilter(edtAccount, editTextSize, num)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        botcId = intent.getLongExtra("arg_param_item_id2", 0L)
        botName = intent.getStringExtra("arg_param_item_id3").toString()
        c_top_bar.setTitleText("修改BOT名称")
        edtAccount.setText(botName)
        edtAccount.setHint("请输入BOT名称")
        c_top_bar.addMenu("完成") {
            val name = edtAccount.text.toString().trim()
            // botName is updated before the request, so the success event carries the new name.
            // After a failure it holds the unsaved value. No emptiness check is made on the
            // trimmed name.
            botName = name
            val map = mutableMapOf<String, Any>()
            map["botcId"] = botcId
            map["communityId"] = communityId
            map["nickName"] = name
            vm.editBOTInfo(map)
        }

    }


    override fun setListener() {
        vm.editBOTInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    // The event is queued 10 ms later, while finish() runs at once. It carries the
                    // bot id, the new name and an empty third argument.
                    DelayManager.getInstance().startDelay(10, TimeUnit.MILLISECONDS) {
                        RxBus.getDefault().post(RefreshBotInfoEvent(botcId, botName, ""))
                    }
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }

}
