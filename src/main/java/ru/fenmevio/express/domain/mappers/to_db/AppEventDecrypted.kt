/*
 * Carries a decrypted app event: its chat, sync id, optional payload, key and insertion time.
 */
package ru.fenmevio.express.domain.mappers.to_db

import java.util.Date

data class AppEventDecrypted<T>(
    val chatId: String,
    val syncId: String,
    val payload: T?,
    val symKey: String,
    val insertedAt: Date
)
