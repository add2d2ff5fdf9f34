/*
 * Row holder for one debug event: onBind stores the event, filling the title from its position and
 * sync id and the subtitle from its body. A click looks up the full stored message by sync id
 * through the navigation and shows its text in a dialog, with errors only logged.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugListItemDialog
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsNavigation
import timber.log.Timber

class DebugEventVH(
        itemView: View,
        context: Context,
        private val navigation: DebugEventsNavigation
) : DebugVH(itemView, context) {

    companion object {
        fun create(parent: ViewGroup, context: Context, navigation: DebugEventsNavigation): DebugEventVH {
            // Inflates with the parent's context; the context passed in is used for strings and
            // the dialog.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_debug, parent, false)
            return DebugEventVH(view, context, navigation)
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * Set only by onBind, so a click or getFullContent before the first bind throws.
     */
    private lateinit var event: DebugMessageDB

    override fun onDebugItemClick() {
        val dis = navigation.getFullEvent(event.syncId)
                .applySchedulers()
                .subscribe({ fullEvent ->
                    DebugListItemDialog(context, fullEvent.toString()).show()
                }, { Timber.e(it) })
        dis.addTo(disposables)
    }

    /**
     * Returns the bound summary, not the full record fetched on click.
     */
    override fun getFullContent(): String = event.toString()

    fun onBind(event: DebugMessageDB, position: Int) {
        this.event = event
        itemView.findViewById<TextView>(R.id.tv_debug_item_title).text = context.getString(R.string.debug_list_item, position, event.syncId)
        itemView.findViewById<TextView>(R.id.tv_debug_item_subtitle).text = event.body
    }
}
