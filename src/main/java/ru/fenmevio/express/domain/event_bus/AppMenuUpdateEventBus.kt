/*
 * Event bus typed to AppMenuUpdateEvent values, adding no members of its own.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus

class AppMenuUpdateEventBus : EventBus<AppMenuUpdateEvent>()
