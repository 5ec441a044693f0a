/*
 * Binds each account-cancellation entry to one row of layout_item_account_cancellation by copying
 * its title and content into the row's two text views.
 */
package com.mivelio.maoyou.biz.user.profile.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.AccountCammcellationItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

/**
 * Name: 注销账户
 */
class AccountCancellationAdapter : BaseAdapter<AccountCammcellationItemBean, BaseViewHolder>(R.layout.layout_item_account_cancellation) {
    override fun convert(helper: BaseViewHolder, item: AccountCammcellationItemBean) {
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.content, item.content)
    }
}
