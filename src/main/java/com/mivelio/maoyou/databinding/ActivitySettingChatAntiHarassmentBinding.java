/*
 * Holds final references to the views of the activity_setting_chat_anti_harassment layout: a
 * RadioGroup and four RadioButton options. It also provides static factories. Overloads that omit
 * the component fill in DataBindingUtil's default and forward to an overload that passes this
 * layout's resource id to inflateInternal, or to bind for an existing view. The fields are
 * assigned once, in parameter order, by the protected constructor.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingChatAntiHarassmentBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radiogroupText;
    @NonNull
    public final RadioButton rbOption1;
    @NonNull
    public final RadioButton rbOption2;
    @NonNull
    public final RadioButton rbOption3;
    @NonNull
    public final RadioButton rbOption4;
    /**
     * The four RadioButton parameters share a type, so their order alone decides which widget
     * becomes rbOption1 through rbOption4.
     */
    protected ActivitySettingChatAntiHarassmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioGroup radiogroupText, RadioButton rbOption1,
        RadioButton rbOption2, RadioButton rbOption3, RadioButton rbOption4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiogroupText = radiogroupText;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.rbOption3 = rbOption3;
        this.rbOption4 = rbOption4;
    }
    @NonNull
    public static ActivitySettingChatAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters even when attachToRoot is false; it becomes the parent
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivitySettingChatAntiHarassmentBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat_anti_harassment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingChatAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingChatAntiHarassmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This inflates with no parent and no attachment; the caller adds the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySettingChatAntiHarassmentBinding>inflateInternal(inflater, com.mivelio.maoyou.R.layout.activity_setting_chat_anti_harassment, null, false, component);
    }
    public static ActivitySettingChatAntiHarassmentBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingChatAntiHarassmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view came from activity_setting_chat_anti_harassment; for any other
        // layout, the binding found is of a different type.
        return (ActivitySettingChatAntiHarassmentBinding)bind(component, view, com.mivelio.maoyou.R.layout.activity_setting_chat_anti_harassment);
    }
}
