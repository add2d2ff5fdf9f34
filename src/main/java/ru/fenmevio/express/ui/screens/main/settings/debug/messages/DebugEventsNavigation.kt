/*
 * Lets list rows request a full stored message by its sync id as a stream.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB

interface DebugEventsNavigation {
    fun getFullEvent(syncId: String): Observable<MessageDB>
}
