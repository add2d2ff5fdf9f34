/*
 * Encrypts a message text and wraps the result in a StackDB record for the message's group chat,
 * serving as an Rx mapping step from plaintext to database row.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class CreateStackDbMapper(
    private val algo: PlainAlgo?,
    private val interactor: CreateStackDBInteractor,
    private val payload: MessageNewPayload,
    private val syncId: String,
    private val keyId: String?
) :
    Function<String, StackDB> {
    override fun apply(t: String): StackDB {
        // A null algo falls back to the algorithm named by the build configuration.
        val usingAlgo = if (algo == null)
            PlainAlgo.fromString(interactor.buildConfigProvider.plainEncAlgo())
        else algo
        // Passed to the encryptor as additional data; for example, chat "g1" and sync "s9" give
        // "g1:s9".
        val additional = payload.groupChatId + ":" + syncId
        val encrypted = interactor.payloadEncryptor.encryptPayload(
            usingAlgo,
            t,
            keyId,
            additional
        )

        // groupChatId must be non-null here, or the !! throws NullPointerException.
        return StackDB.createBuilder(
            payload.groupChatId!!,
            encrypted.string,
            0
        )
            .requestId(payload.messageId)
            .syncId(syncId)
            .symKey(encrypted.sk)
            .algo(usingAlgo.string)
            .build()
    }
}
