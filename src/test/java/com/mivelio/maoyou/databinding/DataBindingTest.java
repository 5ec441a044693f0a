/*
 * Inflates three layouts through DataBindingUtil under the app theme and checks the binding
 * objects they produce. Each test checks that every bound field is the very view findViewById
 * returns for its id. Two tests also check that the returned binding is the Impl subclass and that
 * it is tied to its root view. The third only checks the invite and top rows.
 */
package com.mivelio.maoyou.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.maoyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The ContextThemeWrapper with AppTheme lets theme attributes in the layouts resolve. With a
     * null parent and attachToParent false, the binding wraps a detached root. T is inferred from
     * the assignment at the call, so a layout of another binding type fails there with a
     * ClassCastException.
     */
    private static <T extends ViewDataBinding> T inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    /**
     * assertSame, not assertEquals, is used, so a field bound to another view carrying the same id
     * still fails the lookup check.
     */
    private static void assertView(View view, int id, View root) {
        assertNotNull(view);
        assertEquals(id, view.getId());
        assertSame(view, root.findViewById(id));
    }

    @Test
    public void existingImplBindsItsViews() {
        ItemPrizeBinding b = inflate(R.layout.item_prize);
        assertTrue(b instanceof ItemPrizeBindingImpl);
        View root = b.getRoot();
        // In item_prize the root view itself is the one bound as onePrize.
        assertSame(root, b.onePrize);
        // getBinding on the root must return this same binding object, not a new one.
        assertSame(b, DataBindingUtil.getBinding(root));
        assertView(b.btnRemove, R.id.btnRemove, root);
        assertView(b.tvPrizeNoList, R.id.tvPrizeNoList, root);
        assertView(b.llPrize, R.id.llPrize, root);
        assertView(b.edtPrizeList, R.id.edtPrizeList, root);
        assertView(b.tvPrizeSize, R.id.tvPrizeSize, root);
        assertView(b.llPrizeNum, R.id.llPrizeNum, root);
        assertView(b.edtPrizeNumList, R.id.edtPrizeNumList, root);
    }

    @Test
    public void generatedImplBindsItsViews() {
        LayoutBotInviteBinding b = inflate(R.layout.layout_bot_invite);
        assertTrue(b instanceof LayoutBotInviteBindingImpl);
        View root = b.getRoot();
        assertSame(b, DataBindingUtil.getBinding(root));
        assertView(b.BOTName, R.id.BOTName, root);
        assertView(b.BOTName2, R.id.BOTName2, root);
        assertView(b.communityName, R.id.communityName, root);
        assertView(b.perList, R.id.perList, root);
        assertView(b.tvCancel, R.id.tvCancel, root);
        assertView(b.tvQrCode, R.id.tvQrCode, root);
        assertView(b.tvShouquan, R.id.tvShouquan, root);
    }

    @Test
    public void channelMemberSearchImplBindsInviteAndTopRows() {
        ActivityChannelMemberSearchListBinding b = inflate(R.layout.activity_channel_member_search_list);
        View root = b.getRoot();
        assertView(b.layoutInvite, R.id.layoutInvite, root);
        assertView(b.layoutTop, R.id.layoutTop, root);
    }
}
