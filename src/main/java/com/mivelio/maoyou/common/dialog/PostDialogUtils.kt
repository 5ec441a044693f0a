/*
 * Builds and shows the bottom-sheet menu of actions for one community post: report, pin or unpin,
 * and delete. The sheet opens at full screen height and is dismissed when dragged to hidden. The
 * pin item's visibility comes from cached community permissions straight away, while the delete
 * item's visibility waits on a user-roles request. Pin and delete each ask for confirmation in a
 * VDialog, then close the sheet and hand off to the caller's OnPostOptionClickListener, which does
 * the actual work.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.PostListBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.CommunityReportActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Utils

object PostDialogUtils {
    /**
     * Inflates views and shows dialogs, so it needs a live activity on the UI thread; the listener
     * runs only after the user confirms, by which time the sheet is already dismissed.
     */
    fun showPostMoreDialog(
            mActivity: BaseActivity,
            communityId: Long,
            data: PostListBean,
            listener: OnPostOptionClickListener
    ) {

        val layout: View = View.inflate(mActivity, R.layout.layout_post_more, null)
        val bottomSheetDialog = BottomSheetDialog(mActivity, R.style.dialog)
        bottomSheetDialog.setContentView(layout)
        val window = bottomSheetDialog.window
        window?.setWindowAnimations(R.style.MyDialogAnimation)
        // The behavior belongs to the container that BottomSheetDialog wraps around the content,
        // so it is looked up from the layout's parent, which exists only after setContentView.
        val mDialogBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout.parent as View)
        // A peek height equal to the screen height makes the collapsed state show the whole menu
        // rather than a partial strip.
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    bottomSheetDialog.dismiss()
                    // Resetting to collapsed after dismissal keeps the behavior from being left in
                    // the hidden state.
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        bottomSheetDialog.show()

        // Authors get the delete option whatever their role, once the roles request fails or
        // returns data.
        val isSelf = data.reactor?.userId == UserManager.getInstance().userId
        // The label, and the confirmation text built from it, flip between unpin and pin according
        // to the post's current sticky flag.
        val strSticky = if (data.isPostsSticky) {
            "取消置顶"
        } else {
            "置顶"
        }
        layout.findViewById<TextView>(R.id.tv_sticky).text = strSticky
        val map2 = mutableMapOf<String, Any>()
        map2["userId"] = data.reactor.userId
        map2["communityId"] = communityId
        // Asynchronous: until it answers, the delete item keeps the visibility the layout gives
        // it, and a response without data leaves that visibility unchanged.
        UserModel.getUserRoles(map2).subscribeWith(object : ApiResponse<DataEntity<ImCommunityProfile>>() {
            override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
                t?.data?.let { level ->
                    layout.findViewById<TextView>(R.id.tv_delete).setVisibleOrGone(
                            isSelf ||
                                    CommunityCacheUtils.hasOptionLevel(communityId, PermissionCode.POSTS_REMOVE.type, level)
                    )
                }
            }

            // With the role level unknown, the check falls back to the permissions cached for this
            // community.
            override fun onFail(throwable: ApiException) {
                layout.findViewById<TextView>(R.id.tv_delete).setVisibleOrGone(
                        isSelf ||
                                CommunityCacheUtils.hasPermission(communityId, PermissionCode.POSTS_REMOVE.type)
                )
            }

        })

        // Pin visibility uses only the cached permission, with no network round trip, and
        // authorship does not grant it.
        layout.findViewById<TextView>(R.id.tv_sticky).setVisibleOrGone(CommunityCacheUtils.hasPermission(communityId, PermissionCode.POSTS_STICKY.type))

        // Report skips confirmation, closes the sheet and opens the report screen without passing
        // any post or community id.
        layout.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            Tracker.onClick(it)
            bottomSheetDialog.dismiss()
            CommunityReportActivity.startActivity(mActivity)
        }

        layout.findViewById<TextView>(R.id.tv_sticky).setOnClickListener {
            Tracker.onClick(it)
            VDialog.Builder(mActivity).subTitle("确定$strSticky" + "该条帖子？")
                    .mainButton("确定")
                    .onMainButtonClick {
                        // Dismissing before the callback means the sheet is gone whatever the
                        // listener does next.
                        bottomSheetDialog.dismiss()
                        listener.onStickyClick()
                    }
                    .cancelButton("取消")
                    .build()
                    .show()
        }

        layout.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            Tracker.onClick(it)
            VDialog.Builder(mActivity).subTitle("确定删除该条帖子？")
                    .mainButton("确定")
                    .onMainButtonClick {
                        bottomSheetDialog.dismiss()
                        listener.onDeleteClick()
                    }
                    .cancelButton("取消").build()
                    .show()
        }
    }

    /**
     * Implemented by the caller to carry out the pin toggle and deletion; the dialog itself sends
     * no request for either.
     */
    interface OnPostOptionClickListener {
        fun onStickyClick()
        fun onDeleteClick()
    }


}
