/*
 * Binds one cell of a share bottom sheet, where each cell is either a CustomerLogo action or a
 * ShareSDK Platform, and attaches the click that carries it out. Custom actions are chosen by
 * their label text and open the invite dialog, copy to the clipboard, open the channel picker,
 * open a browser or show the poster dialog. Platform cells get a fixed icon and name and share
 * through ShareUtils.shareToPlatform. The invite link is read from the Ref.ObjectRef, and the
 * share bean's fields are read, only when a click happens, so values stored after the adapter is
 * built are still seen.
 */
package com.mivelio.maoyou.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.CustomerLogo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.InviteLinkBean
import com.mivelio.maoyou.base.model.ShareInfoBean
import com.mivelio.maoyou.biz.community.ChannelChooseListActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.showCenterToast
import kotlin.jvm.internal.Ref

/**
 * 分享
 */
class ShareCommonDialogAdapter(resId: Ref.IntRef, cells: ArrayList<Any>, private val inviteLinkBean: Ref.ObjectRef<InviteLinkBean?>, private val dialog: BottomSheetDialog, private val mContext: Context, private val shareInfoBean: ShareInfoBean, private val listener: PlatformActionListener?, private val communityId: Long, private val shareType: String) :
        BaseQuickAdapter<Any, BaseViewHolder>(resId.element, cells) {

    @Override
    override fun convert(helper: BaseViewHolder, obj: Any) {
        val ivShare = helper.getView<ImageView>(R.id.iv_small_img)
        val tvName = helper.getView<TextView>(R.id.view11)
        if (obj is CustomerLogo) {
            ivShare.setImageBitmap(obj.logo)
            tvName.text = obj.label
            helper.itemView.setOnClickListener {
                // Dispatch compares the exact label text, so a label changed where the cells are
                // built must be changed here too; an unmatched label makes the click do nothing.
                when (obj.label) {
                    "分享链接" -> {
                        // While the element is still null, for example before the share info
                        // request returns, nothing opens, but the sheet is still dismissed.
                        inviteLinkBean.element?.let {
                            // The cast requires mContext to be a BaseActivity; any other Context
                            // throws ClassCastException on click.
                            ShareUtils.showInviteDialog(mContext as BaseActivity, it.inviteMessage)
                        }
                        dialog.dismiss()
                    }
                    "复制链接" -> {
                        // With no invite link loaded yet, an empty string is copied and the
                        // success toast still shows.
                        ClipBoardUtils.copy(inviteLinkBean.element?.inviteMessage ?: "")
                        showCenterToast("复制成功")
                        dialog.dismiss()
                    }
                    "文字频道" -> {
                        inviteLinkBean.element?.let {
                            ChannelChooseListActivity.startActivity(mContext as BaseActivity, communityId, it, shareType)
                        }
                        dialog.dismiss()
                    }
                    "浏览器打开" -> {
                        if (!TextUtils.isEmpty(shareInfoBean.shareUrl)) {
                            var uri: Uri = Uri.parse(shareInfoBean.shareUrl)
                            var intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.setData(uri)
                            mContext.startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                    "生成海报" -> {
                        ShareUtils.setHaibaoDialog(mContext as BaseActivity, shareInfoBean, listener);
                        dialog.dismiss()
                    }
                }
            }
        } else if (obj is Platform) {
            // Only the names "Wechat" and "QQ" set an icon and a label; any other platform leaves
            // the views as the item layout or a recycled holder left them.
            when (obj.name) {
                "Wechat" -> {
                    ivShare.setImageResource(R.mipmap.ssdk_oks_classic_wechat)
                    tvName.text = "微信"
                }
                "QQ" -> {
                    ivShare.setImageResource(R.mipmap.ssdk_oks_classic_qq)
                    tvName.text = "QQ"
                }
            }
            helper.itemView.setOnClickListener {
                // Installation is checked again at click time; a missing client only shows a toast
                // and leaves the sheet open.
                if (!obj.isClientValid()) {
                    showCenterToast("请先下载该应用")
                } else {
                    // The sheet closes before the share starts; the outcome arrives through
                    // listener, or through the default listener in shareToPlatform when listener
                    // is null.
                    dialog.dismiss()
                    ShareUtils.shareToPlatform(obj, shareInfoBean, listener)
                }
            }
        }
    }
}
