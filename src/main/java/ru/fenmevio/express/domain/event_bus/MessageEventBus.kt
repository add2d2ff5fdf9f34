/*
 * Message events ride the shared EventBus with its default settings.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus

class MessageEventBus : EventBus<MessageEvent>()
