package com.mivelio.maoyou.base.event

/**
 * 钱包解绑通知: id is the id of the wallet that was unbound.
 */
class RefreshWalletList(var id: String?)
