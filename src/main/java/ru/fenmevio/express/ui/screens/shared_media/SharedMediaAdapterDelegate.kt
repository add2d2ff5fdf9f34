/*
 * Lets an adapter ask each delegate whether it handles a view type, then create that MediaItemVH.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.view.ViewGroup
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

interface SharedMediaAdapterDelegate {

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemVH

    fun handleType(viewType: Int): Boolean
}
