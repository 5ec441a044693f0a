package com.mivelio.maoyou.common.dialog

/**
 * EventBus message: inviting a bot of this type succeeded.
 */
class JoinBotSuccessAction(val botType: String)
