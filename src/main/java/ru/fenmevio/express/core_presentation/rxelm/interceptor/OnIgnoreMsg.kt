/*
 * Event carrying a message that was ignored.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class OnIgnoreMsg(val ignoredMsg: Msg) : RxElmEvent()
