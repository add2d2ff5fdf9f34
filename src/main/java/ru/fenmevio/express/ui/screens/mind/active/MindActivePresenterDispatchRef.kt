/*
 * Wraps a presenter instance as a one-argument function, so code that expects a (Msg) -> Unit can
 * feed messages straight into that presenter's dispatch.
 */
package ru.fenmevio.express.ui.screens.mind.active

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

// Bound function reference to MindActivePresenter.dispatch
class MindActivePresenterDispatchRef(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MindActivePresenter::class.java,
        "dispatch",
        "dispatch(Lru/fenmevio/express/core_presentation/rxelm/program/Msg;)V",
        0
    ), Function1<Msg, Unit> {

    /**
     * The receiver is only cast at call time, so a receiver that is not a MindActivePresenter
     * fails here with a ClassCastException.
     */
    override fun invoke(msg: Msg) {
        (receiver as MindActivePresenter).dispatch(msg)
    }
}
