/*
 * Maps the files page's view types to view holders: handleType says which types this delegate
 * accepts, and onCreateViewHolder builds the matching holder for each one. Both methods take the
 * same four types, so a type accepted by one but not handled by the other would throw. Every
 * holder gets the same callback and locale, and all but the header also get the context.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files

import android.content.Context
import android.view.ViewGroup

import java.util.Locale

import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaAdapterDelegate
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback
import ru.fenmevio.express.ui.screens.shared_media.list_item.ContactVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileHeaderVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

class FilesAdapterDelegate(
    private val context: Context,
    private val locale: Locale,
    private val callback: SharedMediaCallback
) : SharedMediaAdapterDelegate {
    // View types: the header, two file types (DATA and FILE) and a contact
    override fun handleType(viewType: Int) =
        when (viewType) {
            SharedMediaVO.TYPE_HEADER,
            SharedMediaVO.TYPE_DATA,
            SharedMediaVO.TYPE_FILE,
            SharedMediaVO.TYPE_CONTACT -> true
            else -> false
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MediaItemVH =
        when (viewType) {
            // The header holder is the only one built without the context.
            SharedMediaVO.TYPE_HEADER -> FileHeaderVH.newInstance(parent, callback, locale)
            // DATA and FILE both build a FileVH, so a new file-like type needs adding here and in
            // handleType.
            SharedMediaVO.TYPE_DATA,
            SharedMediaVO.TYPE_FILE ->
                FileVH.newInstance(context, parent, callback, locale)
            SharedMediaVO.TYPE_CONTACT -> ContactVH.newInstance(context, parent, callback, locale)
            else -> throw IllegalArgumentException("Wrong viewType $viewType")
        }
}
