/*
 * Message carrying a publisher's new peer connection status.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnStatusMsg(
    val publisherId: String,
    val pcStatus: PeerConnectionStatus
) : Msg()
