/*
 * Callbacks the presenter drives during a load: it clears the chat name, then pushes a summary
 * text and the event list.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugEventsView : DebugFragmentView {
    fun showEventsInfo(eventsInfo: CharSequence)
    fun showEvents(events: List<DebugMessageDB>)
    fun showChatName(chatName: String?)
    /**
     * A load finished and its events are shown.
     */
    fun refreshComplete()
}
