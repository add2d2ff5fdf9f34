/*
 * RxJava mapper whose case decides both the job and how context, thiz and the input are cast. Case
 * 0 copies an attachment with the saved file's path, length and MIME type. Case 1 loads the chat's
 * loading-depth record by the id in thiz and maps it through ReactiveMapper case 1 to an
 * Observable of Date. Other cases request keys for ids in thiz that are absent from the input
 * list.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.util.Date
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader

class SaveAttachmentChatKeysFunction(
        private val context: Any,
        private val thiz: Any,
        private val case: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (case) {
            0 -> {
                context as Attachment
                thiz as AttachmentSaveInteractor
                t as File
                context.copy(
                        localPayload = t.path,
                        size = t.length(),
                        mimeType = thiz.fileHelper.getMimeType(t)
                )
            }
            1 -> {
                context as GetEventsInteractor
                thiz as String
                t as ChatDB

                context.chatLoadingDepthDao.getById(thiz).toObservableOptional().flatMap {
                        ReactiveMapper(context, t, 1).apply(it) as Observable<Date>
                }
            }
            else -> {
                context as ChatListMetaLoader
                thiz as List<String>
                t as List<String>
                // subtract keeps each id of thiz not in t, without duplicates; for example, thiz
                // [a, b, b] and t [b] request only a.
                context.keyProvider.requestKeysByIds(thiz.subtract(t.toSet()))
            }
        }
    }
}
