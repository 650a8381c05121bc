/*
 * Tells an ItemTouchHelper which gestures a row may make and forwards each drag step to the
 * ItemTouchHelperContract as a from and to position. onMove returns true unconditionally, which
 * tells ItemTouchHelper the row has moved. The contract's implementation therefore has to move the
 * item in its data and announce the move on the adapter.
 */
package com.lanvodex.marketsurge.utils.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a vertical list. Drags start only when the host calls
 * ItemTouchHelper.startDrag (for example from a drag handle); long press and swipe do nothing.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only up and down are allowed; the swipe flags are 0.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Called repeatedly during one drag, each time with the dragged row's current position and
        // the position of the row it is passing.
        mAdapter.onRowMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /**
     * Unreachable in practice, because isItemViewSwipeEnabled returns false and the swipe flags
     * are 0.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);
    }
}
