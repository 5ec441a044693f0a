/*
 * Exposes the views of the community level layout as final typed fields. These include three
 * ImageView and TextView pairs, a CardView, a CharacterProgressBar and a RecyclerView. Static
 * inflate and bind factories for activity_community_level go through ViewDataBinding and end in
 * the protected constructor, which receives every located view. The public overloads use
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CharacterProgressBar;

public abstract class ActivityCommunityLevelBinding extends ViewDataBinding {

    /**
     * These capitalized fields pair an ImageView with a TextView for each of First, Second and
     * Third. The capital initial is part of each field name and must be used as written.
     */
    @NonNull
    public final ImageView FirstAvatar;
    @NonNull
    public final TextView FirstName;
    @NonNull
    public final ImageView SecondAvatar;
    @NonNull
    public final TextView SecondName;
    @NonNull
    public final ImageView ThirdAvatar;
    @NonNull
    public final TextView ThirdName;
    @NonNull
    public final TextView allLevel;
    @NonNull
    public final ImageView avatar;
    /**
     * Typed as a CardView, so card-specific methods are available without a cast.
     */
    @NonNull
    public final CardView bgLevel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final LinearLayout layout4;
    /**
     * Typed as the app's CharacterProgressBar, so its own methods are available without a cast.
     */
    @NonNull
    public final CharacterProgressBar levelProgress;
    @NonNull
    public final TextView lookRank;
    @NonNull
    public final TextView lookme;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView nowLevel;
    @NonNull
    public final LinearLayout rankLayout;
    /**
     * Declared as a TextView, not a layout container.
     */
    @NonNull
    public final TextView ruleLayout;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final TextView tvLevel;

    /**
     * Assigns all 24 views in parameter order. _localFieldCount is passed to the superclass as the
     * number of observable fields.
     */
    protected ActivityCommunityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView FirstAvatar, TextView FirstName, ImageView SecondAvatar, TextView SecondName, ImageView ThirdAvatar,
        TextView ThirdName, TextView allLevel, ImageView avatar, CardView bgLevel, LinearLayout contentLayout,
        LinearLayout layout, RelativeLayout layout2, LinearLayout layout4, CharacterProgressBar levelProgress,
        TextView lookRank, TextView lookme, TextView name, LinearLayout nameLayout, TextView nowLevel,
        LinearLayout rankLayout, TextView ruleLayout, LinearLayout taskLayout, RecyclerView taskList,
        TextView tvLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FirstAvatar = FirstAvatar;
        this.FirstName = FirstName;
        this.SecondAvatar = SecondAvatar;
        this.SecondName = SecondName;
        this.ThirdAvatar = ThirdAvatar;
        this.ThirdName = ThirdName;
        this.allLevel = allLevel;
        this.avatar = avatar;
        this.bgLevel = bgLevel;
        this.contentLayout = contentLayout;
        this.layout = layout;
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.levelProgress = levelProgress;
        this.lookRank = lookRank;
        this.lookme = lookme;
        this.name = name;
        this.nameLayout = nameLayout;
        this.nowLevel = nowLevel;
        this.rankLayout = rankLayout;
        this.ruleLayout = ruleLayout;
        this.taskLayout = taskLayout;
        this.taskList = taskList;
        this.tvLevel = tvLevel;
    }

    /**
     * When attachToRoot is true the tree is added to root; otherwise root, which may be null, only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id activity_community_level and the given component to inflateInternal,
     * which returns the binding for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunityLevelBinding>inflateInternal(inflater, R.layout.activity_community_level, root, attachToRoot, component);
    }
    /**
     * Inflates detached, through the component overload with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityCommunityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunityLevelBinding>inflateInternal(inflater, R.layout.activity_community_level, null, false, component);
    }
    /**
     * Wraps an already inflated tree of this layout rather than creating new views.
     */
    public static ActivityCommunityLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the generic binding returned for this layout id to this type.
     */
    @Deprecated
    public static ActivityCommunityLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommunityLevelBinding)bind(component, view, R.layout.activity_community_level);
    }
}
