package ru.fenmevio.express.ui.screens.shared_media.fragments.media

import android.view.ViewGroup

import java.util.Locale

import ru.fenmevio.express.ui.screens.shared_media.SharedMediaAdapterDelegate
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaHeaderVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaVH

class MediaAdapterDelegate(
        private val locale: Locale,
        private val callback: SharedMediaCallback
) : SharedMediaAdapterDelegate {

    // 1 is the header type, 2 and 6 are media item types
    override fun handleType(viewType: Int) = (viewType == 1
            || viewType == 6 || viewType == 2)

    /**
     * Only types accepted by handleType reach this method. Any other type throws, so the two lists
     * must change together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH = when (viewType) {
        1 -> MediaHeaderVH.newInstance(parent, callback, locale)
        // Only the header holder gets the locale. Both item types share one holder.
        2, 6 -> MediaVH.newInstance(parent, callback)
        else -> throw IllegalArgumentException("Wrong viewType $viewType")
    }
}
