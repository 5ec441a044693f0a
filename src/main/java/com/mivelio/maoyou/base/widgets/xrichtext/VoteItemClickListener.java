package com.mivelio.maoyou.base.widgets.xrichtext;

import android.view.View;

/**
 * Taps on the vote options list act as taps on the whole vote card, so a single tap opens the
 * vote and a long press gives the card's long-press menu.
 */
public class VoteItemClickListener implements RecyclerViewOnTouchListener.OnClickListener {
    private final View card;

    public VoteItemClickListener(View card) {
        this.card = card;
    }

    @Override
    public void onSingleClick() {
        card.performClick();
    }

    @Override
    public void onLongClick() {
        card.performLongClick();
    }
}
