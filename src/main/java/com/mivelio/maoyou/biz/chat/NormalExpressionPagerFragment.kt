/*
 * One page of the normal emoji grid. newInstance stores the emoji list in the arguments.
 * onViewCreated copies it into mExpressionList and binds that list to an ExpressionListAdapter in
 * a grid of ExpressionManager.NORMAL_COUNT_BY_ROW columns. Emoji clicks, delete and send are
 * forwarded to the OnEmojiClickListener set through setListener. The lifecycle overrides also
 * report to Tracker.
 */
package com.mivelio.maoyou.biz.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.chat.adapter.ExpressionListAdapter
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.manager.ExpressionManager

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_normal_expression_pager.*

/**
 *普通表情
 */
class NormalExpressionPagerFragment : Fragment() {
    private lateinit var mAdapter: ExpressionListAdapter
    private var listener: OnEmojiClickListener? = null

    /**
     * Blank Emoji() cells (no icon) pad the end of the grid and ignore clicks.
     */
    var mExpressionList: ArrayList<Emoji> = ArrayList()

    companion object {
        private const val KEY_EXPRESSION_LIST = "key_expression_list"

        @JvmStatic
        fun newInstance(expressionList: List<Emoji>): NormalExpressionPagerFragment =
            NormalExpressionPagerFragment().apply {
                arguments = Bundle().apply {
                    // Copying into an ArrayList gives the bundle a Serializable value, whatever
                    // List type the caller passed.
                    putSerializable(KEY_EXPRESSION_LIST, ArrayList(expressionList) as Serializable)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_normal_expression_pager, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is cleared before refilling, so a recreated view does not duplicate entries. If
        // the argument is missing or not a List, the cast gives null and the list stays as it was.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(KEY_EXPRESSION_LIST) as? List<Emoji>)?.let {
            mExpressionList.clear()
            mExpressionList.addAll(it)
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(activity, ExpressionManager.NORMAL_COUNT_BY_ROW)
        mAdapter = ExpressionListAdapter()
        recyclerView.adapter = mAdapter
        // The adapter gets this same list, so the click handler's position indexes the items on
        // screen.
        mAdapter.setNewData(mExpressionList)
        setListeners()
    }

    fun setListeners() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mExpressionList[position]
            // Padding cells have no icon, so a tap on them sends nothing.
            if (item.icon != null) {
                listener?.onEmojiClick(item)
            }
        }
        // The listener is read at click time, so it can be set after the view exists. While it is
        // null, taps do nothing.
        btn_delete.setOnClickListener { listener?.onEmojiDelete() }
        btn_send.setOnClickListener { listener?.onEmojiSend() }
    }

    // This can be called before or after the view is created.
    fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
