/*
 * A single RxJava Function whose behavior is picked by an integer code, exposed as five shared
 * instances for operator chains.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class ResultMapper(private val type: Int) : Function<Any, Any> {
    companion object {
        val OPTIONAL_OF: ResultMapper = ResultMapper(0)
        val JUST_SINGLE: ResultMapper = ResultMapper(1)
        val RESPONSE_RESULT: ResultMapper = ResultMapper(2)
        val MESSAGE_MAP: ResultMapper = ResultMapper(3)
        val SORT_CONTACTS: ResultMapper = ResultMapper(4)
    }

    override fun apply(t: Any): Any {
        // Code 0 wraps in Optional, 1 wraps a list in Single, 2 takes FilesResponse.result, 3
        // builds MapResult from a MessageDB, and any other code sorts contacts by name; input of
        // another type throws ClassCastException.
        return when (type) {
            0 -> Optional.of(t)
            1 -> Single.just(t as List<Any>)
            2 -> (t as FilesResponse).result
            3 -> MapResult(t as MessageDB)
            else -> (t as List<Any>).sortedBy { (it as ChatListVO.Contact).nameAvatarMeta.name() }
        }
    }
}
