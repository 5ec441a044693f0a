/*
 * Fills a user-profile bottom sheet from a profile response, then records that profile in a shared
 * reference and shows the dialog. Each section of the layout is shown or gone depending on whether
 * its profile fields are present. A failure shows the error message, hides the more button and the
 * role group, and never shows the dialog.
 */
package com.mivelio.maoyou.common.dialog

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.widgets.PileLayout
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlin.jvm.internal.Ref

class UserInfoResponse(private val layout: View, private val mSender: Ref.ObjectRef<ImCommunityProfile>,
                       private val bottomSheetDialog: BottomSheetDialog, private val mActivity: BaseActivity)
    : ApiResponse<DataEntity<ImCommunityProfile>>() {

    override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
        // A null response or null data does nothing: the dialog stays unshown and mSender keeps
        // its earlier profile.
        t?.data?.let { profile->
            when (profile.identifyType) {
                // The values 1 and 2 each pick their own badge image, and any other value hides
                // the badge.
                1 ->  { layout.findViewById<ImageView>(R.id.iconAuth).setVisibleOrGone(true); layout.findViewById<ImageView>(R.id.iconAuth).setImageResource(R.mipmap.icon_singel_auth) }
                2 -> { layout.findViewById<ImageView>(R.id.iconAuth).setVisibleOrGone(true); layout.findViewById<ImageView>(R.id.iconAuth).setImageResource(R.mipmap.icon_community_auth) }
                else -> layout.findViewById<ImageView>(R.id.iconAuth).setVisibleOrGone(false)
            }
            if (!TextUtils.isEmpty(profile.identifyContent)) {
                layout.findViewById<TextView>(R.id.tvAuth).setVisibleOrGone(true)
                layout.findViewById<TextView>(R.id.tvAuth).text = profile.identifyContent
            } else {
                layout.findViewById<TextView>(R.id.tvAuth).setVisibleOrGone(false)
            }

            // An empty or null signature shows a fixed placeholder text instead of leaving the
            // line blank.
            if (!TextUtils.isEmpty(profile.signature)) layout.findViewById<TextView>(R.id.tvDecs).text = profile.signature else layout.findViewById<TextView>(R.id.tvDecs).text = "这个人很神秘"

            // The counts arrive as strings and are checked with isEmpty. If the total count is
            // empty, the whole collection row is gone, whatever the other fields hold.
            if (!TextUtils.isEmpty(profile.collectionTotalCnt)) {
                layout.findViewById<RelativeLayout>(R.id.cangpinNum).setVisibleOrGone(true)
                layout.findViewById<TextView>(R.id.hasNFT).text = "NFT持有量：${profile.collectionTotalCnt}"
                if (!TextUtils.isEmpty(profile.collectionKeyword)) {
                    layout.findViewById<TextView>(R.id.hasYH).setVisibleOrGone(true)
                    // When a keyword is present but the special count is empty, the text falls
                    // back to zero. For example, keyword "X" with no count gives "持有X：0".
                    if (!TextUtils.isEmpty(profile.specialCollectionCnt)) layout.findViewById<TextView>(R.id.hasYH).text = "持有${profile.collectionKeyword}：${profile.specialCollectionCnt}"
                    else layout.findViewById<TextView>(R.id.hasYH).text = "持有${profile.collectionKeyword}：0"
                } else layout.findViewById<TextView>(R.id.hasYH).setVisibleOrGone(false)
            } else layout.findViewById<RelativeLayout>(R.id.cangpinNum).setVisibleOrGone(false)

            if (!profile.roleList.isNullOrEmpty()) {
                // Clearing first means that loading a second profile into the same layout does not
                // stack role chips onto those already there.
                layout.findViewById<PileLayout>(R.id.idGroupList).removeAllViews()
                profile.roleList.forEach {
                    val idGroup = View.inflate(mActivity, R.layout.layout_item_id_group, null)
                    idGroup.findViewById<TextView>(R.id.id_name).text = it.name
                    // A role with a null colour gets the default grey. A non-null colour is parsed
                    // as given.
                    idGroup.findViewById<TextView>(R.id.id_name).setTextColor(Color.parseColor(it.colour ?: "#B2ADC2"))
                    layout.findViewById<PileLayout>(R.id.idGroupList).addView(idGroup)
                }
                layout.findViewById<LinearLayout>(R.id.groupLayout).setVisibleOrGone(true)

                // Only the first role's icon is shown. The list is known to be non-empty here
                // because of the check above.
                if(!TextUtils.isEmpty(profile.roleList[0].icon)) {
                    layout.findViewById<RoundedImageView>(R.id.idIcon).setVisibleOrGone(true)
                    ImageLoad.displayImage(mActivity, profile.roleList[0].icon, 0, layout.findViewById<RoundedImageView>(R.id.idIcon))
                } else layout.findViewById<RoundedImageView>(R.id.idIcon).setVisibleOrGone(false)
            } else {
                layout.findViewById<RoundedImageView>(R.id.idIcon).setVisibleOrGone(false)
                layout.findViewById<LinearLayout>(R.id.groupLayout).setVisibleOrGone(false)
            }

            // The profile is stored before the dialog is shown, so code that reads mSender from
            // the dialog sees this profile.
            mSender.element = profile
            bottomSheetDialog.show()
        }
    }
    /**
     * On failure mSender is not updated and the dialog is not shown by this callback.
     */
    override fun onFail(throwable: ApiException) {
        throwable.msg.showErrorToast()
        layout.findViewById<ImageView>(R.id.btnMore).setVisibleOrGone(false)
        layout.findViewById<LinearLayout>(R.id.groupLayout).setVisibleOrGone(false)
    }

}
