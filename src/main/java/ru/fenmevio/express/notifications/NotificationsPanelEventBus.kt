/*
 * An EventBus whose events are limited to NotificationPanelEvent values.
 */
package ru.fenmevio.express.notifications

import ru.fenmevio.express.core_base.utils.EventBus

class NotificationsPanelEventBus : EventBus<NotificationPanelEvent>()
