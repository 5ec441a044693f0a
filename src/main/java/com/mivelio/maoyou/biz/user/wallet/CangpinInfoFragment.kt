/*
 * Shows the detail fields of a collectible, with two layouts chosen by a flag. newInstance stores
 * the entity and the flag in the arguments, and onInitData reads them back. onInitData then sets
 * the visibility of every listed row and divider in both branches, so each call fully decides
 * which rows show. setListeners wires the address row to copy the contract address, reading
 * cangpinBean when clicked, which by then holds the argument entity.
 */
package com.mivelio.maoyou.biz.user.wallet

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinDetailEntity
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.utils.showCenterToast
import kotlinx.android.synthetic.main.cangpin_info_fragment.*

class CangpinInfoFragment : BaseFragment() {
    // Empty entity until onInitData replaces it; a click before that finds no address and copies
    // nothing.
    private var cangpinBean: CangpinDetailEntity = CangpinDetailEntity()
    private var isWy = false
    val vm: DigitalWalletVM by lazy {
        ViewModelProviders.of(this).get(DigitalWalletVM::class.java)
    }

    companion object {
        fun newInstance(cangpinBean: CangpinDetailEntity, isWy: Boolean) = CangpinInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_param_item_id", cangpinBean)
                putBoolean("arg_param_item_id2", isWy)
            }
        }
    }

    override fun getContentResource() = R.layout.cangpin_info_fragment

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun setListeners() {
        tvAddress.setOnClickListener { view ->
            Tracker.onClick(view)
            // TextUtils.isEmpty is true for null as well as "", so in both cases nothing is copied
            // and no toast is shown.
            if(!TextUtils.isEmpty(cangpinBean.contractAddress)) {
                ClipBoardUtils.copy(cangpinBean.contractAddress)
                showCenterToast("复制成功")
            }
        }
    }

    override fun onInitData() {
        // Throws if the fragment has no arguments; the entity must have been stored under this key
        // by newInstance.
        cangpinBean = arguments!!.getSerializable("arg_param_item_id") as CangpinDetailEntity
        isWy = arguments?.getBoolean("arg_param_item_id2") == true
        // When the flag is true, only the publisher and platform rows stay visible.
        if(isWy){
            tvGiveStatusLayout.setVisibleOrGone(false)
            tvPriceLayout.setVisibleOrGone(false)
            tvPublisherLayout.setVisibleOrGone(true)
            tvPingtaiLayout.setVisibleOrGone(true)
            tvTimeLayout.setVisibleOrGone(false)
            tvAddressLayout.setVisibleOrGone(false)
            line.setVisibleOrGone(false)
            line2.setVisibleOrGone(false)
            line4.setVisibleOrGone(false)
            line5.setVisibleOrGone(false)
            // Fixed texts, not taken from cangpinBean, so the entity's issuer fields are ignored
            // in this layout.
            tvPublisher.text = "达文奇的蛋"
            tvPingtai.text = "唯一艺术"
        }else{
            // Every row and divider hidden in the other branch is made visible here, filled from
            // the entity.
            tvGiveStatusLayout.setVisibleOrGone(true)
            tvPriceLayout.setVisibleOrGone(true)
            tvPublisherLayout.setVisibleOrGone(true)
            tvPingtaiLayout.setVisibleOrGone(true)
            tvTimeLayout.setVisibleOrGone(true)
            tvAddressLayout.setVisibleOrGone(true)
            line.setVisibleOrGone(true)
            line2.setVisibleOrGone(true)
            line4.setVisibleOrGone(true)
            line5.setVisibleOrGone(true)
            // Only giveStatus 1 gives the first label; 0 or any other value gives the second.
            tvGiveStatus.text = if (cangpinBean?.giveStatus == 1) "可转赠" else "不可转赠"
            // Each field is shown as stored with no formatting; a null field leaves its text view
            // empty.
            tvPrice.text = cangpinBean?.issuePrice
            tvPublisher.text = cangpinBean?.issuer
            tvPingtai.text = cangpinBean?.issuerPlatform
            tvTime.text = cangpinBean?.issuerDate
            tvAddress.text = cangpinBean?.contractAddress
        }
    }
}
