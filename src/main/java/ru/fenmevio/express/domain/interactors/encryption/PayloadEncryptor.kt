/*
 * Encrypts a payload with a symmetric key, then encrypts that key for the chat's recipients using
 * the user's private key chosen by the chat's connection type. encrypt runs the symmetric step
 * eagerly and returns a Single that wraps the per-recipient key list from encryptPayloadSk.
 * KeysType picks how the chat's key list is transformed before each key is mapped.
 */
package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Single

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.EncryptedString
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.exceptions.ChatNotFoundException

import unnamed.GlobalChatKeysMapper
import unnamed.PayloadKeyMapper
import unnamed.RoomKeysMapper

open class PayloadEncryptor(
        @JvmField val chatsDao: ChatsDao,
        @JvmField val keysManager: KeysManager,
        @JvmField val symEncryptor: StringSymEncryptor,
        @JvmField val asymEncryptor: StringAsymEncryptor
) {

    fun encrypt(
            algo: PlainAlgo,
            chatId : String,
            payload: String,
            authData: String? = null,
            sk: String? = null,
            keysType: KeysType
    ): Single<EncryptedPayload> {
        // Runs synchronously before any subscription, and the symmetric key it yields in sk is the
        // one encryptPayloadSk wraps.
        val encryptedPayload = encryptPayload(algo, payload, sk, authData)
        return encryptPayloadSk(encryptedPayload.sk, chatId, algo.string, keysType)
                .map { EncryptedPayload(it, encryptedPayload) }
    }

    fun encryptPayload(
            algo: PlainAlgo,
            payload: String,
            sk: String? = null,
            authData: String?
    ): EncryptedString {
        return symEncryptor.encrypt(algo, payload, sk, authData)
    }

    fun encryptPayloadSk(
            payloadSk: String,
            chatId: String,
            algo: String,
            keysType: KeysType
    ): Single<List<MessageNewKey>> {
        // This is a blocking database read on the calling thread, and a missing chat becomes a
        // ChatNotFoundException error rather than a thrown exception.
        val chat = chatsDao.getByIdBlocking(chatId) ?: return Single.error(ChatNotFoundException())

        // Only the exact value rts selects the rts key, and any other connection type uses the cts
        // key.
        val privateKey = when (chat.myConnType) {
            "rts" -> keysManager.rtsPrivateKeyAsBlocking
            else -> keysManager.ctsPrivateKeyAsBlocking
        }

        // A null private key ends in a NullPointerException error Single instead of a throw.
        return privateKey?.let { privateSignKey ->
            val keys = when(keysType) {
                KeysType.CHAT -> keysManager.getKeysByChatId(chat.chatId)
                KeysType.ROOM -> keysManager.getKeysByChatId(chat.chatId).map(RoomKeysMapper(this, chat))
                KeysType.GLOBAL_CHAT -> keysManager.getKeysByChatId(chat.chatId).map(GlobalChatKeysMapper(chat, this))
            }

            keys.map(PayloadKeyMapper(this, privateSignKey, payloadSk, algo))

        } ?: Single.error(NullPointerException("Private key is null"))
    }

    enum class KeysType {
        CHAT, ROOM, GLOBAL_CHAT
    }
}
