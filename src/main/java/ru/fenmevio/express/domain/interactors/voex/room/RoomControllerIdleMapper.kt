/*
 * Maps any Unit result to the rxelm Idle value, for use as an Rx Function.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import io.reactivex.functions.Function
import ru.fenmevio.express.core_presentation.rxelm.program.Idle

object RoomControllerIdleMapper : Function<Unit, Idle> {
    override fun apply(t: Unit) = Idle
}
