// Stand-in for Fragmentation (me.yokeyword.fragmentation) SupportFragment, written from the app's calls.
package me.yokeyword.fragmentation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/** Fragment with child-fragment loading, show/hide switching, visibility and back callbacks. */
public class SupportFragment extends Fragment {

    /** Called when the fragment becomes visible to the user (resumed and not hidden). */
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** @return true when the back press is consumed here. */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) onSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) onSupportInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) onSupportInvisible(); else onSupportVisible();
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Adds all fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment f = toFragments[i];
            ft.add(containerId, f, f.getClass().getName() + i);
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows showFragment and hides its visible siblings. */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        for (Fragment f : fm.getFragments()) {
            if (f != showFragment && !f.isHidden()) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    public void hideSoftInput() {
        if (getActivity() != null) SupportHelper.hideSoftInput(getActivity().getWindow().getDecorView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    /** Offers the back press to the visible fragments of fm, topmost first. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isResumed() && !f.isHidden()
                    && ((SupportFragment) f).onBackPressedSupport()) {
                return true;
            }
        }
        return false;
    }
}
