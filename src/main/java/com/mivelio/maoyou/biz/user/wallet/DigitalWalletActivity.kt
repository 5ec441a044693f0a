/*
 * Shows the user's linked wallets, always followed by one "add" row, and lets them bind a new
 * wallet from that row. DigitalWalletVM does the network work and reports back through LiveData
 * cases observed in setListener. Each successful bind closes its dialog and reloads the list. The
 * two bind dialogs are kept in fields, so the observers and the resend countdown can reach their
 * views after the dialog's own click handlers have returned. Tapping any other row opens
 * CangpinListActivity for that wallet.
 */
package com.mivelio.maoyou.biz.user.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshWalletList
import com.mivelio.maoyou.base.model.WalletListBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.wallet.adapter.DigitalWalletListAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_digital_wallet.*
import java.util.concurrent.TimeUnit

class DigitalWalletActivity : BaseActivity() {

    /**
     * 状态管理器
     */
    lateinit var mStatusManager: StatusLayoutManager

    private lateinit var mAdapter: DigitalWalletListAdapter

    /**
     * Created lazily on first use and scoped to this activity through ViewModelProviders, so every
     * observer below reads the same instance.
     */
    val vm: DigitalWalletVM by lazy {
        ViewModelProviders.of(this).get(DigitalWalletVM::class.java)
    }

    /**
     * Holds the phone-plus-DID dialog; each showAccountDialog call replaces it, and a successful
     * bindRedCaveCase dismisses whichever one is current.
     */
    private var dialog: VDialog? = null
    /**
     * Holds the phone-plus-SMS-code dialog; countDown and the bindWalletCodeCase observer look up
     * its views, so it must be assigned before a code is requested.
     */
    private var dialog2: VDialog? = null

    override fun getContentResource(): Int {
        return R.layout.activity_digital_wallet
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager = StatusLayoutManager.Builder(srl).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View?) {
                vm.getWalletList()
            }

            override fun onErrorChildClick(view: View?) {
                vm.getWalletList()
            }

