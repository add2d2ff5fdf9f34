/*
 * Event bus that carries TypingChangedEvent from TypingData to its observers.
 */
package ru.fenmevio.express.data.repository

import ru.fenmevio.express.core_base.utils.EventBus

class TypingEventBus : EventBus<TypingChangedEvent>()
