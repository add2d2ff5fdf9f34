/*
 * Msg carrying the phone as a raw String with no validation here.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXOnEnterPhoneNumberMsg(val phone: String) : Msg()
