package com.mivelio.maoyou.common.dialog

/**
 * EventBus message: a bot was added to the community, with the name and avatar it joined with.
 */
class AddBotAction(val botId: Int, val botName: String, val botAvatar: String)
