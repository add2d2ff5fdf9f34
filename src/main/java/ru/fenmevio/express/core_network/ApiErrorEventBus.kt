/*
 * An event bus that carries ApiErrorEvent values to its subscribers.
 */
package ru.fenmevio.express.core_network

import ru.fenmevio.express.core_base.utils.EventBus

class ApiErrorEventBus : EventBus<ApiErrorEvent>()
