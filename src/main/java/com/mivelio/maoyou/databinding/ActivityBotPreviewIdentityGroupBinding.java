/*
 * Exposes non-null, typed references to fifteen views of the activity_bot_preview_identity_group
 * layout, among them a RoundedImageView, a RichTextView and a RecyclerView. It also provides the
 * static factories that inflate or attach a binding for that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bot_preview_identity_group and casts the result to this type. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate. A subclass
 * fills all fields once through the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView;

public abstract class ActivityBotPreviewIdentityGroupBinding extends ViewDataBinding {
    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarBoarder;
    /**
     * Unlike ivTag3, this field is typed as RoundedImageView, so callers reach that class's API
     * without a cast.
     */
    @NonNull
    public final RoundedImageView ivTag2;
    @NonNull
    public final ImageView ivTag3;
    @NonNull
    public final ConstraintLayout layoutAllAuth;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvtags;
    @NonNull
    public final TextView tvBack;
    /**
     * Typed as RichTextView rather than TextView, so its own methods are available directly.
     */
    @NonNull
    public final RichTextView tvContent;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTime;
    /**
     * The parameters name the same types as the imported field types, written fully qualified. The
     * subclass's super call must pass them in this order, even though it draws them from slots out
     * of index order.
     */
    protected ActivityBotPreviewIdentityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mivelio.maoyou.base.widgets.CTopBar cTopBar
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatarBoarder
        , com.makeramen.roundedimageview.RoundedImageView ivTag2
        , android.widget.ImageView ivTag3
        , androidx.constraintlayout.widget.ConstraintLayout layoutAllAuth
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llTitle
        , androidx.recyclerview.widget.RecyclerView rvtags
        , android.widget.TextView tvBack
        , com.mivelio.maoyou.base.widgets.xrichtext.RichTextView tvContent
        , android.widget.TextView tvNickname
        , android.widget.TextView tvPublish
        , android.widget.TextView tvSource
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBoarder = ivAvatarBoarder;
        this.ivTag2 = ivTag2;
        this.ivTag3 = ivTag3;
        this.layoutAllAuth = layoutAllAuth;
        this.llBottom = llBottom;
        this.llTitle = llTitle;
        this.rvtags = rvtags;
        this.tvBack = tvBack;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvPublish = tvPublish;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ActivityBotPreviewIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotPreviewIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal returns for this layout id to this class.
        return ((ActivityBotPreviewIdentityGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_preview_identity_group, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityBotPreviewIdentityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBotPreviewIdentityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the returned root has no parent yet, and the caller must
        // add it.
        return ((ActivityBotPreviewIdentityGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bot_preview_identity_group, null, false, component));
    }
    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ActivityBotPreviewIdentityGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBotPreviewIdentityGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout id, then casts the
        // result.
        return (ActivityBotPreviewIdentityGroupBinding)bind(component, view, R.layout.activity_bot_preview_identity_group);
    }
}
