/*
 * Payload-free singleton Msg; every use is the same object.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object SocketDisconnectedMsg: Msg()
