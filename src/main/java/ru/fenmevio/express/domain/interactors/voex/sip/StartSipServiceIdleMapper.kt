/*
 * Maps the Unit result of the SIP service start effect to the Idle value, discarding the result.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import io.reactivex.functions.Function

import ru.fenmevio.express.core_presentation.rxelm.program.Idle

object StartSipServiceIdleMapper: Function<Unit,Idle> {
    override fun apply(it: Unit): Idle {
        return Idle
    }
}
