package ru.fenmevio.express.ui.views.tree_view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the view holders of one node layout of a TreeViewAdapter.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);
}
