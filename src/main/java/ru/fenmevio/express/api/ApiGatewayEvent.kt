package ru.fenmevio.express.api

/**
 * Key events: a missing user sign key pair, or a missing server sign public key by id.
 */
sealed class ApiGatewayEvent {
    object UserSignPairNotFound : ApiGatewayEvent()
    data class ServerSignPkNotFound(val keyId: String) : ApiGatewayEvent()
}
