/*
 * Single stateless object used as the init screen's only state value.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import ru.fenmevio.express.core_presentation.mvi.MviState

object VinteoInitState : MviState()
