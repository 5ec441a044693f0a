/*
 * Text-change callback for the @-member search box. It reads the trimmed text of edtSearch, and
 * when that text is non-empty it asks for up to 20 matching members, shown through
 * AtMemberSearchResponse. An empty box puts the accumulated mSourceList back into the adapter.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.biz.chat.adapter.ChatRemindMemberListAdapter
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.component.edittext.EditTextField
import kotlin.jvm.internal.Ref

internal class AtMemberSearchListener(
    private val layout: View,
    private val communityId: Long,
    private val channelId: Long,
    private val mAdapter: ChatRemindMemberListAdapter,
    private val mSourceList: MutableList<CommunityMemberBean>,
    private val roleId: Ref.IntRef
) : (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        // Reads the field itself rather than the passed argument. Trimming makes a spaces-only
        // entry count as empty.
        val key = layout.findViewById<EditTextField>(R.id.edtSearch).text?.trim().toString()
        if (key.isNotEmpty()) {
            //搜索
            val resultList = mutableListOf<CommunityMemberBean>()
            // A fresh list and a fresh IntRef per query keep results out of mSourceList and leave
            // the shared roleId unchanged. No roleId or cursorId is sent.
            UserModel.getCommunityMemberList(
                mutableMapOf<String, Any>(
                    "communityId" to communityId,
                    "channelId" to channelId,
                    "limit" to 20,
                    "kw" to key
                )
            ).subscribeWith(
                AtMemberSearchResponse(Ref.IntRef(), mAdapter, resultList)
            )
        } else {
            // Restoring the full list makes the adapter's last row match mSourceList again, so
            // load-more can resume.
            mAdapter.setNewData(mSourceList)
        }
    }
}
