package ru.fenmevio.express.ui.screens.shared_media.fragments.links

import android.content.Context
import android.view.ViewGroup

import java.util.Locale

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
     * Must accept exactly the view types onCreateViewHolder builds; a type accepted here but not
     * handled there throws at holder creation.
     */
    override fun handleType(viewType: Int): Boolean = when (viewType) {
        1, 6, 5 -> true
        else -> false
    }

    /**
     * Types 5 and 6 share one link holder; callers should check handleType first, since anything
     * else throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH = when (viewType) {
        1 -> FileHeaderVH.newInstance(parent, callback, locale)
        5, 6 -> LinkVH.newInstance(context, parent, callback, locale)
        else -> throw IllegalArgumentException("Wrong viewType $viewType")
    }
}
