/*
 * Singleton Msg with no payload, dispatched to hang up the conference.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXHangupConfMsg : Msg()
