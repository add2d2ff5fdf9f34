/*
 * Turns a buffered event into a stack row. prepare starts loading the event's attachment, if it
 * has one. execute either inserts a stack row the caller already built, or has
 * CreateStackDBInteractor build and save one from the sync id.
 */
package ru.fenmevio.express.domain.interactors.message.buffer

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.SavedEventData

class EventBufferExecutor(
    private val stackDao: StackDao,
    private val attachmentLoadStarter: AttachmentLoadStarter,
    private val createStackDBInteractor: CreateStackDBInteractor,
    private val stackEventListener: StackEventListener
) {


    fun prepare(event: SavedEventData) {
        event.attachment?.let {
            attachmentLoadStarter.start(it, true)

        }
    }


    /**
     * When stackDB is given, syncId is not used; otherwise await suspends until buildAndSave's Rx
     * source finishes, and it passes on that source's error.
     */
    suspend fun execute(syncId: String, stackDB: StackDB? = null) {
        if (stackDB != null) {
            insertStack(stackDB)
        } else {
            createStackDBInteractor.buildAndSave(syncId).await()
        }
    }

    private suspend fun insertStack(stackDB: StackDB) {
        val id = stackDao.insertWithResultSuspended(stackDB)
        // The listener hears of the insert only when the DAO returns a row id; a null id ends the
        // call without posting.
        stackEventListener.postAddedToStack(id ?: return)
    }
}
