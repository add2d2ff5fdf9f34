/*
 * An event bus typed to EventBufferDBEvent, the create, update and delete row changes.
 */
package ru.fenmevio.express.domain.interactors.message.buffer

import ru.fenmevio.express.core_base.utils.EventBus

class EventBufferDBEventBus: EventBus<EventBufferDBEvent>()
