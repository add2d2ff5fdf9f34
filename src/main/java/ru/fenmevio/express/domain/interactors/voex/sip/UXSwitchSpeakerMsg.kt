/*
 * Singleton message with no payload that asks to switch the speaker.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXSwitchSpeakerMsg : Msg()
