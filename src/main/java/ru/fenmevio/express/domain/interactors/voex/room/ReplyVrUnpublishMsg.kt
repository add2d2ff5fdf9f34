/*
 * Payload-free Msg singleton; it carries no reply data, so one shared instance is dispatched.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object ReplyVrUnpublishMsg : Msg()