            override fun onCustomerChildClick(view: View?) {

            }

        }).build()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = DigitalWalletListAdapter()
        rv.adapter = mAdapter


        // Seeds the list with only the add row (itemTypes = 1), so the row is visible before the
        // first network result arrives.
        val addData = WalletListBean()
        addData.itemTypes = 1
        val dataList: MutableList<WalletListBean> = mutableListOf()
        dataList.add(addData)
        mAdapter.setNewData(dataList)


        // This check relies on the add row always being last. With 3 wallets the size is 4, so
        // position 3 opens the chooser and positions 0 to 2 open a wallet.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == adapter.data.size - 1) {
                DialogUtils.showWallerChooseDialog(
                        this,
                        object : DialogUtils.OnLinkWalletClickListener {
                            // The first two wallet kinds share one dialog and differ only in the
                            // "type" value sent: 0 here and 1 below.
                            override fun onHongDongLink() {
                                showAccountDialog(this@DigitalWalletActivity, 0)
                            }

                            override fun onKuanYuLink() {
                                showAccountDialog(this@DigitalWalletActivity, 1)
                            }

                            override fun onWeiYiLink() {
                                showAccountDialog2(this@DigitalWalletActivity)
                            }
                        })
            } else {
                // Passes the wallet's id and walletId, plus true when its type is 2.
                CangpinListActivity.startActivity(this@DigitalWalletActivity, (adapter.getItem(position) as WalletListBean).id, (adapter.getItem(position) as WalletListBean).walletId, (adapter.getItem(position) as WalletListBean).type == 2)
            }

        }

        // Pull-to-refresh and paging are turned off; the list only changes through setNewData or
        // removals by event.
        srl.setEnableRefresh(false)
        srl.setEnableLoadMore(false)

    }

    override fun onInitData() {
        vm.getWalletList()
    }

    override fun setListener() {
        // When a RefreshWalletList event arrives, every row whose id equals the event's id is
        // dropped locally, without a new request.
        addRxBusEvent(RefreshWalletList::class.java) {
            // Walk backwards so removals don't shift the indices still to be visited
            for (i in mAdapter.data.size - 1 downTo 0) {
                if (mAdapter.getItem(i).id == it.id) {
                    mAdapter.removeAt(i)
                }
            }
        }

        // Rebuilds the whole list on each result and appends the add row at the end. Null data
        // gives just the add row.
        vm.walletCase.observe(this) {
            if (it is SuccessCase) {

                val dataList: MutableList<WalletListBean> = mutableListOf()
                if (it.data != null) {
                    dataList.addAll(it.data!!)
                }

                val addData = WalletListBean()
                addData.itemTypes = 1
                dataList.add(addData)
                mAdapter.setNewData(dataList)

            } else if (it is FailCase) {
                val dataList: MutableList<WalletListBean> = mutableListOf()
                val addData = WalletListBean()
                addData.itemTypes = 1
                dataList.add(addData)
                mAdapter.setNewData(dataList)
            }
        }

        // On success the DID dialog is closed and the list reloaded. On failure the dialog stays
        // open, so the input can be corrected and sent again.
        vm.bindRedCaveCase.observe(this) {
            if (it is SuccessCase) {
                showSuccessToast("绑定成功")
                dialog?.dismiss()
                vm.getWalletList()
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        }

        vm.bindWyCaveCase.observe(this) {
            if (it is SuccessCase) {
                showSuccessToast("绑定成功")
                dialog2?.dismiss()
                vm.getWalletList()
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        }


        // After a code is sent, the returned data is written into the code field of dialog2 before
        // the resend countdown starts.
        vm.bindWalletCodeCase.observe(this) {
            if (it is SuccessCase) {
                dialog2?.findViewById<EditTextField>(R.id.editCode)?.setText(it.data)
                showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                countDown()
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        }
    }

    /**
     * Builds and shows a fresh dialog on every call. Confirm only sends a request when the trimmed
     * phone and DID are both non-empty; otherwise it shows a toast and stays open.
     */
    fun showAccountDialog(activity: BaseActivity, walletType: Int) {
        dialog = VDialog
                .Builder(activity)
                .inflateLayoutViewId(R.layout.dialog_show_account)
                .build()
        dialog?.show()


        dialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
            if (dialog?.findViewById<EditTextField>(R.id.editPhone)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }
            if (dialog?.findViewById<EditTextField>(R.id.editUdid)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入账户DID")
                return@setOnClickListener
            }

            // Sent to bindRedCave under the keys did, type and phoneNumber; the result comes back
            // through bindRedCaveCase.
            val map = mutableMapOf<String, Any>()
            map.put("did", dialog?.findViewById<EditTextField>(R.id.editUdid)?.text?.trim().toString())
            map.put("type", walletType)
            map.put("phoneNumber", dialog?.findViewById<EditTextField>(R.id.editPhone)?.text?.trim().toString())

            vm.bindRedCave(map)
        }
    }

    /**
     * Sets up two buttons on one dialog: getCode asks for an SMS code for the phone number, and
     * tvConfirm2 submits the phone number and code. The two requests use different keys for the
     * phone, "phoneNo" and "phone".
     */
    fun showAccountDialog2(activity: BaseActivity) {
        dialog2 = VDialog
                .Builder(activity)
                .inflateLayoutViewId(R.layout.dialog_show_account2)
                .build()
        dialog2?.show()

        dialog2?.findViewById<TextView>(R.id.getCode)?.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            if (dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }

            map.put("phoneNo", dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString())


            vm.bindWalletCode(map)
        }

        dialog2?.findViewById<TextView>(R.id.tvConfirm2)?.setOnClickListener {
            if (dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }

            if (dialog2?.findViewById<EditTextField>(R.id.editCode)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机验证码")
                return@setOnClickListener
            }

            val map = mutableMapOf<String, Any>()
            map.put("phone", dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString())
            map.put("code", dialog2?.findViewById<EditTextField>(R.id.editCode)?.text?.trim().toString())

            // The result arrives through bindWeiyiCaveCase, which dismisses dialog2 and reloads
            // the list.
            vm.bindWeiyiCave(map)
        }

    }

    private fun countDown() {
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once and then one
        // per second. The label shows 60 minus the value, so it reads 59 first and 0 on the last
        // tick.
        val subscribe: Disposable = Observable.intervalRange(1, (60).toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = false
                    dialog2?.findViewById<EditTextField>(R.id.editCode)?.isFocusable = true
                    dialog2?.findViewById<EditTextField>(R.id.editCode)?.requestFocus()
                }
                .subscribe({ aLong: Long? ->
                    run {
                        // Dims the button text while the countdown runs; the completion handler
                        // restores white.
                        dialog2?.findViewById<TextView>(R.id.getCode)?.setTextColor(Color.parseColor("#80FFFFFF"))
                        if (null == aLong || aLong.toString() == "0") {
                        } else {
                            dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = false
                            dialog2?.findViewById<TextView?>(R.id.getCode)?.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - aLong)
                        }
                    }
                }, { }, {
                    dialog2?.findViewById<TextView>(R.id.getCode)?.setTextColor(Color.parseColor("#ffffff"))
                    dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = true
                    dialog2?.findViewById<TextView?>(R.id.getCode)?.text = getString(R.string.user_login_get_code)
                })

        // Handed to BaseActivity's addSubscription instead of being kept in a field.
        addSubscription(subscribe)
    }

    companion object {
        /**
         * 启动当前页面
         */
        fun startActivity(activity: AppCompatActivity) {
            // Starts this screen without extras; all of its data comes from vm.getWalletList in
            // onInitData.
            val intent = Intent(activity, DigitalWalletActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
