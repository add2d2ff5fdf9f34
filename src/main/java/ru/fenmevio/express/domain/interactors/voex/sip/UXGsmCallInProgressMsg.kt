/*
 * Payload-free singleton Msg; it carries no data, only its identity.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXGsmCallInProgressMsg : Msg()
