/*
 * Abstract view holder for full-screen media pages that keeps a context and a shared callback for
 * subclasses, which must supply bind, rebind and clear, while pause does nothing unless
 * overridden.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class FullScreenMediaItemVH(
    val context: Context,
    itemView: View,
    val callback: FullScreenImageCallback,
    override val containerView: View?
) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    abstract fun bind(item: FullScreenMediaItem)

    abstract fun rebind()

    abstract fun clear()

    open fun pause() {

    }
}
