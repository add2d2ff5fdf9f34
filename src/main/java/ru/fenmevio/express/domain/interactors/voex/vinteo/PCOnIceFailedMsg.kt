/*
 * Singleton message with no payload that signals ICE failure.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object PCOnIceFailedMsg : Msg()
