/*
 * Models attachment load states as one sealed hierarchy keyed by sync and chat ids, so subscribers
 * can match cases exhaustively and filter on chatId.
 */
package ru.fenmevio.express.domain.event_bus

/**
 * Each subclass overrides both ids with its own constructor values, so the base and subclass
 * properties hold the same value.
 */
sealed class AttachmentLoadEvent(open val syncId: String,
                                 open val chatId: String) {

    /**
     * By default an event marks a full load that is not preparing.
     */
    data class InProgress(override val syncId: String,
                          override val chatId: String,
                          val percentages: Long,
                          val loadPreparing: Boolean = false,
                          val loadFull: Boolean = true): AttachmentLoadEvent(syncId, chatId)

    data class Completed(override val syncId: String,
                         override val chatId: String): AttachmentLoadEvent(syncId, chatId)

    data class Canceled(override val syncId: String,
                        override val chatId: String): AttachmentLoadEvent(syncId, chatId)

    data class OnError(override val syncId: String,
                       override val chatId: String,
                       val throwable: Throwable): AttachmentLoadEvent(syncId, chatId)
}
