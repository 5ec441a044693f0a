/*
 * Binds the rows of a community member list that mixes two item types: type 0 is a group header
 * showing its name in the group colour, and type 1 is a member row. For a member row, convert does
 * four things. It shows the signature and the thumbnail target only for bots or userType 2. It
 * loads the avatar and shows a clickable level badge under a set of conditions. It then styles the
 * row's background and coloured strip according to whether the neighbouring items in data are
 * headers. Tapping a member row opens either a bot dialog or a user-info dialog, both keyed by the
 * communityId given at construction.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.noober.background.drawable.DrawableCreator
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * communityId is passed unchanged to the level screen and to both info dialogs, so it must belong
 * to the community whose members are listed.
 */
class CommunityMemberListItemAdapter(var communityId: Long) :
    BaseMultiItemAdapter<CommunityMemberBean>() {

    /**
     * Each bean's itemType selects one of these layouts and also the branch taken in convert, so
     * only the values 0 and 1 are handled.
     */
    init {
        addItemType(0, R.layout.layout_item_community_member_list)
        addItemType(1, R.layout.layout_item_community_member)
    }

    override fun convert(helper: BaseViewHolder, item: CommunityMemberBean) {
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.tv_name, item.memberName)
                // The header colour is applied only when colour is non-null and non-empty;
                // otherwise the text colour is not touched in this branch.
                if (item.colour != null && item.colour.isNotEmpty()) {
                    helper.setTextColor(R.id.tv_name, Color.parseColor(item.colour))
                }
            }
            1 -> {
                helper.setText(R.id.tv_name, item.memberName)

                // Bots and userType 2 show the description only when the signature is non-empty,
                // and always show rlThumbTarget; every other member hides both.
                if (item.isBot == true || item.userType == 2) {
                    helper.setGone(R.id.tv_desc, TextUtils.isEmpty(item.signature))
                        .setText(R.id.tv_desc, item.signature)
                    helper.setGone(com.wkq.file.R.id.rlThumbTarget, false)
                } else {
                    helper.setGone(R.id.tv_desc, true)
                    helper.setGone(com.wkq.file.R.id.rlThumbTarget, true)
                }
                ImageLoad.displaySuperElipseImage(
                    context,
                    item.avatar,
                    helper.getView(R.id.img_head),
                    item.avatarType
                )
                // A userType 2 member never gets a level badge, whatever its level data says.
                if (item.userType != 2) {
                    // The badge also needs a non-empty levelColor and the fixed preference
                    // KEY_ENABLE_TASK set to true, which defaults to false when absent.
                    if (item.levelColor != null && !TextUtils.isEmpty(item.levelColor) && SPFactory.getFixSp().getBoolean("KEY_ENABLE_TASK", false)) {

                        setVisibleOrGone(helper.getView<CardView>(R.id.cardViewLevel), true)
                        setVisibleOrGone(helper.getView<View>(R.id.tvLevelInfo), true)

                        helper.getView<CardView>(R.id.cardViewLevel)
                            .setCardBackgroundColor(Color.parseColor(item.levelColor))
                        // Tapping the badge opens the level screen for this member's userId within
                        // communityId.
                        helper.getView<CardView>(R.id.cardViewLevel).setOnClickListener {
                            CommunityLevelActivity.startActivity(
                                context,
                                communityId,
                                item.userId
                            )
                        }
                        // For example, level 3 renders as "Lv 3".
                        helper.setText(R.id.tvLevelInfo, "Lv ${item.level}")
                    } else {
                        setVisibleOrGone(helper.getView<CardView>(R.id.cardViewLevel), false)
                        setVisibleOrGone(helper.getView<View>(R.id.tvLevelInfo), false)
                    }
                } else {
                    setVisibleOrGone(helper.getView<CardView>(R.id.cardViewLevel), false)
                    setVisibleOrGone(helper.getView<View>(R.id.tvLevelInfo), false)
                }

                // Shape the row depending on whether it follows a header or ends its group
                if (helper.adapterPosition > 0 && data.get(helper.adapterPosition - 1).itemType == 0) {

                    // The first branch covers a row directly after a header, so it is the first
                    // member of its group. It gets a flat background and a strip whose only
                    // rounded radius is the fourth argument (100dp), with a 15dp top margin. A
                    // one-member group also lands here, because this test runs before the
                    // end-of-group test.
                    val bg = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#212027"))
                        .setCornersRadius(
                            0f, 0f,
                            0f, 0f
                        )
                        .build()
                    helper.getView<ConstraintLayout>(R.id.itemLayout).background = bg


                    val drawable1 = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(item.colour))
                        .setCornersRadius(
                            0f, 0f,
                            0f, getDp2px(100f).toFloat()
                        )
                        .build()
                    helper.getView<View>(com.wkq.file.R.id.line2).background = drawable1

                    val lp =
                        helper.getView<View>(com.wkq.file.R.id.line2).layoutParams as ViewGroup.MarginLayoutParams
                    // Each branch sets all four margins on the strip's existing layout params, so
                    // a recycled row does not keep a margin from another position.
                    lp.setMargins(0, getDp2px(15f), 0, 0)

                    helper.setGone(com.othershe.dutil.R.id.line, false)
                } else if (helper.adapterPosition != data.size - 1 && data.get(helper.adapterPosition + 1).itemType != 0) {

                    // A middle row is one that is not after a header and not the last item, and
                    // whose next item is not a header. It gets square corners on both drawables,
                    // no strip margin, and a visible divider.
                    val bg = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#212027"))
                        .setCornersRadius(
                            0f, 0f,
                            0f, 0f
                        )
                        .build()
                    helper.getView<ConstraintLayout>(R.id.itemLayout).background = bg


                    val drawable1 = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(item.colour))
                        .setCornersRadius(
                            0f, 0f,
                            0f, 0f
                        )
                        .build()
                    helper.getView<View>(com.wkq.file.R.id.line2).background = drawable1

                    val lp =
                        helper.getView<View>(com.wkq.file.R.id.line2).layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 0, 0, 0)


                    helper.setGone(com.othershe.dutil.R.id.line, false)
                } else {

                    // The remaining case is the last member of a group: its next item is a header,
                    // or it is the end of data. It gets 12dp on the first two background radius
                    // arguments, 100dp on the strip's second argument, a 15dp bottom margin, and a
                    // hidden divider. For example, with data [header, A, B, header, C], A and C
                    // take the first branch and B takes this one.
                    val bg = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#212027"))
                        .setCornersRadius(
                            getDp2px(12f).toFloat(), getDp2px(12f).toFloat(),
                            0f, 0f
                        )
                        .build()
                    helper.getView<ConstraintLayout>(R.id.itemLayout).background = bg



                    val drawable1 = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(item.colour))
                        .setCornersRadius(
                            0f, getDp2px(100f).toFloat(),
                            0f, 0f
                        )
                        .build()
                    helper.getView<View>(com.wkq.file.R.id.line2).background = drawable1

                    val lp =
                        helper.getView<View>(com.wkq.file.R.id.line2).layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 0, 0, getDp2px(15f))

                    helper.setGone(com.othershe.dutil.R.id.line, true)
                }



                helper.getView<ConstraintLayout>(R.id.itemLayout)
                    .setOnClickListener {
                        // Both dialogs cast context to BaseActivity, so this adapter must be
                        // attached inside a BaseActivity.
                        if (item.isBot == true) {
                            BotDialogUtils.showBOTInfoDialog(context as BaseActivity, communityId, item.userId)
                        } else {
                            // A non-bot member's profile is built by copying the bean's display,
                            // identity and level fields into a new ImCommunityMemberProfile for
                            // the dialog.
                            val sender = ImCommunityMemberProfile()
                            sender.memberName = item.memberName
                            sender.avatar = item.avatar
                            sender.userId = item.userId
                            sender.userType = item.userType
                            sender.avatarType = item.avatarType
                            sender.level = item.level
                            sender.levelColor = item.levelColor
                            DialogUtils.showUserInfoDialog(
                                context as BaseActivity,
                                sender, communityId
                            )
                        }

                    }
            }
        }
    }
}
