/*
 * Shows a BOT's developer, introduction and version as text. onInitData reads the id that
 * newInstance stored in the arguments and asks this fragment's own view model for the BOT info.
 * The observer from setListeners fills the three text views on success. Failures and null data
 * leave the views as they were.
 */
package com.mivelio.maoyou.biz.bot

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.bot_info_fragment.*

class  BOTInfoFragment : BaseFragment() {


    // Holds 0 until onInitData reads the argument. After that it holds the id used for the
    // request.
    var botcId = 0L
    companion object {

        fun newInstance(botcId:Long): BOTInfoFragment {
            return BOTInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong("arg_param_item_id",botcId)
                }
            }
        }
    }
    override fun getContentResource(): Int = R.layout.bot_info_fragment

    // ViewModelProviders.of(this) gives a fragment-scoped instance, so this fragment's result is
    // not shared with other fragments.
    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun setListeners() {
        vm.botInfoCase.observe(this@BOTInfoFragment, Observer {
            when(it){
                is SuccessCase ->{
                    it.data?.let {bean ->
                        devName.text = bean.developer
                        tvShuxing.text = bean.introduction
                        tvGrow.text = bean.version
                    }
                }
                is FailCase ->{

                }
            }
        })
    }

    override fun onInitData() {
        // Throws a null-pointer exception if the fragment was created without arguments. A missing
        // key gives 0 instead.
        botcId = arguments?.getLong("arg_param_item_id")!!
        vm.getBOTInfo(botcId)
    }
}
