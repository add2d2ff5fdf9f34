/*
 * Event bus for decrypted smart app reply events, each wrapped in AppEventDecrypted.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted

class SmartAppEventBus: EventBus<AppEventDecrypted<SmartAppReplyEvent>>()
