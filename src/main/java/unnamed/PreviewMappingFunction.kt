/*
 * An RxJava Function that picks one of four mappings by kind: the constant Idle, an image-preview
 * stream built from a file, profile queries built from chat members, or KeyData unwrapped from an
 * Optional. The companion keeps one shared instance for each kind.
 */
package unnamed

import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain_crypto.model.KeyData

class PreviewMappingFunction(val kind: Int) :Function<Any, Any> {
    override fun apply(input: Any): Any {
        return when(kind) {
            0->Idle
            1->AttachmentImageHelper.createPreview(input as File).toObservable()
            // Each member yields one query holding its huid and connection type, and the queries
            // keep the list order.
            2->(input as List<ChatMemberDB>).map { ProfileVoQuery(it.huid, it.connectionType) }
            else->(input as Optional<*>).get() as KeyData
        }
    }
    companion object {
        val IDLE = PreviewMappingFunction(0)
        val PREVIEW = PreviewMappingFunction(1)
        val PROFILE_QUERIES = PreviewMappingFunction(2)
        val KEY_DATA = PreviewMappingFunction(3)
    }
}
