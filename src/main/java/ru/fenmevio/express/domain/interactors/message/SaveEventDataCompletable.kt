package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker

/**
 * Stores the message for a created stack entry (silent-response record, sticker link, message,
 * position) and then emits the stack entry.
 */
class SaveEventDataCompletable(
    private val message: MessageDB,
    private val interactor: SendMessageInteractor,
    private val chat: ChatDB,
    private val syncId: String,
    private val position: Long,
    private val sticker: MessageSticker?
) : Function<StackDB, SingleSource<StackDB>> {

    override fun apply(stackDB: StackDB): SingleSource<StackDB> =
        interactor.saveEventData(Single.just(stackDB), message, chat, syncId, position, sticker)
            .singleOrError()
}
