/*
 * Acts as an RxJava Function whose behaviour is picked by mode, with first and second holding the
 * context captured at construction. In mode 0, t is an error that either triggers a second file
 * meta request or is passed on. In other modes, two chat lists are merged into a chatId-to-type
 * map for the unread counter update.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

// mode 0 retries file meta loading on the RTS server after a 404, any other mode updates chat types
class ChatUpdateMapper(val first: Any, val second: Any, val mode: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        when (mode) {
            0 -> {
                val downloader = first as AttachmentV2Downloader
                val fileId = second as String
                val throwable = t as Throwable
                val myConnType = downloader.userStateProvider.getMyConnType()
                // The retry needs all three conditions: an HttpException, code 404, and a CTS
                // connection. For example, a 500 from CTS, or a 404 on another server type, goes
                // to the error branch.
                return if (throwable is HttpException && throwable.code() == 404 && myConnType == ServerType.CTS) {
                    val rtsUrl = downloader.userStateProvider.getRtsUrl()
                    // The request URL is the RTS base URL with the file id appended directly, with
                    // no separator added between them.
                    downloader.apiProvider.provideFileServiceV2Api(rtsUrl).getFileMeta(rtsUrl + fileId)
                } else {
                    // Re-emitting the same throwable keeps the original failure visible downstream
                    // instead of hiding it.
                    Observable.error<Any>(throwable)
                }
            }
            else -> {
                val chats = first as List<ChatDB>
                val synchronizer = second as ForegroundSynchronizer
                val unreadChats = t as List<ChatDB>
                // associate keeps the last pair for each key. If a chatId appears in both lists,
                // the type from unreadChats wins, because it comes after chats in the
                // concatenation.
                return synchronizer.updateUnreadCountersInteractor.update(
                    (chats + unreadChats).associate { it.chatId to it.type }
                )
            }
        }
    }
}
