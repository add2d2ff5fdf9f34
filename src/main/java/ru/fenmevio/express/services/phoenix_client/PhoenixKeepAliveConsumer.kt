package ru.fenmevio.express.services.phoenix_client

/**
 * A reason to keep the socket open while the app is in background. FULL_MESSAGING_SYNC is a
 * one-off request; the others are calls, held for as long as the call runs.
 */
enum class PhoenixKeepAliveConsumer {
    FULL_MESSAGING_SYNC,
    ROOM,
    VINTEO,
    MIND
}
