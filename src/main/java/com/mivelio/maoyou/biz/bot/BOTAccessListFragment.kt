/*
 * Shows a BOT's permission list in a RecyclerView. The id given to newInstance is read back from
 * the arguments in onInitData, and the view model is asked for the BOT info. The observer
 * registered in setListeners then hands vpBotPermission to the adapter. mAdapter is lateinit, so
 * onInitView must have run before a success result is delivered. A failure leaves the list as it
 * was.
 */
package com.mivelio.maoyou.biz.bot

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.bot.adapter.BOTAccessAdapter
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.bot_access_list_fragment.*

class  BOTAccessListFragment : BaseFragment() {

    private lateinit var mAdapter : BOTAccessAdapter
    private var botcId = 0L
    companion object {

        /**
         * Stores the id under the same key that onInitData reads. A fragment built without this
         * method has no arguments and throws there.
         */
        fun newInstance(botcId:Long): BOTAccessListFragment {
            return BOTAccessListFragment().apply {
                arguments = Bundle().apply {
                    putLong("arg_param_item_id",botcId)
                }
            }
        }
    }
    override fun getContentResource(): Int = R.layout.bot_access_list_fragment

    // Scoped to this fragment, so it is a separate instance from the one BOTInfoFragment uses,
    // even for the same id.
    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = BOTAccessAdapter()
        rv.adapter = mAdapter
    }

    override fun setListeners() {
        vm.botInfoCase.observe(this@BOTAccessListFragment, Observer {
            when(it){
                is SuccessCase ->{
                    // A success with null data is ignored, and the list keeps its previous
                    // contents.
                    it.data?.let {bean ->
                        mAdapter.setNewData(bean.vpBotPermission)
                    }

                }
                is FailCase ->{

                }
            }
        })
    }

    override fun onInitData() {
        // The !! throws only when arguments is null. If the key is absent, getLong yields 0 and
        // the request is sent with id 0.
        botcId = arguments?.getLong("arg_param_item_id")!!
        vm.getBOTInfo(botcId)
    }



}
