/*
 * Shows the expressions of one community expression group in a RecyclerView and passes taps back
 * to a listener. newInstance puts the group id in the arguments, onInitData reads it, and each
 * onSupportVisible asks CExpressionVM to load that group. The LiveData observer set up in
 * onInitView hands a successful result to refreshExpression, which skips the rebuild when the data
 * has not changed. mExpressionList holds the shown items and is shared by the refresh and click
 * paths.
 */
package com.mivelio.maoyou.biz.chat

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.chat.adapter.ExpressionGroupListAdapter
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.biz.chat.vm.CExpressionVM
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.ui.BaseUnActiveFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showErrorToast

class GroupExpressionPagerFragment : BaseUnActiveFragment() {

    /**
     * Null until setListener is called; while null, taps on items do nothing.
     */
    private var listener: OnEmojiClickListener? = null
    private val mAdapter: ExpressionGroupListAdapter by lazy { ExpressionGroupListAdapter() }
    private val vm by lazy {
        ViewModelProviders.of(this).get(CExpressionVM::class.java)
    }
    private var communityEmojiId: String? = null //群组表情组件id

    companion object {
        private const val KEY_EXPRESSION_ID = "key_expression_id"

        @JvmStatic
        fun newInstance(expression_id: String): GroupExpressionPagerFragment {
            val args = Bundle()
            args.putString(KEY_EXPRESSION_ID, expression_id)
            val fragment = GroupExpressionPagerFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun setListeners() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < mExpressionList.size) {
                val item = mExpressionList[position]
                listener?.onCustomFaceClick(item)
            }
        }
    }

    fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_group_expression_pager
    }

    override fun onInitData() {
        // requireArguments throws when the fragment was built without arguments; newInstance
        // always supplies them.
        communityEmojiId = requireArguments().getString(KEY_EXPRESSION_ID)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Data is requested again each time the fragment becomes visible, but only if the id is
        // non-empty; the `?: ""` only satisfies the type.
        if (!TextUtils.isEmpty(communityEmojiId)) {
            vm.getCommunityExpressions(communityEmojiId ?: "")
        }
    }

    private var mExpressionList = ArrayList<UploadImageRsp>() //当前表情列表
    /**
     * Holds the JSON of the last list shown and is used to detect changes.
     */
    private var lastUpdateDataJson: String = ""
    private fun refreshExpression(expressions: List<UploadImageRsp>?) {

        val json = if (expressions.isNullOrEmpty()) {
            ""
        } else {
            JsonUtils.toJsonString(expressions)
        }
        // The skip needs a non-empty cached JSON, so a null or empty result (which becomes "")
        // always rebuilds the list.
        if (!TextUtils.isEmpty(lastUpdateDataJson) && json == lastUpdateDataJson) {
            Logger.d("命中缓存，直接返回不刷新")
            return
        }
        Logger.d("未命中缓存，刷新数据")

        this.lastUpdateDataJson = json

        // The list is cleared and refilled in place, so the click handler keeps indexing the same
        // list object.
        mExpressionList.clear()
        mExpressionList.addAll(expressions ?: arrayListOf())
        mAdapter.setNewData(mExpressionList)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initListener()

        view!!.findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    private fun initListener() {
        // The observer is tied to the fragment's lifecycle; a failure shows the message and leaves
        // the current list unchanged.
        vm.communityExpressions.observe(this) { t ->
            when (t) {
                is SuccessCase -> {
                    refreshExpression(t.data)
                }
                is FailCase -> {
                    showErrorToast(t.msg)
                }
            }
        }
    }

}
