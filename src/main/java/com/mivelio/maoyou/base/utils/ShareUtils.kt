/*
 * Builds the app's share UI on top of ShareSDK. showShareCommonDialog opens a bottom sheet and
 * builds its grid at once, while a request chosen by shareType fills a ShareInfoBean and an
 * InviteLinkBean later; click handlers read those values only when they run. Platform clicks go to
 * shareToPlatform, which turns the bean into ShareParams for either a web page or an image. The
 * poster dialog draws a view into a bitmap and passes it through saveBitmapAsFile, which switches
 * the bean to image mode before sharing. showShareFileDialog and shareFile work on their own: a
 * two-button sheet and a system chooser for sending a file.
 */
package com.mivelio.maoyou.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.CustomerLogo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.InviteLinkBean
import com.mivelio.maoyou.base.model.ShareInfoBean
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.ChannelChooseListActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.QRCodeUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.FileUtils
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

object ShareUtils {

    /**
     * Callback for showShareFileDialog: onRepostClick runs for tvRepost and onShareClick for
     * tvShare, each after the sheet is dismissed.
     */
    interface OnSureClickListener {
        fun onRepostClick()
        fun onShareClick()
    }


    /**
     * 分享
     */
    fun showShareCommonDialog(context: Context, communityId: Long, shareType: String, id1: Long, listener: PlatformActionListener?) {
        // Starts empty and is filled in place by whichever request runs below; the cell handlers
        // capture this same object, so a click made before the response sees unfilled fields.
        val shareInfoBean = ShareInfoBean()
        val rootView = View.inflate(context, R.layout.common_dialog_show_share, null)
        // The request callbacks and the adapter closures share this var; it stays null until
        // onSuccess, and handlers that need it skip their action while it is null.
        var inviteLinkBean: InviteLinkBean? = null
        val dialog = BottomSheetDialog(context, R.style.dialog)
        dialog.setContentView(rootView)
        val window = dialog.window
        window?.setWindowAnimations(R.style.MyDialogAnimation)
        // rootView.parent is the sheet container that BottomSheetDialog wraps the content in, so
        // this lookup only works after setContentView.
        val mDialogBehavior = BottomSheetBehavior.from(rootView.parent as View)
        // A peek height equal to the full screen height makes the sheet open fully rather than
        // partly collapsed.
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down to hidden dismisses the dialog, and the behavior is
                // reset to collapsed so it is not left in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // The sheet is shown before any request completes; the cells appear at once and their data
        // arrives later.
        dialog.show()
        // An unmatched shareType sends no request, so the bean and inviteLinkBean stay empty while
        // the cells are still built.
        when (shareType) {
            "community" -> {
                // id1 is passed to the request for the chosen type; onFail does nothing, so a
                // failed request leaves the bean unfilled with no message to the user.
                UserModel.getCommunityShareInfo(id1).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
                    override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                        t?.data?.let {
                            inviteLinkBean = it
                            shareInfoBean.communityInfo = it.communityInfo
                            // Example: inviteUserName "A", community name "B" and invite code
                            // "123" give the title "A邀请您加入B邀请码：123".
                            shareInfoBean.shareTitle = "${it.inviteUserName}邀请您加入${it.communityInfo.name}邀请码：${it.inviteCode}"
                            shareInfoBean.shareContent = it.communityInfo.description
                            shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            shareInfoBean.shareUrl = it.inviteLink
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
            }
            "post" -> {
                UserModel.getPostShareInfo(id1).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
                    override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                        t?.data?.let {
                            inviteLinkBean = it
                            shareInfoBean.communityInfo = it.communityInfo
                            shareInfoBean.channelInfo = it.channelInfo
                            shareInfoBean.postInfo = it.postInfo
                            shareInfoBean.shareTitle = it.postInfo.title
                            shareInfoBean.shareContent = it.postInfo.brief
                            shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            // Icon precedence: the first post image when the list is non-empty,
                            // otherwise the community avatar. Example: imageUrls [u1, u2] gives
                            // u1, while an empty or null list gives the avatar.
                            if (it.postInfo?.imageUrls != null) {
                                if (it.postInfo?.imageUrls!!.size > 0) {
                                    shareInfoBean.shareIconUrl = it.postInfo.imageUrls[0]
                                } else {
                                    shareInfoBean.shareIconUrl = it.communityInfo.avatar
                                }

                            } else {
                                shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            }
                            shareInfoBean.shareUrl = it.inviteLink
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
            }
            "lottery" -> {
                UserModel.getLotteryShareInfo(id1).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
                    override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                        t?.data?.let {
                            inviteLinkBean = it
                            shareInfoBean.communityInfo = it.communityInfo
                            shareInfoBean.channelInfo = it.channelInfo
                            shareInfoBean.lotteryInfoBean = it.lotteryInfo
                            shareInfoBean.shareTitle = it.lotteryInfo.activityName
                            shareInfoBean.shareContent = it.lotteryInfo.activityDesc
                            shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            // A lottery iconUrl that is non-null and non-empty wins; otherwise the
                            // community avatar is used.
                            if (it.lotteryInfo?.iconUrl != null && !TextUtils.isEmpty(it.lotteryInfo?.iconUrl)) {
                                shareInfoBean.shareIconUrl = it.lotteryInfo?.iconUrl
                            } else {
                                shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            }
                            shareInfoBean.shareUrl = it.inviteLink
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
            }
            "channel" -> {
                UserModel.getChannelShareInfo(id1).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
                    override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                        t?.data?.let {
                            inviteLinkBean = it
                            shareInfoBean.communityInfo = it.communityInfo
                            shareInfoBean.channelInfo = it.channelInfo
                            shareInfoBean.shareTitle = "${it.inviteUserName}邀请您加入${it.channelInfo.name}邀请码：${it.inviteCode}"
                            // A null channel title becomes empty share content.
                            shareInfoBean.shareContent = it.channelInfo.title ?: ""
                            shareInfoBean.shareIconUrl = it.communityInfo.avatar
                            shareInfoBean.shareUrl = it.inviteLink
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
            }
        }

        rootView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            dialog.dismiss()
        }
        // A mixed list of Platform and CustomerLogo items; the insertion order sets the grid
        // order: WeChat, QQ, channel (post only), link, poster (community only).
        val cells = arrayListOf<Any>()
        val weChat = ShareSDK.getPlatform(Wechat.NAME)
        val qq = ShareSDK.getPlatform(QQ.NAME)
        // A platform is listed only when its client is installed; if neither app is installed, the
        // grid holds only custom cells.
        if (weChat != null && weChat.isClientValid) {
            cells.add(weChat)
        }
        if (qq != null && qq.isClientValid) {
            cells.add(qq)
        }
        if (shareType == "post") {
            val channelCells = CustomerLogo().apply {
                label = "文字频道"
                logo = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_channel)
            }
            cells.add(channelCells)
        }
        val linkCells = CustomerLogo()
        // A val assigned once in each branch of the if below, which satisfies Kotlin's definite
        // assignment.
        val resId: Int
        // Community shares get "分享链接", which opens the invite dialog; every other type gets
        // "复制链接", which copies the invite message.
        if (shareType == "community") {
            linkCells.label = "分享链接"
            linkCells.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_link)
            cells.add(linkCells)
        } else {
            linkCells.label = "复制链接"
            linkCells.logo = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_link)
            cells.add(linkCells)
        }
        // For community shares the title and cancel button show, the poster cell is added and a
        // 4-column grid is used. Other types hide both views and use one horizontal row with a
        // different item layout. Example: a community share with both apps installed shows WeChat,
        // QQ, link and poster in one row of four.
        if (shareType == "community") {
            // The !! throws if the dialog layout lacks this id.
            dialog.findViewById<TextView>(R.id.dialogTop)!!.setVisibleOrGone(true)
            dialog.findViewById<TextView>(R.id.cancelBtn)!!.setVisibleOrGone(true)
            val haibaoCells = CustomerLogo().apply {
                label = "生成海报"
                logo = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_share_haibao)
            }
            cells.add(haibaoCells)
            val mManager = GridLayoutManager(context, 4)
            rootView.findViewById<RecyclerView>(R.id.shareIconRv).run {
                layoutManager = mManager
            }
            resId = R.layout.common_recycle_item_show_share
        } else {
            dialog.findViewById<TextView>(R.id.dialogTop)!!.setVisibleOrGone(false)
            dialog.findViewById<TextView>(R.id.cancelBtn)!!.setVisibleOrGone(false)
            val mManager = LinearLayoutManager(context)
            mManager.orientation = LinearLayoutManager.HORIZONTAL
            rootView.findViewById<RecyclerView>(R.id.shareIconRv).run {
                layoutManager = mManager
            }
            resId = R.layout.common_recycle_item_show_share2
        }

