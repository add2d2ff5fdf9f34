/*
 * Singleton message with no payload that signals ICE gathering has completed.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object PCOnIceGatheringCompletedMsg : Msg()
