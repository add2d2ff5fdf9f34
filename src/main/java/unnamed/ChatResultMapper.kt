/*
 * Rx mapping functions over untyped values: each entry casts its input to the type it expects,
 * then unwraps an Optional, indexes messages, or wraps a forward.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.MessageForwardVo

enum class ChatResultMapper : Function<Any, Any> {
    OPTIONAL_UNWRAP {
        override fun apply(t: Any): Any {
            return getOrThrow(t as Optional<*>)
        }
    },
    EVENTS_BY_SYNC_ID {
        override fun apply(t: Any): Any {
            // Maps each message's syncId to its insertedAt; when syncIds repeat, the last message
            // in the list wins.
            return (t as List<MessageDB>)
                .associate { it.syncId to it.insertedAt }
        }
    },
    FORWARD_TO_OPTIONAL {
        override fun apply(t: Any): Any {
            return Optional.of(t as MessageForwardVo)
        }
    },
}
