/*
 * RxJava mapping step that filters attachment records by media type, name query, visibility and
 * loading state. It then converts the kept records into shared-media view objects for the given
 * date. The returned result always carries a new FilePagination(0, null, null).
 */
package unnamed

import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.FilePagination
import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor

class SharedMediaFilterFunction(
    private val sharedMediaInteractor: SharedMediaInteractor,
    private val date: Date,
    private val mediaType: Int,
    private val query: String?
): Function<List<FullAttachmentDB>, SharedMediaResult> {

    override fun apply(attachments: List<FullAttachmentDB>): SharedMediaResult {
        // Keep attachments of the requested media type whose name contains the query
        val filtered = attachments.filter { full ->
            val type = full.attachment.type

            // mediaType 1 keeps images and videos, 2 keeps documents and contacts, 3 keeps images
            // and 4 keeps links; any other value keeps only documents.
            val isTypeMatch = when (mediaType) {
                1 -> {
                    "image" == type ||
                            "video" == type
                }
                2 -> {
                    "document" == type ||
                            "contact" == type
                }
                3 -> "image" == type
                4 -> "link" == type
                else -> "document" == type
            }

            val name = full.attachment.name
            // A null query matches every non-null name. Records with a null name, hidden records
            // and records in loading state 9 are dropped.
            isTypeMatch &&
                    name != null && name.contains(query ?: "") &&
                    full.attachment.isVisible &&
                    full.attachment.loadingState != 9
        }

        return SharedMediaResult(
            sharedMediaInteractor.chatMediaInteractor.toSharedMediaVO(
                filtered, date
            ), pagination = FilePagination(0, null, null)
        )
    }
}
