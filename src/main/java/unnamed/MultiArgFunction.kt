/*
 * An RxJava Function that holds an owner, two extra arguments and a kind, then casts them on apply
 * to the types that kind needs. Kind 0 turns a file response into a stream of (url, response),
 * with a fallback metadata lookup on 404. Kind 1 deletes failed messages and updates chat state in
 * sequence. Kind 2 builds a reply view object, and any other kind sends a list of message blocks.
 * Only kind 1 has its own constructor. The other kinds go through the primary one, whose argument
 * order the caller must match.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.exceptions.NoContentException
import ru.fenmevio.express.ui.screens.share.ShareViewModel
import java.util.Date
import java.util.UUID

class MultiArgFunction(
    private val owner: Any,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int
) : Function<Any, Any> {

    /**
     * Parameter order here differs from the primary constructor: the list comes before the chat
     * id. The two are mapped by name into secondArg and firstArg.
     */
    constructor(owner: EventDeleteInteractor, secondArg: List<*>, firstArg: String) : this(
        owner = owner,
        firstArg = firstArg,
        secondArg = secondArg,
        kind = 1
    )

    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any {
        // kind selects which captured operation is applied to the incoming value
        return when (kind) {
            // This branch expects an AttachmentStreamingDownloader as owner, the nullable file key
            // as firstArg, the URL as secondArg, and a Retrofit Response as input.
            0 -> {
                val downloader = owner as AttachmentStreamingDownloader
                val fileKey = firstArg as String?
                val url = secondArg as String
                val resp = it as Response<*>
                // A 404 for a CTS user re-queries metadata at rtsUrl + fileKey. A 404 for any
                // other connection type, and every 204, ends in NoContentException. Any other
                // code, including 500, passes through as Pair(url, resp).
                when {
                    resp.code() == 404 -> {
                        // only CTS users can fall back to the RTS file service
                        if (downloader.userStateProvider.getMyConnType() == ServerType.CTS) {
                            val rtsUrl = downloader.userStateProvider.getRtsUrl()
                            // The metadata response is then mapped by ChatDataMapper2, which gets
                            // the original URL and the 404 response.
                            downloader.apiProvider.provideFileServiceV2Api(rtsUrl)
                                .getFileMeta(rtsUrl + fileKey)
                                .flatMap { ChatDataMapper2(url, resp).apply(it) as Observable<Pair<String, Response<*>>> }
                        } else {
                            Observable.error(
                                NoContentException()
                            )
                        }
                    }
                    resp.code() == 204 -> Observable.error(
                        NoContentException()
                    )
                    else -> {
                        Observable.just(Pair(url, resp))
                    }
                }
            }
            // The steps run strictly in order: delete rows by sync id, refresh the chat's last
            // event view object, update the boundary from the insertedAt map, then run
            // FailedMessagesDeleteAction. If any Completable errors, the later steps and the
            // action are skipped.
            1 -> {
                val interactor = owner as EventDeleteInteractor
                val insertedAtMap = it as Map<String, Long?>
                val failedMessages = secondArg as List<String>
                val chatId = firstArg as String
                interactor.messagesDao.deleteBySyncIds(failedMessages)
                    .andThen(interactor.updateLastEventInteractor.updateOnlyVO(chatId))
                    .andThen(interactor.updateBoundary(failedMessages, insertedAtMap))
                    .doOnComplete(FailedMessagesDeleteAction(failedMessages, interactor, chatId, insertedAtMap))
            }
            // The input must be a ParsedBody, and only its text goes into the reply view object.
            2 -> {
                val mapper = owner as EventDbToVoMapper
                // reply and profile may be null and are passed on as they are.
                val reply = firstArg as Reply?
                val profile = secondArg as ProfileLiteVo?
                mapper.replyInteractor.replyToReplyVo(reply, (it as ParsedBody).text, profile)
            }
            else -> {
                // Every kind other than 0, 1 or 2 ends here. The input list is sent to the chat id
                // in firstArg, with secondArg passed as the connection type string.
                val shareViewModel = owner as ShareViewModel
                val chatId = firstArg as String
                val myConnType = secondArg as String
                val msgBlockList = it as List<Nothing>
                shareViewModel.sendMessageInteractor.sendList(chatId, myConnType, msgBlockList)
            }
        }
    }
}
