/*
 * Adapts an rxelm Program to an MVP lifecycle, with this presenter as the component the program
 * runs with. onCreate builds the initial state, then either starts the program or re-renders that
 * state if it is still running. Each later lifecycle callback sends one fixed message into the
 * program. update reacts only to ErrorMsg, which goes to handleError.
 */
package ru.fenmevio.express.core_presentation.base

import android.content.Intent
import android.os.Bundle

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.fenmevio.express.core_presentation.rxelm.program.ErrorMsg
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.RenderableComponent
import ru.fenmevio.express.core_presentation.rxelm.program.State
import ru.fenmevio.express.core_presentation.rxelm.program.Update

/**
 * A wrapper for [Program], can be used in MVP architecture
 * @param mvpView underlying mvp view
 * @param program rxelm program
 */
abstract class StatePresenter<S : State>(
    val mvpView: MvpView,
    val program: Program<S>
) : RenderableComponent<S> {

    abstract fun setupInitialState(savedInstanceState: Bundle?, intent: Intent?): S

    open fun onCreate(savedInstanceState: Bundle? = null, intent: Intent? = null) {
        val initialState = setupInitialState(savedInstanceState, intent)
        // A still-running program is not run again; it gets the same state as both render
        // arguments instead.
        if (program.isRunning) {
            program.render(initialState, initialState)
        } else {
            program.run(this, initialState)
        }
        // OnCreateMsg is sent only after the program has been started or re-rendered.
        program.accept(OnCreateMsg)
    }

    open fun onDestroy(isFinishing: Boolean) {
        // A destroy that is not finishing keeps the program running, so a later onCreate takes the
        // render branch.
        if (isFinishing && program.isRunning) {
            program.stop()
        }
    }

    open fun onDestroyView() {
        // Unlike onDestroy, this stops the program whenever the view goes, finishing or not.
        if (program.isRunning) {
            program.stop()
        }
    }

    open fun onResume() {
        program.accept(OnResumeMsg)
    }

    open fun onStart() {
        program.accept(OnStartMsg)
    }

    open fun onPause() {
        program.accept(OnPauseMsg)
    }

    open fun onStop() {
        program.accept(OnStopMsg)
    }

    open fun onSaveInstanceState(outState: Bundle, initialIntent: Intent?) {  }

    override fun update(msg: Msg, state: S): Update<S> {
        // Any message that is not an ErrorMsg gives an idle update.
        return if (msg is ErrorMsg) handleError(msg, state) else Update.idle()
    }

    /**
     * By default errors are ignored; override to change state or react to them.
     */
    open fun handleError(msg: ErrorMsg, state: S): Update<S> {
        return Update.idle()
    }

    open fun dispatch(msg: Msg) = program.accept(msg)

    /**
     * The caller owns the returned Disposable and must dispose it to end the subscription.
     */
    fun <T : Msg> subscribeTo(observable: Observable<T>): Disposable {
        return program.addEventObservable(observable)
    }

    fun <T : Msg> subscribeTo(flowable: Flowable<T>): Disposable {
        return program.addEventObservable(flowable)
    }
}
