/*
 * Message to start an outgoing call, carrying the target URI, media, a dialpad flag and an
 * optional target huid.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXStartOutgoingCallMsg(
    val uri: String,
    val media: SipMedia,
    val withDialpad: Boolean,
    val toHuid: String?,
    ) : Msg()
