/*
 * Msg with no payload, declared as an object so every use shares one instance.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXConnectToScreenSubscriberMsg : Msg()
