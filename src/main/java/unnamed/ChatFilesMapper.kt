/*
 * Turns each file in a files response into an optional attachment, keeps those that pass the
 * media-type filter, unwraps them and collects them into one list.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor

// Maps a files response to the list of the chat's matching attachments
class ChatFilesMapper(
  private val interactor: ChatMediaInteractor,
  private val chatId: String,
  private val mediaType: Int) : Function<FilesResponse.Result, Any> {
  /**
   * A new DispatchingMapper with the same fixed arguments is built for every file. flatMap merges
   * the per-file observables, so the list follows emission order, which may differ from response
   * order. getOrThrow runs after filter, so it only sees kept items.
   */
  override fun apply(result: FilesResponse.Result): Any =
      Observable.fromIterable(result.files).flatMap { DispatchingMapper(interactor, chatId, 4).apply(it) as Observable<Optional<FullAttachmentDB>> }.filter(ChatMediaFilterPredicate(interactor, mediaType)).getOrThrow().toList()
}
