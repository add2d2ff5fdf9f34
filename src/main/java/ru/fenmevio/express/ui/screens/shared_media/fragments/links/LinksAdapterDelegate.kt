/*
 * Builds the view holders for the links page of shared media. The adapter asks handleType which
 * view types this delegate covers, then calls onCreateViewHolder for them. Header rows get a
 * FileHeaderVH, and both link and data rows get a LinkVH, each built with the context, locale and
 * callback passed in here.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links

import android.content.Context
import android.view.ViewGroup

import java.util.Locale

import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaAdapterDelegate
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback
import ru.fenmevio.express.ui.screens.shared_media.list_item.FileHeaderVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.LinkVH
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

class LinksAdapterDelegate(
    private val context: Context,
    private val locale: Locale,
    private val callback: SharedMediaCallback
) : SharedMediaAdapterDelegate {

    /**
     * Must stay in step with onCreateViewHolder: a type accepted here but not mapped there would
     * reach its throwing else branch.
     */
    override fun handleType(viewType: Int): Boolean = when (viewType) {
        SharedMediaVO.TYPE_HEADER, SharedMediaVO.TYPE_DATA, SharedMediaVO.TYPE_LINK -> true
        else -> false
    }

    /**
     * LINK and DATA share one link holder; callers should check handleType first, since anything
     * else throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH = when (viewType) {
        SharedMediaVO.TYPE_HEADER -> FileHeaderVH.newInstance(parent, callback, locale)
        SharedMediaVO.TYPE_LINK, SharedMediaVO.TYPE_DATA -> LinkVH.newInstance(context, parent, callback, locale)
        else -> throw IllegalArgumentException("Wrong viewType $viewType")
    }
}
