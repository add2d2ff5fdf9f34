package ru.fenmevio.express.domain_crypto.model

/**
 * Модель пользовательских сырых ключей.
 * Разделены на два набора: RTS keys и CTS keys
 */
sealed class UserRawKeys {
    /**
     * RTS пользователь - имеет только полные RTS ключи
     */
    data class RtsUser(
        // Полная пара RTS ключей
        val rtsRawKeyPair: RawKdcKeyPair.Existing
    ) : UserRawKeys()

    /**
     * CTS пользователь - имеет полные RTS ключи + пару CTS ключей (может отсутствовать)
     */
    data class CtsUser(
        // Полная пара RTS ключей
        val rtsRawKeyPair: RawKdcKeyPair.Existing,
        val ctsRawKeyPair: RawKdcKeyPair
    ) : UserRawKeys()
}
