/*
 * Names the four call kinds the voex code distinguishes.
 */
package ru.fenmevio.express.domain.interactors.voex

enum class CallType {
    ROOM,
    MIND,
    SIP,
    VINTEO
}
