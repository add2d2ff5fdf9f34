/*
 * Keeps file-service log entries in memory, in the order they were added, each stamped with the
 * current Date. Both attachment-based overloads route into the id-based addLog, which appends to a
 * synchronized list that callers read directly through logs.
 */
package ru.fenmevio.express.domain.interactors.attachments.logger

import java.util.Collections
import java.util.Date
import ru.fenmevio.express.data.database.models.Attachment

class FileServiceLogger {
    val logs: MutableList<FileServiceLogVO> = Collections.synchronizedList(ArrayList<FileServiceLogVO>())

    @Synchronized
    fun addLog(info: String, attachment: Attachment) {
        addLog(attachment.attachmentId, info, attachment.toString())
    }

    @Synchronized
    fun addLogException(info: String, attachment: Attachment, throwable: Throwable) {
        // Stores the throwable's toString as the data, in place of the attachment's text.
        addLog(attachment.attachmentId, info, throwable.toString())
    }

    @Synchronized
    fun addLog(attachmentId: String?, info: String, data: String) {
        // A null attachment id is replaced with EMPTY_ID, so a stored entry never has a null id.
        logs.add(FileServiceLogVO(
            attachmentId ?: EMPTY_ID,
            Date(),
            info,
            data
        ))
    }



    companion object {
        const val EMPTY_ID = ""
    }
}
