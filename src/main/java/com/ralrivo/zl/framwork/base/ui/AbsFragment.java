package com.ralrivo.zl.framwork.base.ui;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: subclasses give the layout (getContentResource, -1 for none) and
 * the init steps; rootView keeps the inflated view across view recreation.
 */
public abstract class AbsFragment extends SupportFragment {
    protected View rootView;

    public abstract int getContentResource();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onInitData();

    protected abstract void setListeners();
}
