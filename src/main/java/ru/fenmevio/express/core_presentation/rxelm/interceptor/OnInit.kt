/*
 * Event carrying the state an RxElm program was initialised with.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.State

data class OnInit(val state: State) : RxElmEvent()
