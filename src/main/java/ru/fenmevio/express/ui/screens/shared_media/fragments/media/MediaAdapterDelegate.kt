/*
 * Builds the view holders for the header, data and media rows of the shared-media list. handleType
 * accepts exactly those three SharedMediaVO types, and onCreateViewHolder turns a header into a
 * MediaHeaderVH and both media and data into a MediaVH. A caller should pass onCreateViewHolder
 * only types that handleType accepted, because any other type throws.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media

import android.view.ViewGroup

import java.util.Locale

import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaAdapterDelegate
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaHeaderVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaVH

/**
 * The locale reaches only header holders, while the callback goes to every holder this delegate
 * creates.
 */
class MediaAdapterDelegate(
        private val locale: Locale,
        private val callback: SharedMediaCallback
) : SharedMediaAdapterDelegate {

    // MEDIA and DATA are media item types
    override fun handleType(viewType: Int) = (viewType == SharedMediaVO.TYPE_HEADER
            || viewType == SharedMediaVO.TYPE_DATA || viewType == SharedMediaVO.TYPE_MEDIA)

    /**
     * Both holder kinds are returned as MediaItemVH, so the adapter handles them through one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH = when (viewType) {
        SharedMediaVO.TYPE_HEADER -> MediaHeaderVH.newInstance(parent, callback, locale)
        SharedMediaVO.TYPE_MEDIA, SharedMediaVO.TYPE_DATA -> MediaVH.newInstance(parent, callback)
        else -> throw IllegalArgumentException("Wrong viewType $viewType")
    }
}
