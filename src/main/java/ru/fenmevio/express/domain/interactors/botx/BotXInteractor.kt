/*
 * Resolves a chat's members fetched with the "botx" filter into their huids. These are then used
 * either to load stored bot statuses or to ask the server for fresh status info.
 */
package ru.fenmevio.express.domain.interactors.botx

import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender

class BotXInteractor(
    private val chatMembersDao: ChatMembersDao,
    private val botXEventSender: BotXEventSender,
    private val botXStatusesDao: BotXStatusesDao
) {

    /**
     * The map is keyed by botHuid. If two status rows share a huid, associateBy keeps the later
     * one.
     */
    suspend fun getBotXStatusMap(chatId: String): Map<String, BotXStatusDB> {
        return chatMembersDao.getByChatIdSuspended(chatId, "botx")
            .map { it.huid }
            .let { botXHuids ->
                botXStatusesDao.getByHuids(botXHuids)
            }
            .associateBy { it.botHuid }
    }

    /**
     * No request is sent when the chat has no "botx" members. Any failure from the sender is
     * swallowed, so callers never see it.
     */
    suspend fun sendUpdateBotXStatusEvent(chatId: String) {
        chatMembersDao.getByChatIdSuspended(chatId, "botx")
            .map { it.huid }
            .takeIf { it.isNotEmpty() }
            ?.let { botXHuids ->
                try {
                    botXEventSender.sendBotStatusInfoRequest(chatId, botXHuids)
                } catch (t: Throwable) {
                    // Не прокрашиваем наружу
                }
            }
    }
}
