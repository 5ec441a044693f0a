/*
 * Finishes building the long-press option pages for a chat message once the community profile
 * request returns. Both onSuccess and onFail add a recall entry when allowed and a report entry
 * for other users' messages. They then split the items into pages of five and refresh the adapter.
 * The lists and isSelf are shared by reference with the caller, and listOfLists must already hold
 * an element at index 0.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.OptionItem
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.circleindicator.CircleIndicator2
import com.mivelio.maoyou.biz.chat.adapter.ChatMoreOptionListAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import kotlin.jvm.internal.Ref

class MoreOptionDialogCallback(
    private val isSelf: Ref.BooleanRef,
    private val optionList: MutableList<OptionItem>,
    private val optionList2: MutableList<OptionItem>,
    private val listOfLists: MutableList<MutableList<OptionItem>>,
    private val layout: View,
    private val listAdapter: ChatMoreOptionListAdapter,
    private val msg: ImCommunityMsg
) : ApiResponse<DataEntity<ImCommunityProfile>>() {

    override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
        val data = t?.data
        // A null envelope and a null payload both take the no-profile path.
        if (t == null || data == null) {
            // Without a profile only the sender may recall
            if (isSelf.element) {
                val optionItem = OptionItem("recall", "撤回", R.mipmap.ic_chat_cancel)
                // With more than three items, recall is inserted at index 3 so it sits fourth;
                // otherwise it goes at the end (size 2 gives index 2).
                if (optionList.size > 3) {
                    optionList.add(3, optionItem)
                } else {
                    optionList.add(optionItem)
                }
            }
        } else {
            // With a profile, a user other than the sender gets recall only when hasOptionLevel
            // grants MESSAGE_DELETE in the message's community.
            if (isSelf.element || CommunityCacheUtils.hasOptionLevel(msg.communityId, PermissionCode.MESSAGE_DELETE.type, data)) {
                val optionItem = OptionItem("recall", "撤回", R.mipmap.ic_chat_cancel)
                if (optionList.size > 3) {
                    optionList.add(3, optionItem)
                } else {
                    optionList.add(optionItem)
                }
            }
        }
        // Report is only offered on other users' messages and is always appended last.
        if (!isSelf.element) {
            val optionItem = OptionItem("report", "投诉举报", R.mipmap.ic_chat_report)
            optionList.add(optionItem)
        }
        // Example: 7 items give page one as items 0–4 and page two as items 5–6. The indicator
        // shows only when a second page exists.
        if (optionList.size > 5) {
            optionList2.addAll(optionList.subList(5, optionList.size))
            // subList is a view backed by optionList, so structural changes to optionList after
            // this point invalidate page one.
            listOfLists[0] = optionList.subList(0, 5)
            listOfLists.add(optionList2)
            layout.findViewById<CircleIndicator2>(R.id.indicator).setVisibleOrGone(true)
        } else {
            layout.findViewById<CircleIndicator2>(R.id.indicator).setVisibleOrGone(false)
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun onFail(throwable: ApiException) {
        // On failure there is no profile, so the check uses the cached hasPermission instead of
        // hasOptionLevel.
        if (isSelf.element || CommunityCacheUtils.hasPermission(msg.communityId, PermissionCode.MESSAGE_DELETE.type)) {
            val optionItem = OptionItem("recall", "撤回", R.mipmap.ic_chat_cancel)
            if (optionList.size > 3) {
                optionList.add(3, optionItem)
            } else {
                optionList.add(optionItem)
            }
        }
        if (!isSelf.element) {
            val optionItem = OptionItem("report", "投诉举报", R.mipmap.ic_chat_report)
            optionList.add(optionItem)
        }
        // Paging works the same as in onSuccess: at most two pages, with everything past index 4
        // on the second.
        if (optionList.size > 5) {
            optionList2.addAll(optionList.subList(5, optionList.size))
            listOfLists[0] = optionList.subList(0, 5)
            listOfLists.add(optionList2)
            layout.findViewById<CircleIndicator2>(R.id.indicator).setVisibleOrGone(true)
        } else {
            layout.findViewById<CircleIndicator2>(R.id.indicator).setVisibleOrGone(false)
        }
        listAdapter.notifyDataSetChanged()
    }
}
