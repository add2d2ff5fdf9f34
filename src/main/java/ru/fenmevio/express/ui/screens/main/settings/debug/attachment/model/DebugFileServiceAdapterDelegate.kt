/*
 * Maps list items to rows for the file-service debug list. A FileServiceLogVO gets view type 1,
 * which creates and binds a DebugFileServiceVH. Any other item gets type 0, which
 * onCreateViewHolder rejects.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment.model

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogVO
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugAdapterDelegate

class DebugFileServiceAdapterDelegate(
        val context: Context
) : DebugAdapterDelegate {
    /**
     * Any other item, including a null entry, returns 0. A position outside items throws.
     */
    override fun getItemViewType(
            position: Int,
            items: List<*>)
            = when (items[position]) {
        is FileServiceLogVO -> 1
        else -> 0
    }

    /**
     * Both casts assume the row was created by this delegate for a FileServiceLogVO. Any other
     * holder or item type throws ClassCastException.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            items: List<*>,
            position: Int) {
        (holder as DebugFileServiceVH).onBind(items[position] as FileServiceLogVO)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> DebugFileServiceVH.create(parent, context)
        else -> throw IllegalStateException("wrong viewType")
    }

    companion object
}
