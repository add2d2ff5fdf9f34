/*
 * Shows attachment previews in a RecyclerView and highlights the one whose id equals selectedId.
 * Rows are diffed by id and by their source and edited URIs, and each row's stable id is the hash
 * of its string id. Changing the selection redraws every row. Each view holder caches the URI of
 * its loaded image: recycling clears that cache, and attaching calls rebind when the cache is
 * empty.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

class AttachmentChooserItemAdapter(
    private val attachmentChooserItemNavigation: AttachmentChooserItemNavigation
) :
    ListAdapter<AttachmentPreview, AttachmentChooserItemVH>(object :
        DiffUtil.ItemCallback<AttachmentPreview>() {

        override fun areItemsTheSame(
            oldItem: AttachmentPreview,
            newItem: AttachmentPreview
        ): Boolean {
            // Rows are matched by attachment id, so an edited attachment keeps its row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AttachmentPreview,
            newItem: AttachmentPreview
        ): Boolean {
            // Only the source and edited URIs count as content, so a change to any other field
            // does not redraw a row through the diff.
            return oldItem.uri == newItem.uri && oldItem.editedUri == newItem.editedUri
        }
    }) {

    internal var selectedId = ""

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the hash of the string id, which lets RecyclerView match existing
        // holders to rows during notifyDataSetChanged.
        return currentList[position].id.hashCode().toLong()
    }

    fun setSelectedId(selectedId: String) {
        this.selectedId = selectedId
        // Selection is not part of the diffed content, so a full refresh is what redraws both the
        // old and the new selected rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentChooserItemVH {

        return AttachmentChooserItemVH.getInstance(parent, attachmentChooserItemNavigation)
    }

    override fun onBindViewHolder(holder: AttachmentChooserItemVH, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(currentList[position], currentList[position].id == selectedId)
        }
    }

    override fun getItemCount() = currentList.size

    override fun onViewAttachedToWindow(holder: AttachmentChooserItemVH) {
        super.onViewAttachedToWindow(holder)

        if (holder.hasNoImage()) {
            holder.rebind()
        }
    }

    override fun onViewRecycled(holder: AttachmentChooserItemVH) {
        super.onViewRecycled(holder)
        // Clearing drops the cached URI, so the next bind loads the image of the new item.
        holder.clear()
    }
}
