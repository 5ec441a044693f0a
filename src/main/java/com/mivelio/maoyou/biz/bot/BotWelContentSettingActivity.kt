/*
 * Edits one bot welcome message. onInitData reads a WelInfoBean and an index from the intent. In
 * edit mode it replays that entry's stored text and channel-link elements into edtAccount through
 * AitManager. The menu action turns aitManager.sendElements into a Jackson ArrayNode, stores it in
 * welcomeContentList and submits the whole bean through vm. The observer in setListener then
 * returns the bean as the result, or rolls back an append. setListener reads pos and the lateinit
 * aitManager, so it relies on onInitData having run first.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.base.utils.UIUtil
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.bot.vm.BotWelMainVM
import com.mivelio.maoyou.biz.chat.im.ait.AitManager
import com.mivelio.maoyou.biz.chat.im.ait.AitTextChangeListener
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkChannelElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgTextElemRsp
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_bot_wel_setting.*
import java.util.concurrent.TimeUnit

/**
 *
 * @desc 设置机器人欢迎语
 */
class BotWelContentSettingActivity : BaseActivity() {
    /**
     * Replaced by the intent's bean in onInitData, and its welcomeContentList is changed in place
     * when saving.
     */
    private var welInfo = WelInfoBean()
    private lateinit var aitManager: AitManager
    /**
     * The JSON array for the message being edited. Each ObjectNode element carries an int "type"
     * that selects how it is rebuilt.
     */
    private var welContent: ArrayNode? = null
    /**
     * Index into welcomeContentList, or -1 when no index was passed. A negative value means create
     * mode, which switches the menu label, append versus replace, and the failure rollback.
     */
    private var pos = -1
    private var map: Map<String, Any>? = null

    var num = 64

    val vm by lazy {
        ViewModelProviders.of(this).get(BotWelMainVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, welInfo: WelInfoBean, pos: Int) {
            val intent = Intent(activity, BotWelContentSettingActivity::class.java)
            intent.putExtra("arg_param_item", welInfo)
            intent.putExtra("arg_param_item_index", pos)
            activity.startActivity(intent)
        }

    }

    override fun getContentResource(): Int = R.layout.activity_bot_wel_setting

    override fun onInitView(bundle: Bundle?) {
        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {
            UIUtil.requestFocus(edtAccount)
            UIUtil.showSoftInput(activity!!,edtAccount)
        }
    }

    override fun onInitData() {
        // Throws if the extra is missing or is not a WelInfoBean.
        val parcelableExtra = intent.getSerializableExtra("arg_param_item")
        welInfo = parcelableExtra as WelInfoBean
        pos = intent.getIntExtra("arg_param_item_index", -1)

        aitManager =
            AitManager(this, welInfo.communityId, false, false)
        // Forwards every edit callback to aitManager so that its model follows the text.
        edtAccount.addTextChangedListener(object : TextWatcher {
            private var start = 0
            private var count = 0

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
                aitManager.onTextChanged(s, start, before, count)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                aitManager.beforeTextChanged(s, start, count, after)
            }


            override fun afterTextChanged(s: Editable) {
                aitManager.afterTextChanged(s)
            }
        })

