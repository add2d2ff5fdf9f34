/*
 * Provides one RxJava Function class whose behaviour is picked by a kind code. Four shared
 * instances cover a File to an Optional of its path, a List to an Observable of its elements, a
 * ContactDB list grouped by entryId, and a MessageDB wrapped in a MapResult.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class MapperFunction2(private val kind: Int) : Function<Any?, Any> {

    /**
     * Inputs are only cast, so the wrong type throws ClassCastException. The else branch serves
     * TO_MAP_RESULT and any other kind.
     */
    override fun apply(o: Any): Any {
        return when (kind) {
            TO_OPTIONAL_PATH -> Optional.of<String>((o as File).path)
            TO_OBSERVABLE -> Observable.fromIterable(o as List<*>)
            GROUP_BY_ENTRY_ID -> (o as List<ContactDB>).groupBy { it.entryId }
            else -> MapResult(o as MessageDB)
        }
    }

    companion object {

        private const val TO_OPTIONAL_PATH = 0
        private const val TO_OBSERVABLE = 1
        private const val GROUP_BY_ENTRY_ID = 2
        private const val TO_MAP_RESULT = 3

        @JvmField
        val toOptionalPath = MapperFunction2(TO_OPTIONAL_PATH)

        @JvmField
        val toObservable = MapperFunction2(TO_OBSERVABLE)

        @JvmField
        val groupByEntryId = MapperFunction2(GROUP_BY_ENTRY_ID)

        @JvmField
        val toMapResult = MapperFunction2(TO_MAP_RESULT)
    }
}
