/*
 * Shows FilesComponentFile items in a RecyclerView, one FileVH per file. Rows are matched across
 * list submissions by fileId, and each holder gets the shared navigation callback.
 */
package ru.fenmevio.express.ui.screens.files_component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.ui.screens.files_component.item.FileVH
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFile
import ru.fenmevio.express.ui.screens.files_component.item.FilesComponentFileNavigation

class FilesAdapter(
    private val filesComponentFileNavigation: FilesComponentFileNavigation
) : ListAdapter<FilesComponentFile, FileVH>(DiffCallback()) {

    init {
        // Stable ids must be enabled before any observer is attached, or RecyclerView throws, so
        // this is done in init.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The Int hash of fileId is widened to Long, so every id here stays within the Int range.
        return getItem(position).fileId.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileVH {
        return FileVH.newInstance(parent, filesComponentFileNavigation)
    }

    override fun onBindViewHolder(holder: FileVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Lets ListAdapter diff submitted lists off the main thread.
     */
    class DiffCallback : DiffUtil.ItemCallback<FilesComponentFile>() {
        override fun areItemsTheSame(oldItem: FilesComponentFile, newItem: FilesComponentFile): Boolean {
            // The same fileId means the same row, so an updated file is rebound in place rather
            // than removed and re-added.
            return newItem.fileId == oldItem.fileId
        }

        override fun areContentsTheSame(oldItem: FilesComponentFile, newItem: FilesComponentFile): Boolean {
            // Uses FilesComponentFile's equals; any difference it reports makes the row bind
            // again.
            return oldItem == newItem
        }
    }
}
