/*
 * Data-free Msg singleton; every sender passes the same object instance.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXSwitchVideoMsg : Msg()
