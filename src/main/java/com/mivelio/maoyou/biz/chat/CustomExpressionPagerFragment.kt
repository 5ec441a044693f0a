/*
 * Shows the user's custom emoji in a four-column grid whose first cell is a blank placeholder that
 * opens the photo picker. A picked photo is uploaded, and every upload, move-to-top, delete or bus
 * event edits mExpressionList in place, notifies the adapter, and saves every entry after the
 * placeholder back to ExpressionManager. Taps, additions, moves and deletions are reported to the
 * optional OnEmojiClickListener. setListeners needs mAdapter, so it runs only after onViewCreated
 * builds the adapter. Bus subscriptions are collected in one CompositeDisposable and cleared in
 * onDestroy.
 */
package com.mivelio.maoyou.biz.chat

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.AddEmojiEvent
import com.mivelio.maoyou.base.event.RefreshEmojiEvent
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.smartpopupwindow.SmartPopupWindow
import com.mivelio.maoyou.biz.chat.adapter.ExpressionCustomListAdapter
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.manager.ExpressionManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_custom_expression_pager.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *自定义表情
 */
class CustomExpressionPagerFragment : Fragment() {
    private lateinit var mAdapter: ExpressionCustomListAdapter
    /**
     * Optional callback set through setListener; each use is guarded by a null check, so with no
     * listener the list still changes but nothing is reported.
     */
    private var listener: OnEmojiClickListener? = null
    /**
     * Created lazily by addSubscription on the first bus subscription, so it stays null until
     * setListeners runs.
     */
    private var mSubscriptions: CompositeDisposable? = null
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Backing list shared with the adapter through setNewData, so in-place edits here must be
     * followed by a notify call. Each rebuild puts an empty UploadImageRsp at index 0, and inserts
     * and removals only touch index 1 or later, so subList(1, size) is exactly the saved
     * expression list.
     */
    var mExpressionList: ArrayList<UploadImageRsp> = ArrayList()


