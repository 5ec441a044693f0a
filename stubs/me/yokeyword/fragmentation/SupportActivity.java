// Stand-in for Fragmentation (me.yokeyword.fragmentation) SupportActivity, written from the app's calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** Back presses go first to the visible SupportFragments, then pop the back stack or finish. */
public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;

    public FragmentAnimator getFragmentAnimator() { return fragmentAnimator; }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) { this.fragmentAnimator = fragmentAnimator; }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (SupportFragment.dispatchBack(getSupportFragmentManager())) return;
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
