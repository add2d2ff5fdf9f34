/*
 * Msg pairing a publisher id with one WebRTC IceCandidate object.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.IceCandidate
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnIceMsg(val publisherId: String, val ice: IceCandidate) : Msg()
