/*
 * Turns a deleted message event into a marker MessageDB row once the sender's key has been looked
 * up. The key lookup supplies the key kind and, when needed, the sender. No row is emitted until
 * the lookup emits, and an error from the lookup reaches the subscriber unchanged.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.to_common.CommonDeletedEvent
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonDeletedEventToDB(
    internal val userStateProvider: UserStateProvider,
    private val keysManager: KeysManager
) {

    /**
     * Stores a deletion marker row with type 1000 and no body, kept with its deletion time. The
     * sender falls back to the owner of the sender key.
     */
    fun map(common: CommonDeletedEvent): Observable<MapResult> {
        // Every value the key lookup emits produces one row. The boundaries are copied as they
        // are, without boundaryMapper.
        return keysManager.getKeyById(common.senderKeyId)
            .map { keyData ->
                val sender = common.sender ?: keyData.userHuid
                // The THREAD feature is listed only when threads are enabled.
                val features = if (common.threadsEnabled) listOf(MessageFeature.THREAD.realName) else emptyList()
                // keyKind comes from the looked-up key. The row is flagged isMy by comparing the
                // final sender, after the fallback, with the current user.
                MessageDB(
                    syncId = common.syncId,
                    groupChatId = common.chatId,
                    type = "text",
                    eventType = 1000,
                    sender = sender,
                    senderConnType = common.senderConnType,
                    shared = common.shared,
                    insertedAt = common.insertedAt.time,
                    timestamp = common.insertedAt.time,
                    isMy = userStateProvider.isMyHuid(sender),
                    features = features,
                    connType = common.serverType,
                    keyKind = keyData.kind,
                    backwardBoundary = common.backwardBoundary,
                    forwardBoundary = common.forwardBoundary,
                    deletedAt = common.deletedAt.time,
                    affectSorting = MessageDB.isAffectingSorting(1000)
                )
            }.map { MapResult(it) }
    }
}
