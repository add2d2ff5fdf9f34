/*
 * Carries OpenID access-token-expired events on the shared EventBus with its default settings.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.data.model.websocket.events.OpenidAccessTokenExpiredEvent

class OpenidAccessTokenExpiredEventBus : EventBus<OpenidAccessTokenExpiredEvent>()
