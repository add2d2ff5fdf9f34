/*
 * Combines a verification result with a decryption result into a MapResult. When decryption
 * succeeded with a non-null result, the payload is cast to BotXCommandResult and turned into a
 * message record through mapper.buildMessageDB. Its first typed file also becomes an attachment
 * through attachmentHandleInteractor. Any other outcome goes to mapper.mapEvent with the status id
 * and a DecryptionException whose message ErrorMessageFormatter builds after the "Reason: "
 * prefix.
 */
package unnamed

import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException

class BotXDecryptMapper(
    val mapper: CommonBotXToDB,
    val commonAppEvent: CommonAppEvent
) : BiFunction<VerifyResult, DecryptionResult<*>, MapResult> {
    override fun apply(verifyResult: VerifyResult, decryptResult: DecryptionResult<*>): MapResult {
        val result = decryptResult.result
        // Both checks are needed, because a SUCCESS status with a null result still takes the
        // error branch.
        return if (
            decryptResult.status == DecryptionResult.Status.SUCCESS
            && result != null
        ) {
            val syncId = verifyResult.id
            // The cast throws ClassCastException if the decrypted payload is of any other type.
            val payload = (result.decryptedPayload as BotXCommandResult).run {
                // The message type comes from the first file, so with no files or a null file type
                // it is "text".
                val type = files.firstOrNull()?.type ?: "text"

                mapper.buildMessageDB(
                    commonAppEvent,
                    type,
                    mapper.envelopeParser.toJson(this),
                    body,
                    reply,
                    mentions,
                    result.symmetricKey,
                    result.keyKind,
                    commonAppEvent.insertedAt.time,
                    syncId
                )
            }

            // The attachment part is null when there are no files or the first file has no type.
            MapResult(payload, result.decryptedPayload.files.firstOrNull()?.let { file ->
                file.type?.let {
                    mapper.attachmentHandleInteractor.map(
                        file,
                        result.chatId,
                        commonAppEvent.syncId,
                        it,
                        commonAppEvent.insertedAt.time,
                        result.symmetricKey
                    )
                }
            })
        } else mapper.mapEvent(
            commonAppEvent,
            verifyResult.id,
            decryptResult.status.id,
            DecryptionException(
                ErrorMessageFormatter.format(
                    decryptResult,
                    StringBuilder("Reason: ")
                )
            )
        )
    }
}
