/*
 * Single shared message object for switching audio; only its type matters, as it has no fields.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXSwitchAudioMsg : Msg()
