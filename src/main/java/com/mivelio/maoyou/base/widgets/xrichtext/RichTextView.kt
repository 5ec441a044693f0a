/*
 * Lays out the content elements of one chat message as a vertical stack of child views inside an
 * inner LinearLayout. addElements first groups the elements: runs of text-like elements are
 * merged, while images, link previews and cards stay separate. It then hands each group to an add
 * method, which inflates a layout, gives it a unique tag and appends it. Text runs become one
 * spannable TextView each through handlerText. The most recently created image and file layouts
 * are kept in fields, so the upload progress methods only work after the matching add call and
 * only affect that latest view. Long clicks on images and cards go to OnRtImageClickListener, as
 * do image clicks, while links and card taps start activities or post events directly.
 */
package com.mivelio.maoyou.base.widgets.xrichtext

import android.Manifest
import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.node.ObjectNode
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CommunityChannelSelectEvent
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.bot.BotLotteryDetailWebViewActivity
import com.mivelio.maoyou.biz.bot.BotVoteDetailWebViewActivity
import com.mivelio.maoyou.biz.chat.adapter.ChatBotRoleListAdapter
import com.mivelio.maoyou.biz.chat.adapter.ChatBotVoteListAdapter
import com.mivelio.maoyou.biz.chat.im.face.ClickMovementMethod
import com.mivelio.maoyou.biz.chat.im.face.FaceImageSpan
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.chat.im.file.FileDetailActivity
import com.mivelio.maoyou.biz.community.post.PostDetailActivity
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.biz.user.wallet.CangpinDetailActivity
import com.othershe.dutil.DUtil
import com.othershe.dutil.callback.DownloadCallback
import com.shuyu.gsyvideoplayer.utils.FileUtils
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFileElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardVoteElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotRoleElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgDigitalInfoElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFaceElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgImageElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkChannelElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgTextElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgUrlElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.wkq.file.util.FilePickerUtils
import com.wkq.file.util.PermissionUtil

import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Extends LinearLayout but holds a single child, allLayout, which is created in init. Every
 * element view is added to that inner vertical layout, so the indexes passed to the add methods
 * count allLayout's children, not this view's.
 */
class RichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var mContext: Context = context
    /**
     * Shared by every create and add method. Each inflate passes a null parent, and the inflated
     * root is attached later through allLayout.addView.
     */
    private val inflater: LayoutInflater

    /**
     * First child of allLayout, built in init with the styled hint. Later elements are appended at
     * lastIndex, so it stays above them until clearAllLayout removes it along with everything
     * else.
     */
    private val lastFocusText: TextView

    /**
     * Set in init to 280dp in pixels. The image sizing code uses it as the upper bound for both
     * sides and as the fallback when an image reports no size.
     */
    var rtImageWidth = 0

    var rtImageHeight= 0
    /**
     * Set in init to 50dp in pixels; addImageViewAtIndex raises small images toward this size.
     */
    var minImageWidth = 0
    /**
     * Holds the URL of every image accepted by addImageViewAtIndex, in insertion order;
     * clearAllLayout removes views but does not empty this list.
     */
    private val imagePaths = ArrayList<String>()

    var rtImageBottom = 10
    var rtTextInitHint = "没有内容"
    var rtTextSize = 16
    var rtTextColor = Color.parseColor("#757575")

    /** 行间距 */
    var rtTextLineSpace = 5
    private val allLayout: LinearLayout
    private var mTransitioner
            : LayoutTransition? = null
    private var disappearingImageIndex = 0
    private var keywords: String? = null
    private var progress = 0
    private var msg: ImCmdMsg? = null

    private var viewTagIndex = 1 //新生的view都会打一个tag，对每个view来说，这个tag是唯一的。

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel; for example 12dp at density 3 gives 36.5, which becomes 36.
     */
    private fun dip2px(context: Context, dipValue: Float): Int {
        val m = context.resources.displayMetrics.density
        return (dipValue * m + 0.5f).toInt()
    }

    init {
        mContext = context
        // Styled attributes are read by position in the styleable array, and each default applies
        // when the attribute is absent. The hint is the exception: it becomes an empty string
        // instead of keeping the field's initial text. The dimension reads return pixels, which
        // createTextView relies on by passing COMPLEX_UNIT_PX.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RichTextView)

        rtImageWidth =getDp2px(280f)

        rtImageHeight = rtImageWidth
        minImageWidth = getDp2px(50f)

        rtImageBottom = ta.getInteger(0, 10)
        rtTextSize = ta.getDimensionPixelSize(5, 16)
        rtTextLineSpace = ta.getDimensionPixelSize(4, 8)
        rtTextColor =
            ta.getColor(2, Color.parseColor("#757575"))
        rtTextInitHint = ta.getString(3) ?: ""
        ta.recycle()
        inflater = LayoutInflater.from(context)


        this.allLayout = LinearLayout(context)
        allLayout.orientation = VERTICAL
        var params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.addView(allLayout, params)

        //初始化第一个TextView
        params =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Must come after the attribute reads, because createTextView reads rtTextSize,
        // rtTextLineSpace and rtTextColor, and after allLayout exists, because the result is added
        // to it.
        lastFocusText = createTextView(rtTextInitHint, false)
        allLayout.addView(lastFocusText, params)
    }

    /**
     * 暴露父控件删除接口，Activity中可以调用
     */
    fun clearAllLayout() {
        // Removes every element view, including lastFocusText. viewTagIndex keeps counting, so
        // tags stay unique across refills, while imageLayout and fileLayout still point at the
        // removed views.
        allLayout.removeAllViews()
    }

    fun setMsg(msg: ImCmdMsg, isCommunity: Boolean) {
        this.msg = msg
        this.isCommunity = isCommunity
    }

    private var isCommunity = true

    /**
     * Equals the child count, so passing it to an add method appends at the end; addElements uses
     * it for every element.
     */
    val lastIndex: Int
        /**
         * 获取最后一个输入框对象的下标
         * @return
         */
        get() = allLayout.getChildCount()

    /** 生成文本输入框  */
    fun createTextView(hint: String?, isRemindMsg: Boolean = false): TextView {
        // Each call takes the next viewTagIndex value, so a view's tag identifies it within this
        // RichTextView. Remind messages get a fixed grey color instead of rtTextColor.
        val textView = inflater.inflate(R.layout.rich_textview, null) as TextView
        textView.tag = viewTagIndex++
        val px =getDp2px( 12f)
        textView.setPadding(
            px,
            getDp2px(8f),
            getDp2px(12f),
            getDp2px(8f)
        )
        textView.hint = hint
        // Size is applied in pixels because rtTextSize comes from getDimensionPixelSize. Line
        // spacing adds rtTextLineSpace pixels with a multiplier of 1.
        textView.setTextSize(COMPLEX_UNIT_PX, rtTextSize.toFloat())
        textView.setLineSpacing(rtTextLineSpace.toFloat(), 1f)
        textView.setTextColor(if(!isRemindMsg)rtTextColor else Color.parseColor("#B2ADC2"))
        return textView
    }

    /**
     * Points only at the most recently created image layout. setUploadProgress and setUploadUrl
     * update this one, so they affect the last image added by addImageViewAtIndex.
     */
    private var imageLayout: RelativeLayout? = null

    /** 生成图片View  */
    private fun createImageLayout(): RelativeLayout {
        // Hides the close button and gives the inner DataImageView the layout's tag. Clicks
        // forward that view's imageInfo to onRtImageClickListener through btnListener, and long
        // clicks go to btnLongClickListener.
        val layout = inflater.inflate(R.layout.edit_imageview, null) as RelativeLayout
        layout.tag = viewTagIndex++
        layout.findViewById<View>(R.id.image_close).visibility = GONE
        val imageView = layout.findViewById<View>(R.id.edit_imageView) as DataImageView
        imageView.tag = layout.tag
        imageView.setOnClickListener(btnListener)
        imageView.setOnLongClickListener(btnLongClickListener)
        return layout
    }

    private fun createBotCardLayout(): RelativeLayout {
        val layout = inflater.inflate(R.layout.layout_chat_bot_card, null) as RelativeLayout
        layout.tag = viewTagIndex++

        return layout
    }

    /**
     * Builds a link preview card. The image is shown only for a non-empty imageUrl, an empty title
     * falls back to the placeholder text, and the description is hidden when it is null or empty.
     */
    private fun createUrlLayout(
        imageUrl: String?,
        titleStr: String,
        descStr: String?,
        urlStr: String
    ): RelativeLayout {
        val layout = inflater.inflate(R.layout.chat_url_view, null) as RelativeLayout
        layout.tag = viewTagIndex++
        val viewItem = layout.findViewById<View>(R.id.viewItem) as RelativeLayout
        val imageView = layout.findViewById<View>(R.id.image) as ImageView
        if (imageUrl.isNullOrEmpty()) {
            imageView.setVisibleOrGone(false)
        }else{
            imageView.setVisibleOrGone(true)
            ImageLoad.displayImage(
                mContext,
                imageUrl,
                imageView
            )
        }

        val title = layout.findViewById<View>(R.id.title) as TextView
        if (titleStr.length > 0) {
            title.text = titleStr
        } else {
            title.text = "暂无标题"
        }

        val url = layout.findViewById<View>(R.id.url) as TextView
        url.text = urlStr

        val desc = layout.findViewById<View>(R.id.desc) as TextView
        if (descStr.isNullOrEmpty()) {
            desc.setVisibleOrGone(false)
            // The URL line gets a 70dp end margin only when the description is hidden and an image
            // is shown.
            if (!imageUrl.isNullOrEmpty()) {
                val params: ViewGroup.MarginLayoutParams
                params = url.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = getDp2px( 70f)
            }
        } else {
            desc.setVisibleOrGone(true)
            desc.text = descStr
        }


        // The click and long-click handlers sit on viewItem, which shares the layout's tag rather
        // than getting its own.
        viewItem.tag = layout.tag
        // 站内邀请链接跳转到对应频道、帖子或邀请页，其余链接用H5打开
        viewItem.setOnClickListener {
            val uri = Uri.parse(urlStr)
            val host = uri.host
            val path = uri.path
            // Missing or non-numeric query parameters stay null and fall back to 0L below.
            val communityId = uri.getQueryParameter("communityId")?.toLongOrNull()
            val channelId = uri.getQueryParameter("channelId")?.toLongOrNull()
            val postId = uri.getQueryParameter("postId")?.toLongOrNull()
            // Both checks are substring matches, so any host containing "mivelio" with "invite"
            // anywhere in the path is treated as an in-app link.
            if (host != null && host.contains("mivelio") &&
                path != null && path.contains("invite")
            ) {
                // Branch order matters: "invite/channel" and "invite/post" are tested before the
                // fallback, which treats the rest of the path as an invite code. Inside a
                // HomeActivity, a channel link loads the community info and subscribes with the
                // channel id instead of starting a new HomeActivity.
                if (path.contains("invite/channel")) {
                    if (mContext is HomeActivity) {
                        UserModel.getCommunityInfo2(communityId ?: 0L)
                            .subscribeWith(CommunityInfoObserver(channelId))
                    } else {
                        // This branch and the post branch cast the view's context to
                        // AppCompatActivity, so the host must be one.
                        HomeActivity.startActivity(
                            context as AppCompatActivity,
                            communityId ?: 0L, channelId ?: 0L
                        )
                    }
                } else if (path.contains("invite/post")) {
                    PostDetailActivity.startActivity(
                        context as AppCompatActivity,
                        communityId ?: 0L, postId ?: 0L,
                        CommunityCacheUtils.isVisitor(communityId ?: 0L)
                    )
                } else {
                    // Takes the part of the path after "invite/".
                    // For example "/invite/AB12" gives the code "AB12".
                    val inviteCode = path.substringAfter("invite/", "")
                    UserModel.getCommunityInvite(inviteCode).subscribeWith(
                        InviteObserver(inviteCode)
                    )
                }
            } else {
                // Links that fail either substring check, including ones whose parsed host or path
                // is null, open in the in-app H5 page.
                CommonH5Activity.startActivity(mContext, urlStr)
            }
        }
        viewItem.setOnLongClickListener(btnLongClickListener)

        return layout
    }

    /**
     * Passes the element's fields straight to createUrlLayout. A null title becomes the
     * placeholder here, while an empty one is replaced inside createUrlLayout.
     */
    fun addCustomUrlViewAtIndex(
        index: Int,
        element: ImCmnMsgUrlElemRsp
    ) {
        val image = element.image
        val title = element.title
        val desc = element.description
        val url = element.url

        val layout = createUrlLayout(
            image, title ?: "暂无标题",
            desc, url
        )
        allLayout.addView(layout, index)
    }

    /**
     * Fills a lottery card: the button text depends on isLottery, and the icon uses a fallback
     * mipmap. Tapping the card opens the lottery detail page with the bot, community and activity
     * ids.
     */
    fun addCustomBotViewAtIndex(
        index: Int,
        element: ImCmnMsgBotCardElemRsp
    ) {
        val layout = createBotCardLayout()

        val title = layout.findViewById<View>(R.id.title) as TextView
        title.setText(element.activityName)
        val desc = layout.findViewById<View>(R.id.desc) as TextView
        desc.setText(element.activityDesc)

        val tvNext = layout.findViewById<View>(R.id.tvNext) as TextView
        tvNext.text = if (element.isLottery) "查看结果" else "参与抽奖"


        ImageLoad.displaySuperElipseImageAsBitmap(
            mContext, element.iconUrl,
            R.mipmap.ic_bot_lottery_logo,
            layout.findViewById(R.id.image)
        )
        val viewItem = layout.findViewById<View>(R.id.viewItem) as RelativeLayout
        viewItem.setOnClickListener {
            val botcId = element.botcId
            val communityId = element.communityId
            val activityId = element.activityId

            BotLotteryDetailWebViewActivity.startActivity(
                mContext,
                botcId, communityId, activityId
            )
        }
        viewItem.setOnLongClickListener(btnLongClickListener)
        allLayout.addView(layout, index)
    }

    fun addCustomBotRoleViewAtIndex(
        index: Int,
        element: ImCmnMsgBotRoleElemRsp
    ) {
        // Shows the role list in a RecyclerView. Flag 1 labels the list as multi-choice and any
        // other value as single-choice. Long-pressing an item forwards to onRtImageLongClick and
        // consumes the event.
        val layout = inflater.inflate(R.layout.layout_chat_bot_role, null)
        layout.tag = viewTagIndex++
        val tvMultiType = layout.findViewById<View>(R.id.tvMultiType) as TextView
        val multipleIdentityFlag = element.multipleIdentityFlag
        tvMultiType.setText(
            when (multipleIdentityFlag) {
                1 -> "可多选"
                else -> "仅单选"
            }
        )

        val rv = layout.findViewById<View>(R.id.rv) as RecyclerView
        val rlPlManager = LinearLayoutManager(mContext)
        rv.layoutManager = rlPlManager
        val mAdapter = ChatBotRoleListAdapter()
        rv.adapter = mAdapter
        mAdapter.setNewData(element.identityList)
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            onRtImageClickListener?.onRtImageLongClick()
            true
        }
        allLayout.addView(layout, index)
    }

    fun addCustomBotVoteViewAtIndex(
        index: Int,
        element: ImCmnMsgBotCardVoteElemRsp
    ) {
        val layout = inflater.inflate(R.layout.layout_chat_bot_vote, null)
        layout.tag = viewTagIndex++

        val tvNext = layout.findViewById<View>(R.id.tvNextVote) as TextView
        // Status 2 switches the button to the result text; every other status shows the join text.
        tvNext.text = if (element.status == 2) "查看结果" else "参与投票"

        val tvEndTime = layout.findViewById<View>(R.id.tvEndTime) as TextView
        tvEndTime.text = "截止时间：${element.endTime}"

        val rv = layout.findViewById<View>(R.id.rvVote) as RecyclerView
        val rlPlManager = LinearLayoutManager(mContext)
        rv.layoutManager = rlPlManager
        val mAdapter = ChatBotVoteListAdapter()
        rv.adapter = mAdapter

        // Touches on the list go to a RecyclerViewOnTouchListener built with a
        // VoteItemClickListener for this layout, while taps on the layout itself open the vote
        // detail page.
        rv.setOnTouchListener(
            RecyclerViewOnTouchListener(
                mContext,
                VoteItemClickListener(layout)
            )
        )
        mAdapter.setNewData(element.contents)

        layout.setOnClickListener {
            val botcId = element.botcId
            val communityId = element.communityId
            val activityId = element.activityId

            BotVoteDetailWebViewActivity.startActivity(
                mContext,
                botcId, communityId, activityId
            )
        }
        layout.setOnLongClickListener(btnLongClickListener)

        allLayout.addView(layout, index)
    }

    /**
     * Like imageLayout, this holds only the latest file layout; setUploadProgress and
     * setUploadFile toggle its loading indicator.
     */
    internal var fileLayout: RelativeLayout? = null
    fun addCustomFileViewAtIndex(
        index: Int,
        element: ImCmnMsgFileElemRsp,
        message : ImCmdMsg
    ) {
        // Builds a file card whose downloaded copy is tracked in fixSp under a uuid_seq key. The
        // card opens FileDetailActivity only once that stored path exists on disk.
        fileLayout =
            inflater.inflate(R.layout.layout_chat_file, null) as RelativeLayout

        fileLayout!!.tag = viewTagIndex++

        fileLayout!!.findViewById<TextView>(R.id.tvName).text = element.fileName

        val loading = fileLayout!!.findViewById<RoundProgressBar>(R.id.tvLoading)


        // 已下载文件的本地路径按 "uuid_seq" 保存
        var uuid = element.uuid
        // seq and communityId stay 0 for anything but a community message. For example, uuid "f1"
        // maps to key "f1_0" in that case, while a community message with seq 12 uses "f1_12",
        // overriding the first read.
        var seq =0L
        var path = ""+SPFactory.fixSp.getString("${uuid}_${seq}","")
        var communityId =0L
        if( message is ImCommunityMsg){
            seq = message.seq
            path = ""+SPFactory.fixSp.getString("${uuid}_${seq}","")
            communityId = message.communityId
        }


        fileLayout!!.findViewById<TextView>(R.id.tvSize).text =
            FilePickerUtils.getDataSize(element.fileSize.toInt())

        val download = fileLayout!!.findViewById<View>(R.id.download) as ImageView

        // uploadState 1 shows the spinner and hides the download button. Otherwise the download
        // button shows only when no path is stored or the stored file is gone. Message types other
        // than the two checked keep the layout's default visibility.
        if( message is ImCommunityMsg){
            if (message.uploadState == 1){
                loading.setVisibleOrGone(true)
                download.setVisibleOrGone(false)
            }else{
                loading.setVisibleOrGone(false)
                download.setVisibleOrGone(!(path.isNotEmpty() && File(path).exists()))
            }
        }else if( message is ImLetterMsg){
            if (message.uploadState == 1){
                loading.setVisibleOrGone(true)
                download.setVisibleOrGone(false)
            }else{
                loading.setVisibleOrGone(false)
                download.setVisibleOrGone(!(path.isNotEmpty() && File(path).exists()))
            }
        }


        // Runs only when the storage permission check returns true. The path is read again because
        // a download may have stored it after this card was built; if the path is present and on
        // disk, both indicators are hidden and nothing is downloaded.
        download.setOnClickListener {
            if (initPermission()){
                path = ""+SPFactory.fixSp.getString("${uuid}_${seq}","")

                Logger.d("DUtil uuid = $uuid ; path = $path")
                if( path.isNotEmpty()
                    && File(path).exists() ) {
                    loading.setVisibleOrGone(false)
                    download.setVisibleOrGone(false)
                } else {
                    // The download target folder is named after the same uuid_seq key. On
                    // completion the returned path is written under that key with commit, which
                    // writes synchronously, before the indicators are reset.
                    DUtil.init(mContext)
                        .path(FileUtils.getTestPath("${uuid}_${seq}"))
                        .name(element.fileName)
                        .url(element.url)
                        .build()
                        .start(object : DownloadCallback() {
                            override fun onLoadStart() {
                                loading.setVisibleOrGone(true)
                                download.setVisibleOrGone(false)
                            }

                            override fun onProgress(progress: Int) {
                                loading.setProgress(
                                    progress
                                )
                            }

                            // A failed download hides the spinner and shows the download button
                            // again, so the user can tap it again.
                            override fun onLoadFail() {
                                Logger.d("DUtil loadfail !!!!!!!!!!!")
                                loading.setVisibleOrGone(false)
                                download.setVisibleOrGone(true)
                            }

                            override fun onLoadComplete(path: String) {
                                SPFactory.fixSp.edit().putString("${uuid}_${seq}",path).commit()
                            loading.setVisibleOrGone(false)
                                download.setVisibleOrGone(false)
                                loading.setProgress(
                                    0
                                )
                            }
                        })
                }
            }
        }


        // Reads the stored path at tap time, so taps before a download has completed do nothing.
        fileLayout!!.setOnClickListener {
            path = ""+SPFactory.fixSp.getString("${uuid}_${seq}","")
            if( path.isNotEmpty()
                 && File(path).exists()
            ) {
                FileDetailActivity.startActivity(mContext,communityId, element,path)
            }
        }
        fileLayout!!.setOnLongClickListener(btnLongClickListener)
        allLayout.addView(fileLayout, index)
    }

    /**
     * Casts mContext to BaseActivity, so the view must live in one. The returned flag gates the
     * download click.
     */
    private fun initPermission(): Boolean {
        return PermissionUtil.checkPermissions(
            mContext as BaseActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            4097,
            R.string.permission_write_storage_checker,
            true
        )
    }

    fun addCustomNftCardViewAtIndex(
        index: Int,
        element: ImCmnMsgDigitalInfoElemRsp
    ) {
        val layout = inflater.inflate(R.layout.layout_chat_nft_card, null)

        // An nftType other than 1 shows the status and move views and makes a tap open the detail
        // page. For type 1 both views are hidden and a tap does nothing.
        if( element.nftType != 1) {
            layout.findViewById<LinearLayout>(R.id.tvStatusLayout).setVisibleOrGone(true)
            layout.findViewById<TextView>(R.id.tvMove).setVisibleOrGone(true)
        }else{
            layout.findViewById<LinearLayout>(R.id.tvStatusLayout).setVisibleOrGone(false)
            layout.findViewById<TextView>(R.id.tvMove).setVisibleOrGone(false)
        }

        layout.tag = viewTagIndex++

        layout.findViewById<TextView>(R.id.tvTitle).setText(element.name+" #${element.number}")
        // giveStatus is compared as the string "1"; any other value, including null, shows the
        // non-transferable text.
        layout.findViewById<TextView>(R.id.tvStatus).setText(if(element.giveStatus=="1") "可转赠" else "不可转赠")

        // sourceType 1 shows the transaction block with shortened from and to DIDs. Any other
        // value shows the issuer and platform block instead.
        if( element.sourceType != 1L) {
            layout.findViewById<LinearLayout>(R.id.llTransaction).setVisibleOrGone(false)
            layout.findViewById<LinearLayout>(R.id.llIssue).setVisibleOrGone(true)

            layout.findViewById<TextView>(R.id.tvIssue).setText(element.issuer)

            layout.findViewById<TextView>(R.id.tvPlatform).setText(element.platform)
        } else {
            layout.findViewById<LinearLayout>(R.id.llTransaction).setVisibleOrGone(true)
            layout.findViewById<LinearLayout>(R.id.llIssue).setVisibleOrGone(false)
            layout.findViewById<TextView>(R.id.tvTransaction).setText(element.transactionTime)

            layout.findViewById<TextView>(R.id.tvFrom).setText("did:"+sliceDid(element.fromDid))
            layout.findViewById<TextView>(R.id.tvTo).setText("did:"+sliceDid(element.toDid))

        }

        var coverFile = element.coverFile

        // 去掉封面地址原有的查询参数
        if( coverFile.indexOf("?") != -1) {
            coverFile = coverFile.substring(0, coverFile.indexOf("?"))
            element.coverFile = coverFile
        }

        // Appends processing query parameters to the stripped cover URL: digitalType 3 requests a
        // video snapshot, and any other type a resize to 210dp wide at quality 90.
        val url = if (element.digitalType == 3) {
            "${element.coverFile}?x-oss-process=video/snapshot,t_1000,m_fast"
        } else {
            "${element.coverFile}?x-oss-process=image/resize,m_lfit,w_" + getDp2px(210f) +
                    "/quality,q_90"
        }



        ImageLoad.displayRoundRadiusImage(
            mContext, url,
            getDp2px(12f),
            layout.findViewById<View>(R.id.iv_logo) as ImageView
        )
        // Long presses are consumed whatever the nftType, and are forwarded only when a listener
        // is set.
        layout.setOnLongClickListener {
             onRtImageClickListener?.onRtImageLongClick()
            true
        }
        layout.setOnClickListener {
            if (element.nftType != 1) {
                // Maps the element onto a CangpinListBean, with issuer stored as publisher and
                // platform as minter.
                val item = CangpinListBean()
                item.number = element.number
                item.name = element.name
                item.url = element.coverFile
                item.contractAddress = element.contractAddress
                item.publisher = element.issuer
                item.minter = element.platform
                item.type = element.digitalType
                CangpinDetailActivity.startActivity(mContext, item, false,false, "")
            }
        }

        allLayout.addView(layout, index)
    }

    /**
     * Receives image clicks and long clicks from the card types. When it is null, image clicks do
     * nothing and long clicks are still consumed.
     */
    private var onRtImageClickListener: OnRtImageClickListener? = null
    fun setOnRtImageClickListener(onRtImageClickListener: OnRtImageClickListener?) {
        this.onRtImageClickListener = onRtImageClickListener
    }

    interface OnRtImageClickListener {
        fun onRtImageClick(view: View, imagePath: ImImageInfo)
        fun onRtImageLongClick()
    }

    /**
     * Forwards only clicks on a DataImageView, together with the image info attached by
     * addImageViewAtIndex.
     */
    private val btnListener = OnClickListener { view ->
        if (view is DataImageView) {
            if (onRtImageClickListener != null) {
                onRtImageClickListener!!.onRtImageClick(view, view.imageInfo)
            }
        }
    }

    /**
     * Returns true whether or not a listener is set, so a long press never also fires the normal
     * click.
     */
    private val btnLongClickListener = OnLongClickListener {
        if (onRtImageClickListener != null) {
            onRtImageClickListener!!.onRtImageLongClick()
        }
        true
    }

    /**
     * Returns the field itself rather than a copy, so callers see later additions and any change
     * they make reaches this view.
     */
    fun getImageList(): ArrayList<String> {
        return imagePaths
    }

    /**
     * Returns null for a null or empty path. Otherwise it decodes the whole file with default
     * options, and BitmapFactory returns null if it cannot decode it.
     */
    fun getScaledBitmap(filePath: String?, width: Int): Bitmap? {
        if (TextUtils.isEmpty(filePath)) {
            return null
        }
        val options: BitmapFactory.Options? = null
        return BitmapFactory.decodeFile(filePath, options)
    }

    /** 过长的did只保留前17位和后6位 */
    private fun sliceDid(did: String): String {
        // A DID longer than 17 characters keeps its first 17 and last 6 with "..." between them,
        // so a 30-character DID becomes 26 characters; shorter ones are returned unchanged.
        val length = did.length
        if (length > 17) {
            val head = did.slice(0 until 17)
            val tail = did.slice(length - 6 until length)
            return "$head...$tail"
        }
        return did
    }

    fun setKeywords(keywords: String?) {
        this.keywords = keywords
    }

    fun addTextViewAtIndex(index: Int, editStr: List<ObjectNode>, isRemindMsg: Boolean) {
        // An exception thrown while building or styling the view is caught and printed. If it
        // happens before addView, allLayout is left unchanged.
        try {
            val editText = createTextView("", isRemindMsg)
            handlerText(editText, editStr, isRemindMsg)
            allLayout.addView(editText, index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addTextViewAtIndex(index: Int, text: String) {
        try {
            val editText = createTextView("", false)
            editText.text = text
            allLayout.addView(editText, index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addTextViewAtIndex(index: Int, editStr: CharSequence) {
        try {
            val editText = createTextView("", false)
            editText.text = editStr
            allLayout.addView(editText, index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Concatenates every element into one SpannableStringBuilder and sets it once at the end;
     * element types without a case here add nothing. For remind messages, mentions, channels and
     * URLs stay plain, so they keep the grey color from createTextView.
     */
    private fun handlerText(comment: TextView, list: List<ObjectNode>, isRemindMsg: Boolean) {

        val sb = SpannableStringBuilder()

        list.forEach {

            when (it.get("type").asInt()) {
                ImMsgCtType.Text.getCode() -> {
                    val e = JsonUtils.convertValue<ImCmnMsgTextElemRsp>(it,ImCmnMsgTextElemRsp::class.java)

                    val content = "${e.text}"
                    sb.append(content)
                }
                ImMsgCtType.Face.getCode()  -> {
                    val e = JsonUtils.convertValue<ImCmnMsgFaceElemRsp>(it,ImCmnMsgFaceElemRsp::class.java)
                    val sSpannable: SpannableStringBuilder = SpannableStringBuilder(e.name)
                    // If the face bitmap is not in FaceManager's cache, the name is appended as
                    // plain text.
                    val mBitmap: Bitmap? = FaceManager.drawableCache.get(e.name)
                    if (mBitmap != null) {
                        sSpannable.setSpan(
                            FaceImageSpan(mContext,mBitmap),
                            0, e.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    sb.append(sSpannable)
                }
                ImMsgCtType.AtAll.getCode() -> {
                    // Mentions are padded with a space on each side. Outside remind messages they
                    // get a white color and the heavy typeface loaded from assets.
                    val content = " @全体成员 "
                    val sSpannable: SpannableStringBuilder = SpannableStringBuilder(content)
                    if( !isRemindMsg ) {
                        sSpannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val face = TypefaceUtils.load(mContext.assets, "fonts/Alibaba-PuHuiTi-Heavy.otf")
                        val calligraphyTypefaceSpan = CalligraphyTypefaceSpan(face)
                        sSpannable.setSpan(
                            calligraphyTypefaceSpan,
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    sb.append(sSpannable)
                }
                ImMsgCtType.AtMember.getCode() -> {
                    val e = JsonUtils.convertValue<ImCmnMsgAtMemberElemRsp>(it,ImCmnMsgAtMemberElemRsp::class.java)

                    val content = " @${e.nickname} "
                    val sSpannable: SpannableStringBuilder = SpannableStringBuilder(content)
                    if( !isRemindMsg ) {
                        sSpannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#ffffff")),
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val face =  TypefaceUtils.load(mContext.assets, "fonts/Alibaba-PuHuiTi-Heavy.otf")
                        val calligraphyTypefaceSpan = CalligraphyTypefaceSpan(face)
                        sSpannable.setSpan(
                            calligraphyTypefaceSpan,
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    sb.append(sSpannable)
                }
                ImMsgCtType.LinkChannel.getCode() -> {
                    val e = JsonUtils.convertValue<ImCmnMsgLinkChannelElemRsp>(it,ImCmnMsgLinkChannelElemRsp::class.java)

                    val content = " #${e.channelName} "
                    val sSpannable: SpannableStringBuilder = SpannableStringBuilder(content)
                    // Outside remind messages, channel names get the typeface and a
                    // ChannelClickSpan over the whole padded text.
                    if( !isRemindMsg ) {
                        val face =  TypefaceUtils.load(mContext.assets, "fonts/Alibaba-PuHuiTi-Heavy.otf")
                        val calligraphyTypefaceSpan = CalligraphyTypefaceSpan(face)
                        sSpannable.setSpan(
                            calligraphyTypefaceSpan,
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val channelId = e.channelId
                        sSpannable.setSpan(
                            ChannelClickSpan(mContext,channelId),
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    sb.append(sSpannable)
                    // Sets ClickMovementMethod as the TextView's touch listener, so touches on it
                    // go there; it is set even for remind messages, where no clickable span was
                    // added.
                    comment.setOnTouchListener(ClickMovementMethod.newInstance() as ClickMovementMethod)
                }
                ImMsgCtType.Url.getCode() -> {
                    val e = JsonUtils.convertValue<ImCmnMsgUrlElemRsp>(it,ImCmnMsgUrlElemRsp::class.java)
                    // Shows the raw URL text. Outside remind messages, a UrlTextClickSpan over its
                    // full length opens it in the H5 page.
                    val content = "${e.url}"
                    val sSpannable: SpannableStringBuilder = SpannableStringBuilder(content)
                    if( !isRemindMsg ) {
                        sSpannable.setSpan(
                            UrlTextClickSpan(mContext,e.url),
                            0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    sb.append(sSpannable)
                    comment.setOnTouchListener(ClickMovementMethod.newInstance() as ClickMovementMethod)
                }
            }
        }
        comment.text = sb

    }
    /**
     * Draws the link white and underlined with no background, and opens the stored URL in
     * CommonH5Activity on click.
     */
    class UrlTextClickSpan(
        private val mContext: Context,
        private val url: String)  : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) { // 重写 ClickableSpan 类的 updateDrawState 方法
            super.updateDrawState(ds)
            ds.bgColor = 0 // 设置背景颜色
            ds.color = ContextCompat.getColor(mContext,R.color.white) // 设置文本颜色
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) { // 重写 ClickableSpan 类的 onClick 方法
            //打开链接的方法
            CommonH5Activity.startActivity(mContext,url)
        }
    }


    /**
     * Drawn like UrlTextClickSpan but without the underline. A click posts a
     * CommunityChannelSelectEvent with the channel id on the default RxBus, leaving the handling
     * to its subscribers.
     */
    class ChannelClickSpan(
        private val mContext: Context,
        private val channelId: Long)  : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) { // 重写 ClickableSpan 类的 updateDrawState 方法
            super.updateDrawState(ds)
            ds.bgColor = 0 // 设置背景颜色
            ds.color = ContextCompat.getColor(mContext,R.color.white) // 设置文本颜色
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) { // 重写 ClickableSpan 类的 onClick 方法
            // 通知切换到该频道
            RxBus.getDefault().post(CommunityChannelSelectEvent(channelId))
        }
    }

    /**
     * Attaches a LayoutTransition with a 300 ms duration and a TransitionLogger listener to
     * allLayout, so adding and removing its children animates.
     */
    private fun setupLayoutTransitions() {
        mTransitioner = LayoutTransition()
        allLayout.layoutTransition = mTransitioner

        mTransitioner?.addTransitionListener(TransitionLogger()) //添加transition监听

        var customDuration = 300;
        mTransitioner?.setDuration(customDuration.toLong()) //动画时间
    }


    /**
     * Sets the progress of the last image layout's bar and shows the last file layout's loading
     * indicator; each step is skipped when that layout is null.
     */
    fun setUploadProgress(progress: Int) {
        imageLayout?.findViewById<RoundProgressBar>(R.id.pb)?.progress = progress
        fileLayout?.findViewById<RoundProgressBar>(R.id.tvLoading)?.setVisibleOrGone(true)
    }

    /**
     * Marks the last image at 99 percent and loads the uploaded URL into it. Width is capped at
     * rtImageWidth and height follows the ratio; if the height then exceeds 280dp, it is capped
     * and the width recomputed. With 840px for both limits, a 600x1200 image gives width 600 and
     * height 1200, capped to 840, so width becomes 840*600/1200 = 420.
     */
    fun setUploadUrl(element: ImCmnMsgImageElemReq) {
        imageLayout?.findViewById<RoundProgressBar>(R.id.pb)?.progress = 99
        var width = element.infos?.get(0)?.width ?: rtImageWidth
        var height = element.infos?.get(0)?.height ?: rtImageWidth
        // Zero sizes are replaced before the divisions below, so the ratio math never divides by
        // zero.
        if (width == 0) width = rtImageWidth
        if (height == 0) height = rtImageWidth
        var newWidth = min(width,rtImageWidth)
        var newHeight = newWidth * height / width

        if( newHeight > getDp2px(280f)){
            newHeight = getDp2px(280f)
            newWidth = newHeight * width / height
        }

        XRichText.getInstance().loadImage(
            element.infos?.get(0)?.url?:"",
            imageLayout?.findViewById<DataImageView>(R.id.edit_imageView), newWidth, newHeight
        )
    }

    /**
     * Only hides the last file layout's loading indicator; the element is not read.
     */
    fun setUploadFile(element: ImCmnMsgFileElemReq) {
        fileLayout?.findViewById<RoundProgressBar>(R.id.tvLoading)?.setVisibleOrGone(false)
    }

    fun addImageViewAtIndex(index: Int, element: ImCmnMsgImageElemRsp, message: ImCmdMsg) {
        // When the first info has no URL, the element is skipped entirely, adding neither a path
        // nor a view.
        var imagePath: String = element.infos?.get(0)?.url ?: ""
        if (TextUtils.isEmpty(imagePath)) {
            return
        }
        imagePaths.add(imagePath)

        // The new layout replaces imageLayout. The upload overlay shows for uploadState 1 with the
        // message's percent.
        imageLayout = createImageLayout()
        val imageView = imageLayout?.findViewById<View>(R.id.edit_imageView) as DataImageView
        val cardview = imageLayout?.findViewById<View>(R.id.cardview) as CardView
        imageView.imageInfo = element.infos?.get(0)

        if (message is ImCommunityMsg) {
            val rlPb = imageLayout?.findViewById<RelativeLayout>(R.id.rlPb)
            rlPb?.setVisibleOrGone(message.uploadState == 1)
            imageLayout?.findViewById<RoundProgressBar>(R.id.pb)?.progress = message.percent
        } else if (message is ImLetterMsg) {
            val rlPb = imageLayout?.findViewById<RelativeLayout>(R.id.rlPb)
            rlPb?.setVisibleOrGone(message.uploadState == 1)
            imageLayout?.findViewById<RoundProgressBar>(R.id.pb)?.progress = message.percent
        }
        var width = element.infos?.get(0)?.width?:rtImageWidth
        var height = element.infos?.get(0)?.height?:rtImageWidth
        if(width == 0)
            width = rtImageWidth
        if(height == 0)
            height = rtImageWidth

        // 按比例缩放，宽高限制在 minImageWidth 与 rtImageWidth 之间
        var newWidth = max(min(width,rtImageWidth),minImageWidth)
        // With rtImageWidth 840 and minImageWidth 150, a 1200x600 image gives 840x420, which needs
        // no adjustment. A 600x1200 image gives width 600 and height 1200, which is capped to 840
        // with width 840*600/1200 = 420.
        var newHeight = newWidth * height / width

        if( newHeight > rtImageWidth){
            newHeight = rtImageWidth
            newWidth = newHeight * width / height
        }else if( newHeight < minImageWidth){
            newHeight = minImageWidth
            newWidth = newHeight * width / height
        }
        // The card is sized to the computed box, and the same size is passed to loadImage.
        cardview.layoutParams.width = newWidth
        cardview.layoutParams.height = newHeight
        XRichText.getInstance().loadImage(imagePath, imageView, newWidth, newHeight)
        allLayout.addView(imageLayout, index)
    }


    // 连续的文本类元素合并为一段文本，图片、链接卡片及其他卡片单独成段
    fun addElements(list: List<ObjectNode>, message: ImCmdMsg,isRemindMsg: Boolean = false) {
        // Works in two passes. The first builds msgList from single-key maps, keyed "text" for a
        // buffered run, "img", "url", or the type code as a string for cards. The second appends
        // one view per map in that order.
        val msgList = ArrayList<Map<String, Any?>>()
        val strList = ArrayList<ObjectNode>()
        // Only the first URL element with a snapshot becomes a card; later URLs and URLs without a
        // snapshot join the surrounding text run. For example, Text, Image, Face, Url with
        // snapshot, Url with snapshot yields text[Text], img, text[Face], url, text[Url].
        var isHasSnapshot = true
        list.forEach {
            when (it.get("type").asInt()) {
                ImMsgCtType.Image.getCode()  -> {
                    if (strList.isNotEmpty()) {
                        // The run is copied into a new list because strList is cleared and reused
                        // for the next run.
                        val arr = ArrayList<ObjectNode>()
                        arr.addAll(strList)
                        msgList.add(mapOf("text" to  arr))
                        strList.clear()
                    }
                    msgList.add(
                        mapOf(
                            "img" to it
                        )
                    )
                }
                ImMsgCtType.Url.getCode() -> {
                    val e = JsonUtils.convertValue<ImCmnMsgUrlElemRsp>(it,ImCmnMsgUrlElemRsp::class.java)
                    if (e.isHasSnapshot && isHasSnapshot) {
                        if (strList.isNotEmpty()) {
                            val arr = ArrayList<ObjectNode>()
                            arr.addAll(strList)
                            msgList.add(mapOf("text" to  arr))
                            strList.clear()
                        }
                        msgList.add(
                            mapOf("url" to it)
                        )
                        isHasSnapshot = false
                    } else {
                        strList.add(it)
                    }
                }

                ImMsgCtType.BotRole.getCode(),
                    ImMsgCtType.BotCard.getCode()  ,
                    ImMsgCtType.Digital.getCode()  ,
                    ImMsgCtType.BotVoteCard.getCode()  ,
                    ImMsgCtType.File.getCode()  ->  {
                    if (strList.isNotEmpty()) {
                        val arr = ArrayList<ObjectNode>()
                        arr.addAll(strList)
                        msgList.add(mapOf("text" to  arr))
                        strList.clear()
                    }
                    msgList.add(
                        mapOf("${it.get("type").asInt()}" to it)
                    )
                }
                else -> {
                    strList.add(it)
                }
            }
        }
        // Flushes the trailing run, so text after the last standalone element is not lost.
        if (strList.isNotEmpty()) {
            val arr = ArrayList<ObjectNode>()
            arr.addAll(strList)
            msgList.add(mapOf("text" to  arr))
            strList.clear()
        }

        val size = msgList.size
        // Each view is appended at lastIndex, so views follow msgList order after whatever
        // allLayout already holds. The message is passed on to image and file views for their
        // upload state.
        for (i in 0 until size) {
            val mapItem = msgList.get(i)
            if (mapItem["img"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgImageElemRsp>(mapItem["img"]!!,ImCmnMsgImageElemRsp::class.java)
                addImageViewAtIndex(
                    lastIndex, e, message
                )
            } else if (mapItem["url"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgUrlElemRsp>(mapItem["url"]!!,ImCmnMsgUrlElemRsp::class.java)
                // Always true here, since only URLs with a snapshot were mapped under "url" in the
                // first pass.
                if (e.isHasSnapshot) {
                    addCustomUrlViewAtIndex(
                        lastIndex, e
                    )

                }
            } else if (mapItem["${ImMsgCtType.BotCard.getCode()}"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgBotCardElemRsp>(mapItem["${ImMsgCtType.BotCard.getCode()}"]!!,ImCmnMsgBotCardElemRsp::class.java)
                addCustomBotViewAtIndex(
                    lastIndex, e
                )

            } else if (mapItem["${ImMsgCtType.BotRole.getCode()}"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgBotRoleElemRsp>(mapItem["${ImMsgCtType.BotRole.getCode()}"]!!,ImCmnMsgBotRoleElemRsp::class.java)
                addCustomBotRoleViewAtIndex(
                    lastIndex, e
                )

            } else if (mapItem["${ImMsgCtType.BotVoteCard.getCode()}"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgBotCardVoteElemRsp>(mapItem["${ImMsgCtType.BotVoteCard.getCode()}"]!!,ImCmnMsgBotCardVoteElemRsp::class.java)
                addCustomBotVoteViewAtIndex(
                    lastIndex, e
                )

            } else if (mapItem["${ImMsgCtType.Digital.getCode()}"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgDigitalInfoElemRsp>(mapItem["${ImMsgCtType.Digital.getCode()}"]!!,ImCmnMsgDigitalInfoElemRsp::class.java)
                addCustomNftCardViewAtIndex(
                    lastIndex, e
                )
            } else if (mapItem["${ImMsgCtType.File.getCode()}"] != null) {
                val e = JsonUtils.convertValue<ImCmnMsgFileElemRsp>(mapItem["${ImMsgCtType.File.getCode()}"]!!,ImCmnMsgFileElemRsp::class.java)
                addCustomFileViewAtIndex(
                    lastIndex, e,message
                )
            } else {
                // Only maps built from strList reach this branch, so the "text" key is present.
                val arrTmp = mapItem["text"] as MutableList<ObjectNode>
                addTextViewAtIndex(
                    lastIndex, arrTmp,isRemindMsg
                )
            }
        }

    }

    /**
     * onProgressUpdate has an empty default body, so implementers need only supply onError and
     * onFinish.
     */
    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int) {}
        fun onError()
        fun onFinish()
    }

    companion object {
        private const val EDIT_PADDING = 0

        /**
         * target is compiled as a regular expression, so characters such as "." match any
         * character, and every match gets the same color span. A pattern syntax error is caught
         * and printed, and the text is returned without highlighting.
         */
        fun highlight(text: String?, target: String?): SpannableStringBuilder {
            val spannable = SpannableStringBuilder(text)
            try {
                val p = Pattern.compile(target)
                val m: Matcher = p.matcher(text)
                while (m.find()) {
                    val span = ForegroundColorSpan(Color.parseColor("#EE5C42"))
                    spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return spannable
        }
    }
}
