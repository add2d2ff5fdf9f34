/*
 * A singleton message with no data, so its type alone carries the event.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

internal object SignalingIncomingPushMgs: Msg()
