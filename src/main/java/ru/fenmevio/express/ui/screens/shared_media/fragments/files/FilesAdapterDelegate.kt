package ru.fenmevio.express.ui.screens.shared_media.fragments.files

import android.content.Context
import android.view.ViewGroup

import java.util.Locale

import ru.fenmevio.express.ui.screens.shared_media.SharedMediaAdapterDelegate
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback
import ru.fenmevio.express.ui.screens.shared_media.list_item.ContactVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileHeaderVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

/**
 * Holds the view types of the files page. handleType and onCreateViewHolder must list the same
 * types, or a type accepted here reaches the throwing branch.
 */
class FilesAdapterDelegate(
    private val context: Context,
    private val locale: Locale,
    private val callback: SharedMediaCallback
) : SharedMediaAdapterDelegate {
    // View types: 1 is the header, 6 and 3 are files, 4 is a contact
    override fun handleType(viewType: Int) =
        when (viewType) {
            1,
            6,
            3,
            4 -> true
            else -> false
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaItemVH =
        when (viewType) {
            1 -> FileHeaderVH.newInstance(parent, callback, locale)
            // Both file view types share one holder class.
            6,
            3 ->
                FileVH.newInstance(context, parent, callback, locale)
            4 -> ContactVH.newInstance(context, parent, callback, locale)
            else -> throw IllegalArgumentException("Wrong viewType $viewType")
        }
}
