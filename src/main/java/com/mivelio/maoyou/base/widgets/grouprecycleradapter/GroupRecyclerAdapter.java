/*
 * Flattens a list of groups into one adapter sequence in which each group row is followed by its
 * child rows, with the subclass giving each group's child count. getItemCount, getItemViewType and
 * onBindViewHolder all walk the groups through locate. The subclass's getChildCount must therefore
 * give the same answers until update() reports a change. The view type picks which subclass
 * factory builds a holder, and binding casts it back by the same test.
 */
package com.mivelio.maoyou.base.widgets.grouprecycleradapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表适配器: shows each group as a row followed by its children. Subclasses say how many
 * children a group has and create/bind both kinds of rows; update() replaces the groups.
 */
public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;
    /**
     * Holds the caller's list itself; null becomes an empty list so the loops never meet null.
     */
    private List<G> groups;

    public GroupRecyclerAdapter(List<G> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    public void update(List<G> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
        notifyDataSetChanged();
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    @Override
    public int getItemCount() {
        int count = 0;
        // One row for each group plus its children: child counts 2 and 1 give 3 + 2 = 5.
        for (G group : groups) count += 1 + getChildCount(group);
        return count;
    }

    /** {group, child} of an adapter position; child is -1 for the group row itself. */
    private int[] locate(int position) {
        // Linear in the number of groups on each call. With child counts 2 and 1, position 3 is
        // past group 0's three rows, so it drops to 0 and the next pass returns {1, -1}, the
        // second group row.
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) return new int[]{g, -1};
            int children = getChildCount(groups.get(g));
            // Positions 1..children map to children 0..children-1.
            if (position <= children) return new int[]{g, position - 1};
            position -= children + 1;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        // The holder's class matches because getItemViewType used this same test when the holder
        // was created.
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, at[0]);
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1]);
        }
    }
}
