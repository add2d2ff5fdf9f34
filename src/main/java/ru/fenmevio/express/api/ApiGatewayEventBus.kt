package ru.fenmevio.express.api

import ru.fenmevio.express.core_base.utils.EventBus

/**
 * Typed event bus for ApiGatewayEvent, which ApiGateway subscribes to at construction.
 */
class ApiGatewayEventBus : EventBus<ApiGatewayEvent>()
