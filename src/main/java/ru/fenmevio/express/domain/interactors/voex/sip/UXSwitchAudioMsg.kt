/*
 * Singleton message with no payload that asks to switch audio, so every send is the same instance.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXSwitchAudioMsg : Msg()
