/*
 * Forwards ItemTouchHelper's callbacks to an ItemTouchHelperAdapter: the adapter decides which
 * directions each row may drag or swipe, moves its data on a drag and removes it on a swipe. Rows
 * that implement ItemTouchHelperViewHolder are told when they become the active row and when the
 * gesture ends, so they can change how they look.
 */
package com.mivelio.maoyou.base.widgets.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that hands moves, swipes and movement flags to an
 * ItemTouchHelperAdapter, and tells ItemTouchHelperViewHolder rows when a drag starts and ends.
 * Rows drag after a long press or from OnStartDragListener, and swipe as their flags allow.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return adapter.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // The adapter's answer is returned as is, and ItemTouchHelper treats true as the row
        // having moved; positions come from getAdapterPosition, which is NO_POSITION while a row's
        // place is pending.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Covers both the drag and swipe states; the idle state is skipped because clearView
        // reports the end of a gesture.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the row's drawing state, and only then is the row told it is
        // no longer active.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
