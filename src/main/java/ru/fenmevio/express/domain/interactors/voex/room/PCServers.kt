/*
 * Holds optional STUN and TURN server lists with one shared login and password.
 */
package ru.fenmevio.express.domain.interactors.voex.room

data class PCServers(
    val stunList: List<String>?,
    val turnList: List<String>?,
    val login: String,
    val password: String
)
