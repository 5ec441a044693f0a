/*
 * Holds the top bar and the EditTextField of the community invite code layout. Instances are
 * created by inflating or binding activity_community_invitecode through ViewDataBinding. Each
 * public factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly.
 */
package com.mivelio.maoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class ActivityCommunityInvitecodeBinding extends ViewDataBinding {

    @NonNull
    public final CTopBar cTopBar;
    @NonNull
    public final EditTextField edtAccount;

    /**
     * Sets the two final view fields once. _localFieldCount goes to the superclass unchanged.
     */
    protected ActivityCommunityInvitecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CTopBar cTopBar, EditTextField edtAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cTopBar = cTopBar;
        this.edtAccount = edtAccount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityCommunityInvitecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityInvitecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the given component and the layout id to inflateInternal.
        return ViewDataBinding.<ActivityCommunityInvitecodeBinding>inflateInternal(inflater, R.layout.activity_community_invitecode, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityCommunityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityInvitecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunityInvitecodeBinding>inflateInternal(inflater, R.layout.activity_community_invitecode, null, false, component);
    }
    /**
     * Wraps views that were already inflated from this layout.
     */
    public static ActivityCommunityInvitecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the ViewDataBinding that the library returns for this layout id to this type.
     */
    @Deprecated
    public static ActivityCommunityInvitecodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommunityInvitecodeBinding)bind(component, view, R.layout.activity_community_invitecode);
    }
}
