/*
 * As an RxJava Function applied to the profile map, turns already sorted database messages into
 * message states, each built with its neighbours, attachment details, chat map and, for stickers,
 * a prepared path.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.FullMessageDB
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper

class FullMessageListMapper(
    private val sortedMessages: List<FullMessageDB>,
    private val eventDbToStateMapper: EventDbToStateMapper,
    private val chatsDB: Map<String, ChatDB>
) : Function<Map<String, Profile>, List<MessageState>> {
    /**
     * Neighbours come from getOrNull, so the first message gets null for index-1 and the last gets
     * null for index+1; the index+1 message is passed before the index-1 one.
     */
    override fun apply(
        allProfiles: Map<String, Profile>
    ): List<MessageState> =
        sortedMessages.mapIndexed { index, fullMessage ->
            eventDbToStateMapper.buildMessageState(
                fullMessage.message,
                sortedMessages.getOrNull(index + 1)?.message,
                sortedMessages.getOrNull(index - 1)?.message,
                fullMessage.fullAttachment?.attachment,
                fullMessage.fullAttachment?.attachmentsAntivirusCheckDB?.state,
                fullMessage.fullAttachment?.attachmentRestrictedReasonsDB?.reason,
                allProfiles,
                chatsDB,
                fullMessage.chat,
                fullMessage.messageWithSticker?.link?.let { eventDbToStateMapper.stickerToVOMapper.preparePath(it) },
            )
        }
}
