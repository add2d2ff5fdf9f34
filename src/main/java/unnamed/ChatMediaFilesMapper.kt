/*
 * Turns a files response into a Single of the mapped result. Each file goes through
 * NotificationMetaOrMediaMapper and is kept only if ChatMediaFilter accepts it for mediaType. The
 * kept files are collected into one list, which ResultMappingFunction combines with the date and
 * the original response.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor

/**
 * Обработчик на получение файлов чата
 *
 * @param interactor - Interactor
 * @param chatId - chatId
 * @param mediaType - mediaType
 * @param date - date
 */
class ChatMediaFilesMapper(
    private val interactor: ChatMediaInteractor,
    private val chatId: String,
    private val mediaType: Int,
    private val date: Date?,
) : Function<FilesResponse.Result, SingleSource<*>> {

    override fun apply(result: FilesResponse.Result): SingleSource<*> {
        // The flatMap casts each mapper result to Observable<Optional<FullAttachmentDB>>. toList
        // emits only once, after every file has been processed, so ResultMappingFunction runs a
        // single time per response.
        return Observable.fromIterable(result.files)
            .flatMap { NotificationMetaOrMediaMapper(interactor, chatId, 1).apply(it) as Observable<Optional<FullAttachmentDB>> }
            .filter(ChatMediaFilter(interactor, mediaType))
            .getOrThrow()
            .toList()
            .map(ResultMappingFunction(interactor, date, result, 1))
    }
}