    companion object {
        private const val KEY_EXPRESSION_LIST = "key_expression_list"

        // Stores the given list in the arguments Bundle under KEY_EXPRESSION_LIST; the cast needs
        // a Serializable List implementation such as ArrayList at runtime.
        @JvmStatic
        fun newInstance(expressionList: List<UploadImageRsp>): CustomExpressionPagerFragment =
            CustomExpressionPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_EXPRESSION_LIST, expressionList as Serializable)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_custom_expression_pager, container, false
        )
    }

    /**
     * Builds the list as placeholder plus the stored expressions. For example, 5 saved expressions
     * give 6 cells, with the add cell first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mExpressionList.add(UploadImageRsp())
        mExpressionList.addAll(ExpressionManager.getInstance().getCustomExpressionList())
        recycler_view.setHasFixedSize(true)
        mLayoutManager = GridLayoutManager(activity, 4)
        recycler_view.layoutManager = mLayoutManager
        mAdapter = ExpressionCustomListAdapter()
        recycler_view.adapter = mAdapter
        mAdapter.setNewData(mExpressionList)
        setListeners()
    }

    /**
     * Rebuilds only when the count differs from stored size plus one for the placeholder. With 5
     * stored and 6 cells nothing happens; with 7 stored the list is reloaded. A change that keeps
     * the count equal is not picked up here.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()

        if (mExpressionList.size != ExpressionManager.getInstance().getCustomExpressionList().size + 1) {
            mExpressionList.clear()
            mExpressionList.add(UploadImageRsp())
            mExpressionList.addAll(ExpressionManager.getInstance().getCustomExpressionList())
            mAdapter.notifyDataSetChanged()
        }
    }


    fun setListeners() {
        // Position 0 is the placeholder and starts a pick-and-upload; any other position forwards
        // that expression to the listener.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                PhotoUtils.doSelectPhotoOrCamera(
                    context as BaseActivity,
                    true,
                    1
                ) { images: ArrayList<ImageItem> ->
                    val item = images[0]
                    // Only the first returned image is used.
                    val rsp = UploadImageRsp()
                    rsp.setUrl(item.path)

                    Observable.fromCallable {
                        //这个callable负责读取文件
                        val file = File(item.path)
                        val fileToUpload = RequestBody.create(
                            MediaType.parse("image/*"), file
                        )
                        val parts = ArrayList<MultipartBody.Part>()
                        val part = MultipartBody.Part.createFormData(
                            "file", file.name, fileToUpload
                        )
                        parts.add(part)
                        parts
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { parts ->
                            UserModel.uploadCustomEmoji(parts)
                        }.subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                            // A null entity or null data adds nothing. Otherwise the
                            // original-image flag from the picked item is copied onto the server
                            // result.
                            override fun onSuccess(urlDataEntity: DataEntity<UploadImageRsp>?) {
                                if (urlDataEntity != null) {
                                    val rsp: UploadImageRsp? = urlDataEntity.data
                                    if (rsp != null) {
                                        rsp.setOriginalImage(item.isOriginalImage)
                                        // New uploads go right after the placeholder, so the
                                        // newest expression is shown first and then saved in that
                                        // order.
                                        mExpressionList.add(1, rsp)
                                        adapter.notifyItemInserted(1)
                                        val customExpressionList: List<UploadImageRsp> =
                                            mExpressionList.subList(
                                                1,
                                                mExpressionList.size
                                            )
                                        ExpressionManager.getInstance()
                                            .saveCustomExpressionList(customExpressionList)
                                        if (listener != null) {
                                            listener!!.onCustomFaceAdd(rsp)
                                        }
                                    }
                                }
                            }

                            // Only a toast is shown on failure; the list and storage stay
                            // unchanged.
                            override fun onFail(throwable: ApiException) {
                                showErrorToast(throwable.msg)
                            }
                        })
                }
            } else {
                if (listener != null) {
                    val rsp = mExpressionList[position]
                    listener!!.onCustomFaceClick(mExpressionList[position])
                }
            }
        }
        // The lambda returns true for every position, but the popup is built only for real
        // expressions, never for the placeholder.
        mAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (position > 0) {
                val item =
                    mExpressionList[position]
                // Inflated without a parent because the popup window hosts the view.
                val popupView =
                    layoutInflater.inflate(R.layout.layout_item_custom_face, null)
                val smartPopupWindow = SmartPopupWindow.Builder
                    .build(requireActivity(), popupView)
                    .setAlpha(0.7f)
                    .setOutsideTouchDismiss(true)
                    .createPopupWindow()
                smartPopupWindow.showAtAnchorView(view, 1, 0)
                val arrow = popupView.findViewById<ImageView>(R.id.ivArrow)
                val layoutParams =
                    arrow.layoutParams as LinearLayout.LayoutParams
                // The arrow alignment follows the grid column, and the placeholder takes a cell.
                // Positions 4 and 8 give START, 1 and 2 give CENTER_HORIZONTAL, and 3 gives END.
                when (position % 4) {
                    0 -> {
                        layoutParams.gravity = Gravity.START
                        layoutParams.marginStart = 45f.dp2px
                    }
                    1, 2 -> {
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    3 -> {
                        layoutParams.gravity = Gravity.END
                        layoutParams.marginEnd = 45f.dp2px
                    }
                }

                // GIF URLs load as-is. Other URLs get a resize query whose width is 114dp in
                // pixels, which limits the downloaded image to the popup's size.
                if (item.url.endsWith(".gif")) {
                    Glide.with(requireActivity())
                        .load(item.url)
                        .centerInside()
                        .into(popupView.findViewById<ImageView>(R.id.iv_logo))
                } else {
                    Glide.with(requireActivity())
                        .load(item.url + "?x-oss-process=image/resize,m_lfit,w_" + 114f.dp2px)
                        .centerInside()
                        .into(popupView.findViewById<ImageView>(R.id.iv_logo))
                }

                // throttleFirst ignores further taps within one second, so one burst of taps sends
                // a single request.
                popupView.findViewById<TextView>(R.id.tv_top).clicks().throttleFirst(
                    1,
                    TimeUnit.SECONDS
                ).subscribe {
                    smartPopupWindow.dismiss()
                    UserModel.sortEmojiToFirst(item.id)
                        .subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp?>?>() {
                            override fun onSuccess(t: DataEntity<UploadImageRsp?>?) {
                                // The item is looked up again by equality because the list may
                                // have changed while the request ran. A result of 0 or -1 leaves
                                // the list untouched.
                                val index = mExpressionList.indexOf(item)
                                if (index > 0) {
                                    // Remove then insert at 1 moves the item to the first real
                                    // slot. If it was already at 1, it is removed and put back in
                                    // the same place.
                                    mExpressionList.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                    mExpressionList.add(1, item)
                                    adapter.notifyItemInserted(1)
                                    val customExpressionList: List<UploadImageRsp> =
                                        mExpressionList.subList(
                                            1,
                                            mExpressionList.size
                                        )
                                    ExpressionManager.getInstance()
                                        .saveCustomExpressionList(customExpressionList)
                                }
                                // The listener is told about the move after the request succeeds.
                                if (listener != null) {
                                    listener!!.onCustomFaceMoveToTop(item)
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                showErrorToast(throwable.msg)
                            }
                        })
                }
                // Delete is two-step: this tap only hides the menu row and reveals the confirm
                // button, and the removal request is sent from tv_confirm.
                popupView.findViewById<TextView>(R.id.tv_delete).clicks().throttleFirst(
                    1,
                    TimeUnit.SECONDS
                ).subscribe {
                    val llMorePop = popupView.findViewById<LinearLayout>(R.id.ll_more)
                    setVisibleOrGone(llMorePop, false)
                    val tvConfirm = popupView.findViewById<TextView>(R.id.tv_confirm)
                    setVisibleOrGone(tvConfirm, true)
                }

                // The popup is dismissed before the request, so the result arrives with no popup
                // showing.
                popupView.findViewById<TextView>(R.id.tv_confirm).clicks().throttleFirst(
                    1,
                    TimeUnit.SECONDS
                ).subscribe {
                    smartPopupWindow.dismiss()
                    UserModel.removeEmoji(item.id)
                        .subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp?>?>() {
                            override fun onSuccess(t: DataEntity<UploadImageRsp?>?) {
                                // The item is found by equality after the server call, so a stale
                                // item that is no longer in the list removes nothing. The listener
                                // is still told in that case.
                                val index = mExpressionList.indexOf(item)
                                if (index > 0) {
                                    mExpressionList.removeAt(index)
                                    adapter.notifyItemRemoved(index)
                                    val customExpressionList: List<UploadImageRsp> =
                                        mExpressionList.subList(
                                            1,
                                            mExpressionList.size
                                        )
                                    ExpressionManager.getInstance()
                                        .saveCustomExpressionList(customExpressionList)
                                }
                                if (listener != null) {
                                    listener!!.onCustomFaceDeleteClick(item)
                                }
                            }

                            override fun onFail(throwable: ApiException) {
                                showErrorToast(throwable.msg)
                            }
                        })
                }
            }
            true
        }
        // Emoji added elsewhere arrive on the bus and are handled on the main thread because they
        // change adapter data.
        var loadExFlowable: Flowable<AddEmojiEvent> =
            RxBus.getDefault().toObservable(AddEmojiEvent::class.java)
        loadExFlowable = loadExFlowable.observeOn(AndroidSchedulers.mainThread())
        val loadExSubscribe = loadExFlowable.subscribe {
            Logger.d("it.item " + it.item + " mExpressionList =" + mExpressionList.toString())
            // contains uses equality, so an event for an item already shown is dropped, and the
            // same item added twice is inserted only once.
            if (!mExpressionList.contains(it.item)) {
                mExpressionList.add(1, it.item)
                mAdapter.notifyItemInserted(1)
                val customExpressionList: List<UploadImageRsp> =
                    mExpressionList.subList(1, mExpressionList.size)
                ExpressionManager.getInstance().saveCustomExpressionList(customExpressionList)
            }
        }
        addSubscription(loadExSubscribe)

        var refreshEmojiFlowable: Flowable<RefreshEmojiEvent> =
            RxBus.getDefault().toObservable(RefreshEmojiEvent::class.java)
        refreshEmojiFlowable = refreshEmojiFlowable.observeOn(AndroidSchedulers.mainThread())
        // Replaces the whole list with the placeholder plus the event's list, which must be
        // non-null for the !! below. The event list is saved directly, without the placeholder.
        val refreshEmojiSubscription = refreshEmojiFlowable.subscribe {
            Logger.d("it.item " + it.list + " mExpressionList =" + mExpressionList.toString())

            mExpressionList.clear()
            mExpressionList.add(UploadImageRsp())
            mExpressionList.addAll(it.list!!)
            mAdapter.notifyDataSetChanged()
            ExpressionManager.getInstance().saveCustomExpressionList(it.list)
        }
        addSubscription(refreshEmojiSubscription)
    }


    fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }


    /**
     * Lazily creates the composite so that each bus subscription from setListeners can be disposed
     * together.
     */
    protected fun addSubscription(subscribe: Disposable) {
        if (mSubscriptions == null) mSubscriptions = CompositeDisposable()
        mSubscriptions!!.add(subscribe)
    }

    override fun onDestroy() {
        // clear disposes every added subscription but keeps the composite usable, so later
        // additions still work.
        if (mSubscriptions != null) mSubscriptions!!.clear()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The tracker is told about show/hide changes before the superclass handles them, in the
        // same order as onResume and onPause.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)

    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwards the visibility hint to the tracker before the superclass records it.
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)

    }
}
