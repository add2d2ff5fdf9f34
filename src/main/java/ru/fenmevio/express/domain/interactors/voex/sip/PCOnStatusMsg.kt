/*
 * A message wrapping one PCStatus value: CONNECTED, DISCONNECTED or FAILED.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

internal data class PCOnStatusMsg(val status: PCStatus) : Msg()
