/*
 * Connection settings whose fields can all be reassigned: URL, token, endpoint, websocket and
 * protocol versions, key id and CertPinnerData.
 */
package ru.fenmevio.express.phoenix

import ru.fenmevio.express.core_network.SslOkHttpClientBuilder.CertPinnerData

data class PhoenixParams(
    var url: String,
    var token: String,
    var endpoint: String,
    var wsVersion: String,
    var protocolVersion: String,
    var keyId: String,
    var certPinnerData : CertPinnerData
)
