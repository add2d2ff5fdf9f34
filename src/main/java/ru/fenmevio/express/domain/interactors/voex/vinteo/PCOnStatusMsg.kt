/*
 * Message carrying one PCStatus value, where equality compares that status.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnStatusMsg(val status: PCStatus) : Msg()
