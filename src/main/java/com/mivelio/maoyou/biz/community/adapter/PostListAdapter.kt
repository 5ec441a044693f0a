/*
 * Binds community post rows: author avatar, role-coloured name, time, title, brief, like and share
 * counts, and up to six preview images in a nested grid. A full bind goes through convert. A
 * non-empty payload refreshes only the counts and the like icon. The chat, like, share and more
 * views report as child clicks.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.PostListBean
import com.mivelio.maoyou.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * @Desc :帖子列表adapter
 */
class PostListAdapter(var isVisitor: Boolean) : BaseAdapter<PostListBean, BaseViewHolder>(R.layout.layout_item_community_post) {
    override fun convert(helper: BaseViewHolder, item: PostListBean) {
        ImageLoad.displaySuperElipseImage(
                context,
                item.reactor?.avatar,
                helper.getView(R.id.ivAvatar),
                item.reactor?.avatarType
        )
        // The name colour comes from the first role's colour string, falling back to #b2adc2 when
        // the reactor, roles or colour are missing. Zero counts show the placeholder labels
        // instead of 0.
        helper.setText(R.id.tvNickName, item.reactor?.memberName)
            .setTextColor(R.id.tvNickName, Color.parseColor(item.reactor?.roles?.getOrNull(0)?.colour ?: "#b2adc2"))
            .setText(R.id.tvTime, "发布于 ${item.postsDate}")
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.brief)
            .setText(R.id.tvZan, if (item.upCount > 0) "${item.upCount}" else "点赞")
            .setText(R.id.tvShare, if (item.shareCount > 0) "${item.shareCount}" else "转发")
        // Shows the liked icon when isUserUp is true, otherwise the plain one, with no other
        // drawables.
        helper.getView<TextView>(R.id.tvZan).setCompoundDrawablesWithIntrinsicBounds(
                if (item.isUserUp) R.mipmap.ic_post_zaned else R.mipmap.ic_post_zan, 0, 0, 0
        )
        //内容图片处理
        val rvImg = helper.getView<RecyclerView>(R.id.rvImg)
        if (!item.imageUrls.isNullOrEmpty()) {
            setVisibleOrGone(rvImg, true)
            val list = mutableListOf<String>()
            // A new image adapter is made on every bind, so no image list carries over from a post
            // that used this row before.
            val mAdapter = PostImageAdapter()
            rvImg.adapter = mAdapter
            // The decoration is added only once per RecyclerView, so rebinding a reused row
            // doesn't stack another decoration each time.
            if (rvImg.itemDecorationCount == 0) {
                rvImg.addItemDecoration(GridLayoutItemDecoration())
            }
            // A cover of 0 shows only the first image, in a single column.
            if (item.cover == 0) {//单图封面
                rvImg.layoutManager = GridLayoutManager(context, 1)
                list.add(item.imageUrls[0])
            } else {
                rvImg.layoutManager = GridLayoutManager(context, 3)
                // Otherwise a three-column grid shows only full rows: 6 or more images show 6, 3
                // to 5 show 3, and 1 or 2 show all. For example, 4 images show 3.
                when {
                    item.imageUrls?.size!! >= 6 -> {
                        list.addAll(item.imageUrls?.subList(0, 6)!!)
                    }
                    item.imageUrls?.size!! >= 3 -> {
                        list.addAll(item.imageUrls?.subList(0, 3)!!)
                    }
                    else -> {
                        list.addAll(item.imageUrls!!)
                    }
                }
            }
            mAdapter.setNewInstance(list)

            //列表子项与图片加载列表触摸交互
            rvImg.setOnTouchListener { _, event ->
                when (event.getAction()) {
                    MotionEvent.ACTION_UP -> {
                        // Turns a finished touch on the image grid into a click on the whole row,
                        // so tapping the images acts like tapping the post.
                        helper.itemView.performClick()
                    }
                }
                // Returning false leaves the event to the inner RecyclerView as well.
                false
            }

        } else {
            setVisibleOrGone(rvImg, false)
        }
        // setGone(id, true) hides the view, so visitors get no share button (as on the detail screen).
        if (isVisitor) {
            helper.setGone(R.id.tvShare, true)
        } else {
            helper.setGone(R.id.tvShare, false)
        }
        // Registers the chat, like, share and more views for child clicks and binds this holder's
        // listeners.
        addChildClickViewIds(R.id.ivChat, R.id.tvZan, R.id.tvShare, R.id.ivMore)
        bindViewClickListener(helper, helper.itemViewType)
    }

    //item 较高频率刷新
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind with a payload skips convert, so the avatar, text and images stay as they are.
        if (payloads.isEmpty()) {//payloads 为空就走完全局刷新
            super.onBindViewHolder(helper, position)
        } else {//不为空我们就更新指定的值
            // Callers must pass the updated PostListBean as the first payload, because any other
            // type fails this cast.
            val item = payloads[0] as PostListBean
            helper.setText(R.id.tvZan, if (item.upCount > 0) "${item.upCount}" else "点赞")
                .setText(R.id.tvShare, if (item.shareCount > 0) "${item.shareCount}" else "转发")
            helper.getView<TextView>(R.id.tvZan).setCompoundDrawablesWithIntrinsicBounds(
                if (item.isUserUp) R.mipmap.ic_post_zaned else R.mipmap.ic_post_zan, 0, 0, 0
            )
        }
    }
}
