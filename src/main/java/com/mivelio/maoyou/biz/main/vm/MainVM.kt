package com.mivelio.maoyou.biz.main.vm

import com.mivelio.maoyou.common.vm.CommonVM

/**
 * VM of the main screens (MainActivity, HomeActivity): start-up calls and community look-ups
 * come from CommonVM.
 */
class MainVM : CommonVM()
