/*
 * Holds the outcome of loading one sync event: either a mapped event or a missing marker with its
 * chat and sync ids. asEvent and asMissing let callers keep one kind through mapNotNull, and
 * getSyncId reads the sync id from either kind.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import ru.fenmevio.express.domain.mappers.to_db.MapResult

sealed class EventLoadResult {
    data class Event(val mapResult: MapResult) : EventLoadResult()
    data class Missing(val chatId: String, val syncId: String) : EventLoadResult()

    val asEvent: Event? get() = if (this is Event) this else null
    val asMissing: Missing? get() = if (this is Missing) this else null

    val getSyncId: String get() = when (this) {
        is Event -> mapResult.message.syncId
        is Missing -> syncId
    }
}
