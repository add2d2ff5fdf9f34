/*
 * A payload-free message singleton, so receivers can match it only by type.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXSwitchVideoMsg : Msg()
