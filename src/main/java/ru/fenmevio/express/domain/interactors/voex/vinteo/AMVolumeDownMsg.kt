/*
 * Singleton message with no payload that asks for the volume to go down.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object AMVolumeDownMsg : Msg()
