package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable

import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonAppEventDecryptor

class SmartAppEventHandler constructor(
        val commonAppEventDecryptor: CommonAppEventDecryptor,
        val smartAppEventBus: SmartAppEventBus
) {

    /**
     * Each verified and decrypted reply is sent to the bus. The items are then discarded, so
     * callers only see completion or an error.
     */
    fun handle(event: CommonAppEvent): Completable =
            commonAppEventDecryptor
                    .verifyAndDecrypt(event, SmartAppReplyEvent::class.java)
                    .doOnNext(smartAppEventBus::postEvent)
                    .ignoreElements()

}
