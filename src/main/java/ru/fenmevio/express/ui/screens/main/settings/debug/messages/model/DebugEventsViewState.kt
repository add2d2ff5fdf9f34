/*
 * Holds the result of one load; its generated toString is what the log text embeds.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages.model

import ru.fenmevio.express.data.database.models.DebugMessageDB

data class DebugEventsViewState(
        var eventsInfo: CharSequence,
        var events: List<DebugMessageDB>
)
