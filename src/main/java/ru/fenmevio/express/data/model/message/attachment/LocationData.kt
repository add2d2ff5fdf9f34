/*
 * Pairs a coordinate, which must be given, with an optional name and address.
 */
package ru.fenmevio.express.data.model.message.attachment

data class LocationData(
    val name: String? = "",
    val address: String? = null,
    val latitude: Double,
    val longitude: Double
)
