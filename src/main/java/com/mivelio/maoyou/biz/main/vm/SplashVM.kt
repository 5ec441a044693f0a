package com.mivelio.maoyou.biz.main.vm

import com.ralrivo.zl.framwork.base.vm.BaseVm

/**
 * VM of SplashActivity. The splash only reads local state, so it makes no requests.
 */
class SplashVM : BaseVm()
