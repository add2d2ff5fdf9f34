package ru.fenmevio.express.core_presentation.base

import android.os.Bundle
import android.view.View

import ru.fenmevio.express.core_presentation.rxelm.program.State

/**
 * A BaseFragment driven by a [StatePresenter]. The presenter's program runs while the view exists:
 * it starts once the views are set up and stops with the view, and the lifecycle events in between
 * are passed on as messages.
 */
abstract class StateFragment<S : State> : BaseFragment() {

    abstract val presenter: StatePresenter<S>

    /**
     * Called from onViewCreated, before the presenter renders its first state.
     */
    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
        presenter.onCreate(savedInstanceState, activity?.intent)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState, activity?.intent)
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
