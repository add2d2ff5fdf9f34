/*
 * Shows a list of attachment previews in a RecyclerView and keeps a PhotoEditor for each preview
 * id, so edits can be collected later. The host stores editors with updatePhotoEditor and reads
 * them with getPhotoEditor or getChangedPhotoEditors. Each submitList drops the editors whose id
 * is not in the new list. Binding passes the stored editor to the view holder. An attached holder
 * whose preview or editor is missing rebinds itself.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ja.burhanrashid52.photoeditor.PhotoEditor
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

class AttachmentPreviewItemAdapter(private val navigation: AttachmentPreviewItemNavigation) :
    ListAdapter<AttachmentPreview, AttachmentPreviewItemVH>(object : DiffUtil.ItemCallback<AttachmentPreview>() {
        /**
         * Items match by id. Contents match only when both the original and the edited uri are
         * equal, so a new edited uri redraws the row.
         */
        override fun areItemsTheSame(oldItem: AttachmentPreview, newItem: AttachmentPreview): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AttachmentPreview, newItem: AttachmentPreview): Boolean {
            return oldItem.uri == newItem.uri && oldItem.editedUri == newItem.editedUri
        }
    }) {
    private var photoEditorsMap = hashMapOf<String, PhotoEditor>()

    fun getChangedPhotoEditors(): Map<String, PhotoEditor> {
        // Returns a new map that holds only the editors whose isCacheEmpty is false.
        return photoEditorsMap.filter { !it.value.isCacheEmpty }
    }

    init {
        setHasStableIds(true)
    }

    public override fun getItemCount() = currentList.size

    override fun getItemId(position: Int) = currentList[position].id.hashCode().toLong()

    fun getPhotoEditor(id: String?): PhotoEditor? = photoEditorsMap[id]

    override fun submitList(list: MutableList<AttachmentPreview>?) {
        val previewIds = list?.map { it.id } ?: emptyList()
        // Loops over a copy of the keys so the map can be changed during the loop. A null list
        // empties the map. Example: map {a, b} with list [b, c] leaves {b}.
        photoEditorsMap.keys.toMutableSet().forEach {
            if (!previewIds.contains(it)) photoEditorsMap.remove(it)
        }
        super.submitList(list)
    }

    fun updatePhotoEditor(id: String, photoEditor: PhotoEditor) {
        photoEditorsMap[id] = photoEditor
    }

    public override fun onBindViewHolder(holder: AttachmentPreviewItemVH, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(currentList[position], photoEditorsMap[currentList[position].id])
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentPreviewItemVH {
        return AttachmentPreviewItemVH.getInstance(parent, navigation)
    }

    public override fun onViewAttachedToWindow(holder: AttachmentPreviewItemVH) {
        super.onViewAttachedToWindow(holder)
        if (holder.hasNoData()) holder.rebind()
    }

    public override fun onViewRecycled(holder: AttachmentPreviewItemVH) {
        super.onViewRecycled(holder)
        holder.clear()
    }
}
