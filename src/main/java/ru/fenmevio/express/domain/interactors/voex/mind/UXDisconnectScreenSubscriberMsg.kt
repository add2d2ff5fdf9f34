/*
 * Msg with no fields, a single shared instance that carries no data beyond its type.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXDisconnectScreenSubscriberMsg : Msg()
