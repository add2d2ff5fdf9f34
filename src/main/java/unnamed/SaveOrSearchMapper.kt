/*
 * Acts as an RxJava Function where mode decides what target and t are, and the useSearch flag
 * picks between two calls. In mode 0, t is an Attachment and target a save interactor. In other
 * modes, t is a list of chat ids and target a chats searcher.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher

// mode 0 optionally saves the attachment payload as a file, any other mode looks up chats
class SaveOrSearchMapper(
    val useSearch: Boolean,
    val target: Any,
    val mode: Int
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        when (mode) {
            0 -> {
                val interactor = target as AttachmentSaveInteractor
                val attachment = t as Attachment
                // With the flag false, the attachment is wrapped unchanged in Observable.just, so
                // the caller still receives an Observable from this branch.
                return if (useSearch) {
                    interactor.savePayloadAsFile(attachment)
                } else {
                    Observable.just(attachment)
                }
            }
            else -> {
                val searcher = target as ChatsSearcher
                val chatIds = t as List<String>
                // The same flag picks findChatsForShare over findChats. One constructor argument
                // therefore controls saving in mode 0 and share lookup in the other modes.
                return if (useSearch) {
                    searcher.chatsRepository.findChatsForShare(chatIds)
                } else {
                    searcher.chatsRepository.findChats(chatIds)
                }
            }
        }
    }
}
