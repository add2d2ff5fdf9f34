/*
 * Single-method listener that receives a PhoenixEnvelope through notify.
 */
package ru.fenmevio.express.phoenix

interface PhoenixEventCallback {
    fun notify(data: PhoenixEnvelope)
}
