/*
 * Singleton Msg with no data, sent when the socket disconnects.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object SocketDisconnectedMsg : Msg()
