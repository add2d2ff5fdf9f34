package ru.fenmevio.express.ui.views.tree_view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiClickListener3;

/**
 * Shows a list of tree nodes: each root, followed by its children while it is expanded. A click on
 * a node goes to the OnTreeNodeListener first; unless the listener consumes it, a node with
 * children is expanded or collapsed.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeListener {
        /**
         * @return true when the click is consumed and the node must not be expanded or collapsed
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }

    private final List<? extends TreeViewBinder> viewBinders;
    private final List<TreeNode> nodes = new ArrayList<>();
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
    }

    /** The rows on screen, in display order. */
    public List<TreeNode> getNodes() {
        return nodes;
    }

    public OnTreeNodeListener getOnTreeNodeListener() {
        return onTreeNodeListener;
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    /** Replaces the rows with the given roots and the children of the expanded ones. */
    public void setData(List<TreeNode> roots) {
        nodes.clear();
        for (TreeNode root : roots) {
            nodes.add(root);
            if (root.isExpand()) {
                addChildNodes(root, nodes.size());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).getContent().getLayoutId();
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).provideViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new MultiClickListener3(this, holder, 2));
        TreeNode node = nodes.get(position);
        binderFor(node.getContent().getLayoutId()).bindView(holder, position, node);
    }

    /**
     * Marks the node expanded and shows its children from startIndex on, with the children of
     * expanded children. Returns the number of rows added.
     */
    public int addChildNodes(TreeNode node, int startIndex) {
        node.setExpand(true);
        int added = 0;
        for (TreeNode child : node.getChildList()) {
            nodes.add(startIndex + added, child);
            added++;
            if (child.isExpand()) {
                added += addChildNodes(child, startIndex + added);
            }
        }
        return added;
    }

    /**
     * Hides all rows below the node; with shouldToggle the node is also marked collapsed. Returns
     * the number of rows removed.
     */
    public int removeChildNodes(TreeNode node, boolean shouldToggle) {
        if (node.isLeaf()) {
            return 0;
        }
        int removed = 0;
        for (TreeNode child : node.getChildList()) {
            int index = indexOfInstance(child);
            if (index < 0) {
                continue;
            }
            if (child.isExpand()) {
                removed += removeChildNodes(child, false);
            }
            nodes.remove(indexOfInstance(child));
            removed++;
        }
        if (shouldToggle) {
            node.setExpand(false);
        }
        return removed;
    }

    private int indexOfInstance(TreeNode node) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) == node) {
                return i;
            }
        }
        return -1;
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }
}
