/*
 * Voice recording whose file defaults to null, while duration must be given.
 */
package ru.fenmevio.express.data.model.message.attachment

import java.io.File

data class VoiceData(
    val file: File? = null,
    val duration: Long
)
