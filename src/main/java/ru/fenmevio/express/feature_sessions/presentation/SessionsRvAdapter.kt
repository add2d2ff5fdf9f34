/*
 * Shows SessionVO rows in a RecyclerView and diffs each submitted list against the previous one.
 * Every holder gets the close-click handler and the locale, and is told whether it is the last
 * row.
 */
package ru.fenmevio.express.feature_sessions.presentation

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import java.util.Locale

import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVH
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

class SessionsRvAdapter(
    private val context: Context,
    private val clickOnSessionCloseHandler: (SessionVO) -> Unit,
    private val locale: Locale,
) : ListAdapter<SessionVO, SessionVH>(SessionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionVH {
        return SessionVH.newInstance(context, parent, clickOnSessionCloseHandler, locale)
    }

    override fun onBindViewHolder(holder: SessionVH, position: Int) {
        // Only the final position counts as last; for example, in a list of 5 items only position
        // 4 gets true.
        holder.onBind(getItem(position), position == itemCount - 1)
    }

    class SessionDiffCallback : DiffUtil.ItemCallback<SessionVO>() {

        /**
         * Rows with the same udid count as the same session, so a changed row is updated in place
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SessionVO, newItem: SessionVO): Boolean =
            oldItem.udid == newItem.udid

        override fun areContentsTheSame(oldItem: SessionVO, newItem: SessionVO): Boolean =
            oldItem == newItem
    }
}
