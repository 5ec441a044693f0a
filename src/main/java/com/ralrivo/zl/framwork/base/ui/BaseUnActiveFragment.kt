package com.ralrivo.zl.framwork.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Fragment for any host (no BaseActivity needed, e.g. pages inside a panel view): a fresh view
 * each time, then onInitView, onInitData and setListeners.
 */
abstract class BaseUnActiveFragment : AbsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = if (contentResource != -1) inflater.inflate(contentResource, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        onInitData()
        setListeners()
    }
}
