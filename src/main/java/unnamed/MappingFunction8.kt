/*
 * One Rx Function whose mapping is fixed by type, with the companion holding one shared instance
 * for each of the four types. Input arrives as Any and is cast per branch, so feeding a mapper the
 * wrong input type throws ClassCastException.
 */
package unnamed

import io.reactivex.Maybe
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSudoJoinReply
import ru.fenmevio.express.domain.interactors.voex.mind.ReplyMindConferenceSudoJoinMsg

class MappingFunction8(val type: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (type) {
            0 -> {
                // Drops the error and yields an empty Optional, turning a failure into a value.
                t as Throwable
                Optional.empty<Any>()
            }
            1 -> {
                t as List<*>
                (t as List<ContactDB>).takeIf { it.isNotEmpty() }?.let { list ->
                    Maybe.just(list.find { it.accessoryType == "rts" } ?: list.first())
                } ?: Maybe.empty()
            }
            2 -> {
                t as Attachment
                // Wraps the attachment with two empty lists.
                FullAttachmentDB(t as Attachment, emptyList(), emptyList())
            }
            else -> {
                t as MindConferenceSudoJoinReply
                // Every type other than 0, 1 or 2 treats its input as a sudo-join reply.
                ReplyMindConferenceSudoJoinMsg(t)
            }
        }
    }

    companion object {
        val emptyOptionalMapper = MappingFunction8(0)

        val firstRtsContactMapper = MappingFunction8(1)
        val fullAttachmentMapper = MappingFunction8(2)
        val sudoJoinReplyMapper = MappingFunction8(3)
    }
}
