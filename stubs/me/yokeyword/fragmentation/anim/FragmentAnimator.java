// Stand-in for Fragmentation (me.yokeyword.fragmentation) FragmentAnimator, written from the app's calls.
package me.yokeyword.fragmentation.anim;

/** Enter/exit/pop-enter/pop-exit animation resources for fragment transactions. */
public class FragmentAnimator {
    private final int enter, exit, popEnter, popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() { return enter; }
    public int getExit() { return exit; }
    public int getPopEnter() { return popEnter; }
    public int getPopExit() { return popExit; }
}
