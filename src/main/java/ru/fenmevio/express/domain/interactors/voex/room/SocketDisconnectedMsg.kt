/*
 * Payload-free singleton Msg for a disconnected socket; all uses share one instance.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object SocketDisconnectedMsg : Msg()
