package ru.fenmevio.express.domain.interactors.voex.mind

/**
 * The role of a holder; only PUBLISHER opens a camera.
 */
enum class MindPCType {
    PUBLISHER,
    SUBSCRIBER,
    SCREEN_PUBLISH
}
