/*
 * One log record: an attachment id, the time it was written, a message and a data text.
 */
package ru.fenmevio.express.domain.interactors.attachments.logger

import java.util.Date

data class FileServiceLogVO(
    val attachmentId: String,
    val date: Date,
    val info: String,
    val data: String
)
