/*
 * RxJava Action that uses taskKind to choose one of five side effects: saving a typing event,
 * deleting a stack row by id, logging a canceled upload, storing the contacts-changes generation
 * time, or sending a call-not-answered message. Each branch casts the two untyped arguments to the
 * types it needs.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.data.model.websocket.events.TypingEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.UserContactsSavedInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.UXCallNotAnsweredMsg

class MultiTaskAction(private val arg1: Any?, private val arg2: Any?, private val taskKind: Int) : Action {
    override fun run() {
        // Only kinds 0 to 3 have their own branch, and any other value, negative ones included,
        // falls into the call branch.
        when (taskKind) {
            0 -> { val handler = arg1 as EventHandler; handler.typingData.saveTyping(arg2 as TypingEvent) }
            1 -> { val handler = arg1 as StackHandler; handler.stackDao.deleteByIdBlocking((arg2 as StackDB).id) }
            2 -> { val interactor = arg1 as AttachmentPushInteractor; interactor.fileServiceLogger.addLog("Upload canceled", arg2 as Attachment) }
            3 -> { val interactor = arg1 as UserContactsSavedInteractor; interactor.preferencesHelper.phonebookContactsGeneratedAt = (arg2 as GetUserContactsChangesResponse.Result).generatedAt }
            else -> {
                // A null condition counts as true, so the message is sent; only a condition that
                // returns false stops it.
                val condition = arg1 as (() -> Boolean)?
                if (condition == null || condition.invoke()) {
                    val roomController = arg2 as RoomController
                    roomController.accept(UXCallNotAnsweredMsg)
                }
            }
        }
    }
}
