/*
 * Payload-free singleton Msg for a connected socket; as an object, every use is the same instance.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object SocketConnectedMsg : Msg()
