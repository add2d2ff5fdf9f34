/*
 * Event bus carrying only PhoenixExceptionEvent values, such as invalid-key notices.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus

class PhoenixExceptionEventBus : EventBus<PhoenixExceptionEvent>()
