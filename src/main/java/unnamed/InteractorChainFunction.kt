/*
 * Acts as an RxJava mapping function whose opType chooses one of three jobs, each casting the two
 * constructor arguments and the input to fixed types. Type 0 stores upload data as the streaming
 * push state of an attachment. Type 1 builds the Completable chain that deletes and leaves a chat.
 * Any other value updates a local user profile from a phone book entry. If opType does not match
 * the objects passed in, apply fails with ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.files.FileUploadData
import ru.fenmevio.express.data.model.websocket.requests.CleanBadgeRequest
import ru.fenmevio.express.data.model.websocket.requests.IgnoreAllMessagesRequest
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor

class InteractorChainFunction(
    private val arg1: Any?,
    private val arg2: Any?,
    private val opType: Int
) : io.reactivex.functions.Function<Any?, Any> {

    override fun apply(input: Any): Any {
        return when (opType) {
            0 -> {
                val interactor = arg1 as StreamingPushStateInteractor
                val attachment = arg2 as Attachment
                val uploadData = input as FileUploadData
                interactor.streamingPushStateStorage.setState(attachment, uploadData)
            }

            1 -> {
                val deleteInteractor = arg1 as DeleteAndLeaveChatInteractor
                val chatId = arg2 as String
                val chatDb = input as ChatDB

                // The server badge is cleaned only for a chat that is still active and not left.
                // hasMissedCalls is true for missedCalls 3 and false for 0.
                val phoenixBadge = if (!chatDb.left && chatDb.active) {
                    val hasMissedCalls = chatDb.missedCalls > 0
                    deleteInteractor.phoenixEventSender.cleanBadge(
                        CleanBadgeRequest(chatId, hasMissedCalls)
                    )
                } else {
                    Completable.complete()
                }
                // Only chats of type notes are hidden, by setting their visibility flag to false.
                val noteSnapshotCompletable = if ("notes" == chatDb.type) {
                    deleteInteractor.chatsDao.updateIsVisible(chatId, false)
                } else {
                    Completable.complete()
                }
                // A failure to send the ignore request is swallowed by onErrorComplete. Local
                // deletion of messages, chat state, badge, visibility and loading depth then still
                // follows, in this order.
                deleteInteractor.phoenixEventSender.ignoreAllMessages(
                    IgnoreAllMessagesRequest(chatId = chatId)
                ).onErrorComplete()
                    .andThen(deleteInteractor.messagesDao.deleteByChatId(chatId))
                    .andThen(deleteInteractor.clearChatOptimistically(chatId))
                    .andThen(phoenixBadge)
                    .andThen(noteSnapshotCompletable)
                    .andThen(deleteInteractor.chatLoadingDepthDao.deleteById(chatId))

            }

            else -> {
                val interactor = arg1 as DeleteUserContactsInteractor

                val phoneEntry = arg2 as PhoneEntryDB

                val emittedContact = input as ContactDB

                // A contact without a userHuid has no profile to update, so the result is an
                // already completed Completable.
                emittedContact.userHuid?.let {
                    interactor.userProfilesDao.updateLocalProfile(
                        it,
                        phoneEntry.name,
                        phoneEntry.companyPosition,
                        phoneEntry.company,
                    )
                } ?: Completable.complete()
            }
        }
    }
}
