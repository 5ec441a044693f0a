/*
 * A bottom-anchored dialog lists the user's linked wallets as a horizontal tab strip above a
 * ViewPager of collectible-list pages, and lets the user link a wallet when none is returned.
 * onCreate fills in the context and listener, onCreateView sets up the window and inflates the
 * layout, and bindView wires the status layout, tab list, pager, search box and the
 * DigitalWalletVM observers. A non-empty wallet list builds the tabs and pager. An empty or failed
 * list shows a custom empty layout whose connect button leads to one of two binding dialogs, and a
 * successful bind fetches the wallet list again. The tab adapter's checked flags and the captured
 * oldPos keep the tab strip in step with the pager.
 */
package com.mivelio.maoyou.biz.chat.im.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.WalletListBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.chat.adapter.ChatWalletListItemAdapter
import com.mivelio.maoyou.biz.community.CangpinListFragment
import com.mivelio.maoyou.biz.community.adapter.ChatCangpinTabAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor lets the framework recreate the fragment. After recreation, the
 * fields set by the secondary constructor are null, so onCreate refills them from the host.
 */
class CangpinListDialog() : DialogFragment() {
    private lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mAdapter: ChatWalletListItemAdapter
    private var pagerAdapter: ChatCangpinTabAdapter? = null

    private lateinit var layout: View
    var mContext: Activity? = null
    /**
     * Holds the last non-empty wallet list delivered by walletCase.
     */
    protected var mList: List<WalletListBean> = ArrayList()

    protected var mListener: OnCangpinClickListener? = null
    private var accountDialog: VDialog? = null
    private var dialog2: VDialog? = null

    /**
     * Set on each non-empty load to whether the first wallet's type is 2, and passed to the retry
     * calls of getCangpinList.
     */
    private var isWy = false

    /**
     * Scoped to this dialog fragment through ViewModelProviders.of(this), so its LiveData is
     * separate from the host's view model.
     */
    val vm by lazy {
        ViewModelProviders.of(this)[DigitalWalletVM::class.java]
    }

    constructor(context: Activity, listener: OnCangpinClickListener) : this() {
        mContext = context
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fallback for the no-argument path. The context comes from the host activity, and the
        // listener comes from the parent fragment first, then the activity. It stays null if
        // neither implements the interface.
        if (mContext == null) mContext = activity
        if (mListener == null) mListener = parentFragment as? OnCangpinClickListener ?: activity as? OnCangpinClickListener
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window becomes full width and wrap height, pinned to the bottom. The empty
        // ColorDrawable replaces the default dialog frame so the layout's own background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.MyDialogAnimation
            attributes = lp
            setBackgroundDrawable(ColorDrawable())
        }

        // The layout is inflated with a null parent, so the root's XML layout params are dropped
        // and the window attributes above decide its size.
        layout = inflater.inflate(R.layout.layout_cangpin, null)

