/*
 * Enumerates the two voex call kinds, CALL and ROOM, as plain constants.
 */
package ru.fenmevio.express.domain.interactors.voex.room

enum class VoexCallType {
    CALL,
    ROOM
}
