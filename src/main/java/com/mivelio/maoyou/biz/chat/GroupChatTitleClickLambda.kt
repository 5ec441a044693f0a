/*
 * Shows a dialog with the channel name and its title text when the title is clicked.
 */
package com.mivelio.maoyou.biz.chat

import android.text.TextUtils
import android.widget.TextView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.dialog.VDialog

class GroupChatTitleClickLambda(
    private val title: String,
    private val fragment: GroupChatFragment,
    private val name: String
)  : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // An empty title means no dialog is shown.
        if (!TextUtils.isEmpty(title)) {
            VDialog.Builder(fragment.mActivity)
                .inflateLayoutViewId(R.layout.dialog_chat_title_click).build().run {
                    show()
                    findViewById<TextView>(R.id.title_top).text = name
                    // The qualified this is needed because, inside run, a plain this refers to the
                    // dialog, not this listener.
                    findViewById<TextView>(R.id.title_desc).text = this@GroupChatTitleClickLambda.title
                }
        }
    }

}
