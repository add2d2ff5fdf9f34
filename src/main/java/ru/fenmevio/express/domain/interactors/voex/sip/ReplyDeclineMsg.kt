/*
 * A singleton message with no payload, so every use is one object.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

internal object ReplyDeclineMsg: Msg()
