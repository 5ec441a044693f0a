/*
 * Checks on Robolectric that CheckableLinearLayout's checked state shows in its drawable state.
 * The state must also reach checkable children, both direct ones and one nested in another
 * ViewGroup, while a plain TextView child sits among them.
 */
package com.mivelio.maoyou.base.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckableLinearLayoutTest {

    /**
     * The drawable state is an array of attribute ids in no fixed position, so it is searched for
     * state_checked.
     */
    private static boolean hasCheckedState(int[] state) {
        for (int s : state) if (s == android.R.attr.state_checked) return true;
        return false;
    }

    @Test
    public void checkedStateReachesDrawableStateAndCheckableChildren() {
        Context context = RuntimeEnvironment.getApplication();
        CheckableLinearLayout layout = new CheckableLinearLayout(context);
        CheckBox direct = new CheckBox(context);
        FrameLayout group = new FrameLayout(context);
        CheckBox nested = new CheckBox(context);
        group.addView(nested);
        layout.addView(new TextView(context));
        layout.addView(direct);
        layout.addView(group);

        layout.setChecked(true);
        assertTrue(layout.isChecked());
        assertTrue(hasCheckedState(layout.getDrawableState()));
        assertTrue(direct.isChecked());
        assertTrue(nested.isChecked());

        // toggle flips the state from checked to unchecked, and the layout's drawable state and
        // both CheckBoxes must follow.
        layout.toggle();
        assertFalse(layout.isChecked());
        assertFalse(hasCheckedState(layout.getDrawableState()));
        assertFalse(direct.isChecked());
        assertFalse(nested.isChecked());
    }
}
