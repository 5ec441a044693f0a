/*
 * Holds a single LiveData slot for String DataCase results; nothing in this class posts to it.
 */
package com.mivelio.maoyou.biz.user.setting.vm

import androidx.lifecycle.MutableLiveData

import com.ralrivo.zl.framwork.base.vm.BaseVm
import com.ralrivo.zl.framwork.http.v2.DataCase

class LanguageVm:BaseVm() {
     val mCase = MutableLiveData<DataCase<String>>()
}
