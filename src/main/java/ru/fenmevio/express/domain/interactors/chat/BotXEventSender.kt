/*
 * Sends bot-related app events for a chat through AppEventSender. Bot commands go out encrypted
 * and are returned as a Completable that the caller must subscribe to. Status info requests go out
 * unencrypted and suspend until the send completes.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.model.websocket.events.BotCommandEvent
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender

class BotXEventSender(
    private val appEventSender: AppEventSender
) {

    /**
     * Silent mode addresses only the target bot and sets the four boolean params to false.
     * Otherwise recipients stay null and those params are true. Both notification options are
     * always false.
     */
    fun sendBotCommand(
        chatId: String,
        sourceSyncId: String?,
        botHuid: String,
        commandBody: String?,
        data: String?,
        metadata: String?,
        isSilent: Boolean = false
    ): Completable = appEventSender.sendEncryptedEvent(
        chatId,
        "bot_command",
        BotCommandEvent(
            botHuid,
            BotCommandEvent.Command(commandBody, data, metadata),
            sourceSyncId
        ),
        AppEventRequest.Params(
            if (isSilent) listOf(botHuid) else null,
            !isSilent,
            !isSilent,
            !isSilent,
            !isSilent,
            AppEventRequest.NotificationsOpts(
                false,
                false
            )
        )
    )

    /**
     * Sends an empty payload to the given bots, and await rethrows any send error to the caller.
     */
    suspend fun sendBotStatusInfoRequest(chatId: String, botHuids: List<String>) {
        appEventSender.sendUnencryptedEvent(
            chatId,
            "bot_status_info_request",
            Any(),
            AppEventRequest.Params(
                botHuids
            )
        ).await()
    }

}
