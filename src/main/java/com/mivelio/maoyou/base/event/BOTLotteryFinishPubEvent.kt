package com.mivelio.maoyou.base.event

/**
 * 红包发完
 */
class BOTLotteryFinishPubEvent