        rootView.findViewById<RecyclerView>(R.id.shareIconRv).run {
            // The logic matches ShareCommonDialogAdapter, but it reads the local vars through the
            // closure and uses R.id.iv_share; label changes must be kept in step in both places.
            adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(resId, cells) {
                @SuppressLint("StringFormatInvalid")
                override fun convert(helper: BaseViewHolder, obj: Any) {
                    val ivShare = helper.getView<ImageView>(R.id.iv_share)
                    val tvName = helper.getView<TextView>(R.id.view11)
                    if (obj is CustomerLogo) {
                        ivShare.setImageBitmap(obj.logo)
                        tvName.text = obj.label
                        helper.itemView.setOnClickListener {
                            when (obj.label) {
                                "分享链接" -> {
                                    inviteLinkBean?.let {
                                        // Requires context to be a BaseActivity; any other Context
                                        // throws ClassCastException.
                                        ShareUtils.showInviteDialog(context as BaseActivity, it.inviteMessage)
                                    }
                                    dialog.dismiss()
                                }
                                "复制链接" -> {
                                    // Before the response arrives, an empty string is copied and
                                    // the toast still shows.
                                    ClipBoardUtils.copy(inviteLinkBean?.inviteMessage ?: "")
                                    showCenterToast("复制成功")
                                    dialog.dismiss()
                                }
                                "文字频道" -> {
                                    inviteLinkBean?.let {
                                        ChannelChooseListActivity.startActivity(context as BaseActivity, communityId, it, shareType)
                                    }
                                    dialog.dismiss()
                                }
                                "浏览器打开" -> {
                                    if (!TextUtils.isEmpty(shareInfoBean.shareUrl)) {
                                        val uri: Uri = Uri.parse(shareInfoBean.shareUrl)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                        intent.data = uri
                                        context.startActivity(intent)
                                    }
                                    dialog.dismiss()
                                }
                                "生成海报" -> {
                                    // The poster dialog reads shareInfoBean.communityInfo, which
                                    // is set only after a request succeeds.
                                    setHaibaoDialog(context as BaseActivity, shareInfoBean, listener);
                                    dialog.dismiss()
                                }
                            }
                        }
                    } else if (obj is Platform) {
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
                            // Installation is checked again at click time; a missing client only
                            // shows a toast.
                            if (!obj.isClientValid()) {
                                showCenterToast("请先下载该应用")
                            } else {
                                dialog.dismiss()
                                shareToPlatform(obj, shareInfoBean, listener)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes bitmap to path as a PNG; PNG is lossless, so the quality value 100 has no effect. If
     * the write succeeds, the bean is switched to image mode with that path. If it fails, the bean
     * keeps its previous type and the share still goes out, for example as a web page when the
     * type was not "image".
     */
    internal fun saveBitmapAsFile(path: String, bitmap: Bitmap, obj: Platform, shareInfoBean: ShareInfoBean, listener: PlatformActionListener?) {
        val file = File(path)
        var result = false
        try {
            Log.d("FileCache", "Saving File To Cache " + file.path)
            val os = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            os.close()
            result = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (result) {
            // Changes the caller's bean in place; later shares through the same bean stay image
            // shares.
            shareInfoBean.shareType = "image"
            shareInfoBean.shareImagePath = path
        }
        // Runs whether or not the file was written.
        shareToPlatform(obj, shareInfoBean, listener)
    }


    internal fun shareToPlatform(platform: Platform, shareInfoBean: ShareInfoBean, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams()
        // In image mode, non-empty shareData is turned into an image through
        // BitmapUtil.generateImage with shareImageType; otherwise the stored shareImagePath is
        // used.
        if (shareInfoBean.shareType == "image") {
            sp.shareType = Platform.SHARE_IMAGE
            if (!TextUtils.isEmpty(shareInfoBean.shareData)) {
                sp.setImagePath(BitmapUtil.generateImage(shareInfoBean.shareData, shareInfoBean.shareImageType))
            } else {
                sp.imagePath = shareInfoBean.shareImagePath
            }
        } else {
            sp.shareType = Platform.SHARE_WEBPAGE
            sp.title = shareInfoBean.shareTitle
            sp.text = shareInfoBean.shareContent
            sp.url = shareInfoBean.shareUrl
            sp.titleUrl = shareInfoBean.shareUrl
            if (!TextUtils.isEmpty(shareInfoBean.shareIconUrl)) {
                if (shareInfoBean.shareIconUrl.startsWith("http")) {
                    sp.imageUrl = shareInfoBean.shareIconUrl
                } else {
                    sp.imageUrl = "http://www.share.example/api/user/picture/logo.png"
                }
            } else {
                sp.imageUrl = "http://www.share.example/api/user/picture/logo.png"
            }
        }
        // A caller's listener replaces the default listener entirely; the default shows toasts and
        // reports the share task.
        if (listener != null) {
            platform.platformActionListener = listener
        } else {
            platform.platformActionListener = object : PlatformActionListener {
                override fun onComplete(target: Platform?, action: Int, result: HashMap<String, Any>?) {
                    showSuccessToast("分享成功")
                    val param = mutableMapOf<String, Any>()
                    param["taskCode"] = "community_share"
                    // Reports the task code "community_share" for communityInfo.id; this needs
                    // communityInfo to be set, and both the result and any failure are ignored.
                    UserModel.taskDone(shareInfoBean.communityInfo.id, param).subscribeWith(object : ApiResponse<DataEntity<Any?>>() {
                        override fun onSuccess(t: DataEntity<Any?>?) {

                        }

                        override fun onFail(throwable: ApiException) {

                        }
                    })
                }

                override fun onError(target: Platform?, action: Int, throwable: Throwable?) {
                    showErrorToast("取消失败")
                }

                override fun onCancel(target: Platform?, action: Int) {
                    showErrorToast("取消分享")
                }
            }
        }
        // share does not wait for the result; the outcome reaches the listener set above.
        platform.share(sp)
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    fun showInviteDialog(mActivity: Activity, inviteMessage: String) {
        val messageDialog = VDialog.Builder(mActivity)
                .inflateLayoutViewId(R.layout.layout_community_invite)
                .style(R.style.VDialog)
                .build()
        messageDialog.show()
        // The link text is set after show() has been called.
        messageDialog.contentView.findViewById<TextView>(R.id.tvLink).text = inviteMessage
        val clicks = messageDialog.contentView.findViewById<TextView>(R.id.tvCopy).clicks()
        // throttleFirst passes the first tap and drops any others within the next second. Example:
        // taps at 0 s, 0.4 s and 1.2 s copy the link twice, at 0 s and 1.2 s.
        clicks.throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ClipBoardUtils.copy(inviteMessage)
                    showCenterToast("复制成功")
                }
    }

    @SuppressLint("CheckResult")
    fun setHaibaoDialog(mActivity: BaseActivity, shareInfoBean: ShareInfoBean, listener: PlatformActionListener?) {
        val messageDialog = VDialog.Builder(mActivity)
                .inflateLayoutViewId(R.layout.common_dialog_show_haibao)
                .style(R.style.VDialog)
                .build()
        messageDialog.show()
        // Reads the current user from UserManager, so a logged-in user with avatar and nickname is
        // required.
        ImageLoad.displaySuperElipseImage(mActivity, UserManager.getInstance().currentUser.avatar, messageDialog.contentView.findViewById(R.id.share_avatar), 0)
        ImageLoad.displaySuperElipseImage(mActivity, shareInfoBean.communityInfo.avatar, messageDialog.contentView.findViewById(R.id.communityIcon), 0)
        messageDialog.contentView.findViewById<TextView>(R.id.userName).text = UserManager.getInstance().currentUser.nickname
        messageDialog.contentView.findViewById<TextView>(R.id.communityName).text = shareInfoBean.communityInfo.name
        messageDialog.contentView.findViewById<TextView>(R.id.desc).text = shareInfoBean.communityInfo.description
        // QR code for shareUrl; when createShareBitmap returns null, QvCode keeps whatever the
        // layout shows.
        val bitmap = QRCodeUtils.createShareBitmap(shareInfoBean.shareUrl)
        if (bitmap != null) {
            messageDialog.contentView.findViewById<ImageView>(R.id.QvCode).setImageBitmap(bitmap)
        }
        val mRecyclerView = messageDialog.contentView.findViewById<RecyclerView>(R.id.BottomListRv)
        /**
         * 加载数据
         */
        val cells = arrayListOf<Any>()
        val weChat = ShareSDK.getPlatform(Wechat.NAME)
        val qq = ShareSDK.getPlatform(QQ.NAME)
        if (weChat != null && weChat.isClientValid) {
            cells.add(weChat)
        }
        if (qq != null && qq.isClientValid) {
            cells.add(qq)
        }
        // The only custom cell; the click handler below has no label check, so any CustomerLogo
        // click saves the poster.
        val linkCells = CustomerLogo()
        linkCells.label = "保存海报"
        linkCells.logo = BitmapFactory.decodeResource(mActivity.resources, R.mipmap.icon_downimage)
        cells.add(linkCells)
        mRecyclerView.run {
            // Three columns: WeChat, QQ and save when both apps are installed.
            layoutManager = GridLayoutManager(mActivity, 3)
        }
        val resId = R.layout.common_recycle_item_show_share
        mRecyclerView.adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(resId, cells) {
            @SuppressLint("StringFormatInvalid")
            override fun convert(helper: BaseViewHolder, obj: Any) {
                val ivShare = helper.getView<ImageView>(R.id.iv_share)
                val tvName = helper.getView<TextView>(R.id.view11)
                if (obj is CustomerLogo) {
                    ivShare.setImageBitmap(obj.logo)
                    tvName.text = obj.label
                    helper.itemView.setOnClickListener {
                        // lyCopyTem is drawn into a bitmap and saved to the gallery under a name
                        // built from the current time in milliseconds; the dialog stays open.
                        val lyCopyTem = messageDialog.findViewById<LinearLayout>(R.id.lyCopyTem)
                        val bitmap: Bitmap = BitmapUtil.convertBitmap(lyCopyTem)
                        BitmapUtil.saveBmp2Gallery(mActivity, bitmap, "IMG_${System.currentTimeMillis()}")
                    }
                } else if (obj is Platform) {
                    when (obj.name) {
                        "Wechat" -> {
                            ivShare.setImageResource(R.mipmap.icon_weixin)
                            tvName.text = "微信"
                        }
                        "QQ" -> {
                            ivShare.setImageResource(R.mipmap.icon_qq)
                            tvName.text = "QQ"
                        }
                    }
                    helper.itemView.setOnClickListener {
                        if (!obj.isClientValid()) {
                            showCenterToast("请先下载该应用")
                        } else {
                            messageDialog?.dismiss()
                            // lyShare, not lyCopyTem, is drawn here and becomes the shared image.
                            val bitmap: Bitmap = BitmapUtil.convertBitmap(messageDialog.contentView.findViewById<LinearLayout>(R.id.lyShare))
                            // The file name comes from the bitmap's hashCode inside the directory
                            // given by FileUtils.getFilePath; saveBitmapAsFile then shares it as
                            // an image.
                            saveBitmapAsFile(FileUtils.getFilePath(mActivity) + "/" + bitmap.hashCode() + ".png", bitmap, obj, shareInfoBean, listener)
                        }
                    }
                }
            }
        }
        messageDialog.contentView.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            messageDialog?.dismiss()
        }
    }

    /**
     * 转发文件
     * 分享文件
     */
    fun showShareFileDialog(mActivity: BaseActivity, listener: ShareUtils.OnSureClickListener) {
        val roomView = View.inflate(mActivity, R.layout.layout_share_file, null)
        val mRoom = BottomSheetDialog(mActivity, R.style.dialog)
        mRoom.setContentView(roomView)
        val window = mRoom.window
        window?.setWindowAnimations(R.style.MyDialogAnimation)
        // The same setup as in showShareCommonDialog: full-height peek height, and a drag to
        // hidden dismisses the sheet and resets the state.
        val mDialogBehavior = BottomSheetBehavior.from(roomView.parent as View)
        mDialogBehavior.peekHeight = Utils.getApp().resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mRoom.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        mRoom.show()
        // Each button dismisses the sheet first and then calls its listener method.
        roomView.findViewById<TextView>(R.id.tvRepost).setOnClickListener {
            mRoom.dismiss()
            listener.onRepostClick()
        }
        roomView.findViewById<TextView>(R.id.tvShare).setOnClickListener {
            mRoom.dismiss()
            listener.onShareClick()
        }
    }

    /**
     * fileName is used as a full path; a missing file only shows a toast.
     */
    fun shareFile(context: Context, fileName: String) {
        val file = File(fileName)
        if (file.exists()) {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上版本
                val uriForFile: Uri = FileProvider.getUriForFile(context,
                        context.packageName + ".uikit.fileprovider", file)
                share.putExtra(Intent.EXTRA_STREAM, uriForFile)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // The MIME type is fixed to the Excel type whatever the file's extension.
            share.type = "application/vnd.ms-excel"
            // Assigning flags replaces all earlier flags, including the read grant added for
            // Android N and above, which is why the grant is added again on the next line;
            // NEW_TASK lets a non-Activity context start the chooser.
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "分享文件"))
        } else {
            showCenterToast("分享文件不存在")
        }
    }
}
