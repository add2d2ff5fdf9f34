/*
 * Singleton Msg with no payload, so every dispatch shares one instance.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object OnCallAnsweredMsg : Msg()
