/*
 * Models a call session as one of four states; only Active requires a non-null conference number,
 * while Initializing and Joining may still lack one.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

sealed class VinteoState {

    object Idle : VinteoState()

    data class Initializing(val chatId: String?,
                            val conferenceNumber: String?,
                            val media: Media) : VinteoState()

    data class Joining(val chatId: String?,
                       val conferenceNumber: String?,
                       val media: Media) : VinteoState()

    data class Active(val chatId: String?,
                      val conferenceNumber: String,
                      val media: Media) : VinteoState()
}
