package unnamed

import io.reactivex.Maybe
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class DbModelMapper(
    val kind: Int,
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        when (kind) {
            1 -> {
                // Prefer the contact with the "rts" accessory type, otherwise the first one
                val it = t as List<*>
                // An empty list gives an empty Maybe, never an error. Every element must be a
                // ContactDB, since each one is cast while searching.
                if (it.isNotEmpty()) {
                    return Maybe.just(
                        it.firstOrNull { (it as ContactDB).accessoryType == "rts" } as ContactDB?
                            ?: it.first() as ContactDB
                    )
                }
                return Maybe.empty<ContactDB>()
            }
            0 -> {
                val it = t as ChatDB
                return Optional.of(it.myConnType)
            }
            else -> {
                val it = t as MessageDB
                return MapResult(it)
            }
        }
    }

    /**
     * These are shared instances, and apply keeps no state, so one object serves every caller. Any
     * kind but 0 and 1 maps messages, so MESSAGE_MAPPER works only because 2 is neither of those.
     */
    companion object {
        @JvmField
        val CONN_TYPE_MAPPER = DbModelMapper(0)
        @JvmField
        val CONTACT_MAPPER = DbModelMapper(1)
        @JvmField
        val MESSAGE_MAPPER = DbModelMapper(2)
    }
}
