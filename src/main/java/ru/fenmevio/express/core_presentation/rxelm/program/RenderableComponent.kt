package ru.fenmevio.express.core_presentation.rxelm.program

import io.reactivex.Single

/**
 * The part a program drives. update and render run on the program's msg scheduler, call is
 * subscribed on the io scheduler.
 */
interface RenderableComponent<S : State> {

    /**
     * Returns the new state, or none to keep the current one, and the command to run next.
     */
    fun update(msg: Msg, state: S): Update<S>

    /**
     * oldState is null only for the initial state of a run.
     */
    fun render(newState: S, oldState: S?)

    /**
     * The Single's value is fed back as the next message; Idle feeds nothing back and an error
     * comes back as ErrorMsg.
     */
    fun call(cmd: Cmd): Single<out Msg>
}
