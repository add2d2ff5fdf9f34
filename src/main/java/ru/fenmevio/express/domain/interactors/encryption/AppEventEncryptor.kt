/*
 * Converts an event to JSON, encrypts it for a chat and signs the encrypted text, all within one
 * RxJava Single. encrypt takes the symmetric-key path when symKey is given; otherwise it uses the
 * same encryptor that encryptRoom always uses. Both methods fail the Single when JSON conversion
 * returns null. sign signs plain JSON without encrypting it. The encryptor function classes
 * receive this instance itself and reach its internal collaborators through it.
 */
package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Single
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_network.EnvelopeParser
import unnamed.AppEventEncryptFunction
import unnamed.EventJsonEncryptor

class AppEventEncryptor(
    internal val buildConfigProvider: BuildConfigProvider,
    internal val envelopeParser: EnvelopeParser,
    internal val payloadEncryptor: PayloadEncryptor,
    private val payloadSigner: PayloadSigner,
) {

    /**
     * Возвращает зашифрованный ивент (в формате [EncryptedPayload]) и цифровую подпись [sign]
     */
    fun encrypt(
        syncId: String,
        chatId: String,
        event: Any,
        symKey: String?,
    ): Single<EncryptedPayloadWithSign> {
        return Single.just(event)
            .map { it to envelopeParser.toJson(it) }
            .flatMap { (_, cypher) ->
                when {
                    // The null is interpolated into the message, so the text always ends in "is
                    // null".
                    cypher == null -> Single.error<EncryptedPayload>(
                        IllegalArgumentException("Encoding to json is $cypher"),
                    )
                    symKey != null -> AppEventEncryptFunction(this, chatId, syncId, symKey).apply(cypher)
                    else -> EventJsonEncryptor(this, chatId, syncId).apply(cypher)
                }
            }
            .flatMap { encryptedPayload ->
                signPayload(encryptedPayload.payload.string)
                    .map { EncryptedPayloadWithSign(encryptedPayload, it) }
            }
    }

    fun encryptRoom(
        syncId: String,
        chatId: String,
        event: Any,
    ): Single<EncryptedPayloadWithSign> {
        return Single.just(event)
            .map { it to envelopeParser.toJson(it) }
            .flatMap { (_, cypher) ->
                if (cypher == null) {
                    Single.error<EncryptedPayload>(IllegalArgumentException("Encoding to json is $cypher"))
                } else {
                    EventJsonEncryptor(this, chatId, syncId).apply(cypher)
                }
            }
            .flatMap { encryptedPayload ->
                signPayload(encryptedPayload.payload.string)
                    .map { EncryptedPayloadWithSign(encryptedPayload, it) }
            }
    }

    /**
     * Подписывает данные цифровой подписью
     */
    fun sign(eventType: String, event: Any): Single<SignedPayload> {
        val json = envelopeParser.toJson(event)
            ?: return Single.error(IllegalArgumentException("Parsing $eventType to json failed"))
        return signPayload(json)
    }

    /**
     * singleOrError fails the Single if the signer's stream completes empty or emits more than one
     * value.
     */
    internal fun signPayload(payload: String): Single<SignedPayload> =
        payloadSigner.sign(payload).singleOrError()
}
