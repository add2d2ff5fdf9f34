/*
 * A message carrying a new controller state and the previous one, which may be null.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class VinteoStateChangedMsg(val newState: VinteoControllerState,
                                 val oldState: VinteoControllerState?) : Msg()
