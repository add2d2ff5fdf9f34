/*
 * Raises an attachment's stored antivirus-check state and never lowers it: under one lock it reads
 * the current state, compares, and inserts only a strictly greater value.
 */
package ru.fenmevio.express.domain.interactors.attachments

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB

class AttachmentCheckStateInteractor(
    private val checkStateDao: AttachmentsAntivirusCheckDao
) {
    private val lock: Lock = ReentrantLock()

    fun updateStateUpward(attachmentId: String, state: Int) {
        lock.withLock {
            // A missing row counts as -1, so any state of 0 or more is written for an attachment
            // seen for the first time. The lock makes the read and the insert one step, so two
            // concurrent updates cannot write a lower state over a higher one.
            val currentState = checkStateDao.getStateByIdBlocking(attachmentId) ?: -1

            if (state > currentState) {
                with(checkStateDao) {
                    insertBlocking(
                        AttachmentsAntivirusCheckDB(
                            attachmentId = attachmentId,
                            state = state
                        )
                    )
                }
            }
        }
    }
}
