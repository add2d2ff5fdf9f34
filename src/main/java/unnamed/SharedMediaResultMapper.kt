package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.data.model.files.FilePagination
import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor

/**
 * Loads the chat's media page only when the chat has media at all; a chat without media gets one
 * empty result, so the screen can show its empty state.
 */
class SharedMediaResultMapper(
    private val interactor: SharedMediaInteractor,
    private val chatId: String,
    private val mediaType: Int,
    private val lastVisibleDate: Date?,
    private val query: String?,
    private val pagination: FilePagination?
) : Function<Boolean, Observable<SharedMediaResult>> {

    override fun apply(hasMedia: Boolean): Observable<SharedMediaResult> {
        return if (hasMedia) {
            interactor.chatMediaInteractor.getChatMedia(chatId, mediaType, lastVisibleDate, query, pagination)
        } else {
            Observable.just(SharedMediaResult(emptyList(), null))
        }
    }
}
