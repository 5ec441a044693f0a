package com.mivelio.maoyou.biz.community.vm

import com.mivelio.maoyou.common.vm.CommonVM

/**
 * View model of the explore page: the explore list and community info requests of CommonVM.
 */
class ContactVM : CommonVM()
