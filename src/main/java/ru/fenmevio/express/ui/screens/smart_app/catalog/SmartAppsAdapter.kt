/*
 * Feeds a list of SmartAppVO items into a RecyclerView through ListAdapter, which diffs each
 * submitted list on a background thread using DiffCallback. Every holder it creates gets the same
 * navigation callback.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppItemNavigation
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVH
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class SmartAppsAdapter(
    val navigation: SmartAppItemNavigation,
): ListAdapter<SmartAppVO, SmartAppVH>(DiffCallback()) {

    override fun onBindViewHolder(holder: SmartAppVH, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartAppVH {
        return SmartAppVH.newInstance(parent, navigation)
    }

    class DiffCallback() : DiffUtil.ItemCallback<SmartAppVO>() {
        override fun areContentsTheSame(oldItem: SmartAppVO, newItem: SmartAppVO): Boolean {
            return oldItem == newItem
        }

        /**
         * Items count as the same entry when their appId matches. Their contents are then compared
         * with equals, so a changed field rebinds the existing holder instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: SmartAppVO, newItem: SmartAppVO): Boolean {
            return oldItem.appId == newItem.appId
        }

    }
}