        aitManager.setTextChangeListener(object : AitTextChangeListener {
            override fun onTextAdd(content: String, type: Int, start: Int, length: Int) {
                // Example for a channel: content "news " with start 5 inserts "#news " (6 chars)
                // at index 4. The character that was at index 4 shifts to index 10, delete(10, 11)
                // removes it, and the cursor lands at 10. The net effect replaces the char before
                // start with the "#" link.
                if (ImMsgCtType.LinkChannel.code == type) {
                    if (content.startsWith("#")) {
                        val spannableString = SpannableStringBuilder(content)
                        edtAccount.getEditableText()
                            .insert(start, spannableString)
                        edtAccount.setSelection(spannableString.length + start)
                    } else {
                        val spannableString = SpannableStringBuilder("#$content")
                        edtAccount.getEditableText().insert(start - 1, spannableString)
                        edtAccount.getEditableText().delete(
                            spannableString.length + start - 1,
                            spannableString.length + start
                        )
                        edtAccount.setSelection(spannableString.length + start - 1)
                    }

                } else {
                    edtAccount.getEditableText().insert(start, content)
                    edtAccount.setSelection(content.length + start)
                }

            }

            // Example: start 3 with length 4 gives end 6, so replace removes indices 3 to 5, which
            // is length - 1 characters.
            override fun onTextDelete(start: Int, length: Int) {
                val end = start + length - 1
                edtAccount.getEditableText().replace(start, end, "")
            }
        })
        // Edit mode only. Throws if the stored entry is not an ArrayNode. Non-object elements and
        // unknown types are skipped.
        if (pos >= 0) {
            welContent = welInfo.welcomeContentList[pos] as ArrayNode?
            val elements: Iterator<JsonNode>? = welContent?.elements()
            while (elements?.hasNext() == true) {
                val element = elements.next()
                if (element is ObjectNode) {
                    val type = element.get("type").asInt()
                    if (ImMsgCtType.Text.code == type) {
                        val textElem = JsonUtils.convertValue(element, ImCmnMsgTextElemRsp::class.java)
                        val welContent: String = textElem.text
                        // Each text element is inserted at the current cursor. aitContactsModel is
                        // told about the same offset and text.
                        val start: Int = edtAccount.getSelectionStart()
                        edtAccount.getEditableText().insert(start, welContent)
                        aitManager.aitContactsModel
                            .onInsertText(start, welContent)
                    } else if (ImMsgCtType.LinkChannel.code == (type)) {
                        val linkChannelElemRsp = JsonUtils.convertValue(
                            element,
                            ImCmnMsgLinkChannelElemRsp::class.java
                        )
                        // Link elements without a channelId are dropped. A missing channelName
                        // still produces "# ".
                        if (linkChannelElemRsp.channelId != null) {
                            val start: Int = edtAccount.getSelectionStart()
                            aitManager.insertAitMemberOuter(
                                (linkChannelElemRsp.channelId ?: "0").toString(),
                                "#" + (linkChannelElemRsp.channelName ?: "") + " ", ImMsgCtType.LinkChannel.code, start, 1
                            )
                        }
                    }
                }
            }
        }

        // Channel linking is switched on only after the stored content has been replayed.
        aitManager.setCanAtChannel(true)

    }

    override fun setListener() {
        // The label depends on pos, so onInitData must already have read it.
        findViewById<CTopBar>(R.id.c_top_bar).addMenu(if (pos >= 0) "保存" else "创建") {
            // An empty element list stops here, and neither welInfo nor the server is touched.
            if (aitManager.sendElements.isEmpty()) {
                showCenterToast("欢迎语不能为空")
                return@addMenu
            }
            // A round trip through a JSON string turns the element list into the same ArrayNode
            // form that is read back in onInitData.
            welContent =
                JsonUtils.readTree(JsonUtils.toJsonString(aitManager.sendElements)) as ArrayNode
            if (pos >= 0) {
                welInfo.welcomeContentList[pos] = welContent
            } else {
                welInfo.welcomeContentList.add(welContent)
            }
            // The whole bean is sent, including every other welcome message.
            vm.operateWel(welInfo)

        }
        vm.welInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast((if (pos >= 0) "保存" else "创建") + "成功")
                    // The updated bean is put back on this activity's intent and handed back as
                    // the RESULT_OK data.
                    intent.putExtra("arg_param_item", welInfo)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is FailCase -> {
                    // In create mode the entry appended before the request is taken back out.
                    if (pos < 0 && welInfo.welcomeContentList.isNotEmpty()) {
                        welInfo.welcomeContentList.removeAt(welInfo.welcomeContentList.size - 1)
                    }
                    showErrorToast(it.msg)
                }
            }
        }
    }

}
