/*
 * Event bus dedicated to PhoenixStateEvent values coming from the phoenix client.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixStateEvent

class PhoenixStateEventBus : EventBus<PhoenixStateEvent>()
