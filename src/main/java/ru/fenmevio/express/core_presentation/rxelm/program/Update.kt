package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * What update returns. A null updatedState keeps the current state and renders nothing; cmd is
 * run after the new state is rendered.
 */
class Update<S : State>(
    val updatedState: S? = null,
    val cmd: Cmd = None
) {

    companion object {
        /**
         * Keeps the state and runs no command.
         */
        fun <S : State> idle(): Update<S> = Update()
    }
}
