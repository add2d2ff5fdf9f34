/*
 * Combines two list results into a MessageNotHandledEvent. It adds the current user's huid from
 * commonToBlankDB and the commonDto and messageDb fixed at construction.
 */
package unnamed

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.analytics.events.MessageNotHandledEvent
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB
import ru.fenmevio.express.domain_crypto.model.KeyData

class MessageNotHandledMapper(
    val commonToBlankDB: CommonToBlankDB,
    val commonDto: CommonDto,
    val messageDb: MessageDB
) : BiFunction<List<*>, List<*>, MessageNotHandledEvent> {
    /**
     * Both casts are unchecked, so t1 is taken as List<String> and t2 as List<KeyData> without
     * checking the elements; a wrong element type fails only when one is read.
     */
    override fun apply(t1: List<*>, t2: List<*>): MessageNotHandledEvent =
        MessageNotHandledEvent(
            commonToBlankDB.userStateProvider.getUserHuid(),
            commonDto,
            messageDb,
            t1 as List<String>,
            t2 as List<KeyData>
        )
}
