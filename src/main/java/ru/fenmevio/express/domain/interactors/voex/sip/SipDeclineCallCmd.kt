/*
 * Command carrying the caller and callee values needed to decline an incoming call.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

data class SipDeclineCallCmd(val from: String, val to: String) : Cmd()
