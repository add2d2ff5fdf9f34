/*
 * A message carrying only a call identifier string, with no other reply data.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

internal data class ReplySipInviteMsg(val callId: String): Msg()