        // bindView looks up every view through layout, so it must run after the assignment above.
        bindView()
        return layout
    }


    private fun bindView() {
        // Wraps R.id.content so it can switch between the success content and the empty, error or
        // custom layouts.
        mStatusManager = StatusLayoutManager.Builder(
            layout.findViewById<LinearLayout>(R.id.content)
        ).setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View?) {
                val items = mutableMapOf<String, Any>()
                items["id"] = id
                vm.getCangpinList(items, isWy)
            }

            override fun onErrorChildClick(view: View?) {
                val items = mutableMapOf<String, Any>()
                items["id"] = id
                vm.getCangpinList(items, isWy)
            }

            // tvConnect is the only child registered for clicks on the custom layout. The
            // chooser's three callbacks open the account dialog with walletType 1 or 0, or open
            // the phone-and-code dialog.
            override fun onCustomerChildClick(view: View) {
                if (view.id == R.id.tvConnect) {
                    DialogUtils.showWallerChooseDialog(mContext as BaseActivity, object : DialogUtils.OnLinkWalletClickListener {
                        override fun onKuanYuLink() {
                            showAccountDialog(mContext as BaseActivity, 1)
                        }

                        override fun onHongDongLink() {
                            showAccountDialog(mContext as BaseActivity, 0)
                        }

                        override fun onWeiYiLink() {
                            showAccountDialog2(mContext as BaseActivity)
                        }
                    })
                }
            }
        }).build()
        mAdapter = ChatWalletListItemAdapter()
        layout.findViewById<RecyclerView>(R.id.rv_react_list).layoutManager =
            (LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        layout.findViewById<RecyclerView>(R.id.rv_react_list).addItemDecoration(
            VerticalDividerItemDecoration.Builder(mContext).size(getDp2px(10f)).build()
        )
        layout.findViewById<RecyclerView>(R.id.rv_react_list).adapter = mAdapter
        // A tab click only moves the pager. The checked-state update happens in onPageSelected, so
        // tab clicks and swipes share one path.
        mAdapter.setOnItemClickListener { _, _, position ->
            layout.findViewById<ViewPager>(R.id.viewPager).currentItem = position
        }

        // Captured by the listener as the index of the currently checked tab, so only two items
        // change per page switch. Moving from page 0 to page 2 checks item 2, unchecks item 0 and
        // sets oldPos to 2.
        var oldPos = 0
        layout.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mAdapter.data[position].isChecked = true
                mAdapter.data[oldPos].isChecked = false
                oldPos = position
                mAdapter.notifyDataSetChanged()
                layout.findViewById<RecyclerView>(R.id.rv_react_list).scrollToPosition(position)
                // The adapter's instantFragment, when it is a CangpinListFragment, receives the
                // trimmed search text so the shown page uses the same keyword.
                val fragment = pagerAdapter?.instantFragment as? CangpinListFragment
                fragment?.let {
                    it.setKeyword(layout.findViewById<EditTextField>(R.id.edtSearch).text?.trim().toString())
                }
            }

        })

        // debounce collapses keystrokes less than 500 ms apart into one emission. It runs on a
        // background scheduler, which is why observeOn moves back to the main thread before views
        // are touched.
        layout.findViewById<EditTextField>(R.id.edtSearch).textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                val fragment = pagerAdapter?.instantFragment as? CangpinListFragment
                val keyword = layout.findViewById<EditTextField>(R.id.edtSearch).text?.trim().toString()
                fragment?.let {
                    it.setKeyword(keyword)
                }
            }

        // The request is issued before the observer attaches. LiveData still delivers the latest
        // value once the observer is active, so the result is not lost.
        vm.getWalletList()
        vm.walletCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    val data = it.data
                    data?.let {
                        // An empty list is mapped to null, so both null and empty data fall
                        // through to the elvis branch and show the custom empty layout.
                        if (it.isEmpty()) {
                            null
                        } else {
                            it
                        }
                    }?.let {
                        mList = it
                        // Pre-checks the first tab to match oldPos starting at 0.
                        it[0].isChecked = true
                        isWy = it[0].type == 2
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewInstance(it.toMutableList())
                        // A new pager adapter is built on each successful load. It uses
                        // childFragmentManager because the pages are nested inside this dialog
                        // fragment, and it receives mListener so page items can report clicks.
                        pagerAdapter = ChatCangpinTabAdapter(this, childFragmentManager, it.toMutableList(), mListener)
                        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
                    } ?: mStatusManager.showCustomLayout(
                        R.layout.layout_chat_cangpin_empty, intArrayOf(R.id.tvConnect)
                    )
                }
                is FailCase -> {
                    mStatusManager.showCustomLayout(
                        R.layout.layout_chat_cangpin_empty, intArrayOf(R.id.tvConnect)
                    )
                }
            }
        })


        // On success, the account dialog closes and the wallet list is fetched again, so the newly
        // linked wallet replaces the empty layout.
        vm.bindRedCaveCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("绑定成功")
                    accountDialog?.dismiss()
                    vm.getWalletList()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        vm.bindWyCaveCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("绑定成功")
                    dialog2?.dismiss()
                    vm.getWalletList()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
    }


    /**
     * The dialog is built once and reused, so its fields keep earlier input. The confirm listener
     * is set again on each call, so it sends the latest walletType. Phone and DID must be
     * non-empty after trimming, and the result arrives through bindRedCaveCase.
     */
    internal fun showAccountDialog(context: BaseActivity, walletType: Int) {
        if (accountDialog == null) {
            accountDialog = VDialog.Builder(context).inflateLayoutViewId(R.layout.dialog_show_account).build()
        }

        if (!accountDialog!!.isShowing) {
            accountDialog?.show()
        }
        accountDialog?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { view ->
            Tracker.onClick(view)
            if (accountDialog?.findViewById<EditTextField>(R.id.editPhone)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }
            if (accountDialog?.findViewById<EditTextField>(R.id.editUdid)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入账户DID")
                return@setOnClickListener
            }
            val items = mutableMapOf<String, Any>()
            items["did"] = accountDialog?.findViewById<EditTextField>(R.id.editUdid)?.text?.trim().toString()
            items["type"] = walletType
            items["phoneNumber"] = accountDialog?.findViewById<EditTextField>(R.id.editPhone)?.text?.trim().toString()
            vm.bindRedCave(items)
        }


    }

    /**
     * Unlike accountDialog, a new dialog is built on every call. The observers and countdown read
     * the dialog2 field when they run, so they act on the most recent instance.
     */
    internal fun showAccountDialog2(activity: BaseActivity) {
        dialog2 = VDialog.Builder(activity).inflateLayoutViewId(R.layout.dialog_show_account2).build()
        dialog2?.show()
        dialog2?.findViewById<TextView>(R.id.getCode)?.setOnClickListener { view ->
            Tracker.onClick(view)
            val items = mutableMapOf<String, Any>()
            if (dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }
            // Only request a new code while the button is not counting down
            if (dialog2!!.findViewById<TextView>(R.id.getCode).text == getString(R.string.user_login_get_code)) {
                // The code request uses the key phoneNo, while the confirm request below uses the
                // key phone.
                items["phoneNo"] =
                    dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString()
                vm.bindWalletCode(items)
            }

        }
        // The hasObservers guard keeps repeated calls from adding a second observer, which would
        // otherwise show the toast and start the countdown twice.
        if (!vm.bindWalletCodeCase.hasObservers()) vm.bindWalletCodeCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    // The returned data is written straight into the code field.
                    dialog2?.findViewById<EditTextField>(R.id.editCode)?.setText(it.data)
                    showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                    countDown()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
        // Confirm requires both a phone number and a code, then sends them to bindWeiyiCave. The
        // outcome arrives through bindWeiyiCave's LiveData, which closes dialog2 and reloads
        // wallets on success.
        dialog2?.findViewById<TextView>(R.id.tvConfirm2)?.setOnClickListener { v ->
            Tracker.onClick(v)
            if (dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机号")
                return@setOnClickListener
            }
            if (dialog2?.findViewById<EditTextField>(R.id.editCode)?.text?.trim().toString().isEmpty()) {
                showErrorToast("请输入手机验证码")
                return@setOnClickListener
            }
            val items = mutableMapOf<String, Any>()
            items["phone"] =
                dialog2?.findViewById<EditTextField>(R.id.editPhone2)?.text?.trim().toString()
            items["code"] =
                dialog2?.findViewById<EditTextField>(R.id.editCode)?.text?.trim().toString()
            vm.bindWeiyiCave(items)
        }

    }

    /**
     * Passes this fragment's own tag, which is null until the fragment has been added.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, tag)
    }

    // 60-second resend countdown on the get-code button
    private fun countDown() {
        // Emits 1 through 60, the first immediately and then one per second. The label shows 60
        // minus the tick, so it reads 59 first and 0 last, and after 3 ticks it reads 57. The
        // disposable is handed to the host activity's addSubscription.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // While the countdown runs, the get-code button is disabled and focus moves to the
                // code field.
                dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = false
                dialog2?.findViewById<EditTextField>(R.id.editCode)?.isFocusable = true
                dialog2?.findViewById<EditTextField>(R.id.editCode)?.requestFocus()
            }
            .subscribe({ aLong ->
                dialog2?.findViewById<TextView>(R.id.getCode)?.setTextColor(Color.parseColor("#80FFFFFF"))
                if (aLong == null || aLong == 0L) {
                    return@subscribe
                }
                dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = false
                dialog2?.findViewById<TextView>(R.id.getCode)?.let {
                    it.text = String.format(getString(R.string.user_login_format_after_resend2), 60 - aLong)
                }
            }, {}) {
                dialog2?.findViewById<TextView>(R.id.getCode)?.setTextColor(Color.parseColor("#ffffff"))
                dialog2?.findViewById<TextView>(R.id.getCode)?.isEnabled = true
                dialog2?.findViewById<TextView>(R.id.getCode)?.text = getString(R.string.user_login_get_code)
            }.let {
                (mContext as BaseActivity).addSubscription(it)
            }
    }

    /**
     * The pager adapter receives the implementer and reports item clicks through it, together with
     * the wallet-type flag.
     */
    interface OnCangpinClickListener {
        fun onCangpinClick(item: CangpinListBean, isWy: Boolean)
    }
}
