/*
 * Implements five RxJava mapping functions in one class and picks one by the ref value given at
 * construction. The companion holds one shared instance per ref. Each branch casts its input to
 * the type its ref expects, so a mismatched pairing throws ClassCastException only when apply
 * runs.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.Completable
import io.reactivex.functions.Function

import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.domain.interactors.chat_list.EventLoadResult
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class ResultMapper10(val ref: Int) : Function<Any, Any> {
    companion object {
        val AS_OPTIONAL = ResultMapper10(0)
        val TO_EVENT = ResultMapper10(1)
        val MERGE_COMPLETABLES = ResultMapper10(2)
        val MESSAGE_TO_MAP_RESULT = ResultMapper10(3)
        val UNREGISTERED_MEMBER_KEYS = ResultMapper10(4)
    }

    override fun apply(value: Any): Any {
        return when (ref) {
            0 -> {
                val refKey = value
                refKey.asOptional()
            }
            1 -> {
                val refKey = value as MapResult
                EventLoadResult.Event(refKey)
            }
            2 -> {
                val refKey = value as List<CompletableSource>
                Completable.merge(refKey)
            }
            3 -> {
                val refKey = value as MessageDB
                val refKey2 = MapResult(refKey)
                refKey2
            }
            else -> {
                val refKey = value as Map<Any?, MultiProfileLiteVo>
                // LinkedHashMap keeps insertion order, so the returned key set follows the source
                // map's iteration order.
                val unregistered = LinkedHashMap<Any?, MultiProfileLiteVo>()
                for (refKey2 in refKey.entries) {
                    val refKey3 = refKey2.value.rtsProfileVo
                    // A null rtsProfileVo makes this comparison false, so such entries are
                    // dropped; for example, a→unregistered, b→null and c→another kind give only a.
                    val refKey4 = refKey3?.kind == "unregistered"
                    if (refKey4) {
                        unregistered[refKey2.key] = refKey2.value
                    }
                }
                val refKey7 = unregistered.keys
                refKey7
            }
        }
    }
}
