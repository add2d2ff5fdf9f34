package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.to_common.CommonDeletedEvent
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonDeletedEventToDB(
    internal val userStateProvider: UserStateProvider,
    private val keysManager: KeysManager
) {

    /**
     * Stores a deletion marker row with type 1006 and an empty body. The encrypted payload is kept
     * as JSON.
     */
    fun map(common: CommonDeletedEvent): Observable<MapResult> {
        // The row exists only once the sender's key is loaded. A lookup error reaches the caller,
        // because no blank row is built here.
        return keysManager.getKeyById(common.senderKeyId)
            .map {
                MessageDB(
                    chatHuid = common.chatId,
                    syncId = common.syncId,
                    serverType = common.serverType,
                    serverSenderHuid = common.senderHuid,
                    encryptedByKeyId = common.senderKeyId,
                    type = 1006,
                    body = "",
                    shared = common.shared,
                    encryptionState = if (it.shared == common.shared) {
                        // VERIFIED only when the loaded key's shared flag equals the event's.
                        // Otherwise the row is SHARED_KEYS_DONT_MATCH.
                        VerifyResult.VERIFIED.id
                    } else {
                        VerifyResult.SHARED_KEYS_DONT_MATCH.id
                    },
                    insertedAt = common.insertedAt.time,
                    sentAt = common.sentAt.time,
                    payload = objectToJson(common.payload),
                    isMine = userStateProvider.isMyHuid(common.senderHuid),
                    serverTypeName = common.serverType,
                    affectSorting = MessageDB.isAffectingSorting(1006)
                )
            }.map { MapResult(it) }
    }
}
