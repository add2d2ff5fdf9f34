/*
 * Value pair of latitude and longitude, with equality and copying generated by the data class.
 */
package ru.fenmevio.express.data.model.message.attachment

data class LatLng(
    val latitude: Double,
    val longitude: Double)
