/*
 * Immutable log entry holding a timestamp, a short description and raw payload text.
 */
package ru.fenmevio.express.domain.interactors.voex

import java.util.Date

data class VoExLogVO(
    val date: Date,
    val info: String,
    val data: String
)
