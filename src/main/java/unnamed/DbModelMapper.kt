/*
 * Serves as an RxJava mapping function whose behaviour is fixed by kind. Kind 0 wraps a chat's
 * connection type in an Optional, kind 1 picks one contact from a list into a Maybe, and any other
 * kind wraps a message in a MapResult. The companion holds one shared instance for each kind.
 */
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
                val contacts = t as List<*>
                // For example, [A, B with "rts"] gives B and [A, C] with neither gives A; an empty
                // list skips to an empty Maybe.
                if (contacts.isNotEmpty()) {
                    return Maybe.just(
                        contacts.firstOrNull { (it as ContactDB).accessoryType == "rts" } as ContactDB?
                            ?: contacts.first() as ContactDB
                    )
                }
                return Maybe.empty<ContactDB>()
            }
            0 -> {
                val chat = t as ChatDB
                return Optional.of(chat.myConnType)
            }
            else -> {
                val message = t as MessageDB
                return MapResult(message)
            }
        }
    }

    companion object {
        @JvmField
        val CONN_TYPE_MAPPER = DbModelMapper(0)
        @JvmField
        val CONTACT_MAPPER = DbModelMapper(1)
        @JvmField
        val MESSAGE_MAPPER = DbModelMapper(2)
    }
}
